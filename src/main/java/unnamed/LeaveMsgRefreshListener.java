/*
 * Paging listener for LeaveMsgDetailFragment: pull-to-refresh does nothing, and loading more asks
 * the fragment for the comments of its id, passing false to getCommentList.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class LeaveMsgRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final LeaveMsgDetailFragment leaveMsgDetailFragment;

    public LeaveMsgRefreshListener(LeaveMsgDetailFragment leaveMsgDetailFragment) {
        this.leaveMsgDetailFragment = leaveMsgDetailFragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        leaveMsgDetailFragment.getCommentList(leaveMsgDetailFragment.id, false);
    }
}
