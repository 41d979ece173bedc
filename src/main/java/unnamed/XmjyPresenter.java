package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyContract;

/**
 * 项目经验 (resume section 5)
 */
public class XmjyPresenter extends BasePresenter2<XmjyContract.View> implements XmjyContract.Presenter {

    public XmjyPresenter(@NonNull XmjyContract.View mBaseView) {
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
        public final XmjyPresenter presenter;

        public UpdateObserver(XmjyPresenter presenter) {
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
