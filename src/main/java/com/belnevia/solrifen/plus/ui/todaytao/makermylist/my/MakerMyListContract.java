/*
 * Declares the paired callbacks for the user's own maker product list: the presenter loads pages
 * of products and deletes by product id, and reports each result back to the view.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.my;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MakerMyListBean;

import java.util.List;

public interface MakerMyListContract {
    interface View extends IBaseView {

        void showDelMakerResult(String productId, boolean success, String msg);

        void showMakerMyList(List<MakerMyListBean> list);

    }

    interface Presenter extends IBasePresenter<MakerMyListContract.View> {
        void delMaker(String productId);
        void getMakerMyList(int rows);
    }
}
