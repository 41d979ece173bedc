/*
 * Action-sheet item handler that calls editAlertDialog on the detail activity; the tapped item
 * index is not used.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshDetailEditClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public FreshDetailEditClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.editAlertDialog();
    }
}
