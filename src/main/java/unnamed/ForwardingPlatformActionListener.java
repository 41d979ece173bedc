/*
 * Wraps a ShareSDK PlatformActionListener and forwards cancel, complete and error callbacks to it
 * unchanged.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public final class ForwardingPlatformActionListener implements PlatformActionListener {
    /**
     * May be null; each callback then does nothing, so callers can pass no listener without
     * guarding every call.
     */
    public final PlatformActionListener listener;

    public ForwardingPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (listener != null) listener.onCancel(platform, action);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        if (listener != null) listener.onComplete(platform, action, hashMap);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (listener != null) listener.onError(platform, action, throwable);
    }
}
