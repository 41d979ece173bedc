/*
 * Routes tab events from a tab layout to the holder's activity; a reselected tab is switched to
 * again exactly as on first selection.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class NavTabSelectListener implements OnTabSelectListener {
    public final NavTabHolder holder;

    public NavTabSelectListener(NavTabHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTabSelect(int position) {
        holder.activity.switchNavTab(position);
    }

    @Override
    public void onTabReselect(int position) {
        holder.activity.switchNavTab(position);
    }
}
