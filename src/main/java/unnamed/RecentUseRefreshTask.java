/*
 * Refreshes the recent-services group in ApmAllServiceFragment's list. It fetches the recent
 * services with argument 8 and either updates the group tagged RecentUseServiceList or inserts one
 * at the top. It then rebuilds the item decoration's labels and redisplays the presenter's cached
 * groups.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceFragment;

import java.util.HashMap;
import java.util.List;

public class RecentUseRefreshTask implements Runnable {
    public final ApmAllServiceFragment fragment;

    public RecentUseRefreshTask(final ApmAllServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Stops when the fragment has no activity or no list view, so nothing below touches an
        // unattached fragment.
        if (this.fragment.getActivity() == null || this.fragment.recyclerView == null) {
            return;
        }
        final List<AppService> recentUseServiceList = ApplicationOpenHelper.getRecentUseServiceList(8);
        if (recentUseServiceList != null && !recentUseServiceList.isEmpty()) {
            int i = -1;
            for (int j = 0; j < this.fragment.groupAdapter.getData().size(); ++j) {
                if (TextUtils.equals(this.fragment.groupAdapter.getData().get(j).getCategoryId(), "RecentUseServiceList")) {
                    i = j;
                    break;
                }
            }
            final AppGroupByCategory appGroupByCategory = new AppGroupByCategory("\u6700\u8fd1\u4f7f\u7528", recentUseServiceList);
            appGroupByCategory.setCategoryId("RecentUseServiceList");
            // i stays -1 when no group has that id, so the first refresh inserts at position 0 and
            // later ones update that group in place, keeping a single recent group.
            if (i >= 0) {
                this.fragment.groupAdapter.updateUseService(i, appGroupByCategory);
            }
            else {
                this.fragment.groupAdapter.addUseService(0, appGroupByCategory);
            }
        }
        final HashMap<Integer, String> keys = new HashMap<Integer, String>();
        // Only groups with at least one app get a label, keyed by adapter position; e.g. [recent
        // (3 apps), empty, other (2)] gives keys 0 and 2.
        for (int k = 0; k < this.fragment.groupAdapter.getData().size(); ++k) {
            final AppGroupByCategory appGroupByCategory2 = this.fragment.groupAdapter.getData().get(k);
            if (appGroupByCategory2 != null && appGroupByCategory2.getApps() != null && !appGroupByCategory2.getApps().isEmpty()) {
                keys.put(k, appGroupByCategory2.getCategoryName());
            }
        }
        this.fragment.labItemDecoration.setKeys(keys);
        if (recentUseServiceList != null && !recentUseServiceList.isEmpty()) {
            this.fragment.showAppGroupByCategory(this.fragment.presenter.getCachedGroupByCategory());
        }
    }
}
