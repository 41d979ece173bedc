package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlContract;

/**
 * 校内奖励 (resume section 7)
 */
public class XnjlPresenter extends BasePresenter2<XnjlContract.View> implements XnjlContract.Presenter {

    public XnjlPresenter(@NonNull XnjlContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void update(JsonObject data) {
        makeRequest(mBaseJobApi.updateResume(data), new UpdateObserver(this));
    }

    /**
     * Tells the view that the section was saved.
     */
    public static class UpdateObserver extends ApiErrorSubscriber<Object> {
        public final XnjlPresenter presenter;

        public UpdateObserver(XnjlPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(Object o) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.updateSuccess();
            }
        }
    }
}
