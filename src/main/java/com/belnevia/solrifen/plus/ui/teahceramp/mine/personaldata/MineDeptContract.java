/*
 * Contract for the member-list fragment: the presenter adds nothing beyond its base type, and the
 * success callback passes back the keyword so the view can tell a search result from the plain
 * list.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;

public interface MineDeptContract {

    interface Presenter extends IBasePresenter<View> {
    }

    interface View extends IBaseView {
        void getContactDataSuccess(ColleaguesDatas data, String keyWord);

        void getContactDataError();
    }
}
