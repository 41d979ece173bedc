/*
 * When an action-sheet item is tapped, marks the fragment's pending image pick as the avatar and
 * then opens the image picker.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

public class AvatarSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
	public final ExpandModifyDataFragment owner;

	public AvatarSheetClickListener(ExpandModifyDataFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(int which) {
		// Both flags are set before the picker opens, and the tapped index is ignored.
		owner.isAvatar = true;
		owner.isBackImg = false;
		ImageFileHelper.pickImage(owner.mActivity);
	}
}
