/*
 * Null-tolerant wrapper for a ShareSDK PlatformActionListener. Each of the three callbacks is
 * forwarded with the same arguments to the wrapped listener. When the wrapper was built with null,
 * every callback does nothing.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public final class ShareActionListenerDelegate implements PlatformActionListener {
    /**
     * May be null; it is checked on every callback rather than at construction, so a null delegate
     * simply swallows share results.
     */
    public final PlatformActionListener delegate;

    public ShareActionListenerDelegate(PlatformActionListener platformActionListener) {
        this.delegate = platformActionListener;
    }

    @Override
    public void onComplete(Platform platform, int actionToken, HashMap<String, Object> reslutMaps) {
        if (delegate != null) {
            delegate.onComplete(platform, actionToken, reslutMaps);
        }
    }

    @Override
    public void onError(Platform platform, int actionToken, Throwable t) {
        if (delegate != null) {
            delegate.onError(platform, actionToken, t);
        }
    }

    @Override
    public void onCancel(Platform platform, int actionToken) {
        if (delegate != null) {
            delegate.onCancel(platform, actionToken);
        }
    }
}
