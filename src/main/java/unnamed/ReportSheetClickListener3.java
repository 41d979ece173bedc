/*
 * Handles a click in an action sheet by calling sendReport on the detail activity with the fixed
 * reason text "广告"; the clicked index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ReportSheetClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {
    public final ConsultDetailBaseActivity activity;

    public ReportSheetClickListener3(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.sendReport("广告");
    }
}
