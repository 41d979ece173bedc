/*
 * Pairs the guide detail presenter and view: the presenter is asked for the answer to a question
 * and delivers the result to the view through showQuestionAnswer.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;

public interface GuideDetailContract {
    interface Presenter extends IBasePresenter<GuideDetailContract.View>{


        void getQuestionAnswer(String question);

    }

    interface View extends IBaseView {


        void showQuestionAnswer(BoyaSearchResult result);
    }


}
