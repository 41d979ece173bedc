/*
 * Pairs the teacher home page view with its presenter: the presenter blacklists an id or fetches
 * the blacklist, then answers through addBlackSuccess or showBlackList.
 */
package com.belnevia.solrifen.plus.ui.teacher.homepage;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

public interface HomePageTeacherContract {

    interface View extends IBaseView {
        void addBlackSuccess();

        void showBlackList(List<String> list);
    }

    interface Presenter extends IBasePresenter<View> {

        void addBlackList(String id);

        void getBlackList();
    }

}
