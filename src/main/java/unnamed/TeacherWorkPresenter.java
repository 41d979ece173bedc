/*
 * A presenter for the teacher work contract that only stores the given view in mBaseView for
 * BasePresenter2.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkContract;

public class TeacherWorkPresenter extends BasePresenter2<TeacherWorkContract.View> implements TeacherWorkContract.Presenter {
	public TeacherWorkPresenter(@NonNull TeacherWorkContract.View baseView) {
		mBaseView = baseView;
	}
}
