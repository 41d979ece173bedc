/*
 * Sends an illegal-content report from an action sheet item. It goes through a topic fragment's
 * presenter with a stored post id, or otherwise through a fresh detail activity.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ReportIllegalClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;
    // Set instead of activity when the sheet belongs to a topic's post list.
    public TopicDetailFragment fragment;
    public String freshId;

    public ReportIllegalClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    public ReportIllegalClickListener(TopicDetailFragment fragment, String freshId) {
        this.activity = null;
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        // The fragment constructor leaves activity null, so this branch must return before the
        // activity call below.
        if (fragment != null) {
            fragment.presenter.reportFresh(freshId, "违法");
            return;
        }
        activity.sendReport("违法");
    }
}
