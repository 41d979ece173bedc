package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

/**
 * 收藏成功的回调
 */
public class FavoriteAppSubscriber extends ApiErrorSubscriber<Object> {
    public final AppServicePresenter presenter;
    public final AppGridViewAdapter adapter;
    public final AppService appService;

    public FavoriteAppSubscriber(AppServicePresenter presenter, AppGridViewAdapter adapter, AppService appService) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.appService = appService;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        super.alertApiErrorMsg(AppServicePresenter.getInstallView(presenter), e);
    }

    @Override
    public void onNextDo(Object o) {
        if (AppServicePresenter.getJumpView(presenter) != null) {
            ((AppServiceContract.View) AppServicePresenter.getKeyView(presenter)).favoriteSuccess(adapter, appService);
        }
    }
}
