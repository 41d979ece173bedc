/*
 * Forwards every share callback (complete, error, cancel) unchanged to a wrapped listener, which
 * may be null. With a null listener each callback is dropped, so the wrapper can go wherever a
 * non-null listener is required.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public final class ShareListenerWrapper2 implements cn.sharesdk.framework.PlatformActionListener {

    public final PlatformActionListener listener;

    public ShareListenerWrapper2(final PlatformActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        if (this.listener != null) {
            this.listener.onComplete(arg0, arg1, arg2);
        }
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        if (this.listener != null) {
            this.listener.onError(arg0, arg1, arg2);
        }
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        if (this.listener != null) {
            this.listener.onCancel(arg0, arg1);
        }
    }


}
