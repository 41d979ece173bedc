/*
 * Timer task that clears the presenter's timer reference before calling its timer-fired handler,
 * so the reference is already null when the handler runs.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class TimerCleanupTask extends TimerTask {

    public final ChatPresenter presenter;

    public TimerCleanupTask(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ChatPresenter.setTimer(presenter, (Timer) null);
        ChatPresenter.onTimerFired(presenter);
    }
}
