/*
 * Delivers the comment list of an expand sticker detail to mBaseView when mBaseView is not null.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

import java.util.List;

public class ExpandCommentSubscriber extends ApiErrorSubscriber<List<Comment>> {
  /**
   * After the base error handling, a failure shows as showExpandCommentList(null). The view gets
   * null on failure and the list on success.
   */
  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showExpandCommentList(null);
    }
  }


  @Override
  public void onNextDo(List<Comment> list) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showExpandCommentList(list);
    }
  }

  public final ExpandStickerDetailPresenter presenter;

  public ExpandCommentSubscriber(ExpandStickerDetailPresenter presenter) {
    this.presenter = presenter;
  }
}
