/*
 * Ends a user search: success and error both clear the presenter's media loading flag. On success
 * the users also go to showMedia if mBaseView is not null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.search.SearchContract;

import java.util.List;

public class SearchUserSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);
    SearchPresenter.setLoadingMedia(presenter, false);
  }

  @Override
  public void onNextDo(List<UserComplete> userCompletes) {
    // The flag is cleared before the null check, so it resets even when there is no view.
    SearchPresenter.setLoadingMedia(presenter, false);
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showMedia(userCompletes);
    }
  }

  public final SearchPresenter presenter;

  public SearchUserSubscriber(SearchPresenter presenter) {
    this.presenter = presenter;
  }
}
