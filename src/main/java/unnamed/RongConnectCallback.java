/*
 * Records RongIMClient connection outcomes in the static loggedIn and connecting flags of
 * RongCloudUtils: every outcome clears connecting and only success sets loggedIn. A rejected token
 * triggers a fresh token fetch, and success resets the retry sequence and initialises RongCloud.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;

import io.rong.imlib.RongIMClient;

public final class RongConnectCallback extends RongIMClient.ConnectCallback {
    @Override
    public void onTokenIncorrect() {
        DebugLog.debug("RongCloudUtils", "融云Token错误");
        RongCloudUtils.loggedIn = false;
        RongCloudUtils.connecting = false;
        // A new token is fetched only when login user info exists and sequence is below 2;
        // onSuccess sets sequence back to 0.
        if (SystemManager.getInstance().getLoginUserInfo() != null && RongCloudUtils.sequence < 2) {
            RongCloudUtils.nextSequence();
            RongCloudUtils.fetchTokenAndConnect(RongCloudUtils.getTokenKey());
        }
    }

    @Override
    public void onSuccess(String userId) {
        RongCloudUtils.loggedIn = true;
        RongCloudUtils.connecting = false;
        RongCloudUtils.setSequence(0);
        DebugLog.debug("RongCloudUtils", userId + ",融云连接成功");
        RongCloudUtils.initRongCloud();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        RongCloudUtils.loggedIn = false;
        RongCloudUtils.connecting = false;
        DebugLog.debug("RongCloudUtils", "融云登录失败" + errorCode.getValue() + ":" + errorCode.getMessage());
    }
}
