package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;

/**
 * The blacklist button of a home page of someone already blacklisted: only says so.
 */
public class RemoveBlackClickListener implements View.OnClickListener {
    public final HomePageMediaFragment fragment;

    public RemoveBlackClickListener(HomePageMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.alertWarn("已加入黑名单");
    }
}
