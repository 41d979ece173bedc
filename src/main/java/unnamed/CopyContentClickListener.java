package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

/**
 * "Copy text" of a post in a topic's post list: the post's text goes to the clipboard.
 */
public class CopyContentClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final FreshItem freshItem;

    public CopyContentClickListener(TopicDetailFragment fragment, FreshItem freshItem) {
        this.fragment = fragment;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        AppUtils.copyToClipboard(fragment.mActivity, freshItem.content);
        Toast.makeText(fragment.mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
