/*
 * Merges two AppService lists for a guest into one, for use as an RxJava BiFunction. The result
 * holds all of the first list in order, followed by the second list's items that the first does
 * not contain.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class GuestAppServiceMerger implements BiFunction<List<AppService>, List<AppService>, List<AppService>> {
    public final AppServicePresenter2 presenter;

    public GuestAppServiceMerger(AppServicePresenter2 appServicePresenter) {
        this.presenter = appServicePresenter;
    }

    @Override // io.reactivex.functions.BiFunction
    public List<AppService> apply(List<AppService> firstList, List<AppService> secondList) throws Exception {
        // Both sizes are logged under the presenter's TAG. A null list throws here, before any
        // merging.
        DebugLog.debug(this.presenter.TAG, "getGuestAppServiceList ampApi1获取数据 " + firstList.size());
        DebugLog.debug(this.presenter.TAG, "getGuestAppServiceList ampApi2获取数据 " + secondList.size());
        List<AppService> arrayList = new ArrayList<>();
        arrayList.addAll(firstList);
        for (AppService appService : secondList) {
            // contains relies on equals, so [A,B] merged with [B,C] gives [A,B,C]. Duplicates
            // within the second list are kept, because only the first list is checked.
            if (!firstList.contains(appService)) {
                arrayList.add(appService);
            }
        }
        return arrayList;
    }
}
