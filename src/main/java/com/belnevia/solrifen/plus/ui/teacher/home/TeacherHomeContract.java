/*
 * Declares the teacher home screen's contract: a Presenter bound to this View type with four
 * request methods, and a View with four display callbacks that take hot questions, care data, menu
 * items and a count of undone tasks.
 */
package com.belnevia.solrifen.plus.ui.teacher.home;

import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.model.UserCareData;

import java.util.List;

public interface TeacherHomeContract {

    interface View extends IBaseView {
        void showYouWantKnow(List<HotQuestion> hotQuestions);

        void showUserCareDataNew(List<UserCareData> userCareDatas);

        void showHomeDisplayItem(List<HomeDisplayItemInfo> itemInfos);

        void showUndoTaskDot(int size);
    }

    interface Presenter extends IBasePresenter<View> {
        void getYouWantKnow();

        void getUserCareDataNew();

        void getHomeDisplayItem();

        void getUndoTaskCount();
    }
}
