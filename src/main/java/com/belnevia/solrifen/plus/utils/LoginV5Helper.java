/*
 * Keeps the app's login session in step across screens, preferences and the WebView. It stores the
 * user's identity fields and the ticket-granting and session tokens in shared preferences, and
 * writes them as WebView cookies for the auth server and the app base URL. It then routes to the
 * home, login, bind-phone or identity screens. The IDS, CAS, validation and identity-switch
 * requests go through one shared client and API proxy held in static fields, and their results
 * reach saveLoginInfo and goToHome. Token getters read the WebView cookie first and fall back to
 * the stored copy, while syncLoginState writes stored values back into cookies.
 */
package com.belnevia.solrifen.plus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.system.net.cookie.CookieJarManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.belnevia.solrifen.campus.activity.HomeActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.PushManagerHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.LoginV5Api;
import com.belnevia.solrifen.plus.model.LoginV5Result;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;
import com.youzan.androidsdk.YouzanSDK;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;

import unnamed.TokenCodec;
import unnamed.DebugLog;
import unnamed.ApiClient2;
import com.belnevia.solrifen.user.widget.DialogUtils;
import unnamed.EmptyAppServiceView;
import okhttp3.Cookie;
import unnamed.AccountConfig;
import unnamed.ApiErrorSubscriber;
import unnamed.AppServicePresenter2;
import unnamed.MultiLoginPresenter;

/**
 * 登录V5工具类
 */
public class LoginV5Helper {
    /**
     * Shared executor for every request here; each call passes an ApiErrorSubscriber that receives
     * the parsed LoginV5Result.
     */
    private static ApiClient2 httpExecutor = ApiClient2.getInstance();
    /**
     * API proxy created once from the same client when the class loads, so all login endpoints
     * share its configuration.
     */
    private static LoginV5Api loginApi = ApiClient2.getInstance().getService(LoginV5Api.class);

    /**
     * Saves identity fields and tokens before goToHome starts HomeActivity, so the new screen
     * reads the new account's values.
     */
    public static void onLoginSuccess(Activity activity, LoginV5Result data, boolean needClearCookie) {
        DebugLog.error("全局处理processLoginResult", JSON.toJSONString(data));
        saveLoginInfo(data);
        saveTgcAndToken(data.getTgc());
        MessageManager.closeProgressDialog();
        SystemManager.mReLoginFlag = true;
        SystemManager.mLogoutFlag = false;
        // When the IM session is already active, or the caller asks for a clean switch
        // (switchIdentity passes true), analytics, the shop SDK, push and cached messages are
        // reset and IM is logged in again under the new account.
        if (BaiChuanIMHelper.IS_IM_ALREADY_LOGIN || needClearCookie) {
            ShenCeHelper.logout();
            // 退出有赞
            YouzanSDK.userLogout(UIUtils.getContext());
            PushManagerHelper.exitPush();
            AppMessageManager.getInstance().clear();
            // 百川 IM 退出（无论成功或失败）后重新登录
            BaiChuanIMHelper.logout(new BaiChuanIMHelper.ImLoginOutListener() {
                @Override
                public void loginOutSuccess() {
                    BaiChuanIMHelper.login();
                }

                @Override
                public void loginOutFail() {
                    BaiChuanIMHelper.login();
                }
            });
        }
        PublishFreshManager.getInstance().buildErrorPublishTask();
        goToHome(activity);
    }

    /**
     * Returns true only when isTodayCampus holds and the stored flag is not false; the flag
     * defaults to true, so a device that never stored it reports a first login.
     */
    public static boolean isFirstCampusLogin() {
        if (SystemManager.getInstance().isTodayCampus()) {
            boolean firtLogin = SPCacheUtil.getBoolean("_FIRST_LOGIN_CAMPUS", true);
            return firtLogin;
        } else {
            return false;
        }
    }

