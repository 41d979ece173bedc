/*
 * Action-sheet listener that calls initReport on the detail activity for any clicked item; the
 * index is not read.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class ReportSheetClickListener8 implements ActionSheetDialog.OnSheetItemClickListener {

    public final FreshDetailActivity activity;

    public ReportSheetClickListener8(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.initReport();
    }

}
