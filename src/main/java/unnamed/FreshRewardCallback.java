/*
 * Handles the result of rewarding a fresh item on its details screen. An error with the exact
 * "fresh_not_exist" message shows a toast on the top activity, and any other error shows a warning
 * built from the API error. Success shows a reward message that names the author when known, marks
 * the item rewarded and refreshes the reward views. Both paths clear the item's rewarding flag.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class FreshRewardCallback extends ApiErrorSubscriber<Object> {
    public final FreshDetailActivity detailActivity;

    public FreshRewardCallback(FreshDetailActivity activity) {
        super();
        this.detailActivity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e != null && "2202,fresh_not_exist".equals(e.getMessage())) {
            Activity curActivity = AppActivityManager.getTopActivity();
            if (curActivity != null) {
                ToastUtil.show(curActivity, "新鲜事不存在");
            }
        } else {
            detailActivity.alertWarn(getApiErrorMsg(e));
        }
        detailActivity.freshItem.setRewarding(false);
    }

    @Override
    public void onNextDo(Object o) {
        if (detailActivity.freshItem.user != null) {
            detailActivity.alertSuccess(FileAttachmentUtils.getRewardText(detailActivity.freshItem.user.getAliasThenName()));
        } else {
            detailActivity.alertSuccess(FileAttachmentUtils.getRewardText(null));
        }

        detailActivity.freshItem.setRewarding(false);
        detailActivity.freshItem.isReward = true;
        detailActivity.refreshReward();
        detailActivity.addReward();
        detailActivity.handleBgByList();
    }
}
