/*
 * Handles a pull-to-refresh gesture on the app service screen: after the base listener's own
 * refresh handling, it marks the fragment as refreshing and asks it to reload its data.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

public class AppServiceRefreshListener extends NetworkRefreshListener {
    public final AppServiceFragment fragment;

    public AppServiceRefreshListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshing = true;
        fragment.initData();
    }
}
