/*
 * Action-sheet item listener that ignores which item was clicked and asks the collect fragment's
 * presenter to undo the collection of one entry, passing the stored list position and id with the
 * "UNDO" action.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.collect.MyCollectFragment;

public class CollectUndoClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    private final MyCollectFragment fragment;
    private final int position;
    private final String freshId;

    public CollectUndoClickListener(MyCollectFragment fragment, int position, String freshId) {
        this.fragment = fragment;
        this.position = position;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        // 执行取消收藏
        fragment.presenter.getCollect(position, freshId, "UNDO");
    }
}
