/*
 * Reports a finished avatar update to the resume view: the emitted value is ignored, and the
 * avatarUrl captured at construction goes to updateAvatarSuccess.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class AvatarUpdateSubscriber extends ApiErrorSubscriber<Object> {
  @Override
  public void onNextDo(Object o) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.updateAvatarSuccess(avatarUrl);
    }
  }
  public final ResumePresenter presenter;
  public final String avatarUrl;
  public AvatarUpdateSubscriber(ResumePresenter presenter, String avatarUrl) {
    this.presenter = presenter;
    this.avatarUrl = avatarUrl;
  }
}
