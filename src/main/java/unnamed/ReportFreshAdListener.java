/*
 * Handles a tap in an action sheet by having the topic detail fragment's presenter report the
 * stored fresh item with the fixed reason "广告", whichever item was tapped.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ReportFreshAdListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final String freshId;

    public ReportFreshAdListener(TopicDetailFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(final int which) {
        fragment.presenter.reportFresh(this.freshId, "广告");
    }
}
