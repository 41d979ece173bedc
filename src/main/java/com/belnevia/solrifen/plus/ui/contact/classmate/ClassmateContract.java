package com.belnevia.solrifen.plus.ui.contact.classmate;

import com.belnevia.solrifen.plus.model.Academy;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

/**
 * 通讯录-找同学: academies for the academy/major picker, and pages of classmates filtered by grade,
 * academy, major, sex and keyword.
 */
public interface ClassmateContract {

    interface Presenter extends IBasePresenter<View> {
        void getAcademy();

        /**
         * Arguments in the order UserApi.getClassmates takes them: grade, academy, major, sex,
         * keyword, then the offset (the number of classmates already shown); 20 per page.
         */
        void getClassmates(String grade, String academy, String major, String sex, String keyword, int offset);
    }

    interface View extends IBaseView {
        void initAcademy(List<Academy> academies);

        void showClassmates(List<UserComplete> classmates);
    }
}
