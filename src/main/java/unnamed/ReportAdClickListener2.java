/*
 * Action-sheet item listener that ignores the clicked index and always sends a report from
 * FreshDetailActivity with the fixed reason 广告, meaning advertising.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/** 举报回调 */
public class ReportAdClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    private final FreshDetailActivity activity;

    public ReportAdClickListener2(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.sendReport("广告");
    }
}
