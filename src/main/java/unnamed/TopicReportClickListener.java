/*
 * Reports the topic's fresh item when an entry in the report action sheet is clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class TopicReportClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final String freshId;

    public TopicReportClickListener(TopicDetailFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        // The clicked index is ignored: every entry sends the same fixed reason string with the
        // stored freshId.
        fragment.presenter.reportFresh(freshId, "政治敏感");
    }
}
