package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

import java.util.List;

/**
 * Hands the messages loaded from the local store to the message list.
 */
public class AppMessageSubscriber extends ApiErrorSubscriber<List<AppMessage>> {
    public final AppMessageListPresenter presenter;

    public AppMessageSubscriber(AppMessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<AppMessage> result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMessage(result);
        }
    }
}
