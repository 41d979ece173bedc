package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import java.util.List;

/**
 * Hands the List<BannerBean> loaded for the teacher home to its view, while the view is still attached.
 */
public class BannerCallback extends ApiClient2.Callback2<List<BannerBean>> {
    public final TeacherMainPresenter presenter;

    public BannerCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerBean> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBanner(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onGetBannerError();
        }
    }
}
