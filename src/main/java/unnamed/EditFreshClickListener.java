/*
 * Handles the edit item of a topic detail action sheet by passing the row's list position and the
 * item's freshId to the fragment's edit dialog.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

/**
 * 编辑
 */
public class EditFreshClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment activity;
    public final int position;
    public final FreshItem freshItem;

    public EditFreshClickListener(TopicDetailFragment activity, int position, FreshItem freshItem) {
        this.activity = activity;
        this.position = position;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The tapped index is ignored; the position captured at construction identifies the row.
        activity.editAlertDialog(position, freshItem.freshId);
    }
}
