/*
 * One action-sheet handler for OperateActivity. When activity.isInBlack is set, it calls
 * removeBlack right away. Otherwise it builds a confirm dialog whose positive button runs
 * BlackListClickListener2 and whose negative button runs DismissDialogClickListener4. The which
 * index is not read.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.homepage.OperateActivity;

/**
 * Removes the user from the blacklist, or asks to confirm adding the user to it.
 */
public class BlackListClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {

    public final OperateActivity activity;

    public BlackListClickListener3(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        if(activity.isInBlack) {
            activity.removeBlack();
        } else {
            AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
            dialog.builder();
            // Non-cancelable, so back or an outside tap cannot close the dialog; only the two
            // buttons can.
            dialog.setCancelable(false);
            // activity.userComplete must be non-null; the user's name fills the single format
            // argument of join_black_info.
            dialog.setTitle(String.format(UIUtils.getString(R.string.join_black_info), new Object[]{activity.userComplete.getName()}));
            dialog.setMsg(UIUtils.getString(R.string.black_info));
            dialog.setPositiveButton("确定", new BlackListClickListener2(this));
            dialog.setNegativeButton("取消", new DismissDialogClickListener4(this, dialog));
            dialog.show();
        }
    }
}
