package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Passes the results of one notice search to the view. The keyword goes back with them, so the
 * view can match them to its query.
 */
public class NoticeSearchObserver implements Observer<List<NoteBean>> {

    public final String keyword;
    public final NoticeSearchPresenter presenter;

    public NoticeSearchObserver(NoticeSearchPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onError(Throwable e) {
        // The view is called only while the presenter still holds one.
        if (NoticeSearchPresenter.getBaseView9(presenter) != null) {
            ((NoticeSearchContract.View) NoticeSearchPresenter.getBaseView10(presenter)).onSearchFail(keyword);
        }
    }

    /**
     * Nothing is kept from onSubscribe, so this subscription cannot be disposed from here.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List<NoteBean> allBeans) {
        if (NoticeSearchPresenter.getBaseView7(presenter) != null) {
            ((NoticeSearchContract.View) NoticeSearchPresenter.getBaseView8(presenter)).onSearchSuccess(keyword, allBeans);
        }

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
