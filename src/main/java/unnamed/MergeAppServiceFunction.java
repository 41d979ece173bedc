package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class MergeAppServiceFunction implements BiFunction<List<AppService>, List<AppService>, List<AppService>> {
    public final AppServicePresenter2 this$0;

    public MergeAppServiceFunction(AppServicePresenter2 this$0) {
        this.this$0 = this$0;
    }

    @Override // io.reactivex.functions.BiFunction
    public List<AppService> apply(List<AppService> appServices1, List<AppService> appServices2) throws Exception {
        DebugLog.debug(this.this$0.TAG, "getRecommendAppServiceList ampApi1获取数据 " + appServices1.size());
        DebugLog.debug(this.this$0.TAG, "getRecommendAppServiceList ampApi2获取数据 " + appServices2.size());
        // Both raw lists are stored on the presenter before merging.
        this.this$0.applyAmpUrl1(appServices1);
        this.this$0.applyAmpUrl2(appServices2);
        // Keeps all of the first list in order, then adds second-list items it lacks by equals.
        // Duplicates within the second list are all kept.
        List<AppService> returnAppServices = new ArrayList<>();
        returnAppServices.addAll(appServices1);
        for (AppService appService : appServices2) {
            if (!appServices1.contains(appService)) {
                returnAppServices.add(appService);
            }
        }
        return returnAppServices;
    }
}
