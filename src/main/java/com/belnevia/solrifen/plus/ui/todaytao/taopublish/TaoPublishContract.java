/*
 * Declares the publishing screen's contract as a pair of interfaces. Presenter is typed to View
 * through IBasePresenter and takes requests for categories, setup data, publishing, updating and
 * maker applications. View is an IBaseView with a show method for each kind of result.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taopublish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.user.bean.SetupBean;

import java.util.List;
import java.util.Map;

public interface TaoPublishContract {

    interface View extends IBaseView {
        void showTaoCategory(List<TaoCategory> taoCategoryList);

        void showPublishResult(CommonResult commonResult, String to);

        void showUpdateResult(CommonResult commonResult, String to);

        void showTaoSetup(SetupBean setupBean);

        void showApplyMakerResult(Object obj, String url);
    }

    interface Presenter extends IBasePresenter<View> {
        void getTaoCategory();

        /**
         * Both methods take the product fields as a key-to-value map.
         */
        void publishProduct(Map<String, Object> map);
        void updateProduct(Map<String, Object> map);

        void getTaoSetup();

        void applyMakerProduct(Map<String, Object> map);
    }
}
