/*
 * Callback for an auth-processing request. It keeps the authId, list position and authCode given
 * at creation and passes them back to the view when the request succeeds.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;

public class ProcessAuthCallback extends ApiClient2.Callback2<Object> {

  public final NoticeSearchMorePresenter presenter;
  public final String authId;
  public final int position;
  public final int authCode;

  public ProcessAuthCallback(NoticeSearchMorePresenter presenter, String authId, int position, int authCode) {
    this.presenter = presenter;
    this.authId = authId;
    this.position = position;
    this.authCode = authCode;
  }

  @Override
  public void onSuccess(Object o) {
    // The view is told only while the presenter still holds one. A null mBaseView drops the result
    // without error.
    if (presenter.mBaseView != null) {
      presenter.mBaseView
          .onProcessAuthSuccess(authId, position, authCode);
    }
  }

  /**
   * Failures are ignored, so the view receives nothing when processing fails.
   */
  @Override
  public void onError(Throwable throwable) {

  }
}
