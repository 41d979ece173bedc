/*
 * Forwards a successfully loaded tenant list to the switch identity view, which shows its password
 * change settings. If the view is already gone, the result is dropped.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityContract;

import java.util.List;

public class TenantInfoObserver extends ApiErrorSubscriber<List<TenantInfo>> {
    public final SwitchIdentityPresenter presenter;

    public TenantInfoObserver(SwitchIdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TenantInfo> tenantInfoList) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showChangePwdConfig(tenantInfoList);
        }
    }
}
