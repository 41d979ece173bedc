/*
 * Passes the teacher home display items to the view's showHomeDisplayItem, skipping them when
 * mBaseView is null; errors are left to ApiErrorSubscriber, since onError is not overridden.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeContract;

import java.util.List;

public class TeacherHomeDisplaySubscriber extends ApiErrorSubscriber<List<HomeDisplayItemInfo>> {
    public final TeacherHomePresenter presenter;

    public TeacherHomeDisplaySubscriber(final TeacherHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(final List<HomeDisplayItemInfo> list) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showHomeDisplayItem(list);
        }
    }
}
