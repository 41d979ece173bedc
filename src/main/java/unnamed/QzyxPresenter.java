package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxContract;

/**
 * 求职意向
 */
public class QzyxPresenter extends BasePresenter2<QzyxContract.View> implements QzyxContract.Presenter {

    public QzyxPresenter(@NonNull QzyxContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getJobIntent() {
        makeRequest(mBaseJobApi.getJobIntent(), new JobIntentObserver(this));
    }

    @Override
    public void updateJobIntent(JsonObject params) {
        makeRequest(mBaseJobApi.updateJobIntent(params), new UpdateJobIntentObserver(this));
    }
}
