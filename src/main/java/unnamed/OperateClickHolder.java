/*
 * Sheet handler for hiding visit footprints. If they are already hidden, it asks the presenter to
 * undo that at once. Otherwise it shows a confirm dialog whose two buttons are handled by separate
 * listeners given this holder.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.OperateActivity;

public class OperateClickHolder implements ActionSheetDialog.OnSheetItemClickListener {
    public final OperateActivity activity;

    public OperateClickHolder(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        if (activity.isConceal) {
            activity.presenter.updateConceal(activity.userId, "UNDO");
        } else {
            activity.alertDialog = new AlertDialogBuilder(activity);
            activity.alertDialog.builder();
            // Not cancelable, so the dialog closes only through one of its two buttons.
            activity.alertDialog.setCancelable(false);
            activity.alertDialog.setTitle("隐藏足迹");
            activity.alertDialog.setMsg("消费2今币可隐藏访问足迹确定要使用吗？");
            activity.alertDialog.setPositiveButton("确认", new ConcealClickListener(this));
            activity.alertDialog.setNegativeButton("取消", new OperateClickListener(this));
            activity.alertDialog.show();
        }
    }
}
