/*
 * Pairs a search-result view with a presenter that processes group authorisation requests; the
 * view's four callbacks match those the search fragment implements.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.NoteBean;

import java.util.List;

public interface NoticeSearchMoreContract {

    interface View extends IBaseView {

        void onSearchSuccess(String keyword, List<NoteBean> data);

        void onSearchFail(String keyword);

        void onApplyAuthSuccess(long groupId);

        void onProcessAuthSuccess(String groupId, int state, int process_type);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * The view reports the outcome through onProcessAuthSuccess.
         */
        void processApplyAuth(String id, int auth, int state);

    }
}
