/*
 * Declares the conversation list's view and presenter pair: the presenter loads Discover data and
 * refreshes conversations, and the view receives the result through initDiscover.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongconlist;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;

public interface RongConListContract {
    interface View extends IBaseView {
        void initDiscover(Discover discover);
    }

    interface Presenter extends IBasePresenter<View> {
        void getDiscover();
        void refreshConversationList();
        void getInnerInfoFromServer();
    }
}
