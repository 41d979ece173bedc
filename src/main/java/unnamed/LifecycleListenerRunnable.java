/*
 * When run, registers the RequestManager as a listener on its own lifecycle field.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

public class LifecycleListenerRunnable implements Runnable {

    public final RequestManager loader;

    public LifecycleListenerRunnable(RequestManager loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.lifecycle.addListener(loader);
    }
}
