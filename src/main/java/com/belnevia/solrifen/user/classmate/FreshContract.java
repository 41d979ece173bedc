/*
 * Defines the contract between a view and a presenter for fresh items: the presenter loads an item
 * by id or sends a top request from a key-value map, and the view receives the loaded item with a
 * tag or the result type.
 */
package com.belnevia.solrifen.user.classmate;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.Map;

public interface FreshContract {
    interface View extends IBaseView {

        void showFreshDetail(FreshItem freshItem, String tag);

        void showTopResult(String type);

    }

    interface Presenter extends IBasePresenter<View> {

        void getFreshDetail(String id);

        void topFresh(Map<String, Object> data);

    }
}
