package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

public class AppServiceCancelFavoriteCallback extends BaseObserver<Object> {

    public final AppServicePresenter2 presenter;
    public final AppService appService;
    public final AppDragAdapter adapter;

    public AppServiceCancelFavoriteCallback(AppServicePresenter2 presenter, AppDragAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onNextDo(Object o) {
        // The log text says cancelFavoriteAppService only takes effect on ampApi2.
        DebugLog.debug(AppServicePresenter2.getTag(presenter), "cancelFavoriteAppService 仅ampApi2有效");

        // Success reaches the view only while one is attached; otherwise the result is dropped.
        if (AppServicePresenter2.peekBaseViewG(presenter) != null) {
            ((AppServiceContract.View) AppServicePresenter2.peekBaseViewH(presenter)).cancelFavoriteSuccess(adapter, appService);
        }
    }
}
