/*
 * On each unread count change, logs the new count and refreshes the global unread total; the count
 * itself is only logged.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;

import io.rong.imkit.manager.IUnReadMessageObserver;

public final class UnReadMessageObserver implements IUnReadMessageObserver {
    @Override
    public void onCountChanged(int count) {
        DebugLog.debug("RongCloudUtils", "im未读消息数监听" + count);
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
    }
}
