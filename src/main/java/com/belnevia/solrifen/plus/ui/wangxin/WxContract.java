package com.belnevia.solrifen.plus.ui.wangxin;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;

/**
 * 旺信会话页: the school's discover settings (what the search header offers) and the inner-info
 * (站内信 / media) messages pulled from the server into the conversation list.
 */
public interface WxContract {

    interface Presenter extends IBasePresenter<View> {
        void getDiscover();

        void getInnerInfoFromServer();
    }

    interface View extends IBaseView {
        void initDiscover(Discover discover);
    }
}
