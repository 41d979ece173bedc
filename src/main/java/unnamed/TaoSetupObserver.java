/*
 * Sends the loaded setup data to the publish view through showTaoSetup, skipping the call when the
 * presenter's mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;
import com.belnevia.solrifen.user.bean.SetupBean;

public class TaoSetupObserver extends ApiErrorSubscriber<SetupBean> {
    public final TaoPublishPresenter presenter;

    public TaoSetupObserver(TaoPublishPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onNextDo(SetupBean setupBean) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showTaoSetup(setupBean);
        }
    }
}
