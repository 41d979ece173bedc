/*
 * Pairs the view and presenter of a school screen: the presenter's requests for paged campus users
 * or searched media lead to results that come back through the matching view display methods.
 */
package com.belnevia.solrifen.plus.ui.contact.school;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

public interface SchoolContract {
    interface View extends IBaseView {
        void showCampusMedia(List<UserComplete> items);

        void showMediaList (List<FocusMedia> items, boolean isNextPage);
    }

    interface Presenter extends IBasePresenter<View> {
        void getCampusMedia(int pageNo);

        void getMediaList (String mediaType, String searchKey, int pageNo, int viewId);
    }
}
