/*
 * Handles a tap on a home page action sheet item that toggles blocking of the viewed user. If the
 * user is already blocked, it unblocks at once; otherwise it first asks for confirmation.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class BlackListSheetListener implements ActionSheetDialog.OnSheetItemClickListener{
    public final HomePageActivity activity;

    public BlackListSheetListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The clicked position is ignored, so the activity's isInBlack flag alone decides the
        // action.
        if (activity.isInBlack){
            activity.removeBlack();
        } else {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            alertDialogBuilder.builder();
            // The dialog can't be cancelled, so it closes only through its confirm and cancel
            // buttons. The cancel listener gets the builder so it can dismiss the dialog.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle(String.format(UIUtils.getString(
                R.string.join_black_info), activity.userComplete.getName()));
            alertDialogBuilder.setMsg(UIUtils.getString(
                R.string.black_info));
            alertDialogBuilder.setPositiveButton("确定", new AddBlackClickListener(this));
            alertDialogBuilder.setNegativeButton("取消",new DismissClickListener2(this,
                alertDialogBuilder));
            alertDialogBuilder.show();
        }
    }
}
