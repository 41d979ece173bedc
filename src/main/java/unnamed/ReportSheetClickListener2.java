package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

/**
 * Report sheet listener that always sends the same fixed reason.
 */
public class ReportSheetClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final ConsultDetailBaseActivity activity;

    public ReportSheetClickListener2(ConsultDetailBaseActivity consultDetailBaseActivity) {
        activity = consultDetailBaseActivity;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored; this listener is bound to a single reason.
        activity.sendReport("\u8272\u60c5\u4f4e\u4fd7");
    }
}
