/*
 * Pull-to-refresh listener for tribe notices. Refresh requests from offset 0 with clearData true;
 * load more requests from the current list size with clearData false, so with 20 notices loaded
 * the next request starts at 20.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeFragment;

public class TribeNoticeRefreshListener extends NetworkRefreshListener {
    public final TribeNoticeFragment owner;

    public TribeNoticeRefreshListener(TribeNoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // clearData is set before the request is issued, so it already holds the right mode when
        // the presenter's response arrives.
        owner.clearData = false;
        owner.presenter.getTribeNotice(owner.mTribeId, owner.mTribeNoticeList.size());
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        owner.clearData = true;
        owner.presenter.getTribeNotice(owner.mTribeId, 0);
    }
}
