/*
 * Subscriber that passes a loaded JobIntent to the resume presenter's view, and drops it when the
 * view is already null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class ResumeIntentObserver extends ApiErrorSubscriber<JobIntent> {
public final ResumePresenter presenter;

	public ResumeIntentObserver(ResumePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNextDo(JobIntent jobIntent) {
		if(presenter.mBaseView != null) {
			presenter.mBaseView.showJobIntent(jobIntent);
		}
	}
}
