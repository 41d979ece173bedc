/*
 * Merges two AppService lists from two sources. It logs both sizes, applies the presenter's
 * applyAmpUrl1 to the first list and applyAmpUrl2 to the second, then returns the whole first list
 * followed by the items of the second list that the first does not contain.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class MergeAppServiceFunction implements BiFunction<List<AppService>, List<AppService>, List<AppService>> {
    public final AppServicePresenter2 presenter;

    public MergeAppServiceFunction(AppServicePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.BiFunction
    public List<AppService> apply(List<AppService> appServices1, List<AppService> appServices2) throws Exception {
        DebugLog.debug(this.presenter.TAG, "getRecommendAppServiceList ampApi1获取数据 " + appServices1.size());
        DebugLog.debug(this.presenter.TAG, "getRecommendAppServiceList ampApi2获取数据 " + appServices2.size());
        this.presenter.applyAmpUrl1(appServices1);
        this.presenter.applyAmpUrl2(appServices2);
        List<AppService> returnAppServices = new ArrayList<>();
        returnAppServices.addAll(appServices1);
        // Example: first [A, B] and second [B, C] give [A, B, C]. Repeats inside the second list
        // are all kept, since only the first list is checked.
        for (AppService appService : appServices2) {
            if (!appServices1.contains(appService)) {
                returnAppServices.add(appService);
            }
        }
        return returnAppServices;
    }
}
