/*
 * Search contract: the view gets onSearchSuccess with the searched key and its result data, or
 * onSearchFail with a message.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;

public interface AcceptorSearchContract {
    interface Presenter extends IBasePresenter<View> { }
    interface View extends IBaseView {
        /**
         * The key comes back with the data, so an implementation can match the result to the query
         * it belongs to.
         */
        void onSearchSuccess(String key, SearchContactData data);
        void onSearchFail(String msg);
    }
}
