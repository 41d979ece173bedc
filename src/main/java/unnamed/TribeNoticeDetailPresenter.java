/*
 * Presenter for the tribe-notice detail screen. getDetail sends the notice request for the given
 * mail id through makeRequest, with a TribeNoticeDetailSubscriber bound to this presenter. Both
 * static helpers return the stored view, typed as IBaseView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.TribeNoticeDetail.TribeNoticeDetailContract;

public class TribeNoticeDetailPresenter extends BasePresenter2<TribeNoticeDetailContract.View> implements TribeNoticeDetailContract.Presenter {

    public TribeNoticeDetailPresenter(@NonNull TribeNoticeDetailContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public static IBaseView viewOf(TribeNoticeDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewOf(TribeNoticeDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getDetail(String mailId) {
        makeRequest(mRongImApi.getTribeNoticeDetail(mailId), new TribeNoticeDetailSubscriber(this));
    }
}
