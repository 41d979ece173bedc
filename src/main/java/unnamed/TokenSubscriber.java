/*
 * Handles a fetched RongCloud token: a String token is cached under spKey and used to connect,
 * unless RongCloudUtils is already logged in or connecting. On failure it toasts the API message,
 * or a fixed message about the token failing when there is none.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.sp.SPCacheUtil;

/**
 * 获取 {@link RongCloudUtils} token
 */
public final class TokenSubscriber extends ApiErrorSubscriber<Object> {
    public final String spKey;

    public TokenSubscriber(String spKey) {
        this.spKey = spKey;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String msg = super.getApiErrorMsg(e);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        } else {
            ToastUtil.show("获取融云Token失败");
        }
    }

    @Override
    public void onNextDo(Object token) {
        // Any non-String result is ignored, so nothing is cached and no connection starts.
        if (token instanceof String) {
            SPCacheUtil.putString(spKey, (String) token);
            // When already logged in or connecting, the new token is still cached but only logged,
            // not used to connect.
            if (!RongCloudUtils.loggedIn && !RongCloudUtils.connecting) {
                RongCloudUtils.connect((String) token);
            } else {
                DebugLog.d("RongCloudUtils", "刷新最新Token:" + token + "\n融云已经登录 or 登录中，return");
            }
        }
    }
}
