/*
 * Tells the presenter's view that an auth application was processed, passing back the apply key,
 * list position and action given at construction; errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

public class ProcessAuthCallback2 extends ApiClient2.Callback2<Object> {

    public final NoticeSearchPresenter presenter;
    public final String applyKey;
    public final int position;
    public final int action;

    public ProcessAuthCallback2(NoticeSearchPresenter noticeSearchPresenter, String applyKey, int position, int action) {
        presenter = noticeSearchPresenter;
        this.applyKey = applyKey;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(Object object) {
        // No view is notified when the presenter's view reference is null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onProcessAuthSuccess(applyKey, position, action);
        }
    }
}
