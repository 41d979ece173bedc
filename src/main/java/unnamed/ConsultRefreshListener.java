/*
 * Refresh callbacks for a consult detail screen: pull-to-refresh does nothing, and load-more
 * fetches the next page of comments by changing fields on the held activity.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class ConsultRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final ConsultDetailBaseActivity activity;

    public ConsultRefreshListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Page from the time value of the last loaded comment
        if (!ListUtils.isEmpty(activity.list)) {
            // When the list is empty, the cursor is left unchanged, so the request reuses whatever
            // timeValue the activity already had.
            activity.timeValue = activity.list.get(activity.list.size() - 1).timeValue;
        }
        if (!TextUtils.isEmpty(activity.optId)) {
            activity.getConsultCommentListFromReplyActivity();
        } else {
            activity.getConsultCommentList();
        }
    }
}
