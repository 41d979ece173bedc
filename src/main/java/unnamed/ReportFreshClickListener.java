/*
 * An action-sheet handler that asks the fragment's presenter to report the feed item freshId with
 * the fixed reason 违法. The index i is ignored, so every clicked index sends the same reason.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

/**
 * 举报点击事件
 */
public class ReportFreshClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportFreshClickListener(ClassmateCircleBaseFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int i) {
        fragment.presenter.reportFresh(freshId, "违法");
    }
}
