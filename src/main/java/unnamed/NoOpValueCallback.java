package unnamed;

import android.webkit.ValueCallback;

/**
 * A callback that ignores the received value.
 */
public final class NoOpValueCallback implements ValueCallback {

    public final JsBridge owner;

    public NoOpValueCallback(JsBridge owner) {
        this.owner = owner;
    }

    /**
     * Any value, null included, is dropped with no effect.
     */
    @Override
    public final void onReceiveValue(Object unused) {
    }
}
