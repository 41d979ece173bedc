/*
 * Declares the view and presenter pair for a user's profile-detail screen: the presenter loads the
 * signed-in user's page, another user's page or user info, and the view receives the finished
 * UserComplete.
 */
package com.belnevia.solrifen.user.homepage.data;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.Map;

public interface HomePageDataContract {

    interface Presenter extends IBasePresenter<View> {
        void getMyMainPage();
        void getMainPage(Map<String, String> userId);
        void getUserInfo(String userId);
    }

    interface View extends IBaseView {
        void showUserInfo(UserComplete userInfo);
    }

}
