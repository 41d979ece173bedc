package unnamed;

import com.belnevia.solrifen.plus.ui.irobot.IRobotFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pulling the robot chat down loads the next older page (20 messages) of the stored history.
 */
public class RobotRefreshListener extends NetworkRefreshListener {
    public final IRobotFragment fragment;

    public RobotRefreshListener(IRobotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        fragment.presenter.getRobotSessionFromDb(fragment.robotSessions.size() / 20);
    }
}
