/*
 * After a job favorite is deleted, passes the Job captured at construction to
 * deleteJobFavoriteSuccess on the collect view, unless mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.record.collect.CollectContract;

public class JobFavoriteDeleteSubscriber extends ApiErrorSubscriber<Object> {
  @Override
  public void onNextDo(Object obj) {
    if (presenter.mBaseView != null) {
      presenter.mBaseView.deleteJobFavoriteSuccess(job);
    }
  }

  public final CollectPresenter presenter;
  public final Job job;
  public JobFavoriteDeleteSubscriber(CollectPresenter presenter, Job job) {
    this.presenter = presenter;
    this.job = job;
  }
}
