/*
 * Action sheet item handler that asks the collect fragment's presenter to undo the collection of
 * the stored fresh item at the stored list position, whichever sheet index was clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.collect.MyCollectFragment;

public class UndoCollectClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final MyCollectFragment fragment;
    public final int position;
    public final String freshId;

    public UndoCollectClickListener(MyCollectFragment fragment, int position, String freshId) {
        this.fragment = fragment;
        this.position = position;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.getCollect(position, freshId, "UNDO");
    }
}
