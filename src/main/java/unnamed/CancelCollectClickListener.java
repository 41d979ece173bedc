/*
 * Action-sheet handler that asks the fragment's presenter to undo the collect of one feed item,
 * passing the list position and the item along with the item's id.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class CancelCollectClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final ClassmateCircleBaseFragment fragment;
    public final int position;
    public final FreshItem freshItem;

    public CancelCollectClickListener(ClassmateCircleBaseFragment fragment, int position, FreshItem freshItem) {
        this.fragment = fragment;
        this.position = position;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The which index is ignored, so every item of the sheet triggers the same "UNDO" request.
        fragment.presenter.getCollect(position, freshItem.freshId, "UNDO", freshItem);
    }
}
