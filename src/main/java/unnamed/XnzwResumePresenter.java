/*
 * Presenter that sends resume update parameters to the job API and hands the response to
 * XnzwUpdateObserver. The two static accessors let other classes read the view without a field
 * reference.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwContract;

public class XnzwResumePresenter extends BasePresenter2<XnzwContract.View>
        implements XnzwContract.Presenter {

    public XnzwResumePresenter(@NonNull XnzwContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Both static accessors return the same mBaseView, which may be null.
     */
    public static IBaseView getViewForCheck(XnzwResumePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getViewForCall(XnzwResumePresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void update(JsonObject params) {
        makeRequest(mBaseJobApi.updateResume(params),
                new XnzwUpdateObserver(this));
    }
}
