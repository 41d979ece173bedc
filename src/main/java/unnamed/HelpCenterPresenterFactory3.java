/*
 * Factory that builds a help center type child presenter backed by a document use case from
 * ServiceFactory; each create call returns a new presenter.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeChildActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

public class HelpCenterPresenterFactory3 implements PresenterFactory<HelpCenterTypeChildPresenter> {

  public final HelpCenterTypeChildActivity activity;

  public HelpCenterPresenterFactory3(HelpCenterTypeChildActivity activity) {
    this.activity = activity;
  }

  @Override public HelpCenterTypeChildPresenter create() {
    return new HelpCenterTypeChildPresenter(ServiceFactory.createDocumentUseCase());
  }
}
