/*
 * Pairs a view and a presenter for the saved-items list. The presenter loads a page or removes one
 * entry, and the view receives the loaded items or the position of the removed entry.
 */
package com.belnevia.solrifen.user.collect;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.bean.FreshCollectVo;

import java.util.List;

public interface CollectContract {
    interface View extends IBaseView {

        void showCollect(int position);

        void showCollectList(List<FreshCollectVo> beans);
    }

    interface Presenter extends IBasePresenter<CollectContract.View> {
        void getCollect(int position, String id, String type);

        void getCollectList(int i, long timeValue);
    }
}
