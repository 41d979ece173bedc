/*
 * Declares the view callbacks for group building and member adding results, plus an empty
 * presenter contract bound to that view.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface GpBuildContract {
    interface View extends IBaseView {
        void buildGroupSuccess(Object groupId);

        void addMemberSuccess();

        void buildGroupError();

        void addMemberError();

    }

    interface Presenter extends IBasePresenter<View> {

    }
}
