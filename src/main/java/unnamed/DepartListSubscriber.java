/*
 * Passes a loaded department list to the teacher view through showDeportVo, and drops it when the
 * presenter holds no view; errors are left to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.DepartVo;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherContract;

import java.util.List;

public class DepartListSubscriber extends ApiErrorSubscriber<List<DepartVo>> {

    public final TeacherPresenter teacherPresenter;

    public DepartListSubscriber(TeacherPresenter teacherPresenter) {
        this.teacherPresenter = teacherPresenter;
    }

    @Override
    public void onNextDo(List<DepartVo> s) {
        if (teacherPresenter.mBaseView != null){
            teacherPresenter.mBaseView.showDeportVo(s);
        }

    }

}
