/*
 * Action-sheet item handler that, for any clicked index, asks the fragment's presenter to run
 * getCollect with "DO" for the stored feed item and its list position, passing the item itself
 * along.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class CollectSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ClassmateCircleBaseFragment fragment;

    public final FreshItem freshItem;

    public final int position;

    public CollectSheetClickListener(ClassmateCircleBaseFragment fragment, int position, FreshItem freshItem) {
        this.fragment = fragment;
        this.position = position;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int i) {
        fragment.presenter.getCollect(position, freshItem.freshId, "DO", freshItem);
    }
}
