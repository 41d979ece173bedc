/*
 * Action sheet handler that dials the phone number of the user shown in the home page data
 * fragment.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.data.HomePageDataFragment;

public class HomePageCallListener implements ActionSheetDialog.OnSheetItemClickListener {
    private final HomePageDataFragment dataFragment;

    public HomePageCallListener(HomePageDataFragment dataFragment) {
        this.dataFragment = dataFragment;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so any sheet item dials. The number is read from the fragment
        // at click time, not at construction.
        AppUtils.dialPhone(dataFragment.mActivity, dataFragment.userComplete.getTelePhone());
    }
}
