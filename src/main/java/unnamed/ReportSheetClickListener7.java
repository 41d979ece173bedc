/*
 * Starts the report flow on the fresh-detail screen whenever an entry in the action sheet is
 * picked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class ReportSheetClickListener7 implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity freshDetailActivity;
    public ReportSheetClickListener7(FreshDetailActivity freshDetailActivity) {
        this.freshDetailActivity = freshDetailActivity;
    }

    @Override
    public void onClick(int which) {
        // The picked index is ignored, so every sheet item triggers the same report flow.
        this.freshDetailActivity.initReport();
    }
}
