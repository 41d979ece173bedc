/*
 * Lets the refresh layout finish a delayed refresh by sending a message instead of calling
 * directly, so the finishing step runs later on the handler's Looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belnevia.solrifen.widget.RefreshLayoutMinAnimation;

// 将 what 为 16 的消息转交给 RefreshLayoutMinAnimation
public class RefreshAnimationHandler extends Handler {
    public final RefreshLayoutMinAnimation animation;

    public RefreshAnimationHandler(RefreshLayoutMinAnimation animation, Looper looper) {
        super(looper);
        this.animation = animation;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other value of what passes through the switch with no effect.
        switch (msg.what) {
            case 16:
                RefreshLayoutMinAnimation.finishDeferredRefreshing(animation);
                break;
        }
    }
}
