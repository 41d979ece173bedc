/*
 * Action sheet item handler that copies the content of the activity's current fresh item to the
 * clipboard and confirms with a short toast, whichever item index is clicked.
 */
package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshDetailCopyItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final FreshDetailActivity activity;

    public FreshDetailCopyItemClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        AppUtils.copyToClipboard(activity, activity.freshItem.content);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
