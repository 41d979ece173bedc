/*
 * Hands the banner request's outcome to the teacher home screen's view: the list on success, an
 * error callback on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;

import java.util.List;

public class BannerObserver extends ApiClient2.Callback2<List<BannerBean>> {
    public final TeacherMainPresenter presenter;

    public BannerObserver(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerBean> data) {
        // A null view means the screen is no longer attached, so the result is dropped rather than
        // delivered.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBanner(data);
        }
    }

    @Override
    public void onError(Throwable reason) {
        // The error cause is not passed on; the view only learns that the banner load failed.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onGetBannerError();
        }
    }
}
