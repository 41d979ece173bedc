/*
 * Retries publishing a fresh item when the action sheet entry is chosen, by passing the item's
 * taskId to the PublishFreshManager singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

public class FreshItemSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final UnpublishedFreshDelegate delegate;
    public final FreshItem freshItem;

    public FreshItemSheetClickListener(UnpublishedFreshDelegate delegate, FreshItem freshItem) {
        this.delegate = delegate;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(int which) {
        // The sheet index is ignored; an item whose taskId is null or empty gets no retry.
        if (!TextUtils.isEmpty(freshItem.taskId)) {
            PublishFreshManager.getInstance().retrySpecifiedFreshTask(freshItem.taskId);
        }
    }
}
