/*
 * Pairs a presenter and a view for a user home page: the presenter exposes requests for profile
 * data, statistics, fresh-item lists, follow, reward and privacy settings, and the view receives
 * each result through a matching show or callback method.
 */
package com.belnevia.solrifen.user.homepage;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;
import java.util.Map;

public interface HomePageContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * Parameters travel as a string map, so the caller sets the keys.
         */
        void getMainPage(Map<String, String> map);

        void getStatistic(String userId);

        void getMyMainPage();

        void getMyStatistic();

        void getUserFreshList(String value, int type, long time);

        void focus(Map<String, String> map);

        void reward(Map<String, String> map);

        /**
         * The outcome arrives as either isUpdateConcealSucess or isUpdateConcealFail with an error
         * message.
         */
        void updateConceal(String operate, String homePage);

        void checkIsConceal(String userId);

    }

    interface View extends IBaseView {

        void showStatistic(Statistic statistic);

        void showUserInfo(UserComplete mNumUserComplete);

        void showFocus(boolean focus, String tip);

        void showReward(boolean focus, String tip);

        void isUpdateConcealFail(String errorMessage);

        void isUpdateConcealSucess();

        void showIsConceal(boolean tip);

        void showUserFreshList(List<FreshItem> freshItemList);
    }
}
