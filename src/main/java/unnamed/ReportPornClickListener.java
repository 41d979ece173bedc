package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * Report reason "色情低俗" in the report sheet: every item of the sheet sends this same reason.
 */
public class ReportPornClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public ReportPornClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.sendReport("色情低俗");
    }
}
