package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

public class AppMessageListStatusSubscriber extends ApiErrorSubscriber<Object> {

    public final AppMessageListPresenter presenter;

    public AppMessageListStatusSubscriber(AppMessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (AppMessageListPresenter.getViewForRefresh(presenter) != null) {
            ((AppMessageListContract.View) AppMessageListPresenter.getViewForListStatus(presenter)).updateStatusFinished();
        }
    }
}
