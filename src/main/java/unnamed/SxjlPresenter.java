package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlContract;

/**
 * 实习经历 (resume section 3)
 */
public class SxjlPresenter extends BasePresenter2<SxjlContract.View> implements SxjlContract.Presenter {

    public SxjlPresenter(@NonNull SxjlContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getIntern() {
        makeRequest(mBaseJobApi.getResume("3"), new InternObserver(this));
    }

    @Override
    public void update(JsonObject data) {
        makeRequest(mBaseJobApi.updateResume(data), new SxjlUpdateSubscriber(this));
    }

    /**
     * Hands the internships of the resume section to the view.
     */
    public static class InternObserver extends ApiErrorSubscriber<ResumeAll> {
        public final SxjlPresenter presenter;

        public InternObserver(SxjlPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(ResumeAll all) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.initIntern(all.getInterns());
            }
        }
    }
}
