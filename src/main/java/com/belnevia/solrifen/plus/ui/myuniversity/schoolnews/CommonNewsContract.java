/*
 * Pairs a view that shows a list of FreshItem entries with a presenter that fetches news for a
 * circle id and a time value.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.schoolnews;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

public interface CommonNewsContract {
    interface View extends IBaseView {
        void showFreshList(List<FreshItem> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void getNewsList(String circleId, long timeValue);
    }
}
