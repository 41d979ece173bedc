/*
 * Glide Lifecycle that tracks started and destroyed flags and passes each onStart, onStop and
 * onDestroy on to its registered listeners. Listeners sit in a set backed by a WeakHashMap, so
 * registration alone does not keep a listener reachable.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ListenerLifecycle implements Lifecycle {
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        // A newly added listener is brought to the current state at once. Destroyed takes priority
        // over started, and a lifecycle that was never started or is stopped reports onStop.
        listeners.add(listener);

        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void onStart() {
        isStarted = true;
        // Iterates over a snapshot copy, so a listener may add or remove listeners during its
        // callback without disturbing this loop.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void onDestroy() {
        // The destroyed flag is never cleared here, so any listener added later gets onDestroy
        // straight away.
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
