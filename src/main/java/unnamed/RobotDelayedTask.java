package unnamed;

import com.belnevia.solrifen.plus.ui.irobot.IRobotFragment;

/**
 * Runs half a second after the robot chat opens: the daily greeting is added once a day.
 */
public class RobotDelayedTask implements Runnable {
    public final IRobotFragment fragment;

    public RobotDelayedTask(IRobotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenter.todayHelp();
    }
}
