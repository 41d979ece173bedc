/*
 * Action sheet handler that shares the stored feed item from the fragment's activity through
 * ShareUtils, passing false as the third argument. The which index is ignored, so every sheet item
 * triggers the same share.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class ShareSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final FreshItem freshItem;

    public ShareSheetClickListener(ClassmateCircleBaseFragment fragment, FreshItem item){
        this.fragment = fragment;
        this.freshItem = item;
    }
    @Override
    public void onClick(int which) {
        ShareUtils.share(fragment.mActivity, freshItem, false);
    }
}
