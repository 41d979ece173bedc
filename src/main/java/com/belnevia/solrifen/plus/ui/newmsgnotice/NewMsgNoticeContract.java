/*
 * Pairs the presenter and the view for the message-notification settings screen: the presenter
 * loads and saves a MsgNoticeState, and the view displays it or hears that saving succeeded.
 */
package com.belnevia.solrifen.plus.ui.newmsgnotice;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.MsgNoticeState;

public interface NewMsgNoticeContract {

    interface Presenter extends IBasePresenter<View> {

        void setMsgNoticeState(MsgNoticeState msgNoticeState);

        void getMsgNoticeState();
    }

    interface View extends IBaseView {

        void setMsgNoticeStateSuccess();

        void showMsgNoticeState(MsgNoticeState msgNoticeState);
    }
}
