/*
 * Presenter for the maker's sold list: each contract method starts one request from the inherited
 * maker API through makeRequest, paired with a dedicated observer that receives this presenter.
 * The order operations also hand the order id to their observers. The numbered static accessors
 * all return the same view field, for use by those observer classes.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListContract;

public class MakerSoldListPresenter extends BasePresenter2<MakerSoldListContract.View> implements MakerSoldListContract.Presenter {

    public MakerSoldListPresenter(MakerSoldListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    // 供回调类访问 mBaseView
    public static IBaseView getBaseView1(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView5(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView6(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView7(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView8(MakerSoldListPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Page number and size reach the API unchanged; no range check is made here.
     */
    @Override
    public void getMakerSellerList(int pageNumber, int pageSize) {
        makeRequest(mBaseMakerApi.getMakerSellerList(pageNumber, pageSize),
                new MakerSoldListObserver(this));
    }

    /**
     * Accept and reject differ only in the API call and the observer class; both pass orderId to
     * the API and to the observer.
     */
    @Override
    public void acceptSellerOrder(String orderId) {
        makeRequest(mBaseMakerApi.acceptSellerOrder(orderId),
                new AcceptSellerOrderObserver(this, orderId));
    }

    @Override
    public void rejectSellerOrder(String orderId) {
        makeRequest(mBaseMakerApi.rejectSellerOrder(orderId),
                new RejectSellerOrderObserver(this, orderId));
    }

    /**
     * Takes no arguments; the pending count comes back only through MakerPendingNumObserver.
     */
    @Override
    public void getMakerPendNum() {
        makeRequest(mBaseMakerApi.getMakerPendNum(),
                new MakerPendingNumObserver(this));
    }
}
