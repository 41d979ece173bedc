/*
 * Handles the action-sheet item that toggles hiding of visit traces. The activity's isConceal flag
 * picks the branch, and the item index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

/**
 * 描述:隐藏或取消隐藏访问足迹
 */
public class SheetItemClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

    public final HomePageActivity activity;

    public SheetItemClickListener2(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which)
    {
        // Not yet hidden: a confirmation dialog the user cannot dismiss by cancelling is stored on
        // the activity, and both of its button handlers receive this listener.
        if (!activity.isConceal) {
            //设置对话框显示
            activity.alertDialog = new AlertDialogBuilder(activity);
            activity.alertDialog.builder();
            activity.alertDialog.setCancelable(false);
            activity.alertDialog.setTitle("隐藏足迹");
            activity.alertDialog.setMsg("消费2今币可隐藏访问足迹\n确定要使用吗？");
            activity.alertDialog.setPositiveButton("确认", new HomePageConcealClickListener(this));
            activity.alertDialog.setNegativeButton("取消", new HomePageShareClickListener(this));
            activity.alertDialog.show();

        }else {
            // Already hidden: undoing is sent to the presenter right away with the UNDO action and
            // no dialog.
            activity.presenter.updateConceal(activity.userId, "UNDO");
        }

    }

}
