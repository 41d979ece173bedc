package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

/**
 * Glide Target that only stores the Request it is given. Subclasses must still supply size and
 * resource callbacks.
 */
public abstract class RequestTargetBase<Z> implements Target<Z> {
    public Request request;

    @Nullable
    @Override
    public Request getRequest() {
        // Returns whatever setRequest stored last, or null before the first call.
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        // Glide assigns and clears the request through this setter.
        this.request = request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing, this class does not manage resources.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing, this class does not manage resources.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing, this class does not manage resources.
    }

    @Override
    public void onStart() {
        // Do nothing, this class does not manage lifecycle events.
    }

    @Override
    public void onStop() {
        // Do nothing, this class does not manage lifecycle events.
    }

    @Override
    public void onDestroy() {
        // Do nothing, this class does not manage lifecycle events.
    }
}
