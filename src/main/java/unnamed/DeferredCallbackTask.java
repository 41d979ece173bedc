/*
 * Holds a target, a key and a listener from construction, and when a() runs it passes the key and
 * listener to the target's c method.
 */
package unnamed;

public final class DeferredCallbackTask implements com.kf5Engine.b.c.d.a {

    public final com.kf5Engine.b.d.a target;
    public final String key;
    public final com.kf5Engine.b.d.a.a_2 listener;

    public DeferredCallbackTask(
            com.kf5Engine.b.d.a target, String key, com.kf5Engine.b.d.a.a_2 listener) {
        this.target = target;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void a() {
        target.c(key, listener);
    }
}
