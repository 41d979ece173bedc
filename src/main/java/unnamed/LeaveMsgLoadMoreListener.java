/*
 * Refresh-layout listener for the leave-message fragment. It does nothing on pull-to-refresh and,
 * on load-more, calls the fragment's getLeaveList with false.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class LeaveMsgLoadMoreListener implements TwinklingRefreshWrapper.OnRefreshListener {

    private final LeaveMsgFragment fragment;

    public LeaveMsgLoadMoreListener(LeaveMsgFragment leaveMsgFragment) {
        fragment = leaveMsgFragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        fragment.getLeaveList(false);
    }

}
