package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

/**
 * Report reason "其他" in the report sheet: every item of the sheet sends this same reason.
 */
public class ReportOtherListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportOtherListener(ClassmateCircleBaseFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "其他");
    }
}
