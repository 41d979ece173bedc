package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads all services of the teacher grouped by category; the last list fetched (cached per user
 * by TeacherVersionUtils.cacheGroupByCategory) is shown first and when the request fails.
 */
public class ApmAllServicePresenter extends BasePresenter2<ApmAllServiceContract.View> implements ApmAllServiceContract.Presenter {

    public ApmAllServicePresenter(@NonNull ApmAllServiceContract.View view) {
        mBaseView = view;
    }

    @Override
    public void getAppGroupByCategoryList() {
        makeAmpRequest("app/userAppListGroupByCategory",
                mBaseOpenApi.getAppGroupByCategoryList(ApiClient2.getAuthCookieMap()),
                new AppGroupByCategoryObserver(this));
    }

    @Override
    public List<AppGroupByCategory> getCachedGroupByCategory() {
        String json = CacheFactory.loadSpCache(SystemManager.getInstance().getUserId() + "app_service_label", String.class, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>(0);
        }
        return JSON.parseArray(json, AppGroupByCategory.class);
    }
}
