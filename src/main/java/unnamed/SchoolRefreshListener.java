/*
 * Pull-to-refresh listener for the school fragment. After the base handling, loading more requests
 * media for the current tenant, while refresh runs only the base behaviour.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;

public class SchoolRefreshListener extends NetworkRefreshListener {
    private final SchoolFragment fragment;

    public SchoolRefreshListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page size is 20, and the page number is fragment.pageNo as it stands. This class
        // never changes that number.
        fragment.presenter.getMediaList(SystemManager.getInstance().getTenantId(), "", fragment.pageNo, 20);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

    }
}
