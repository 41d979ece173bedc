/*
 * Handles an action-sheet choice for a fragment: it marks the image about to be picked as the
 * background, not the avatar, then starts image selection from the fragment's activity.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

// ExpandModifyDataFragment
public class AvatarSourceSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ExpandModifyDataFragment fragment;

    public AvatarSourceSheetListener(ExpandModifyDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        // The item index is ignored, so every sheet item sets these flags before the picker opens.
        fragment.isBackImg = true;
        fragment.isAvatar = false;
        ImageFileHelper.pickImage(fragment.mActivity);
    }
}
