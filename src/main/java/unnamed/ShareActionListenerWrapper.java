/*
 * Forwards ShareSDK platform callbacks for cancel, completion and error to a wrapped listener,
 * passing every argument unchanged. A null listener is allowed: each callback checks for it and
 * then does nothing, so the wrapper can be registered where no listener was given.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public final class ShareActionListenerWrapper implements PlatformActionListener {
    public final PlatformActionListener listener;
    public ShareActionListenerWrapper(PlatformActionListener listener1) {
        this.listener = listener1;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (this.listener != null) {
            this.listener.onCancel(platform, i);
        }

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (this.listener != null) {
            this.listener.onComplete(platform, i, hashMap);
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (this.listener != null) {
            this.listener.onError(platform, i, throwable);
        }
    }
}
