/*
 * Observer for one notice search that reports the result list or a failure to the attached view.
 * Both reports carry the search key given at construction.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NoticeSearchObserver2 implements Observer<List<NoteBean>> {
    public final NoticeSearchPresenter presenter;
    public final String key;

    public NoticeSearchObserver2(NoticeSearchPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    /**
     * Subscription and completion are ignored; only onNext and onError reach the view.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<NoteBean> noteBeans) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchSuccess(key, noteBeans);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable itself is dropped, and the view receives only the key.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onSearchFail(key);
        }
    }

    @Override
    public void onComplete() {

    }
}
