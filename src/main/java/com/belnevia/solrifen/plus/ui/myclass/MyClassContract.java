package com.belnevia.solrifen.plus.ui.myclass;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * My class contract, current interface for {@link MyClassFragment} and its presenter
 */
public interface MyClassContract {
    interface View extends IBaseView {
        /**
         * Show class user list.
         *
         * @param userCompleteList the userComplete list
         */
        public void showClassUserList(List<UserComplete> userCompleteList);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * Requests the members of the given class; the results are meant to reach
         * View.showClassUserList.
         */
        public void getClassUserList(String classId);
    }
}
