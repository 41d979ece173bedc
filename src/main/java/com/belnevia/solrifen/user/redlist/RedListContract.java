/*
 * Defines what a red-list presenter accepts: loading the list, liking an entry by position, mode
 * and user id, and loading yesterday's list. It also defines the view callbacks that show a loaded
 * list, a like or yesterday's list.
 */
package com.belnevia.solrifen.user.redlist;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.UserHotListVo;

public interface RedListContract {

    interface Presenter extends IBasePresenter<View> {

        void getHotList(boolean refresh);

        void doRedListLike(int position, boolean isYesterday, String userId, String headFlag);

        void getYesterdayHotList();
    }

    interface View extends IBaseView {

        void showHotlist(UserHotListVo userVo);

        void showLike(int position, String flagHead);

        void showYesterdayHotlist(UserHotListVo userHotListVo);
    }
}
