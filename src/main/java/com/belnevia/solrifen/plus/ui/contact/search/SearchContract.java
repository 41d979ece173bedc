package com.belnevia.solrifen.plus.ui.contact.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * 搜人：同学、老师、校园号
 */
public interface SearchContract {

    interface Presenter extends IBasePresenter<View> {
        void getClassmates(String searchContent, int pageNumber);

        void getTeacher(String searchContent, int pageNumber);

        void getMedia(String searchContent, int pageNumber);

        void getDiscover();
    }

    interface View extends IBaseView {
        void showClassmates(List<UserComplete> classmates);

        void showTeacher(List<UserComplete> teachers);

        void showMedia(List<UserComplete> media);

        void showDiscover(Discover discover);
    }
}
