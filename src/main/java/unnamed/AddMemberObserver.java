/*
 * Forwards the result of an add-member request to the presenter's view, reporting success or
 * failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildContract;

public class AddMemberObserver extends ApiClient2.Callback2<Object> {

  public final GroupBuildPresenter presenter;

  public AddMemberObserver(GroupBuildPresenter groupBuildPresenter) {
    this.presenter = groupBuildPresenter;
  }

  @Override
  public void onSuccess(Object result) {
    // The view may be gone by the time the callback runs, so a null view means the result is
    // dropped.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.addMemberSuccess();
    }
  }

  @Override
  public void onError(Throwable th) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.addMemberError();
    }
  }
}
