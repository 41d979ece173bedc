/*
 * Runs when a notice has been marked: it posts an InformProcess event carrying the notice id from
 * the enclosing callback, then tells the presenter's view, if still attached, that marking
 * succeeded.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailContract;
import com.belnevia.solrifen.user.bean.event.InformProcess;

import org.greenrobot.eventbus.EventBus;

public class NoticeMarkCallback implements TeacherNoticeUtils.MarkCallback {
  public final NoticeMarkCallback2 noticeMarkCallback2;

  public NoticeMarkCallback(NoticeMarkCallback2 noticeMarkCallback2) {
    this.noticeMarkCallback2 = noticeMarkCallback2;
  }

  @Override
  public void markSuccess() {
    // Posted even when the view is gone, so other EventBus subscribers still learn of the change.
    EventBus.getDefault().post(new InformProcess(noticeMarkCallback2.noticeId));

    if (noticeMarkCallback2.presenter.mBaseView != null) {
      noticeMarkCallback2.presenter.mBaseView.onMarkSuccess();
    }
  }
}