    /**
     * Lighter than onLoginSuccess: it saves identity fields and navigates but leaves tokens and
     * other services untouched. A null or finishing activity returns before anything is saved.
     */
    public static void loginAndGoHome(Activity activity, LoginV5Result data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        saveLoginInfo(data);
        goToHome(activity);
    }

    /**
     * Runs the credential migration first, then the tenant cookies (null means the current tenant
     * id is used), then the TGC cookie, then the session token.
     */
    public static void syncLoginState() {
        migrateSavedCredentials();
        syncTenantCookies(null);
        syncTgcCookie();
        syncSessionToken();
    }

    /**
     * 将本地保存的 "login_username/login_password" 以 "用户名:密码" 的形式
     * 加入 "login_password_set"，并清除原来的两个字段
     */
    private static void migrateSavedCredentials() {
        SharedPreferences sp = SPCacheUtil.getSharedPreferences();
        String userName = sp.getString("login_username", "");
        String password = sp.getString("login_password", "");
        // Migrates only when both fields are non-empty; for example, user "a" with password "b"
        // adds the entry "a:b".
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            Set<String> set = sp.getStringSet("login_password_set", new HashSet<String>(5));
            set.add(userName + ":" + password);
            // Putting null removes both keys, so the same pair is not migrated again on the next
            // sync.
            sp.edit().putStringSet("login_password_set", set).putString("login_username", null).putString("login_password", null).apply();
        }
    }

    /**
     * An empty or null tenantId falls back to the module's current tenant. Nothing is written when
     * the base URL or the tenant is empty, or when the URL fails to parse. Both cookies are scoped
     * to the base URL.
     */
    public static void syncTenantCookies(@Nullable String tenantId) {
        if (TextUtils.isEmpty(tenantId)) {
            tenantId = ModuleCommImpl.getInstance()
                    .getTenantId();
        }
        String appBasisUrl = HttpUrlManger.appBasisUrl();
        if (!TextUtils.isEmpty(appBasisUrl) && !TextUtils.isEmpty(tenantId)) {
            HttpUrl httpUrl = HttpUrl.parse(appBasisUrl);
            if(httpUrl != null){
                CookieJarManager.sync2WebViewCookie(Cookie.parse(httpUrl, "clientType=" + ModuleCommImpl.getInstance()
                        .getClientType()));
                CookieJarManager.sync2WebViewCookie(Cookie.parse(httpUrl, "tenantId=" + tenantId));
            }
        }
    }

    /**
     * Both branches open the bind page with is_force_bind true. forceBind true shows a blocking
     * dialog and hides the back button. false opens the page for a result with request code 109
     * and shows the back button.
     */
    public static void showBindPhone(final Activity activity, boolean forceBind) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (forceBind) {
            Dialog dialog = DialogUtils.showIKnowDialog(activity, "绑定手机号", "根据《国家网络安全法规定》\n请使用手机验证码进行账号实名认证", "去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(ContainerActivity.getIntent(activity, BindPhoneFragment.class).putExtra("is_force_bind", true).putExtra("is_show_back", false));
                }
            });
            // Turning off both cancel paths leaves the button as the only way out of the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            activity.startActivityForResult(ContainerActivity.getIntent(activity, BindPhoneFragment.class)
                    .putExtra("is_force_bind", true)
                    .putExtra("is_show_back", true), 109);

        }
    }

    public static void openSwitchIdentity(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(ContainerActivity.getIntent(activity, SwitchIdentityFragment.class));
    }

    /**
     * Re-saves whatever getTgc finds, cookie or stored copy, so preferences and the CASTGC cookie
     * end up holding the same value.
     */
    public static void syncTgcCookie() {
        saveTgcAndToken(getTgc());
    }

    private static void saveTgcAndToken(String tgc) {
        if(!TextUtils.isEmpty(tgc)){
            saveTgcAndSyncWebView(tgc);
            // 私有云下由 TGT 生成 user_token
            if(SystemManager.isPrivateCloud() && tgc.startsWith("TGT-")){
                String token = tgc.replace("TGT-", "");
                token = TokenCodec.trimSuffix(token, "XCE927==");
                token = TokenCodec.trimSuffix(token, "XCE927==");
                SPCacheUtil.putString("user_token", token);
            }
        }
    }

    public static void saveTgcAndSyncWebView(String token) {
        if (!TextUtils.isEmpty(token)) {
            DebugLog.error("TGC_SESSION", "saveTgc2SpAndWebView");
            SPCacheUtil.getSharedPreferences().edit().putString("user_tgc", token).apply();
            Uri uri = Uri.parse(SPCacheUtil.getString("ids_auth_server", ""));
            HttpUrl httpUrl = HttpUrl.parse(uri.getScheme() + "://" + uri.getHost());
            if(httpUrl != null){
                CookieJarManager.sync2WebViewCookie(Cookie.parse(httpUrl, "CASTGC=" + token));
            }
        }
    }

    /**
     * Same round trip as syncTgcCookie, but for sessionToken on the app base URL.
     */
    public static void syncSessionToken() {
        saveSessionTokenAndSyncWebView(getSessionToken());
    }

    /**
     * Empty input changes nothing, so a missing token never overwrites the stored one.
     */
    public static void saveSessionTokenAndSyncWebView(String sessionToken) {
        if (!TextUtils.isEmpty(sessionToken)) {
            DebugLog.error("TGC_SESSION", "saveSessionToken2SpAndWebView");
            SPCacheUtil.getSharedPreferences().edit().putString("sessionToken", sessionToken).apply();
            HttpUrl httpUrl = HttpUrl.parse(HttpUrlManger.appBasisUrl());
            if(httpUrl != null){
                CookieJarManager.sync2WebViewCookie(Cookie.parse(httpUrl, "sessionToken=" + sessionToken));
            }
        }
    }

    public static String getSessionToken() {
        String sessionToken = null;
        // If several sessionToken cookies exist, the last non-empty one in the returned order
        // wins.
        for (Cookie item : CookieJarManager.getCookiesFromWebView(HttpUrlManger.appBasisUrl())) {
            // 键名是 sessionToken 且值不为空时，取该值作为 sessionToken
            if ("sessionToken".equals(item.name()) && !TextUtils.isEmpty(item.value())) {
                sessionToken = item.value();
            }
        }
        // Falls back to the copy written by saveSessionTokenAndSyncWebView when the WebView has no
        // usable cookie.
        if (TextUtils.isEmpty(sessionToken)) {
            sessionToken = SPCacheUtil.getString("sessionToken", "");
            DebugLog.error("TGC_SESSION", "cookie中session为空，用本地");
        }
        return sessionToken;
    }

    public static String getTgc() {
        String tgc = null;
        // Reads ids_auth_server through CacheFactory, while saveTgcAndSyncWebView reads the same
        // key through SPCacheUtil.
        String authServer = CacheFactory.loadSpCache("ids_auth_server", String.class, "");
        HttpUrl httpUrl = HttpUrl.parse(authServer);
        // Cookies are queried only when the server string parses; otherwise the lookup goes
        // straight to the stored user_tgc.
        if ( httpUrl != null) {
            for (Cookie item : CookieJarManager.getCookiesFromWebView(authServer)) {
                if ("CASTGC".equals(item.name()) && !TextUtils.isEmpty(item.value())) {
                    tgc = item.value();
                }
            }
        }
        if (TextUtils.isEmpty(tgc)) {
            tgc = SPCacheUtil.getString("user_tgc", "");
            BuglyLog.e("TGC_SESSION", "cookie中tgc为空，用本地tgc");
        }
        return tgc;
    }

    /**
     * Same cookie lookup as getTgc for a given server, but with no fallback: returns null when no
     * non-empty CASTGC cookie exists.
     */
    public static String getTgcFromCookies(String authServer) {
        String tgc = null;
        HttpUrl httpUrl = HttpUrl.parse(authServer);
        if (httpUrl != null) {
            for (Cookie item : CookieJarManager.getCookiesFromWebView(authServer)) {
                if ("CASTGC".equals(item.name()) && !TextUtils.isEmpty(item.value())) {
                    tgc = item.value();
                }
            }
        }
        return tgc;
    }

    public static void openSchoolSelect(final Activity activity) {
        SchoolSelectActivity.openSchoolSelect(activity, 1, true);
    }

    public static void goToHome(Activity activity) {
        // Finishes the live home instance and clears the static reference, so only the
        // HomeActivity started below remains.
        if (HomeActivity.mInstance != null && !HomeActivity.mInstance.isFinishing()) {
            HomeActivity.isFirstLaunch = false;
            HomeActivity.mInstance.finish();
            HomeActivity.mInstance = null;
        }
        // With no activity the application context starts the screen; FLAG_ACTIVITY_NEW_TASK is
        // needed for that and also clears the old back stack together with CLEAR_TASK.
        Intent intent = new Intent(activity == null ? UIUtils.getContext() : activity, HomeActivity.class);
        //设置标识
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //放入Intent数据
        intent.putExtra("freshConfigEvent", true);
        if (activity != null) {
            activity.startActivity(intent);
            // The caller is finished too, so back does not return to the login flow.
            activity.finish();
        } else {
            UIUtils.getContext().startActivity(intent);
        }
    }

    public static void openLoginPage(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A standalone package without third-party login is handled by the presenter in place.
        // Every other case opens the multi-login screen as a fresh task.
        if (ModuleCommImpl.getInstance().isPackageAlone() && !ModuleCommImpl.getInstance().isNeedThirdPartyLogin()) {
            MultiLoginPresenter loginDispatcher = new MultiLoginPresenter(null);
            loginDispatcher.packageAloneLogin(activity);
        } else {
            activity.startActivity(ContainerActivity.getIntent(activity, MultiLoginFragment.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }


    public static void validate() {
        // Runs only while logged in and not on the today-campus variant; otherwise no request is
        // made.
        if (SystemManager.getInstance().isLogin() && !SystemManager.getInstance().isTodayCampus()) {
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            // For tenants whose isAmpProxy is "YES" in any case, the favourite app list is also
            // refreshed, with results going to an empty view.
            if (tenantInfo != null && "YES".equalsIgnoreCase(tenantInfo.isAmpProxy)) {
                new AppServicePresenter2(new EmptyAppServiceView()).getFavouriteAppServiceList();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("tgc", SPCacheUtil.getString("user_tgc", null));
            params.put("idsToken", SPCacheUtil.getString("user_token", null));
            // Only the parameter names are logged, not the token values.
            BuglyLog.e("validate", "validate参数为:" + new Gson().toJson(params.keySet()));
            httpExecutor.makeRequest(loginApi.validation(params), new ApiErrorSubscriber<LoginV5Result>() {
                @Override
                public void onNextDo(LoginV5Result data) {
                    BuglyLog.e("validate", "validate结果为:" + data.getStatus());
                    // Status "forceBindMobile" shows the blocking bind dialog over whichever
                    // activity is in the foreground when the response arrives.
                    if ("forceBindMobile".equals(data.getStatus())) {
                        showBindPhone(BaseActivity.getForegroundActivity(), true);
                    } else if ("openPage".equals(data.getStatus())) {
                        // isTodayCampus is checked again at response time. When it is true, the
                        // app navigates only if the returned user id differs from the current one.
                        if (!SystemManager.getInstance().isTodayCampus()) {
                            LoginV5Helper.loginAndGoHome(BaseActivity.getForegroundActivity(), data);
                        } else if (!data.getUserId().equals(SystemManager.getInstance().getUserId())) {
                            LoginV5Helper.loginAndGoHome(BaseActivity.getForegroundActivity(), data);
                        }
                    } else if ("tenantPage".equals(data.getStatus())) {
                        DebugLog.error("TGC_SESSION", "validate tgc");
                        LoginV5Helper.saveTgcAndToken(data.getTgc());
                        SharedPreferences sp = SPCacheUtil.getSharedPreferences();
                        sp.edit().putInt("user_campus_status", data.getCampusStatus()).apply();
                    }
                }
            });
        }
    }

    private static void saveLoginInfo(LoginV5Result data) {
        // One editor and one apply write all fields together. is_student is true only for the
        // exact type "STUDENT", and the user is marked logged in and not a visitor.
        SPCacheUtil.getSharedPreferences().edit()
                .putString("person_id", data.getPersonId())
                .putString("user_id", data.getUserId())
                .putString("open_id", data.getOpenId())
                .putString("tenant_id", data.getTenantId())
                .putString("tip_msg", data.getMsgTip())
                .putBoolean("is_student", "STUDENT".equals(data.getUserType()))
                .putBoolean("is_vister", false)
                .putBoolean("is_login", true)
                .apply();
    }

    //IDS登录
    public static void loginWithIds(boolean addToUserInfoCache, String idsToken, ApiErrorSubscriber<LoginV5Result> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("idsToken", idsToken);
        // bindFlag "1" is sent only when the caller asks to add the identity and a user is already
        // logged in; the log below records that choice.
        if (addToUserInfoCache && SystemManager.getInstance().isLogin()) {
            params.put("bindFlag", "1");
        }
        BuglyLog.e("V5私有云IDS登录", BaseChatActivity.getCustomParams(false).toString() + ",是否添加身份=" + addToUserInfoCache);
        httpExecutor.makeRequest(loginApi.idsLogin(params), callback);
    }

    //CAS登录
    public static void loginWithCas(boolean addToUserInfoCache, String ticket, ApiErrorSubscriber<LoginV5Result> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ticket", ticket);
        // Same bindFlag rule as loginWithIds, sent with the CAS ticket instead of an IDS token.
        if (addToUserInfoCache && SystemManager.getInstance().isLogin()) {
            params.put("bindFlag", "1");
        }
        BuglyLog.e("V5公有云CAS登录", BaseChatActivity.getCustomParams(false).toString() + ",是否添加身份=" + addToUserInfoCache);
        httpExecutor.makeRequest(loginApi.casLogin(params), callback);
    }

    public static void switchIdentity(final String userId, final Activity activity, final SwitchListener switchListener) {
        // Removes every WebView cookie, then syncSessionToken rebuilds the sessionToken cookie
        // from the stored copy, since no cookie is left to read.
        CookieManager.getInstance().removeAllCookie();
        syncSessionToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        httpExecutor.makeRequest(loginApi.switchIdentity(params), new ApiErrorSubscriber<LoginV5Result>() {
            @Override
            public void onNextDo(LoginV5Result data) {
                // Stored tokens are cleared first, so that onLoginSuccess stores only the new
                // identity's TGC and token.
                SPCacheUtil.getSharedPreferences().edit().putString("user_tgc", null).putString("user_token", null).putString("sessionToken", null).apply();
                AccountConfig.saveLoginState(userId, false);
                SPCacheUtil.putBoolean("SWITCH_IDENTITY_RE_LOGIN", true);
                // needClearCookie true makes onLoginSuccess restart push, IM and the other
                // services; the listener fires after navigation has started.
                onLoginSuccess(activity, data, true);
                if (switchListener != null) {
                    switchListener.switchSuccess();
                }
            }
        });
    }

    /**
     * Callback for switchIdentity, invoked only on a successful response.
     */
    public interface SwitchListener {
        void switchSuccess();
    }

    /**
     * Changes no local state; the outcome goes only to the caller's callback.
     */
    public static void deleteIdentity(final String userId, ApiErrorSubscriber<Object> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        httpExecutor.makeRequest(loginApi.delIdentity(params), callback);
    }
}
