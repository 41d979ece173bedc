/*
 * Combines two lists of category groups into one. Before the merge, apps in the first list go
 * through applyAmpUrl1 and apps in the second go through applyAmpUrl2 on the shared presenter,
 * whose TAG is also used for logging. Groups from the first list keep their order. Each group from
 * the second list is either appended or folded into an existing group with the same category name.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class AppGroupMergeFunction implements BiFunction<List<AppGroupByCategory>, List<AppGroupByCategory>, List<AppGroupByCategory>> {
    public final AppServicePresenter2 servicePresenter;

    public AppGroupMergeFunction(AppServicePresenter2 servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    @Override
    public List<AppGroupByCategory> apply(List<AppGroupByCategory> groupByCategories, List<AppGroupByCategory> groupByCategories2) throws Exception {
        DebugLog.debug(servicePresenter.TAG, "getAppGroupByCategoryList ampApi1获取分组 " + groupByCategories.size());
        for (AppGroupByCategory appGroupByCategory : groupByCategories) {
            servicePresenter.applyAmpUrl1(appGroupByCategory.getApps());
            DebugLog.debug(servicePresenter.TAG, appGroupByCategory.getInfo());
        }
        DebugLog.debug(servicePresenter.TAG, "getAppGroupByCategoryList ampApi2获取分组 " + groupByCategories2.size());
        for (AppGroupByCategory appGroupByCategory : groupByCategories2) {
            servicePresenter.applyAmpUrl2(appGroupByCategory.getApps());
            DebugLog.debug(servicePresenter.TAG, appGroupByCategory.getInfo());
        }
        List<AppGroupByCategory> appGroupByCategoryList = new ArrayList<>();
        appGroupByCategoryList.addAll(groupByCategories);
        for (AppGroupByCategory appGroupByCategory : groupByCategories2) {
            // The lookup searches the growing result, so a name repeated within the second list
            // also merges into the group added earlier. For example, first [Study:A,B] and second
            // [Study:B,C; Life:D] give [Study:A,B,C; Life:D].
            AppGroupByCategory index = servicePresenter.findCategoryByName(appGroupByCategory.getCategoryName(), appGroupByCategoryList);
            if (index == null) {
                appGroupByCategoryList.add(appGroupByCategory);
            } else {
                // The matching group's own app list is changed in place, so groups from the first
                // input are modified too. contains relies on AppService equality to skip
                // duplicates.
                for (AppService appService : appGroupByCategory.getApps()) {
                    if (!index.getApps().contains(appService)) {
                        index.getApps().add(appService);
                    }
                }
            }
        }
        return appGroupByCategoryList;
    }
}
