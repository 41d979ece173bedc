/*
 * Receives the result of a notice-detail request and forwards either the loaded entity or a bare
 * error signal to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailContract;

public class AmpNoticeDetailCallback extends ApiClient2.Callback2<TeacherNotice.InformationEntity> {
     public final AmpNoticeDetailPresenter presenter;

     public AmpNoticeDetailCallback(AmpNoticeDetailPresenter presenter) {
          this.presenter = presenter;
     }

     @Override
     public void onSuccess(TeacherNotice.InformationEntity data) {
          // The view is checked for null on each outcome, so a result arriving while mBaseView is
          // null is dropped.
          if (presenter.mBaseView != null) {
               presenter.mBaseView.onNotificationSuccess(data);
          }
     }

     @Override
     public void onError(Throwable e) {
          // The throwable is not passed on; the view only learns that loading failed.
          if (presenter.mBaseView != null) {
               presenter.mBaseView.onNotificationError();
          }
     }
}
