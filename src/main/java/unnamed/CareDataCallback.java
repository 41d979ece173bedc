/*
 * Receives the home-page follow data result and passes it to the teacher main view: a success
 * shows the list and a failure reports an error.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

/**
 * 获取关注数据
 */
public class CareDataCallback extends ApiClient2.Callback2<List<HomePageCareData>> {
    public final TeacherMainPresenter presenter;

    public CareDataCallback(TeacherMainPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {

        // The view is updated only when the presenter returns a non-null base view, so a result
        // that arrives with no view attached is dropped.
        if (TeacherMainPresenter.getBaseView12(presenter) != null) {
            ((TeacherMainContract.View) TeacherMainPresenter.getBaseView13(presenter)).onHomePageCareDataError();
        }
    }

    @Override
    public void onSuccess(final List<HomePageCareData> data) {
        // The list is passed on as is, including when it is empty.
        if (TeacherMainPresenter.getBaseView8(presenter) != null) {
            ((TeacherMainContract.View) TeacherMainPresenter.getBaseView9(presenter)).showHomePageCareData(data);
        }
    }
}
