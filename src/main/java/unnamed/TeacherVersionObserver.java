/*
 * Passes a successfully fetched list of app groups by category to
 * TeacherVersionUtils.refreshAppCache, together with the teacher-version flag fixed when this
 * observer was created.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import java.util.List;

public final class TeacherVersionObserver extends ApiErrorSubscriber<List<AppGroupByCategory>> {
    public final boolean isTeacherVersion;

    public TeacherVersionObserver(boolean isTeacherVersion) {
        this.isTeacherVersion = isTeacherVersion;
    }

    @Override
    public void onNextDo(List<AppGroupByCategory> appGroupByCategories) {
        TeacherVersionUtils.refreshAppCache(appGroupByCategories, isTeacherVersion);
    }
}
