/*
 * Handles a successful robot session by saving the answer through the presenter first and then
 * showing it on the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.IRobotContract;

public class RobotSessionCallback extends ApiErrorSubscriber<RobotSession> {

  public final RobotPresenter presenter;

  public RobotSessionCallback(RobotPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(RobotSession session) {
    presenter.saveAnswer2Db(session);
    presenter.mBaseView.showRobotAnswer(session);
  }
}
