/*
 * Passes a fetched teacher list to the presenter's view, skipping the call when the view is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherContract;

import java.util.List;

public class TeacherListObserver extends ApiErrorSubscriber<List<UserComplete>> {
    public final TeacherPresenter presenter;

    public TeacherListObserver(TeacherPresenter teacherPresenter) {
        presenter = teacherPresenter;
    }

    @Override
    public void onNextDo(List<UserComplete> userCompleteList) {
        if (presenter.mBaseView != null) {
            // The list is passed on as received, including when it is empty.
            presenter.mBaseView.showTeacher(userCompleteList);
        }
    }
}
