/*
 * Passes a loaded ClassmateCircleBean unchanged to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

public class ClassmateCircleSubscriber extends ApiErrorSubscriber<ClassmateCircleBean> {
    public final ClassmateCirclePresenter presenter;

    public ClassmateCircleSubscriber(ClassmateCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(ClassmateCircleBean data) {
        // Results that arrive while mBaseView is null are ignored.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showClassmateCircleData(data);
        }
    }
}
