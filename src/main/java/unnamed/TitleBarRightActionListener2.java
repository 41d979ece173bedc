package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

/**
 * The "more" action of the home page title bar: looks up whether this user is blacklisted, and
 * the answer opens the more-operations sheet (footprints, blacklist).
 */
public class TitleBarRightActionListener2 implements TitleBar.RightActionClickListener {
    public final HomePageActivity activity;

    public TitleBarRightActionListener2(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View rightActionView) {
        activity.getBlackStatus();
    }
}
