package unnamed;

import com.module.basis.util.ui.UIUtils;

import io.rong.imlib.RongIMClient;

/**
 * 融云连接状态：账号在其他设备登录而被踢下线时，提示用户并让其重新登录（OfflineNoticeTask）。
 */
public class ConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus status) {
        if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            UIUtils.runInMainThread(new OfflineNoticeTask(this));
        }
    }
}
