/*
 * MVP contract for the conversation list screen: the presenter fetches discovery data and
 * refreshes conversations, and the view only receives the Discover result.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.settings;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;

public interface AmpRongConListContract {

    interface View extends IBaseView {
        void initDiscover(Discover discover);
    }

    interface Presenter extends IBasePresenter<View> {
        void getDiscover();
        void refreshConversationList();
        void getInnerInfoFromServer();
    }
}
