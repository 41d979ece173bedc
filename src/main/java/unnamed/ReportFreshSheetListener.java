/*
 * Whichever action sheet item is tapped, reports the post with the stored freshId through the
 * fragment's presenter. It always uses the same fixed reason string and ignores the item index.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class ReportFreshSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportFreshSheetListener(ClassmateCircleBaseFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "政治敏感");
    }
}
