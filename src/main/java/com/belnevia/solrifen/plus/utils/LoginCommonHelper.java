/*
 * Keeps the user's login tokens in sync between shared preferences and the WebView cookie store,
 * and opens the screens the login flow needs. The ticket-granting value and the session token are
 * each read from preferences first and, when empty, recovered from WebView cookies. syncLoginState
 * archives any pending username/password pair and writes tenant and clientType cookies. It then
 * passes the resolved tokens back through saveTgc and saveSessionToken so both stores hold them.
 * switchAccount clears every WebView cookie before that sync, so the restored tokens can only come
 * from preferences. The navigation methods return early when the activity is null or finishing.
 */
package com.belnevia.solrifen.plus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.system.net.cookie.CookieJarManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.HashSet;
import java.util.Set;

import unnamed.BindPhoneClickListener;
import okhttp3.Cookie;
import unnamed.DebugLog;
import unnamed.FileAttachmentUtils;
import okhttp3.HttpUrl;
import unnamed.SwitchIdentityCallback;

public class LoginCommonHelper {
    public static void restartHome(Activity loginActivity) {
        if (HomeActivity.mInstance != null && !HomeActivity.mInstance.isFinishing()) {
            HomeActivity.isFirstLaunch = false;
            HomeActivity.mInstance.finish();
            HomeActivity.mInstance = null;
            TransFragment.Trans_Todo_Num = 0;
        }
        Intent loadHome = new Intent(loginActivity != null ? loginActivity : UIUtils.getContext(), HomeActivity.class);
        loadHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loadHome.putExtra("freshConfigEvent", true);
        if (loginActivity != null) {
            loginActivity.startActivity(loadHome);
            loginActivity.finish();
        } else {
            UIUtils.getContext().startActivity(loadHome);
        }
    }

    /**
     * 打开多身份登录页
     */
    public static void openMultiLogin(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Clearing the task leaves the multi-login page as the only screen, so back cannot return
        // to the caller.
        Intent intent = ContainerActivity.getIntent(activity, MultiLoginFragment.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * 打开身份切换页
     */
    public static void openSwitchIdentity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = ContainerActivity.getIntent(activity, SwitchIdentityFragment.class);
        activity.startActivity(intent);
    }

    /**
     * Returns the cached user_tgc value. Otherwise it returns the non-empty value of the last
     * CASTGC cookie the WebView holds for the stored auth-server address. It returns an empty
     * string when neither exists.
     */
    public static String getTgc() {
        String tgc = SPCacheUtil.getString("user_tgc", "");
        if (TextUtils.isEmpty(tgc)) {
            String authServer = CacheFactory.loadSpCache("ids_auth_server", String.class, "");
            // HttpUrl.parse returns null for an empty address or any non-http(s) scheme, which
            // skips the cookie lookup entirely.
            HttpUrl url = HttpUrl.parse(authServer);
            if (url != null) {
                for (Cookie entry : CookieJarManager.getCookiesFromWebView(authServer)) {
                    if ("CASTGC".equals(entry.name())) {
                        if (!TextUtils.isEmpty(entry.value())) {
                            tgc = entry.value();
                        }
                    }
                }
            }

        }
        return tgc;
    }

    /**
     * Same fallback as getTgc, but for the sessionToken cookie on the app base URL and with no URL
     * check. The log records only whether a local value exists, masking the token itself.
     */
    public static String getSessionToken() {
        String sessionToken = SPCacheUtil.getString("sessionToken", "");
        DebugLog.debug("TGC_SESSION", "本地session=" + (TextUtils.isEmpty(sessionToken) ? "" : "******"));
        if (TextUtils.isEmpty(sessionToken)) {
            String baseUrl = HttpUrlManger.appBasisUrl();
            for (Cookie entry : CookieJarManager.getCookiesFromWebView(baseUrl)) {
                if ("sessionToken".equals(entry.name())) {
                    if (!TextUtils.isEmpty(entry.value())) {
                        sessionToken = entry.value();
                    }
                }
            }
        }
        return sessionToken;
    }

    /**
     * School-number accounts always report 1. Others use the cached value, which also defaults to
     * 1 when saveLoginInfo has never stored one.
     */
    public static int getCampusStatus() {
        if (SystemManager.getInstance().isSchoolNumber()) {
            return 1;
        }
        return SPCacheUtil.getInt("user_campus_status", 1);
    }

    /**
     * Returns false outright when isTodayCampus is false; only then is the first-time flag keyed
     * by _FIRST_LOGIN_CAMPUS consulted.
     */
    public static boolean isFirstLoginCampus() {
        if (SystemManager.getInstance().isTodayCampus()) {
            return FileAttachmentUtils.isFirstTime("_FIRST_LOGIN_CAMPUS", true);
        }
        return false;
    }

    /**
     * The restore steps read preferences before cookies, so this must run after any preference
     * write; completeLogin calls it right after saveLoginInfo. Passing null makes
     * syncTenantCookies use the module's current tenant id.
     */
    public static void syncLoginState() {
        saveLoginPasswordHistory();
        syncTenantCookies(null);
        restoreTgc();
        restoreSessionToken();
    }


    /**
     * Completion hook carried into the identity-switch callback by switchAccount.
     */
    public interface SwitchListener {
        void switchSuccess();
    }

    /**
     * Moves a pending username/password pair into login_password_set as "name:password", then
     * clears both single keys. A second call therefore finds them empty and returns without
     * change, and the set ignores an identical entry.
     */
    public static void saveLoginPasswordHistory() {
        SharedPreferences spf = SPCacheUtil.getSharedPreferences();
        String name = spf.getString("login_username", "");
        String pwd = spf.getString("login_password", "");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            return;
        }

        // 复制一份，SharedPreferences 返回的集合不能直接修改
        Set<String> pwdSet = new HashSet<>(spf.getStringSet("login_password_set", new HashSet<String>(5)));
        pwdSet.add(name + ":" + pwd);
        spf.edit()
                .putStringSet("login_password_set", pwdSet)
                .putString("login_username", null)
                .putString("login_password", null)
                .apply();
    }

