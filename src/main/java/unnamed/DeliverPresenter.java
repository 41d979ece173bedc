/*
 * Presenter for job delivery records. getJobs requests the given page with a fixed page size of 20
 * and hands the response to a JobsSubscriber bound to this presenter. Both static accessors return
 * the same mBaseView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.record.deliver.DeliverContract;

public class DeliverPresenter extends BasePresenter2<DeliverContract.View> implements DeliverContract.Presenter {
    public DeliverPresenter(@NonNull DeliverContract.View view) {
        this.mBaseView = view;
    }

    // Static access to the attached view for callbacks living outside this class
    public static IBaseView getBaseView(DeliverPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getAttachedView(DeliverPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getJobs(int page) {
        makeRequest(mBaseJobApi.getJobDeliver(page, 20), new JobsSubscriber(this));
    }
}
