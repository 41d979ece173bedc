/*
 * Reacts to a successful reward-tip response by showing a coin toast or a plain toast chosen by
 * the task type, and does nothing unless shouldAward is set.
 */
package unnamed;

import android.app.Activity;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.user.bean.CompleteProfileTip;

public class CompleteProfileTipCallback extends ApiErrorSubscriber<CompleteProfileTip> {
    public final ApiClient2 apiClient;
    public final boolean shouldAward;
    public final String type;
    public final Activity activity;

    public CompleteProfileTipCallback(ApiClient2 apiClient, boolean shouldAward, String type, Activity activity) {
        this.apiClient = apiClient;
        this.shouldAward = shouldAward;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onNextDo(CompleteProfileTip tip) {
        if (shouldAward) {
            // type must not be null, because switching on a null String throws
            // NullPointerException; unknown types fall to default and do nothing.
            switch (type) {
                case "SHARE":
                    // A nonzero score, positive or negative, gives a coin toast on the stored
                    // activity; a score of zero gives a plain success toast instead.
                    if (tip.getScore() != 0) {
                        CoinToast.addCoinToast(activity, tip.getScore(), UIUtils.getString(R.string.share_success_gold));
                    } else {
                        ToastUtil.show(activity, "分享成功");
                    }

                    break;
                case "ONLINE_TWO_M":
                    //在线时长类型
                    if (tip != null && tip.getScore() > 0) {
                        // This case and the ones after it toast on the current foreground
                        // activity, not the stored one, and skip the toast for a null tip or a
                        // score of zero or less.
                        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
                        CoinToast.addCoinToast(baseActivity, tip.getScore(), "在线时长两分钟");
                    }

                    // The flag is written even when no score was shown; its key joins tenant id,
                    // user id and today's date string, so another day or another user yields a
                    // different key.
                    String dateKey = DateUtil.getTodayDate();

                    String tenantId = SystemManager.getInstance().getTenantId();
                    String userId = SystemManager.getInstance().getUserId();
                    SPCacheUtil.putBoolean(tenantId + userId + dateKey, true);

                    break;
                case "LOGIN_IN":
                    if (tip != null && tip.getScore() > 0) {
                        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
                        CoinToast.addCoinToast(baseActivity, tip.getScore(), "登录成功");
                    }
                    break;
                case "LEARNING_CARD":
                    if (tip != null && tip.getScore() > 0) {
                        BaseActivity baseActivity = BaseActivity.getForegroundActivity();

                        CoinToast.addCoinToast(baseActivity, tip.getScore(), " 学习打卡成功");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
