package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down on the app message list fetches the next (older) page; showMessage puts it above the
 * rows already shown.
 */
public class AppMessageRefreshListener extends NetworkRefreshListener {
    public final AppMessageListFragment fragment;

    public AppMessageRefreshListener(AppMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.getMessage(fragment.appId, fragment.currentPage);
    }
}
