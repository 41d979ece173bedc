/*
 * Action-sheet item listener that files a report on one fresh item through the fragment's
 * presenter.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class ReportAdClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportAdClickListener(ClassmateCircleBaseFragment classmateCircleBaseFragment, String freshId) {
        fragment = classmateCircleBaseFragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so any sheet item wired to this listener sends the same fixed
        // reason text with the stored id.
        fragment.presenter.reportFresh(freshId, "广告");
    }
}
