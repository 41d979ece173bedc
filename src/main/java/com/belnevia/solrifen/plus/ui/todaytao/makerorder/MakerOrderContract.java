/*
 * Pairs a view and a presenter for ordering one product: the presenter loads product details by id
 * or creates an order from a product id and quantity, and the view receives the details or the new
 * order id.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorder;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerDetail;

public interface MakerOrderContract {

    interface View extends IBaseView {
        // 下单成功
        void createOrderSuccess(String id);

        // 展示商品详情
        void showMakerDetail(MakerDetail makerDetail);
    }

    interface Presenter extends IBasePresenter<View> {
        // 创建订单
        void buyerCreateOrder(String productId, int quantity);

        // 获取商品详情
        void getMakerDetail(String id);
    }
}
