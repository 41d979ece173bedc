package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

public class AppMessageListStatusSubscriber extends ApiErrorSubscriber<Object> {

    public final AppMessageListPresenter presenter;

    public AppMessageListStatusSubscriber(AppMessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            ((AppMessageListContract.View) presenter.mBaseView).updateStatusFinished();
        }
    }
}
