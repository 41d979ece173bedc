package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

/**
 * A tap on the home start-up ad is counted and opens the ad's link.
 */
public class HomeAdClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeAdClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mAdItem != null) {
            ShenCeHelper.track(ShenCeEvent.CLICK_START_UP.getActionName());
            MampUrlRouter.routeUrl(activity, activity.mAdItem.linkUrl);
        }
    }
}
