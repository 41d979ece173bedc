/*
 * Delivers the liked-by user list for a sticker detail screen to the presenter's view. Success
 * passes the list and failure passes null, both only while the view is still attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

import java.util.List;

public class ExpandLikeListCallback extends ApiErrorSubscriber<List<UserComplete>> {
    public final ExpandStickerDetailPresenter presenter;

    public ExpandLikeListCallback(ExpandStickerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first; then null tells the view there is no list to show.
        super.onError(e);
        if (null != presenter.mBaseView) {
            presenter.mBaseView.showExpandLikeList(null);
        }
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        if (null != presenter.mBaseView) {
            presenter.mBaseView.showExpandLikeList(list);
        }
    }

}
