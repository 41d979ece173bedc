/*
 * Delivers a search result to the guide detail presenter's view as a question answer.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.GuideDetailContract;

public class QuestionAnswerSubscriber extends ApiErrorSubscriber<BoyaSearchResult> {
    public final GuideDetailPresenter presenter;

    public QuestionAnswerSubscriber(GuideDetailPresenter guideDetailPresenter) {
        this.presenter = guideDetailPresenter;
    }

    @Override
    public void onNextDo(BoyaSearchResult boyaSearchResult) {
        // When the presenter has no view, the result is dropped without notice.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showQuestionAnswer(boyaSearchResult);
        }
    }
}
