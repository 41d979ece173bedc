/*
 * Declares the view and presenter for one maker order's detail screen. The presenter loads the
 * order by id, runs seller actions (accept, reject, cancel, finish, delete), buyer cancellation,
 * and evaluation from a parameter map. The view receives the results: a status string for each of
 * the six actions, the order with the seller's name, or a bare evaluation callback.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerOrder;

import java.util.Map;

public interface MakerOrderDetailContract {

    interface View extends IBaseView {

        void showAcceptSellerOrder(String status);

        void showDelSellerOrder(String status);

        void showCancelsellerOrder(String status);

        void showFinishSellerOrder(String status);

        void showRejectSellerOrder(String status);

        void showCancelBuyerOrder(String status);

        void showMakerOrderDetail(MakerOrder makerOrder, String sellerName);

        void showEvaluateResult();
    }

    interface Presenter extends IBasePresenter<View> {

        void acceptSellerOrder(String id);

        void delSellerOrder(String id);

        void cancelSellerOrder(String id);

        void finishSellerOrder(String id);

        void rejectSellerOrder(String id);

        void cancelBuyerOrder(String id);

        void getMakerOrderDetail(String id);

        void evaluateOrder(Map<String, Object> params);

    }

}
