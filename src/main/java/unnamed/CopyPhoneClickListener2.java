/*
 * Copies the loaded user's telephone number to the clipboard when any action sheet item is picked,
 * then shows a short toast, reading both activity and profile from the fragment.
 */
package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.data.HomePageDataFragment;

public class CopyPhoneClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {

	public final HomePageDataFragment fragment;

    public CopyPhoneClickListener2(HomePageDataFragment fragment){
        this.fragment=fragment;
    }

	@Override
    public void onClick(int which)
    {
		// The item index is ignored, so every sheet item copies the same number.
		AppUtils.copyToClipboard(fragment.mActivity, fragment.userComplete.getTelePhone());
		Toast.makeText(fragment.mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
