/*
 * Factory that builds the help center type presenter on demand, wiring it to a use case from
 * ServiceFactory; the stored activity is not passed to the presenter.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

public class HelpCenterPresenterFactory2 implements PresenterFactory<HelpCenterTypePresenterImpl> {

    public final HelpCenterTypeActivity activity;

    public HelpCenterPresenterFactory2(HelpCenterTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public HelpCenterTypePresenterImpl create() {
        return new HelpCenterTypePresenterImpl(ServiceFactory.createHelpCenterTypeUseCase());
    }

}
