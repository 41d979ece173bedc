/*
 * Handles the result of rewarding a fresh-news item. Success shows a reward message, marks the
 * item rewarded, bumps its count and refreshes the holder. Errors show a message chosen by the
 * error text. Both paths clear the item's rewarding flag.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshRewardSubscriber extends ApiErrorSubscriber<Object> {
    public final FreshBinder binder;
    public final FreshItem item;
    public final ViewHolder holder;

    public FreshRewardSubscriber(final FreshBinder binder, final FreshItem item,
                                 final ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        final Activity topActivity = AppActivityManager.getTopActivity();
        final String message = e.getMessage();
        // Only the exact message "2202,fresh_not_exist" gets the not-exist toast, and only while a
        // top activity exists. Unlike HomePageRewardSubscriber, super.onError is not called.
        if ("2202,fresh_not_exist".equals(message) && e != null) {
            if (null != topActivity) {
                ToastUtil.show(topActivity, "新鲜事不存在");
            }
        } else if (message != null && message.contains("1315")) {
            if (topActivity != null) {
                // Every occurrence of 1315 is removed, so "1315abc" is shown as "abc".
                final String string = e.getMessage().replace("1315", "");
                binder.alertWarn(string);
            }
        } else {
            binder.alertWarn(getApiErrorMsg(e));
        }
        item.setRewarding(false);
    }

    @Override
    public void onNextDo(Object t) {
        final UserComplete user = item.user;
        if (null != user) {
            binder.alertSuccess(FileAttachmentUtils.getRewardText(user.getAliasThenName()));
        } else {
            binder.alertSuccess(FileAttachmentUtils.getRewardText(null));
        }
        // The flags and count change before updateRewardState, so the binder reads the new values.
        // An item whose isFreshTop is true skips adding the user's own entry to the reward list.
        item.setRewarding(false);
        item.isReward = true;
        item.rewardNum++;
        binder.updateRewardState(holder, item);
        if (!item.isFreshTop()) {
            binder.addSelfReward(holder, item, R.id.reward_list);
        }
    }
}
