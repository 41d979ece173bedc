/*
 * Holds two ErrorLogger targets and, on each callback, wraps itself and the arguments in an
 * XhrPollErrorRunnable passed to ExecutorThread.runOrExecute.
 */
package unnamed;

public class EventForwarder implements com.kf5Engine.b.d.a.a_2 {
    public final ErrorLogger primaryTarget;
    public final ErrorLogger secondaryTarget;

    public EventForwarder(ErrorLogger primaryTarget, ErrorLogger secondaryTarget) {
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    @Override
    public void a(final Object... args) {
        ExecutorThread.runOrExecute(new XhrPollErrorRunnable(this, args));
    }
}
