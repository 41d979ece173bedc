/*
 * Confirms a resume section deletion to the presenter's view once the request emits. It passes
 * back the view and section sequence captured when the delete was started, and is skipped when no
 * view is attached.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class ResumeSectionDeleteCallback extends ApiErrorSubscriber<Object> {

    public final ResumePresenter presenter;
    public final View view;
    public final String sectionSeq;

    public ResumeSectionDeleteCallback(ResumePresenter presenter, View view, String sectionSeq) {
        this.presenter = presenter;
        this.view = view;
        this.sectionSeq = sectionSeq;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.deleteSectionSeqSuccess(view, sectionSeq);
        }
    }

}
