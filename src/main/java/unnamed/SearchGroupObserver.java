/*
 * Passes the result of a group search to the presenter's view: the returned data on success, an
 * error signal on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public class SearchGroupObserver extends ApiClient2.Callback2<SearchGroupData> {

  public final GpSelPresenter presenter;

  public SearchGroupObserver(GpSelPresenter gpSelPresenter) {
    this.presenter = gpSelPresenter;
  }

  @Override
  public void onSuccess(SearchGroupData searchGroupData) {
    // A detached view, seen here as a null view, silently drops the result, so the callback does
    // not fail after the screen closes.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.queryGroupSuccess(searchGroupData);
    }
  }

  @Override
  public void onError(Throwable th) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.queryGroupError();
    }
  }
}
