/*
 * Handles a tap on an action-sheet item by sending a report from the consult detail activity with
 * one fixed reason string, whichever position was tapped.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ConsultReportSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ConsultDetailBaseActivity activity;

    public ConsultReportSheetListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int postion) {
        activity.sendReport("病毒木马");
    }
}
