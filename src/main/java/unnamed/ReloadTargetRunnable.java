/*
 * Clears the given Glide target through the request manager when run, for example after being
 * posted to a handler.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.target.Target;

public class ReloadTargetRunnable implements Runnable {
    public final RequestManager glideLoader;
    public final Target myTarget;

    public ReloadTargetRunnable(RequestManager glideLoader, Target myTarget) {
        this.glideLoader = glideLoader;
        this.myTarget = myTarget;
    }

    @Override
    public void run() {
        // Clearing cancels any pending load for the target and frees the resources it holds.
        glideLoader.clear(myTarget);
    }
}
