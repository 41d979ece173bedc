package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh reloads the first page of to-do transactions (replacing the list); load-more
 * asks for the next page and appends it.
 */
public class TransRefreshListener extends NetworkRefreshListener {
    public final TransFragment fragment;

    public TransRefreshListener(TransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.page = 1;
        fragment.isRefreshData = true;
        fragment.presenter.getTodoTask(fragment.page, fragment.pageSize);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.page++;
        fragment.isRefreshData = false;
        fragment.presenter.getTodoTask(fragment.page, fragment.pageSize);
    }
}
