/*
 * On a successful report request, tells the presenter's view to show the report result, and skips
 * this when the view reference is null.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

public class ReportFreshObserver extends ApiErrorSubscriber<Object> {
  public final ClassmateCirclePresenter presenter;

  public ReportFreshObserver(ClassmateCirclePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNextDo(Object o) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showReportFresh();
    }
  }

}
