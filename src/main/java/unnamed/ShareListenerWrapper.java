/*
 * Wraps a share callback so that each event reaches the inner listener when one is present, while
 * a completed share also posts a ShareOutSuccessEvent carrying the activity on the default
 * EventBus. Cancel and complete are logged before forwarding; errors are forwarded only.
 */
package unnamed;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public final class ShareListenerWrapper implements PlatformActionListener {
    public final Activity context;
    public final PlatformActionListener listener;

    public ShareListenerWrapper(Activity context, PlatformActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        DebugLog.error("customOneKeyShare", "onCancel");
        // The inner listener may be null, so each forward is guarded.
        if (listener != null) {
            listener.onCancel(platform, action);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        DebugLog.error("customOneKeyShare", "外部分享 onComplete");
        // The event is posted before the inner listener runs, so subscribers receive it even when
        // no listener was given.
        EventBus.getDefault().post(new ShareOutSuccessEvent(context));
        if (listener != null) {
            listener.onComplete(platform, action, hashMap);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (listener != null) {
            listener.onError(platform, action, throwable);
        }
    }
}
