/*
 * Builds and sends the unified-login network requests and turns a login result into stored state
 * and navigation. Most methods pack their arguments into a string map and hand the LoginV6Api call
 * and the caller's subscriber to the shared ApiClient2, so results and errors reach the caller
 * only through that subscriber. The mobile field of the four send-code requests and the saved
 * local ticket are DES-encrypted before sending. handleLoginResult routes on the result's status
 * string. Its completing path ends in completeLogin, which stores the result, syncs cookies
 * through LoginCommonHelper and fetches tenant and user info in parallel before
 * LoginResultObserver continues.
 */
package com.belnevia.solrifen.plus.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.LoginV6Api;
import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.UpdateStatus;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppActivityManager;
import unnamed.AppServicePresenter2;
import unnamed.BasePresenter2;
import unnamed.DesCipherUtil;
import unnamed.EmptyAppServiceView;
import unnamed.EmptyObserver;
import unnamed.LoginH5ClickListener;
import unnamed.LoginH5ClickListener2;
import unnamed.LoginInfoMerger;
import unnamed.LoginResultObserver;
import unnamed.LoginV6Observer;
import unnamed.LoginValidateCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.RongCloudUtils;
import unnamed.TenantCheckClickListener;

/**
 * 统一登录辅助类
 */
public class LoginV6Helper {
    /**
     * Both clients are copied from BasePresenter2 when this class initialises; a later
     * reassignment of those fields is not seen here.
     */
    public static ApiClient2 serviceHelper = BasePresenter2.mBaseServiceHelper;
    public static LoginV6Api loginApi = BasePresenter2.mBaseLoginV6Api;
    public static String TAG = "LoginV6Helper";

    /**
     * Stored in plain form; getTicket encrypts it on every read.
     */
    public static void saveLocalTicket(String ticket) {
        SPCacheUtil.putString("local_ticket", ticket);
    }

    /**
     * The first argument is sent as mobile and the second as messageCode. The ticket field is the
     * encrypted saved ticket, or null when none is saved.
     */
    public static void verifyDeviceException(String validCode, String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", validCode);
        args.put("messageCode", ticket);
        args.put("ticket", getTicket());
        serviceHelper.makeRequest(loginApi.verifyDeviceException(args), observer);
    }


    public static void unBindThirdAccount(String bindType, ApiErrorSubscriber<Object> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("bindType", bindType);
        serviceHelper.makeRequest(loginApi.unBindThirdAccount(args), observer);
    }


