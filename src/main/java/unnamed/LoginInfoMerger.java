package unnamed;

import android.text.TextUtils;

import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.AppBasicInfo;
import com.google.gson.Gson;
import com.module.basis.comm.publicclazz.LoginUserInfo;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Joins the tenant and user replies fetched after a login (LoginV6Helper.completeLogin): the first
 * tenant is saved and styles the tabs, the user is cached Des3-encoded as login_userinfo.
 */
public class LoginInfoMerger implements BiFunction<List<TenantInfo>, LoginUserInfo, AppBasicInfo> {
    @Override
    public AppBasicInfo apply(List<TenantInfo> tenantInfos, LoginUserInfo loginUserInfo) {
        AppBasicInfo appBasicInfo = new AppBasicInfo();
        if (!tenantInfos.isEmpty()) {
            TenantInfo tenantInfo = tenantInfos.get(0);
            if (tenantInfo != null) {
                SystemManager.saveTenantInfo(tenantInfo);
                AppStyleHelper.updateTabStyle(tenantInfo);
                appBasicInfo.setTenantInfo(tenantInfo);
            }
        }
        if (!TextUtils.isEmpty(loginUserInfo.id)) {
            String encodeUserInfo = Des3.encode(new Gson().toJson(loginUserInfo));
            CacheFactory.refresSpCache("login_userinfo", String.class, encodeUserInfo);
        }
        appBasicInfo.setUserInfo(loginUserInfo);
        return appBasicInfo;
    }
}
