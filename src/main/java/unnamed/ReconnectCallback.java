/*
 * Completion callback for a reconnect attempt by the ReconnectRunnable's engine: a non-null
 * exception is logged as an error and, after two other calls on the manager, passed to it with
 * "reconnect_error", while null is logged as success.
 */
package unnamed;

public class ReconnectCallback implements com.kf5Engine.b.c.c.b {
    public final ReconnectRunnable runnable;

    public ReconnectCallback(ReconnectRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(Exception e) {
        if (e != null) {
            com.kf5Engine.b.c.c.i().fine("reconnect attempt error");
            com.kf5Engine.b.c.c.c(runnable.engine.manager, false);
            com.kf5Engine.b.c.c.n(runnable.engine.manager);
            com.kf5Engine.b.c.c.a(runnable.engine.manager, "reconnect_error", new Object[]{e});
        } else {
            com.kf5Engine.b.c.c.i().fine("reconnect success");
            com.kf5Engine.b.c.c.o(runnable.engine.manager);
        }
    }
}
