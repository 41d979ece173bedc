/*
 * View and presenter contract for the bought-orders list: the presenter fetches one page by page
 * number and size, and the view receives the resulting MakerOrder list.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.bought;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerOrder;

import java.util.List;

public interface MakerBoughtListContract {
    interface View extends IBaseView {

        void showMakerBuyerList(List<MakerOrder> makerOrderList);
    }

    interface Presenter extends IBasePresenter<View> {

        void getMakerBuyerList(int pageNo, int pageSize);
    }
}
