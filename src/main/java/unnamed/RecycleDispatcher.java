/*
 * Recycles Glide resources on the main thread. A recycle that arrives while another is in progress
 * is posted as a later main-looper message, so recycle calls never nest.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public class RecycleDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadRecycleCallback());
    public boolean recycling;

    public void recycle2(Resource<?> resource) {
        Util.assertMainThread();
        // A recycle() that releases another resource re-enters this method while the flag is set,
        // and that inner resource is queued instead of being recycled in place.
        if (recycling) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }

    private static class MainThreadRecycleCallback implements Handler.Callback {
        public MainThreadRecycleCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((Resource) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
