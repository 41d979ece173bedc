/*
 * Passes the emitted list of users to showLastNotesUserList on the home presenter's mBaseView, and
 * drops the result when mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

import java.util.List;

public class ExpandUserSubscriber extends ApiErrorSubscriber<List<ExpandUser>> {
  @Override
  public void onNextDo(List<ExpandUser> list) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLastNotesUserList(list);
    }
  }

  public final ExpandHomePresenter presenter;

  public ExpandUserSubscriber(ExpandHomePresenter presenter) {
    this.presenter = presenter;
  }
}
