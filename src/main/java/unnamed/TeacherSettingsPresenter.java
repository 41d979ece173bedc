/*
 * Presenter for the teacher settings screen that only stores its view in mBaseView, inherited from
 * BasePresenter2; the constructor's view parameter is annotated as non-null.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.TeacherSettingsContract;

public class TeacherSettingsPresenter extends BasePresenter2<TeacherSettingsContract.View> implements TeacherSettingsContract.Presenter {

    public TeacherSettingsPresenter(@NonNull TeacherSettingsContract.View baseView) {
        mBaseView = baseView;
    }
}
