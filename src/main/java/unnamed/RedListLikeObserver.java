package unnamed;

import com.belnevia.solrifen.user.redlist.RedListContract;

/**
 * Result of liking a user of the hot list: the view is told the row (and whether it is a podium
 * place); a failure shows the API message.
 */
public class RedListLikeObserver extends ApiErrorSubscriber<Object> {
    public final RedListPresenter presenter;
    public final int position;
    public final String likeOrNot;

    public RedListLikeObserver(RedListPresenter presenter, int position, String likeOrNot) {
        this.presenter = presenter;
        this.position = position;
        this.likeOrNot = likeOrNot;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.alertWarn(getApiErrorMsg(e));
        }
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showLike(position, likeOrNot);
        }
    }
}