    public static void casLogin(String ticket, String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.casLogin(args), observer);
    }


    /**
     * Sends validCode as loginId and ticket as loginToken.
     */
    public static void mobileLoginRequest(String validCode, String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("loginId", validCode);
        args.put("loginToken", ticket);
        serviceHelper.makeRequest(loginApi.mobileLogin(args), observer);
    }

    /**
     * loginType is sent as its decimal string, so 3 becomes "3".
     */
    public static void thirdPartyLogin(String loginId, String loginToken, int loginType, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("loginId", loginId);
        args.put("loginToken", loginToken);
        args.put("loginType", String.valueOf(loginType));
        serviceHelper.makeRequest(loginApi.thirdPartyLogin(args), observer);
    }

    /**
     * The argument goes out as userId.
     */
    public static void unBindIdentity(String validCode, ApiErrorSubscriber<Object> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("userId", validCode);
        serviceHelper.makeRequest(loginApi.unBindIdentity(args), observer);
    }

    public static void getIdentityList(ApiErrorSubscriber<List<IdentityV6>> observer) {
        serviceHelper.makeRequest(loginApi.identityList(), observer);
    }


    /**
     * The mobile is sent as given here, while ticket is the encrypted local ticket or null.
     */
    public static void forceBindMobile(String mobile, String messageCode, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", mobile);
        args.put("mobileCode", messageCode);
        args.put("ticket", getTicket());
        serviceHelper.makeRequest(loginApi.forceBindMobile(args), observer);
    }

    /**
     * userType is added only for teachers; for anyone else the key is absent from the request.
     */
    public static void identityBindTenant(String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("tenantId", tenantId);
        if (SystemManager.getInstance().isTeacher()) {
            args.put("userType", "TEACHER");
        }
        serviceHelper.makeRequest(loginApi.identityBindTenant(args), observer);
    }

    public static void casAddUser(String ticket, String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.casAddUser(args), observer);
    }

    public static void cloudAddUser(String ticket, String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.cloudAddUser(args), observer);
    }

    public static void notCloudAddUser(String ticket, String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.notCloudAddUser(args), observer);
    }


    public static void getThirdAccountList(ApiErrorSubscriber<List<ThirdAccount>> observer) {
        serviceHelper.makeRequest(loginApi.thirdAccountList(), observer);
    }

    public static void switchIdentity(String identityId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("userId", identityId);
        serviceHelper.makeRequest(loginApi.switchIdentity(args), observer);
    }

    /**
     * Only the mobile is encrypted, using the same key and helper as getTicket.
     */
    public static void sendValidCode(String mobile, ApiErrorSubscriber<CountDown> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", DesCipherUtil.encryptDes(mobile,"YOUR_DES_KEY"));
        serviceHelper.makeRequest(loginApi.sendValidCode(args), observer);
    }

    public static void sendUpdateMobileCode(String mobile, ApiErrorSubscriber<CountDown> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", DesCipherUtil.encryptDes(mobile,"YOUR_DES_KEY"));
        serviceHelper.makeRequest(loginApi.sendUpdateMobileValidCode(args), observer);
    }

    public static void sendThirdLoginBindCode(String mobile, ApiErrorSubscriber<CountDown> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", DesCipherUtil.encryptDes(mobile,"YOUR_DES_KEY"));
        serviceHelper.makeRequest(loginApi.sendThirdLoginBindValidCode(args), observer);
    }

    public static void sendDeviceExceptionCode(String mobile, ApiErrorSubscriber<CountDown> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("mobile", DesCipherUtil.encryptDes(mobile,"YOUR_DES_KEY"));
        serviceHelper.makeRequest(loginApi.sendDeviceExceptionValidCode(args), observer);
    }

    /**
     * Uses whatever activity is on top as the dialog host; the return value follows
     * requireAuthOrShowDialog.
     */
    public static boolean requireAuthOnTop() {
        Activity loginActivity = AppActivityManager.getTopActivity();
        return requireAuthOrShowDialog(loginActivity);
    }

    /**
     * 是否校内身份认证了
     *
     * @return true没有被认证
     */
    public static boolean requireAuthOrShowDialog(Activity activity) {
        // Returns false with no dialog when authorised. Otherwise it shows the confirm dialog and
        // returns true, so callers stop on true.
        if (isAuth()) {
            return false;
        }
        DialogUtils.showConfirmDialog(activity,
                "该内容仅限校内身份访问\n请进行实名认证",
                "去认证", new TenantCheckClickListener(activity)).show();
        return true;
    }

    /**
     * A missing authStatus counts as authorised because the default is "auth". saveLoginInfo
     * writing a null status removes the key, which therefore also reads as authorised.
     */
    public static boolean isAuth() {
        return SPCacheUtil.getSharedPreferences().getString("authStatus", "auth").equals("auth");
    }

    public static void updateMobile(String bindId, String bindToken, ApiErrorSubscriber<UpdateStatus> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("bindId", bindId);
        args.put("bindToken", bindToken);
        serviceHelper.makeRequest(loginApi.updateMobile(args), observer);
    }

    public static void bindThirdAccountRequest(String bindId, String bindToken, String bindType, ApiErrorSubscriber<BindAccount> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("bindId", bindId);
        args.put("bindToken", bindToken);
        args.put("bindType", bindType);
        serviceHelper.makeRequest(loginApi.bindThirdAccount(args), observer);
    }


    /**
     * Sends logout with no caller callback; this method clears no preference or cookie.
     */
    public static void logout() {
        serviceHelper.makeRequest(loginApi.logout(), new EmptyObserver());
    }

    public static void openSchoolSelectPage(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SchoolSelectActivity.openSchoolSelect(activity, 1, false);
    }

    public static void openSchoolSelectForTenant(Activity activity, int type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SchoolSelectActivity.openSchoolSelect(activity, type, false);
    }

    public static void switchTenantLimit(ApiErrorSubscriber<UpdateStatus> observer) {
        serviceHelper.makeRequest(loginApi.switchTenantLimit(), observer);
    }

    public static void casAuth(String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        serviceHelper.makeRequest(loginApi.casAuth(args), observer);
    }

    public static void authBindTenant(String tenantId, String userType, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("tenantId", tenantId);
        args.put("userType", userType);
        serviceHelper.makeRequest(loginApi.authBindTenant(args), observer);
    }

    public static void cloudAuthByTicket(String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        serviceHelper.makeRequest(loginApi.cloudAuth(args), observer);
    }

    public static void notCloudAuthByTicket(String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        serviceHelper.makeRequest(loginApi.notCloudAuth(args), observer);
    }

    /**
     * tgc is sent under tgc and ticket under idsToken; validateSession supplies both already
     * encrypted.
     */
    public static void validation(String tgc, String ticket, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("tgc", tgc);
        args.put("idsToken", ticket);
        serviceHelper.makeRequest(loginApi.validation(args), observer);
    }

    /**
     * 返回加密后的本地ticket，未保存时返回null
     */
    public static String getTicket() {
        // Returns null rather than an empty string when nothing is saved, so request maps built
        // with it carry a null ticket value.
        if (TextUtils.isEmpty(getLocalTicket())) {
            return null;
        }
        return DesCipherUtil.encryptDes(getLocalTicket(),"YOUR_DES_KEY");
    }

    public static String getLocalTicket() {
        return SPCacheUtil.getString("local_ticket","");
    }

    public static void persistLogin(LoginV6Result result) {
        saveLoginInfo(result);
    }


    /**
     * Writes every field in one apply. A null string from the result removes that key: a null tgc
     * lets getTgc fall back to the cookie, and a null authStatus makes isAuth true. is_login is
     * always set to true.
     */
    public static void saveLoginInfo(LoginV6Result result) {
        SPCacheUtil.getSharedPreferences().edit()
                .putString("person_id", result.getPersonId())
                .putString("user_id", result.getUserId())
                .putString("open_id", result.getOpenId())
                .putString("tenant_id", result.getTenantId())
                .putString("authStatus", result.getAuthStatus())
                .putString("sessionToken", result.getSessionToken())
                .putString("user_tgc", result.getTgc())
                .putInt("user_campus_status", result.getCampusStatus())
                .putBoolean("is_login", true)
                .apply();
    }

    /**
     * When the loggedIn flag checked here is set, or forcePerformLog is true,
     * SystemManager.processLogoutBusiness runs before the new data is saved.
     */
    public static void completeLogin(Activity activity, LoginV6Result result, boolean forcePerformLog) {
        if (RongCloudUtils.loggedIn || forcePerformLog) {
            SystemManager.processLogoutBusiness();
        }
        // Must precede syncLoginState, which reads user_tgc and sessionToken from preferences to
        // rebuild cookies, and the tenant_id read below.
        saveLoginInfo(result);
        LoginCommonHelper.syncLoginState();
        PublishFreshManager.getInstance().buildErrorPublishTask();
        // 同时获取租户信息和登录用户信息，完成后进入下一步
        {

            String tenantId = SPCacheUtil.getString("tenant_id", "");
            ArrayList tenantInfoList = new ArrayList<>(0);
            // zip waits for both calls. An error on either is replaced by an empty default, an
            // empty tenant list or a blank LoginUserInfo, so the merger still receives a pair.
            // LoginInfoMerger combines them off the main thread, and LoginResultObserver gets the
            // merged value on the main thread.
            Observable.zip(
                    BasePresenter2.mBaseUserApi.getTenantInfo(tenantId)
                            .onErrorReturnItem(new Wrapper<>(tenantInfoList))
                            .map(new WrapperFun<>()),
                    BasePresenter2.mBaseUserApi.getLoginUserInfo()
                            .onErrorReturnItem(new Wrapper<>(new LoginUserInfo()))
                            .map(new WrapperFun<>()),
                    new LoginInfoMerger())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginResultObserver(result, activity));
        }
    }

    /**
     * Returns without work when the activity is gone; otherwise completes login with
     * forcePerformLog false.
     */
    public static void navigateAfterLogin(Activity activity, LoginV6Result result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean forcePerformLog = false;
        completeLogin(activity, result, forcePerformLog);
    }

    /**
     * 根据登录结果的状态进入对应页面
     *
     * @return 独立包下租户不一致时返回false
     */
    public static boolean handleLoginResult(Activity activity, LoginV6Result result) {
        // In a single-tenant package, a result for a different tenant (compared
        // case-insensitively) is refused with a dialog and false. If either id is empty the check
        // passes. Every other path returns true, even one that only shows a dialog.
        MessageManager.closeProgressDialog();
        if (ModuleCommImpl.getInstance().isPackageAlone()) {
            String tenantIdReq = result.getTenantId();
            String tenantIdLocal = ModuleCommImpl.getInstance().getTenantId();
            if (!TextUtils.isEmpty(tenantIdReq) && !TextUtils.isEmpty(tenantIdLocal)
                    && !tenantIdReq.equalsIgnoreCase(tenantIdLocal)) {
                DialogUtils.showMessageDialog(activity,
                        "登录失败",
                        "登录异常，请使用学工号登录试试~").show();
                return false;
            }
        }
        // Forced binding skips the notice and opens the bind page with is_force_bind.
        if ("forceBindMobile".equals(result.getStatus())) {
            LoginCommonHelper.showBindPhoneDialog(activity, false);
        } else if ("cpdailyPage".equals(result.getStatus())) {
            // A device status of "exception" with a known mobile goes to phone binding first,
            // carrying the result; otherwise login completes.
            if ("exception".equalsIgnoreCase(result.getDeviceStatus()) &&
                    !TextUtils.isEmpty(result.getMobile())
                    ) {
                LoginCommonHelper.openBindPhone(activity, result);
            } else {
                navigateAfterLogin(activity, result);
            }
        } else if ("selectTenantPage".equals(result.getStatus())) {
            // Single-tenant packages bind the configured tenant as STUDENT without asking; others
            // open school selection with type 6.
            if (ModuleCommImpl.getInstance().isPackageAlone()) {
                LoginV6Helper.authBindTenant(ModuleCommImpl.getInstance().getTenantId(), "STUDENT",new LoginV6Observer(activity));
            } else {
                LoginV6Helper.openSchoolSelectForTenant(activity,6);
            }
        } else if ("tipPage".equals(result.getStatus())) {
            DialogUtils.showIKnowDialog((Context) activity,
                    "安全提示", result.getMsgTip()
                    , (View.OnClickListener) new LoginH5ClickListener(activity)).show();
        } else {
            // Any unrecognised or null status lands here.
            DialogUtils.showIKnowDialog((Context) activity,
                    "登录异常", "未知登录状态", (View.OnClickListener) new LoginH5ClickListener2(activity)).show();
        }
        return true;
    }

    /**
     * Completion hook passed to LoginValidateCallback; validate supplies null.
     */
    public interface ValidateFinish {
        void onFinish();
    }

    /**
     * Starts a favourite service list request first, independent of validation. The tgc read
     * defaults to null, so encryptDes receives null when no tgc is saved.
     */
    public static void validateSession(ValidateFinish finish) {
        new AppServicePresenter2(new EmptyAppServiceView()).getFavouriteAppServiceList();
        validation(DesCipherUtil.encryptDes(SPCacheUtil.getString("user_tgc", null),"YOUR_DES_KEY"), getTicket(), new LoginValidateCallback(finish));
    }

    public static void validate() {
        validateSession(null);
    }

    public static void notCloudLogin(String ticket, String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.notCloudLogin(args), observer);
    }
    public static void cloudLoginByTicket(String ticket,String tenantId, ApiErrorSubscriber<LoginV6Result> observer) {
        Map<String, String> args = new HashMap<>();
        args.put("ticket", ticket);
        args.put("tenantId", tenantId);
        serviceHelper.makeRequest(loginApi.cloudLogin(args), observer);
    }


}
