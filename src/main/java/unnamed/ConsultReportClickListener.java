/*
 * Reports the consult detail page with the fixed reason "违法" when an action-sheet item is picked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

/**
 * Use this click to handle report event.
 */
public class ConsultReportClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ConsultDetailBaseActivity activity;

    public ConsultReportClickListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int pos) {
        // The picked position is ignored; every item sends the same reason.
        activity.sendReport("违法");
    }
}
