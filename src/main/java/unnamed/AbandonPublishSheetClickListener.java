package unnamed;

import android.text.TextUtils;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

/**
 * "Abandon" of a post that failed to publish: its pending publish task is cancelled.
 */
public class AbandonPublishSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final UnpublishedFreshDelegate delegate;
    public final FreshItem freshItem;

    public AbandonPublishSheetClickListener(UnpublishedFreshDelegate delegate, FreshItem freshItem) {
        this.delegate = delegate;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        if (!TextUtils.isEmpty(freshItem.taskId)) {
            PublishFreshManager.getInstance().cancelSpecifiedFreshTask(freshItem.taskId);
        }
    }
}
