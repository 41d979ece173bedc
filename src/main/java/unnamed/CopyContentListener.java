/*
 * Copies a feed item's text to the clipboard and shows a short confirmation toast, whichever sheet
 * item was tapped.
 */
package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class CopyContentListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final FreshItem freshItem;

    public CopyContentListener(ClassmateCircleBaseFragment stickFragment, FreshItem freshItem) {
        this.fragment=stickFragment;
        this.freshItem=freshItem;
    }

    @Override
    public void onClick(int which) {
        // The fragment's mActivity serves as the context for both the clipboard copy and the
        // toast.
        AppUtils.copyToClipboard(fragment.mActivity, freshItem.content);
        Toast.makeText(fragment.mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
