package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

/**
 * Report reason "病毒木马" in the report sheet: every item of the sheet sends this same reason.
 */
public class ReportVirusListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final String freshId;

    public ReportVirusListener(ClassmateCircleBaseFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "病毒木马");
    }
}
