/*
 * Contract for the app centre screen. The presenter loads category groups or returns cached ones,
 * and the view renders a list of category groups.
 */
package com.belnevia.solrifen.plus.ui.teacher.service;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

/**
 * apm 应用中心契约类
 */

public interface ApmAllServiceContract {

    interface View extends IBaseView {
        void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategoryList);
    }

    interface Presenter extends IBasePresenter<View> {
        void getAppGroupByCategoryList();
        List<AppGroupByCategory> getCachedGroupByCategory();
    }
}
