/*
 * Action-sheet handler that dials the fragment's userComplete mobile number through
 * AppUtils.dialPhone, using mActivity; the clicked index is ignored, so every item dials.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.data.HomePageDataFragment;

public class CallPhoneClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final HomePageDataFragment fragment;

    public CallPhoneClickListener(HomePageDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        AppUtils.dialPhone(fragment.mActivity, fragment.userComplete.getMobilePhone());
    }
}
