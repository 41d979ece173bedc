/*
 * Forwards the resume point from a job-intent check result to the presenter's view. The result is
 * dropped when the presenter currently holds no view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CheckJobIntent;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class ResumePointObserver extends ApiErrorSubscriber<CheckJobIntent> {
    public final ResumePresenter presenter;

    public ResumePointObserver(ResumePresenter resumePresenter) {
        presenter = resumePresenter;
    }

    @Override
    public void onNextDo(CheckJobIntent checkJobIntent) {
        if(presenter.mBaseView!=null) {
            presenter.mBaseView.showCheckResumePoint(checkJobIntent.getResumePoint());
        }
    }
}
