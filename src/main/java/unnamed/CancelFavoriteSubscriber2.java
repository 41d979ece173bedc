/*
 * Handles a successful cancel-favorite call for an app service. It logs a debug line under the
 * presenter's tag; then, if mBaseView is not null, it passes the adapter and service captured at
 * construction to cancelFavoriteSuccess.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class CancelFavoriteSubscriber2 extends ApiErrorSubscriber<Object> {
  @Override
  public void onNextDo(Object key) {
    DebugLog.d(presenter.TAG, "cancelFavoriteAppService 都有效，需要判断,ampApi1生效");
    if (presenter.mBaseView != null) {
      presenter.mBaseView.cancelFavoriteSuccess(adapter, appService);
    }
  }

  public final AppServicePresenter2 presenter;
  public final AppDragAdapter adapter;
  public final AppService appService;

  public CancelFavoriteSubscriber2(AppServicePresenter2 presenter, AppDragAdapter adapter, AppService appService) {
    this.presenter = presenter;
    this.adapter = adapter;
    this.appService = appService;
  }
}
