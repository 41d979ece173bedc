/*
 * Supplies HelpCenterPresenter instances to the presenter framework.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

public class HelpCenterPresenterFactory implements PresenterFactory<HelpCenterPresenter> {
    public final HelpCenterActivity activity;

    public HelpCenterPresenterFactory(HelpCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh presenter backed by the help center use case from ServiceFactory.
     */
    @Override
    public HelpCenterPresenter create() {
        return new HelpCenterPresenter(ServiceFactory.createHelpCenterUseCase());
    }
}
