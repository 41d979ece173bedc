/*
 * When a like request succeeds, it tells the expand home view to show the liked state, but only
 * while the presenter still has a view attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

public class ExpandHomeLikeSubscriber extends ApiErrorSubscriber<Object> {
  public final ExpandHomePresenter presenter;

  public ExpandHomeLikeSubscriber(ExpandHomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(Object vo) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLike();
    }
  }
}
