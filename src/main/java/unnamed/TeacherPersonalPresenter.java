package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalContract;

/**
 * Presenter of the teacher personal centre. The contract adds no requests, so it only stores the
 * view in the inherited mBaseView.
 */
public class TeacherPersonalPresenter extends BasePresenter2<TeacherPersonalContract.View> implements TeacherPersonalContract.Presenter {
    public TeacherPersonalPresenter(@NonNull TeacherPersonalContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
