/*
 * Pairs the search screen's view and presenter. The presenter fetches popular questions, search
 * history and search results, and the view receives each one through its matching show callback.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.model.HotQuestion;

import java.util.List;

public interface TeacherSearchContract {

    interface View extends IBaseView {

        void showPeopleAsk(List<HotQuestion> questions);

        void showSearchHistory(List<String> keywords);

        /**
         * The keyword comes back with the result so the view can highlight it and build its local
         * service matches.
         */
        void showSearchResult(BoyaSearchResult result, String keyword);

        void clearSearchHistorySuccess();
    }

    interface Presenter extends IBasePresenter<TeacherSearchContract.View> {

        void getPeopleAsk();

        void search(String keyword);

        /**
         * Takes the whole ordered history list, not a single new keyword.
         */
        void saveSearchHistory(List<String> keywords);

        void getSearchHistory();

        void clearSearchHistory();
    }
}
