/*
 * Applies a page of leave messages to the detail fragment, replacing the list on refresh and
 * appending otherwise, then shows or hides the triangle and background views.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

import java.util.List;

public class LeaveMsgListObserver extends ApiErrorSubscriber<List<LeaveMsg>> {
    private final LeaveMsgDetailFragment detailFragment;
    private final boolean isRefresh;

    public LeaveMsgListObserver(LeaveMsgDetailFragment detailFragment, boolean isRefresh) {
        this.detailFragment = detailFragment;
        this.isRefresh = isRefresh;
    }


    @Override
    public void onNextDo(List<LeaveMsg> leaveMsges) {
        // Refresh or load-more is finished even for a null page, which otherwise changes nothing,
        // pageNo included.
        detailFragment.refreshWrapper.finishRefreshOrLoadMore(false);
        if (leaveMsges == null) {
            return;
        }
        // pageNo advances for every non-null page, even an empty one. A refresh that returns no
        // items clears the list and hides both views.
        detailFragment.pageNo++;
        detailFragment.refreshWrapper.updateLoadMoreState(leaveMsges.size());
        if (isRefresh) {
            detailFragment.list.clear();
        }
        detailFragment.list.addAll(leaveMsges);
        detailFragment.headerAndFooterWrapper.notifyDataSetChanged();

        boolean isEmpty = ListUtils.isEmpty(detailFragment.list);
        if (isEmpty) {
            detailFragment.triangle.setVisibility(View.GONE);
            detailFragment.circleDetailBg.setVisibility(View.GONE);
        } else {
            detailFragment.triangle.setVisibility(View.VISIBLE);
            detailFragment.circleDetailBg.setVisibility(View.VISIBLE);
        }


    }
}
