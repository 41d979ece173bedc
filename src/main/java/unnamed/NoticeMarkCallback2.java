/*
 * Handles the result of a notice detail request: on success it asks TeacherNoticeUtils to mark the
 * notice processed, and on failure it tells the view the mark failed.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailContract;

public class NoticeMarkCallback2 extends ApiErrorSubscriber<Object> {
    public final AmpNoticeDetailPresenter presenter;
    public final int noticeId;

    public NoticeMarkCallback2(AmpNoticeDetailPresenter presenter, int noticeId) {
        this.presenter = presenter;
        this.noticeId = noticeId;
    }

    @Override
    public void onError(Throwable t) {
        // The base subscriber's error handling runs first; the view is told only if one is
        // attached.
        super.onError(t);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onMarkFail();
        }
    }

    @Override
    public void onNextDo(final Object o) {
        // The next step is chained through NoticeMarkCallback, which wraps this callback.
        TeacherNoticeUtils.markNoticeProcessed(this.noticeId, new NoticeMarkCallback(this));
    }
}
