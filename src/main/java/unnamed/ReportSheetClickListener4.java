/*
 * Sheet item handler that sends the consult detail activity a report with one fixed reason string,
 * whichever position was clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ReportSheetClickListener4 implements ActionSheetDialog.OnSheetItemClickListener {
    private final ConsultDetailBaseActivity activity;

    public ReportSheetClickListener4(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.sendReport("其他");
    }
}
