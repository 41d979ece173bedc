/*
 * Action-sheet listener for FreshDetailActivity that opens the edit dialog for any clicked item,
 * since the index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshDetailSheetListener implements ActionSheetDialog.OnSheetItemClickListener
{
    public final FreshDetailActivity activity;

    public FreshDetailSheetListener(FreshDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(int which)
    {
        activity.editAlertDialog();
    }
}
