/*
 * Subscriber that passes each user care list to the home presenter's view through
 * showUserCareDataNew and drops it when the view is null; errors go to ApiErrorSubscriber, since
 * no onError is overridden here.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserCareData;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeContract;

import java.util.List;

/**
 * "userCareData" 观察者
 */

public class TeacherHomeUserCareObserver extends ApiErrorSubscriber<List<UserCareData>> {

    public final TeacherHomePresenter presenter;

    public TeacherHomeUserCareObserver(TeacherHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserCareData> data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showUserCareDataNew(data);
        }
    }

}
