/*
 * Presenter that sends an updated resume JSON through the job API's updateResume call and lets
 * UpdateSuccessObserver handle the result. The two static accessors both return the same mBaseView
 * field, so callers holding only the presenter can reach its view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdContract;

public class ResumeUpdatePresenter extends BasePresenter2<XnhdContract.View> implements XnhdContract.Presenter {

    public ResumeUpdatePresenter(@NonNull XnhdContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public static IBaseView getBaseViewFirst(ResumeUpdatePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewSecond(ResumeUpdatePresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void update(JsonObject resume) {
        this.makeRequest(mBaseJobApi.updateResume(resume), new UpdateSuccessObserver(this));
    }
}
