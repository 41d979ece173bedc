/*
 * Pairs the inner-info view, which receives InnerInfo lists to display, with a presenter that
 * reads them from the local database starting at a given offset.
 */
package com.belnevia.solrifen.plus.ui.innerinfo;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.List;

public interface InnerInfoContract {
    interface View extends IBaseView {
        void showInnerInfo(List<InnerInfo> innerInfoList);
    }

    interface Presenter extends IBasePresenter<View> {
        void getInnerInfoFromDB(int startPosition);
    }
}
