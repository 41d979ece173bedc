package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.OperateActivity;

/**
 * The "more" action of the home page title bar: looks up whether this user is blacklisted, and
 * the answer opens the more-operations sheet (footprints, blacklist).
 */
public class TitleRightActionListener implements TitleBar.RightActionClickListener {
    public final OperateActivity activity;

    public TitleRightActionListener(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View rightActionView) {
        activity.getBlackStatus();
    }
}
