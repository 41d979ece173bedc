/*
 * Presenter for a group notice screen. It requests notice pages of 20 by id and page number, and
 * group info by target id, each through makeRequest with an observer built on this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeContract;

public class TribeNoticePresenter extends BasePresenter2<TribeNoticeContract.View> implements TribeNoticeContract.Presenter {

    public TribeNoticePresenter(@NonNull TribeNoticeContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getTribeNotice(String id, int page) {
        makeRequest(mRongImApi.getTribeNoticeList(id, 20, page), new TribeNoticeObserver(this));
    }

    @Override
    public void getIsManager(String targetId) {
        // String.valueOf(Object) is used here, so a null targetId becomes the string "null".
        makeRequest(mRongImApi.getTribeInfo(String.valueOf(targetId)) ,new TribeManagerObserver(this));
    }
}
