package com.belnevia.solrifen.plus.ui.contact.contact;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * 通讯录：常用联系人、发现入口、关注数和关注的人
 */
public interface ContactContract {

    interface Presenter extends IBasePresenter<View> {
        void getFrequentContacts(boolean isSearchMode);

        void getDiscover();

        void getMyFocusMediaCount(String userId);

        void getFollowers(int pCurrent);

        void getStatistic();

        void getNewestFrequentContactsUserInfo(List<UserComplete> results);
    }

    interface View extends IBaseView {
        void showFrequentContacts(List<UserComplete> list, boolean isSearchMode);

        void showDiscover(Discover discover);

        void showMyFocusMediaCount(Integer count);

        void showStatistic(Statistic statistic);

        void showFollowers(List<UserComplete> list);
    }
}
