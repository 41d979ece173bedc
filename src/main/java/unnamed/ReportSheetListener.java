/*
 * Sends a report from the consult detail activity when a sheet item is clicked. Every item sends
 * the same fixed reason, since which is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

/**
 * <p> 举报点击监听 </p>
 */
public class ReportSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ConsultDetailBaseActivity activity;

    public ReportSheetListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.sendReport("政治敏感");
    }
}
