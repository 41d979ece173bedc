/*
 * Shares the given fresh item from the topic detail screen when any action sheet item is picked,
 * whatever its position.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ShareSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final FreshItem freshItem;

    public ShareSheetListener(TopicDetailFragment fragment, FreshItem freshItem) {
        this.fragment = fragment;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The fragment's mActivity field supplies the activity used for sharing.
        ShareUtils.share(fragment.mActivity, freshItem, false);
    }
}
