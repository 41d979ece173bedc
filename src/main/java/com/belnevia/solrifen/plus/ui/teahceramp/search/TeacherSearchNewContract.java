/*
 * Declares the two sides of the teacher search screen. View receives results and errors, and
 * Presenter takes the user's requests, with IBasePresenter typed to this View. Every request
 * method returns void, so results come back through View callbacks such as showSearchResult.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

public interface TeacherSearchNewContract {

    interface View extends IBaseView {

        void showSearchHistory(List<String> searchs);

        void clearSearchHistorySuccess();

        void showSearchResult(BoyaSearchResult data, String key);

        void showPersonalDataResult(List<HomePageCareData> homePageCareDataList,String key);

        void showHeadLinesResult(HeadlinePageDatas headlinePageDatas, String table);

        void showPeopleAsk(List<HotQuestion> hotQuestions);

        /**
         * Error path for getPeopleAsk. The View has no matching error callback for the other
         * requests.
         */
        void getPeopleAskError(Throwable e);
    }

    interface Presenter extends IBasePresenter<View> {

        void getSearchHistory();

        void clearSearchHistory();

        void search(String search);

        void saveSearchHistory(List<String> searchs);

        void getPeopleAsk();
    }
}
