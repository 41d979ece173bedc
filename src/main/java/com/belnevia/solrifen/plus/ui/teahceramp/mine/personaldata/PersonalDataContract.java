/*
 * MVP contract for the personal data screen: the presenter's single getUserCareData call ends
 * either in a list of UserCareData passed to the view or in an error callback.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.List;

/**
 * 个人数据
 */
public interface PersonalDataContract {

    interface View extends IBaseView {
        void showPersonalDtaResult(List<UserCareData> dataList);

        void onPersonalDtaError();
    }

    interface Presenter extends IBasePresenter<View> {
        void getUserCareData();

    }
}
