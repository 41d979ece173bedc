/*
 * Defines the presenter and view pair for the headline search-more screen; the view receives each
 * page of headline results together with a string argument.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;

public interface HeadLineSearchMoreContract {

    interface Presenter extends IBasePresenter<View> {

    }


    interface  View extends IBaseView{
        void showHeadLinesResult(HeadlinePageDatas datas, String println);
    }

}
