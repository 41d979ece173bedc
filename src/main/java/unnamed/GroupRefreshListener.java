package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down reloads "my groups" from page 1; load-more asks for the next page.
 */
public class GroupRefreshListener extends RefreshListenerAdapter {
    public final AmpGroupFragment fragment;

    public GroupRefreshListener(AmpGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.pageNum = 1;
        fragment.presenter.loadGroupPage(fragment.pageNum);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.pageNum++;
        fragment.presenter.loadGroupPage(fragment.pageNum);
    }
}