    /**
     * Re-saves the resolved token so a value found only in a cookie is copied into preferences and
     * the cookie rewritten; an empty result leaves both stores untouched.
     */
    public static void restoreSessionToken() {
        String sessionToken = getSessionToken();
        saveSessionToken(  sessionToken);
    }

    public static void restoreTgc() {
        String tgc = getTgc();
        saveTgc(tgc);
    }



    /**
     * Passes the whole login result to the bind page. Request code 109 is the same one the forced
     * path of showBindPhoneDialog uses.
     */
    public static void openBindPhone(Activity activity, LoginV6Result result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = ContainerActivity.getIntent(activity, BindPhoneFragment.class);
        intent.putExtra("login_v6_result", result);
        activity.startActivityForResult(intent, 109);
    }

    /**
     * With showDialog true, a notice appears whose button is handled by BindPhoneClickListener.
     * With false, the notice is skipped and the bind page opens with is_force_bind set.
     */
    public static void showBindPhoneDialog(Activity activity, boolean showDialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showDialog) {
            Dialog dialog = DialogUtils.showIKnowDialog(activity,
                    "绑定手机号",
                    "根据《国家网络安全法规定》\n请使用手机验证码进行账号实名认证",
                    "去绑定", new BindPhoneClickListener(activity));
            // Both flags stop back-press and outside taps from closing the notice, leaving the
            // button as the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            Intent intent = ContainerActivity.getIntent(activity, BindPhoneFragment.class);
            intent.putExtra("is_force_bind", true);
            activity.startActivityForResult(intent, 109);
        }
    }

    /**
     * 将 clientType 和 tenantId 写入 WebView 的 cookie
     */
    public static void syncTenantCookies(@Nullable String tenantId) {
        // An empty or null argument falls back to the module's tenant id. If that is also empty,
        // or the base URL is empty or unparseable, no cookie is written, clientType included.
        if (TextUtils.isEmpty(tenantId)) {
            tenantId = ModuleCommImpl.getInstance().getTenantId();
        }
        String baseUrl = HttpUrlManger.appBasisUrl();
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(tenantId)) {
            return;
        }
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (url == null) {
            return;
        }

        String clientType = ModuleCommImpl.getInstance().getClientType();
        String clientTypeCookie = "clientType=" + clientType;
        // With no Domain or Expires attribute, okhttp makes this a host-only session cookie on the
        // base URL's host. Cookie.parse returns null for a malformed pair, and the write is then
        // skipped.
        Cookie entry = Cookie.parse(url, clientTypeCookie);
        if (entry != null) {
            CookieJarManager.sync2WebViewCookie(entry);
        }

        String tenantIdCookie = "tenantId=" + tenantId;
        entry = Cookie.parse(url, tenantIdCookie);
        if (entry != null) {
            CookieJarManager.sync2WebViewCookie(entry);
        }
    }

    /**
     * Holds no guard of its own; the empty check lives in the method it calls.
     */
    public static void saveSessionToken(String  sessionToken) {
        saveSessionTokenToSpAndWebView(sessionToken);
    }

    public static void saveSessionTokenToSpAndWebView(String   sessionToken) {
        if (TextUtils.isEmpty(sessionToken)) {
            return;
        }
        DebugLog.error("TGC_SESSION", "saveSessionToken2SpAndWebView");
        // Preferences are written before the URL check, so an unparseable base URL still leaves
        // the token stored locally.
        SPCacheUtil.getSharedPreferences().edit()
                .putString("sessionToken", sessionToken)
                .apply();
        String cookieUrl = HttpUrlManger.appBasisUrl();
        HttpUrl url = HttpUrl.parse(cookieUrl);
        if (url == null) {
            return;
        }

        Cookie entry;
        String ssesionTokenCookie = "sessionToken=" + sessionToken;
        entry = Cookie.parse(url, ssesionTokenCookie);
        if (entry != null) {
            CookieJarManager.sync2WebViewCookie(entry);
        }
    }

    public static void saveTgc(String tgc) {
        if (TextUtils.isEmpty(tgc)) {
            return;
        }
        saveTgcToSpAndWebView(tgc);
    }

    public static void saveTgcToSpAndWebView(String tgc) {
        if (TextUtils.isEmpty(tgc)) {
            return;
        }
        DebugLog.error("TGC_SESSION", "saveTgc2SpAndWebView");
        SPCacheUtil.getSharedPreferences().edit()
                .putString("user_tgc", tgc)
                .apply();
        String authServer = SPCacheUtil.getString("ids_auth_server", "");
        Cookie entry;
        // 写入认证服务器根地址的 cookie
        {
            Uri uri = Uri.parse(authServer);
            String baseUrl = uri.getScheme() + "://" + uri.getHost();
            HttpUrl url = HttpUrl.parse(baseUrl);
            if (url != null) {
                String TgcCookie = "CASTGC" + "=" + tgc;
                entry = Cookie.parse(url, TgcCookie);
                if (entry != null) {
                    CookieJarManager.sync2WebViewCookie(entry);
                }

                String TgcCookie1 = "AUTHTGC" + "=" + tgc;
                entry = Cookie.parse(url, TgcCookie1);
                if (entry != null) {
                    CookieJarManager.sync2WebViewCookie(entry);
                }
            }
        }
        // 写入认证服务器完整地址的 cookie
        {
            String cookieUrl;
            // okhttp takes a cookie's default path up to the last slash. Appending the slash keeps
            // the final segment inside the path; for example, "/a/b" would give path "/a", while
            // "/a/b/" gives "/a/b".
            if (authServer.endsWith("/")) {
                cookieUrl = authServer;
            } else {
                cookieUrl = authServer + "/";
            }
            HttpUrl url = HttpUrl.parse(cookieUrl);
            // This return only skips the second cookie pair, since the root-address pair has
            // already been written.
            if (url == null) {
                return;
            }

            String TgcCookie = "CASTGC" + "=" + tgc;
            entry = Cookie.parse(url, TgcCookie);
            if (entry != null) {
                CookieJarManager.sync2WebViewCookie(entry);
            }

            String TgcCookie1 = "AUTHTGC" + "=" + tgc;
            entry = Cookie.parse(url, TgcCookie1);
            if (entry != null) {
                CookieJarManager.sync2WebViewCookie(entry);
            }
        }
    }

    public static void openSchoolSelect(Activity activity) {
        SchoolSelectActivity.openSchoolSelect(activity, 1, true);
    }

    /**
     * Clears all WebView cookies first. syncLoginState then rebuilds the tenant, clientType,
     * ticket-granting and session cookies from preferences before the switch request is sent. The
     * request's SwitchLogin callback carries the identity id, activity and listener.
     */
    public static void switchAccount(String identityId, Activity activity, SwitchListener listener) {
        CookieManager.getInstance().removeAllCookie();
        syncLoginState();
        LoginV6Helper.switchIdentity(identityId, new SwitchIdentityCallback.SwitchLogin(identityId, activity, listener));
    }
}
