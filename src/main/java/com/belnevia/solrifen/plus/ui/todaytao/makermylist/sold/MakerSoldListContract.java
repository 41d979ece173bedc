/*
 * Declares the view and presenter callbacks for orders sold by the maker: paged loading, a
 * pending-order count, and accept or reject by order id, each answered on the view.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerOrder;

import java.util.List;

public interface MakerSoldListContract {
    interface View extends IBaseView {
        void showMakerSellerList(List<MakerOrder> list);

        /**
         * A count of zero or less removes the reminder header in the fragment.
         */
        void showMakerpendNum(int size);

        void showAcceptSellerOrder(String orderId);

        void showRejectSellerOrder(String orderId);
    }

    interface Presenter extends IBasePresenter<View> {
        void getMakerSellerList(int page, int rows);

        void getMakerPendNum();

        void acceptSellerOrder(String orderId);

        void rejectSellerOrder(String orderId);
    }
}
