/*
 * Emitter listener holding two ErrorLogger references. On each event it wraps itself and the event
 * arguments in an XhrPostErrorRunnable and hands that to ExecutorThread.runOrExecute.
 */
package unnamed;

import com.kf5Engine.engineio.emitter.listener.EmitterListener;

public class AsyncDispatcher implements EmitterListener {

    public final ErrorLogger primary;
    public final ErrorLogger secondary;

    public AsyncDispatcher(ErrorLogger errorLogger, ErrorLogger errorLogger2) {
        this.primary = errorLogger;
        this.secondary = errorLogger2;
    }

    @Override
    public void call(Object... args) {
        ExecutorThread.runOrExecute(new XhrPostErrorRunnable(this, args));
    }

}
