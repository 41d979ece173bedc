/*
 * Presenter for the teacher contact list. It requests teachers and department data through
 * mBaseUserApi and hands each reply to its own observer, which receives this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherContract;

public class TeacherPresenter extends BasePresenter2<TeacherContract.View> implements TeacherContract.Presenter {

    public TeacherPresenter(@NonNull TeacherContract.View view) {
        mBaseView = view;
    }

    /**
     * The four static accessors below all return mBaseView as IBaseView.
     */
    public static IBaseView baseViewOf(TeacherPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewOf(TeacherPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekBaseView(TeacherPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekView(TeacherPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getTeacher(String title, int beginNumber) {
        // The first argument is null and the third a fixed 1000; title and beginNumber pass
        // through as given.
        makeRequest(mBaseUserApi.getTeacher(
                null, title, 1000, beginNumber),
                new TeacherListObserver(this));
    }

    @Override
    public void getDeportVo(String deportId){
        makeRequest(mBaseUserApi.getDeportVo(
                deportId),
                new DepartListSubscriber(this));
    }
}
