/*
 * Subscriber for setting or clearing the official recommendation of the post shown in
 * FreshDetailActivity. Errors show the API message as a warning; success shows an alert and stores
 * the flag on the activity's freshItem.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class RecommendCallback extends ApiErrorSubscriber<Object>{

    private final FreshDetailActivity activity;
    private final String recommendFlag;

    public RecommendCallback(FreshDetailActivity activity, String recommendFlag){
        this.activity = activity;
        this.recommendFlag = recommendFlag;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        activity.alertWarn(getApiErrorMsg(t));
    }

    @Override
    public void onNextDo(Object o) {
        // Only the exact flag YES counts as recommending; any other value, null included, is
        // reported as a cancelled recommendation.
        if (TextUtils.equals(recommendFlag, "YES")) {
            activity.alertSuccess("推荐成功");
        } else {
            activity.alertSuccess("取消推荐成功");
        }
        // The flag is stored locally only on success, so a failed request keeps the old value.
        activity.freshItem.officialRecommendType = recommendFlag;
    }
}
