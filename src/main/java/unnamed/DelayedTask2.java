/*
 * Timer task that, when fired, wraps itself in ReconnectRunnable and hands it to
 * ExecutorThread.runOrExecute, carrying both stored objects with it.
 */
package unnamed;

import java.util.TimerTask;

public class DelayedTask2 extends TimerTask {

    public final com.kf5Engine.b.c.c target;
    public final com.kf5Engine.b.c.c source;

    public DelayedTask2(com.kf5Engine.b.c.c target, com.kf5Engine.b.c.c source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void run() {
        ExecutorThread.runOrExecute(new ReconnectRunnable(this));
    }
}
