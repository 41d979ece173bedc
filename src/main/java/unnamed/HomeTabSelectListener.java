/*
 * Forwards the home tab bar's selections to the activity's switchNavTab, passing true only when an
 * already-selected tab is tapped again.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

/**
 * 首页tab监听
 */
public class HomeTabSelectListener implements OnTabSelectListener {

    public final HomeActivity activity;

    public HomeTabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.switchNavTab(position, false);
    }

    @Override
    public void onTabReselect(int position) {
        // The true flag marks a repeat tap, as opposed to a fresh selection.
        activity.switchNavTab(position, true);
    }
}
