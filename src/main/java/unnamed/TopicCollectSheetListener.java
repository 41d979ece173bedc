/*
 * Handles the collect action-sheet item for a topic's fresh item by asking the fragment's
 * presenter to undo the collect.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class TopicCollectSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final int position;
    public final FreshItem freshItem;

    public TopicCollectSheetListener(TopicDetailFragment fragment, int position, FreshItem freshItem) {
        this.fragment = fragment;
        this.position = position;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The which index is ignored, so any item sends "UNDO" with the stored position, freshId
        // and item.
        fragment.presenter.getCollect(position, freshItem.freshId, "UNDO", freshItem);
    }
}
