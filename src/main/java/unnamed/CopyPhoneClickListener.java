/*
 * Action-sheet handler that copies the mobile number from the fragment's userComplete to the
 * clipboard and shows a short confirmation toast.
 */
package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.data.HomePageDataFragment;

/**
 * 复制手机号码
 */
public class CopyPhoneClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final HomePageDataFragment fragment;

    public CopyPhoneClickListener(HomePageDataFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The index which is ignored, so every sheet item this listener is attached to copies the
     * number.
     */
    @Override
    public void onClick(int which) {
        AppUtils.copyToClipboard(fragment.mActivity, fragment.userComplete.getMobilePhone());
        Toast.makeText(fragment.mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
