/*
 * Receives the result of a notice request for the presenter and passes the returned notice, or the
 * failure, on to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendContract;

public class InformServerSubscriber extends ApiErrorSubscriber<TeacherNotice> {
    public final NoticeSendPresenter presenter;

    public InformServerSubscriber(NoticeSendPresenter NoticeSendPresenter) {
        this.presenter = NoticeSendPresenter;
    }

    @Override
    public void onNextDo(TeacherNotice informServer) {
        presenter.mBaseView.showInformServer(informServer);
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first, and only then is the view told of the failure.
        super.onError(t);
        presenter.mBaseView.getInformServerError(t);
    }
}
