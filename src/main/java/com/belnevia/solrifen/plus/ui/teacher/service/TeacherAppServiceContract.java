/*
 * Contract for the teacher app centre. The presenter fetches category groups and exposes a cached
 * copy, and the view receives the groups to render.
 */
package com.belnevia.solrifen.plus.ui.teacher.service;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

/**
 * 应用中心契约类
 */

public interface TeacherAppServiceContract {

    interface View extends IBaseView {
        void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategoryList);
    }

    interface Presenter extends IBasePresenter<View> {
        void getAppGroupByCategoryList();

        List<AppGroupByCategory> getCachedGroupByCategory();
    }
}
