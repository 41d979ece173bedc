/*
 * Action-sheet handler that reports one fresh item through the topic detail fragment's presenter.
 * It passes a fixed reason string and ignores which item index was clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ReportFreshClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    private final TopicDetailFragment fragment;
    private final String freshId;

    public ReportFreshClickListener2(TopicDetailFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "\u8272\u60c5\u4f4e\u4fd7");
    }
}
