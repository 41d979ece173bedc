/*
 * Refresh listener for ReplyActivity's list: pull-down refresh does nothing, while load-more sets
 * the activity's timeValue from the last reply and requests more replies.
 */
package unnamed;

import com.belnevia.solrifen.user.activity.ReplyActivity;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class ReplyListRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    private final ReplyActivity activity;

    public ReplyListRefreshListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // With an empty list the previous timeValue is left unchanged before getReplyList runs.
        if (!ListUtils.isEmpty(activity.list)) {
            activity.timeValue = activity.list.get(activity.list.size() - 1).timeValue;
        }
        activity.getReplyList();
    }

}
