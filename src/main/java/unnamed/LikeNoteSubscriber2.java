/*
 * Passes the result of a like request to the view, along with the row holder and item it was made
 * for, so the view can update that row. An error passes null as the result, and success passes the
 * response object.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandLikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 点赞帖服务
 */
public class LikeNoteSubscriber2 extends ApiErrorSubscriber<Object> {
  private final ExpandLikePresenter presenter;
  private final ViewHolder holder;
  private final Object item;

  public LikeNoteSubscriber2(ExpandLikePresenter presenter, ViewHolder holder, Object item) {
    this.presenter = presenter;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    // Skipped once the view has been detached.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLikeNoteResult(null, holder, item);
    }
  }

  @Override
  public void onNextDo(Object o) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.showLikeNoteResult(o, holder, item);
    }
  }
}
