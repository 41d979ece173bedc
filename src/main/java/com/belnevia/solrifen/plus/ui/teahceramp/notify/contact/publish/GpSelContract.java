/*
 * Declares the callbacks a group-selection view receives after a group query, and a presenter
 * bound to that view that declares no methods of its own.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

/**
 * 群组选择协议
 */

public interface GpSelContract {

    interface View extends IBaseView {

        void queryGroupSuccess(SearchGroupData data);

        void queryGroupError();
    }

    interface Presenter extends IBasePresenter<View> {


    }
}
