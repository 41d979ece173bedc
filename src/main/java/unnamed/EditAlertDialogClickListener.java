/*
 * Handles a tap on an action-sheet item by opening the fragment's edit dialog for the position and
 * feed id captured at construction. The tapped index is ignored, so every sheet item leads to the
 * same dialog.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class EditAlertDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final int position;
    public final FreshItem freshItem;

    public EditAlertDialogClickListener(ClassmateCircleBaseFragment fragment, int position, FreshItem freshItem) {
        this.fragment = fragment;
        this.position = position;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        fragment.editAlertDialog(position, freshItem.freshId);
    }
}
