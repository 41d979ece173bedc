package unnamed;

import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlContract;

/**
 * Hands the education entries of the resume (section "2") to the edit view.
 */
public class EduExpQueryCallback extends ApiErrorSubscriber<ResumeAll> {
    public final EduExpPresenter presenter;

    public EduExpQueryCallback(EduExpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ResumeAll resumeAll) {
        if (presenter.mBaseView != null && resumeAll != null) {
            presenter.mBaseView.initEduExp(resumeAll.getEduExps());
        }
    }
}
