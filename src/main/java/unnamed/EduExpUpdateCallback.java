package unnamed;

import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlContract;

/**
 * Tells the education edit view that the resume was saved.
 */
public class EduExpUpdateCallback extends ApiErrorSubscriber<Object> {
    public final EduExpPresenter presenter;

    public EduExpUpdateCallback(EduExpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.updateSuccess();
        }
    }
}
