package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A no-op implementation of {@link com.bumptech.glide.manager.ConnectivityMonitor}.
 */
public class NoOpConnectivityMonitor implements ConnectivityMonitor {

    /**
     * No listener is registered, so lifecycle calls have nothing to start, stop or release.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
