/*
 * Declares the two sides of the visitor screen. The Presenter is asked for visit counts and
 * visitor lists, and to delete visit history, for either a user id or a media id. The View
 * receives the counts, the pages of visitors and the outcome of each delete. VisitorFragment
 * implements View and drives a VisitorPresenter through these calls.
 */
package com.belnevia.solrifen.plus.ui.visitor;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.Visitor;

import java.util.List;

public interface VisitorContract {

    interface Presenter extends IBasePresenter<View> {

        void getStatistic(String userId);

        void getVisitorList(String userId, long ignoredVisitCount);

        void delVisitorHistory(String adcId, long customVisitTime);

        void getMediaStatistic(String mediaId);

        void getMediaVisitorList(String mediaId, int pageNo, int pageSize);

        void delMediaVisit(String mediaId);
    }

    interface View extends IBaseView {

        void showStatistic(Statistic statistic);

        void showVisitorList(List<Visitor> visitors, long ignoredVisitCount);

        void delHistorySuccess();

        void delHistoryFail(String state);

        void showMediaStatistic(long visit);

        void showMediaVisitorList(List<Visitor> visitors);

        void showVisitResult();
    }

}
