/*
 * Declares the two sides of the own-items list screen: a presenter that loads the list, reads the
 * coin score, polishes, takes items off shelf and deletes them, and a view that is told each
 * outcome.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taomylist;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.TodayTao;

import java.util.List;

/**
 * 把要实现的功能方法放到对应的Contract里统一管理。
 */

public interface TaoMyListContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * Both calls in the fragment pass 0L, on the first load and on the reload after a polish.
         */
        void getMyTaoList(long wid);
        void getScore();
        void polishTao(String wid);
        void outShelf(TodayTao wid);
        void delTao(TodayTao wid);
    }

    interface View extends IBaseView {
        void showMyTaoList(List<TodayTao> todayTaosList);
        void showScore(int score);
        void showPolishSuccess();
        void outShelfSuccess(TodayTao todayTao);
        void delTaoSuccess(TodayTao todayTao);
    }
}
