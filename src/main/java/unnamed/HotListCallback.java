/*
 * Passes a successful hot-list response to the presenter's view through showHotList, and drops it
 * when the presenter's mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

public class HotListCallback extends ApiErrorSubscriber<UserHotListVo> {

    public final ClassmateCirclePresenter presenter;

    public HotListCallback(ClassmateCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UserHotListVo userHotListVo) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showHotList(userHotListVo);
        }
    }
}
