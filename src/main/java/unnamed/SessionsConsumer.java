package unnamed;

import com.belnevia.solrifen.plus.model.RobotSession;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands a page of the stored robot chat history to the robot page while it is open.
 */
public class SessionsConsumer implements Consumer<List<RobotSession>> {
    public final RobotPresenter presenter;

    public SessionsConsumer(RobotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RobotSession> robotSessions) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showRobotSessionFromDb(robotSessions);
        }
    }
}
