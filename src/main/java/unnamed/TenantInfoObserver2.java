/*
 * Subscriber that takes the first tenant info from a response, saves it through SystemManager, and
 * then asks the presenter for the banner whose id it carries.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

import java.util.List;

public class TenantInfoObserver2 extends ApiErrorSubscriber<List<TenantInfo>> {

    public final TaoListPresenter presenter;

    public TenantInfoObserver2(TaoListPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<TenantInfo> tenantInfos) {
      // An empty list does nothing: no tenant info is saved and no banner is requested.
      if (!tenantInfos.isEmpty()) {
        TenantInfo tenantInfo = tenantInfos.get(0);
        SystemManager.saveTenantInfo(tenantInfo);
        presenter.getBanner(tenantInfo.taoBannerId);
      }
    }
  }
