/*
 * Load-more handler for the visitor list. When the list has items it asks the presenter for the
 * next page; otherwise it ends the load-more state at once.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;

public class VisitorLoadMoreListener extends NetworkRefreshListener {


    public final VisitorFragment visitorFragment;

    public VisitorLoadMoreListener(VisitorFragment visitorFragment) {
        this.visitorFragment = visitorFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        super.onLoadMore(twinklingRefreshLayout);
        if (visitorFragment.mVisitorList.size() > 0) {
            // Media visitors are paged by page number in pages of 20. Other visitors are paged by
            // cursor, using the timeValue of the last loaded visitor.
            if (visitorFragment.isMedia) {
                visitorFragment.presenter.getMediaVisitorList(visitorFragment.mUserId, visitorFragment.pageNo, 20);
            } else {
                visitorFragment.presenter.getVisitorList(visitorFragment.mUserId, visitorFragment.mVisitorList.get(visitorFragment.mVisitorList.size() - 1).getTimeValue());
            }
        } else {
            // With nothing loaded there is no cursor, so loading stops without a request.
            visitorFragment.twinkRefresh.finishLoadmore();
        }
    }
}
