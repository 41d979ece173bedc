/*
 * Presenter that loads the user's apps grouped by category from the open API, falling back to the
 * list cached in shared preferences when the request fails. getAppGroupByCategoryList replaces any
 * error with a WrapperAmp around the cached list and passes the request to makeAmpRequest,
 * together with an AppGroupByCategoryObserver2 that holds this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.teacher.service.TeacherAppServiceContract;

import java.util.ArrayList;
import java.util.List;

public class TeacherAppServicePresenter extends BasePresenter2<TeacherAppServiceContract.View> implements TeacherAppServiceContract.Presenter {

    public TeacherAppServicePresenter(@NonNull TeacherAppServiceContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getAppGroupByCategoryList() {
        // The argument of onErrorReturnItem is evaluated when the request is built, so the cache
        // is read on every call, even when the request succeeds.
        makeAmpRequest("app/userAppListGroupByCategory",
                BasePresenter2.mBaseOpenApi
                        .getAppGroupByCategoryList(ApiClient2.getAuthCookieMap())
                        .onErrorReturnItem(new WrapperAmp<>(getCachedGroupByCategory())),
                new AppGroupByCategoryObserver2(this));
    }

    @Override
    public List<AppGroupByCategory> getCachedGroupByCategory() {
        // The key is the user id followed by "app_service_label", so each user has their own
        // cached list.
        String json = CacheFactory.loadSpCache(SystemManager.getInstance().getUserId() + "app_service_label", String.class, "");
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseArray(json, AppGroupByCategory.class);
        } else {
            // A missing or empty value gives an empty list instead of null.
            return new ArrayList<>(0);
        }
    }

}
