/*
 * Handles taps on an action sheet for a leave-message detail screen. Whatever item is tapped, it
 * opens the fragment's edit dialog.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

public class LeaveMsgSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
  public final LeaveMsgDetailFragment fragment;

  public LeaveMsgSheetClickListener(LeaveMsgDetailFragment leaveMsgDetailFragment) {
    this.fragment = leaveMsgDetailFragment;
  }

  @Override
  public void onClick(int i) {
    // The item index i is ignored.
    fragment.editAlertDialog();
  }
}
