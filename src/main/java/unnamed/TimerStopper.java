/*
 * Callback that cancels the Timer given at construction when a() is invoked.
 */
package unnamed;

import java.util.Timer;

public class TimerStopper implements com.kf5Engine.b.c.d.a {
    public final TaskScheduler owner;
    public final Timer timer;

    public TimerStopper(TaskScheduler owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void a() {
        // Timer.cancel discards scheduled tasks but does not interrupt one already running.
        timer.cancel();
    }
}
