/*
 * Pairs the home maker list screen with its presenter: the presenter loads a page by number and
 * hands that page's makers to showHomeMakerList.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerlist;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Maker;

import java.util.List;

public interface MakerListContract {

    interface View extends IBaseView {

        void showHomeMakerList(List<Maker> makerList);
    }

    interface Presenter extends IBasePresenter<View> {

        void getHomeMakerList(int pageNum);
    }
}
