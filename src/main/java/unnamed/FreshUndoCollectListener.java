/*
 * Action-sheet item handler that asks the detail activity's presenter to undo the collect of its
 * current fresh item, passing 0, the item's freshId and "UNDO".
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshUndoCollectListener implements ActionSheetDialog.OnSheetItemClickListener {

  public final FreshDetailActivity activity;

  public FreshUndoCollectListener(FreshDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(int which) {
    activity.presenter.getCollect(0, activity.freshItem.freshId, "UNDO");
  }

}
