/*
 * Delivers the guest app service list to the view. On success that is the fetched list, and after
 * an error it is the presenter's cached guest list. Either way this happens only while a view is
 * attached.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class GuestAppServiceSubscriber extends ApiErrorSubscriber<List<AppService>> {
  public final AppServicePresenter2 presenter;

  public GuestAppServiceSubscriber(AppServicePresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable e) {
    // The base error handling runs first, and then the cached list is shown in place of the failed
    // result.
    super.onError(e);
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showGuestAppServiceList(presenter.getCachedGuestAppService());
    }
  }

  @Override
  public void onNextDo(final List<AppService> vo) {
    DebugLog.debug(presenter.TAG, "getGuestAppServiceList 仅ampApi1获取数据 " + vo.size());
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showGuestAppServiceList(vo);
    }
  }
}
