package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;

public class SchoolMediaLoadCallback extends NetworkRefreshListener {

    public final SchoolFragment fragment;

    public SchoolMediaLoadCallback(SchoolFragment schoolFragment) {
        fragment = schoolFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Requests 20 items for the current tenant at fragment.pageNo with an empty second
        // argument; pageNo is read from the fragment, so it must already point at the page to
        // load.
        fragment.presenter.getMediaList(SystemManager.getInstance().getTenantId(),
                "", fragment.pageNo, 20);
    }
}
