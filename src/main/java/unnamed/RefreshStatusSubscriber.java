package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

/**
 * Tells the message list that the stored message states are refreshed.
 */
public class RefreshStatusSubscriber extends ApiErrorSubscriber<Object> {
    public final AppMessageListPresenter presenter;

    public RefreshStatusSubscriber(AppMessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateStatusFinished();
        }
    }
}
