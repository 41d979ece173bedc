package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down and load-more both reload the whole list of authorisation requests (it is not paged).
 */
public class AmpAuthRefreshListener extends RefreshListenerAdapter {
    public final AmpAuthFragment fragment;

    public AmpAuthRefreshListener(AmpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.loadAllApplicants();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.presenter.loadAllApplicants();
    }
}
