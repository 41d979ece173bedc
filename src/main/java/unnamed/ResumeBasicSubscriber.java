/*
 * Takes the full resume result, extracts only its basic section with getBasic, and shows it on
 * mBaseView when that view is not null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxContract;

public class ResumeBasicSubscriber extends ApiErrorSubscriber<ResumeAll> {
  @Override
  public void onNextDo(ResumeAll all) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showBasics(all.getBasic());
    }
  }

  public final JbxxPresenter presenter;

  public ResumeBasicSubscriber(JbxxPresenter presenter) {
    this.presenter = presenter;
  }
}
