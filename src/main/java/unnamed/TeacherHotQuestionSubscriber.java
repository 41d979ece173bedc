/*
 * Hands a received list of hot questions to the teacher home view's showYouWantKnow, skipping the
 * call while the presenter's view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeContract;

import java.util.List;

public class TeacherHotQuestionSubscriber extends ApiErrorSubscriber<List<HotQuestion>>{
    public final TeacherHomePresenter presenter;

    public TeacherHotQuestionSubscriber(TeacherHomePresenter presenter){ this.presenter = presenter; }

    public void onNextDo(List<HotQuestion> list){
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showYouWantKnow(list);
        }
    }
}
