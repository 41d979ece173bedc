/*
 * Presenter factory for the help-center detail screen: each create call builds a new
 * HelpCenterDetailPresenter around the use case returned by
 * ServiceFactory.createHelpCenterDetailUseCase.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeDetailsActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

public class HelpCenterTypeDetailsPresenterFactory implements PresenterFactory<HelpCenterDetailPresenter> {

    private final HelpCenterTypeDetailsActivity activity;

    public HelpCenterTypeDetailsPresenterFactory(HelpCenterTypeDetailsActivity activity) {this.activity = activity;}

    @Override
    public HelpCenterDetailPresenter create() {
        return new HelpCenterDetailPresenter(ServiceFactory.createHelpCenterDetailUseCase());
    }

}
