/*
 * Action-sheet listener that reports the stored fresh id through the fragment's presenter with a
 * fixed reason literal, whichever item index is clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ReportFreshSheetListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final String           freshId;
    public final TopicDetailFragment fragment;

    public ReportFreshSheetListener2(TopicDetailFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "其他");
    }
}
