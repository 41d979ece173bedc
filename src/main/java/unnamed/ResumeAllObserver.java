/*
 * Receives the full resume from an API call and passes it to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class ResumeAllObserver extends ApiErrorSubscriber<ResumeAll> {
    public final ResumePresenter presenter;

    public ResumeAllObserver(ResumePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ResumeAll resume) {
        // When the presenter has no view attached, the result is discarded rather than delivered.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showResumeAll(resume);
        }
    }
}
