package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges two service lists: every item of the first, in order, then items of the second that the
 * first doesn't contain.
 */
public class GuestAppServiceMerger implements BiFunction<List<AppService>, List<AppService>, List<AppService>> {
    public final AppServicePresenter2 presenter;

    public GuestAppServiceMerger(AppServicePresenter2 appServicePresenter) {
        this.presenter = appServicePresenter;
    }

    @Override // io.reactivex.functions.BiFunction
    public List<AppService> apply(List<AppService> list, List<AppService> list2) throws Exception {
        DebugLog.debug(this.presenter.TAG, "getGuestAppServiceList ampApi1获取数据 " + list.size());
        DebugLog.debug(this.presenter.TAG, "getGuestAppServiceList ampApi2获取数据 " + list2.size());
        List<AppService> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        for (AppService appService : list2) {
            // The check uses AppService.equals and looks only at the first list, so repeats inside
            // the second list are all kept.
            if (!list.contains(appService)) {
                arrayList.add(appService);
            }
        }
        return arrayList;
    }
}
