package com.belnevia.solrifen.plus.ui.newtribenotice;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * 发布群通告: publish a notice (title and content) to a group.
 */
public interface NewTribeNoticeContract {

    interface Presenter extends IBasePresenter<View> {
        void publishTribeNotice(String tribeId, String title, String content);
    }

    interface View extends IBaseView {
        /** noticeId: what the server returned for the new notice. */
        void publishSuccess(String noticeId);

        void publishError();
    }
}
