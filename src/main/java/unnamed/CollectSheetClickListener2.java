/*
 * Action sheet listener on a topic detail page that asks the fragment's presenter to collect one
 * feed item.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class CollectSheetClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final int position;
    public final FreshItem freshItem;

    public CollectSheetClickListener2(TopicDetailFragment binder, int position, FreshItem freshItem) {
        this.fragment = binder; this.position = position; this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // 收藏
        fragment.presenter.getCollect(position, freshItem.freshId, "DO", freshItem);
    }
}
