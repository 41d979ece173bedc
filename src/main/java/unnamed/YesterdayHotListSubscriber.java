/*
 * Passes a successful hot-list response to the presenter's view through showYesterdayHotList.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

public class YesterdayHotListSubscriber extends ApiErrorSubscriber<UserHotListVo> {

    public final ClassmateCirclePresenter presenter;

    public YesterdayHotListSubscriber(ClassmateCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(UserHotListVo result) {
        // When the presenter has no view, the result is dropped without error.
        if (presenter.mBaseView != null)
            presenter.mBaseView.showYesterdayHotList(result);
    }
}
