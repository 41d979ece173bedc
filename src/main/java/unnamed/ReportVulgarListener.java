package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

/**
 * Report reason "色情低俗" in the report sheet: every item of the sheet sends this same reason.
 */
public class ReportVulgarListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportVulgarListener(ClassmateCircleBaseFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "色情低俗");
    }
}
