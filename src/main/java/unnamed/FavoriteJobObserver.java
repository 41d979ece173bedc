/*
 * Once the favourite request emits, tells the job detail view that the job was favourited,
 * skipping the call if the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailContract;

public class FavoriteJobObserver extends ApiErrorSubscriber<Object> {
    public final JobDetailPresenter presenter;

    public FavoriteJobObserver(JobDetailPresenter jobDetailPresenter){
        presenter = jobDetailPresenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.favoriteJobSuccess();
        }
    }
}
