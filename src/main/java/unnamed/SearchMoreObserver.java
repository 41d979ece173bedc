/*
 * Delivers a notice search result, tagged with the search key, to the presenter's view: each
 * emitted list goes to onSearchSuccess and an error goes to onSearchFail.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchMoreObserver implements Observer<List<NoteBean>> {

    public final NoticeSearchMorePresenter presenter;
    public final String key;

    public SearchMoreObserver(NoticeSearchMorePresenter searchMorePresenter, String key) {
        this.presenter = searchMorePresenter;
        this.key = key;
    }

    @Override
    public void onError(Throwable e) {
        // Both callbacks skip the view when it has been cleared to null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchFail(key);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<NoteBean> t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(key, t);
        }
    }

}
