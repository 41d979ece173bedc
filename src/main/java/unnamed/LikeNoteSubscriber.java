/*
 * Reports the result of liking a note to the sticker detail view, along with that note item. On
 * success it passes the response, and after the base error handling it passes null. Both happen
 * only while a view is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

public class LikeNoteSubscriber extends ApiErrorSubscriber<Object> {
  public final ExpandStickerDetailPresenter presenter;
  public final Imprint item;

  public LikeNoteSubscriber(ExpandStickerDetailPresenter presenter, Imprint item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLikeNoteResult(null, item);
    }
  }

  @Override
  public void onNextDo(Object vo) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLikeNoteResult(vo, item);
    }
  }
}
