/*
 * Action-sheet listener that, whatever item index is clicked, sends a report from the
 * FreshDetailActivity with one fixed reason string.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshDetailReportListener implements ActionSheetDialog.OnSheetItemClickListener {

    private final FreshDetailActivity activity;

    public FreshDetailReportListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.sendReport("病毒木马");
    }

}
