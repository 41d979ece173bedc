/*
 * Refreshes the recently used services group in the teacher service fragment. It loads a fresh
 * list and gives it to the matching grid adapter. When no such adapter exists but recent services
 * do, it rebuilds all groups from the presenter's cached category data.
 */
package unnamed;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teacher.service.TeacherAppServiceFragment;
import com.belnevia.solrifen.plus.ui.teacher.service.adapter.TeacherAppGridViewAdapter;

import java.util.List;

public class TeacherRecentServiceRefresher implements Runnable {
    public final TeacherAppServiceFragment fragment;

    public TeacherRecentServiceRefresher(TeacherAppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Returns early when the adapter list or the category container is not set up yet, so
        // nothing is touched.
        if (fragment.mAppGridViewAdapterList == null || fragment.llServiceCategoryContainer == null) {
            return;
        }

        List<AppService> newList = ApplicationOpenHelper.getRecentUseServiceList(8);
        boolean flag = false;
        for (TeacherAppGridViewAdapter adapter : fragment.mAppGridViewAdapterList) {
            // Only the first adapter with this group id is updated.
            if (adapter.getGroupId().equals("RecentUseServiceList")) {
                adapter.setListInfo(newList);
                flag = true;
                break;
            }
        }

        // No recent-use group shown yet: rebuild the groups so it appears
        if (!flag && !newList.isEmpty()) {
            fragment.showAppGroupByCategory(fragment.presenter.getCachedGroupByCategory());
        }

    }
}
