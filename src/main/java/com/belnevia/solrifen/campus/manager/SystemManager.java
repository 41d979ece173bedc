/*
 * Keeps the logged-in user's account, teacher-profile and tenant records in shared preferences,
 * and derives role, edition and feature flags from them. Nothing is held in memory. Each check
 * re-reads and re-parses the stored record: getLoginUserInfo decodes "login_userinfo" with Des3
 * and fastjson, and getTenantInfo parses "tenant_info". Predicates such as isTeacher,
 * isAmp3VersionEnable and isTeacherVersionInfoEdition are built from those two reads.
 * saveTenantInfo writes the tenant record that the tenant predicates depend on. Logout runs
 * through processLogoutBusiness, which signs out of the connected services, clears cookies and
 * notifies the widget, and only then calls clearUserCacheData to drop the stored keys.
 */
package com.belnevia.solrifen.campus.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.update.OnUpdateListener;
import com.module.basis.update.UpdateHelper;
import com.module.basis.update.UpdateInfo;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.appwidget.NewAppWidget;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantTagConfig;
import com.belnevia.solrifen.campus.mvp.model.bean.XGTag;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.youzan.androidsdk.YouzanSDK;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountConfig;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppMetaUtils;
import unnamed.BasePresenter2;
import unnamed.DebugLog;
import unnamed.ListUtils;
import unnamed.RongCloudUtils;
import unnamed.TaskUtils;

/**
 * Has no instance fields. Every getter reads SPCacheUtil or CacheFactory, so results always
 * reflect what was last saved, and the instance only serves as a call target.
 */
public class SystemManager {
    public static final String TAG = "SystemManagers";
    /**
     * Created lazily by getInstance.
     */
    public static SystemManager mSystemManager;
    /** Set on each login: the session was renewed and no logout is pending. */
    public static boolean mReLoginFlag;
    public static boolean mLogoutFlag;

    public static SystemManager getInstance() {
        if (mSystemManager == null) {
            synchronized (SystemManager.class) {
                mSystemManager = new SystemManager();
            }
        }
        return mSystemManager;
    }

    /**
     * Returns true as soon as LoginV6Helper.isAuth() is false, without looking at the tenant.
     * Otherwise it needs a cached tenant, a non-teacher user, and a studentVersion of
     * "CPDAILY_CAMPUS" or empty. A null studentVersion counts as empty because TextUtils.isEmpty
     * treats it so. For example, a student whose tenant has studentVersion "X" gets false.
     */
    public boolean isCpdailyCampusVersion() {
        if (!LoginV6Helper.isAuth()) return true;
        TenantInfo tenantInfo = getTenantInfo();
        return tenantInfo != null &&
                !getInstance().isTeacher() &&
                (TextUtils.equals(tenantInfo.studentVersion, "CPDAILY_CAMPUS") ||
                        TextUtils.isEmpty(tenantInfo.studentVersion));
    }

    /**
     * 租户是否为amp3.0租户
     */
    public boolean isAmp3VersionEnable() {
        TenantInfo tenantInfo = getTenantInfo();
        // A missing tenant and a null or empty amp3Url both give false.
        return tenantInfo!= null && !TextUtils.isEmpty(tenantInfo.amp3Url);
    }

    /**
     * 学生账号并且租户开启机器人
     */
    public boolean isStudentRobotEnable() {
        return isStudent() && isRobotUrlEnable();
    }

    /**
     * True only when the tenant puts the service page at "RECOMMEND" and the user is either a
     * student or on the tenant whose id is "public_tenant".
     */
    public boolean isServiceShowInRecommend() {
        TenantInfo tenantInfo = getTenantInfo();
        return tenantInfo != null && "RECOMMEND".equals(tenantInfo.servicePagePlace) && (isStudent() || isTodayCampus());
    }

    public boolean isTeacherAmp3Enable() {
        return isTeacher() && isAmp3VersionEnable();
    }

    /**
     * 老师是否开机授课信息版本
     *
     * @return true：老师端为授课信息版本, false：老师端为办公版本
     */
    public boolean isTeacherVersionInfoEdition() {
        // This check and isTeacherVersionWorkEdition share their first two conditions and differ
        // only in the stored edition flag, so at most one of them is true.
        return LoginV6Helper.isAuth() && isTeacherAmp3Enable() && !isTeacherLocalWorkEdition();
    }

    public boolean isTeacherVersionWorkEdition() {
        return LoginV6Helper.isAuth() && isTeacherAmp3Enable() && isTeacherLocalWorkEdition();
    }

    /**
     * Reads a per-user key made by prefixing the user id, for example "u1teacher_work_edition" for
     * user "u1". When nothing is stored, the default is isTeacher(), so a teacher who never
     * switched counts as work edition.
     */
    public boolean isTeacherLocalWorkEdition() {
        return SPCacheUtil.getBoolean(getInstance().getUserId() + "teacher_work_edition", isTeacher());
    }

    /**
     * Writes the same per-user key that isTeacherLocalWorkEdition reads. Passing true selects the
     * work edition.
     */
    public void saveTeacherWorkEdition(boolean isHomeWorkAssistant) {
        SPCacheUtil.putBoolean(getInstance().getUserId() + "teacher_work_edition", isHomeWorkAssistant);
    }


    /**
     * 老师账号是否开启机器人
     *
     * amp3.0租户下办公版本的老师不开启机器人
     */
    public boolean isTeacherRobotEnable() {
        // An amp3 teacher qualifies only in the info edition. A teacher outside amp3 qualifies
        // whenever the tenant has a robot URL.
        return isTeacher()&& isRobotUrlEnable() && (!isTeacherAmp3Enable() || isTeacherVersionInfoEdition());
    }

    public boolean isRobotUrlEnable() {
        TenantInfo tenantInfo = getTenantInfo();
        return  tenantInfo!= null && !TextUtils.isEmpty(tenantInfo.ampRobotUrl);
    }

    public String getPidUserId() {
        String pid = SPCacheUtil.getString("person_id", "");
        String uid = SPCacheUtil.getString("user_id", "");
        // Joined with no separator. It is "" when neither id is stored, and equals the user id
        // alone when only that one is stored.
        String pidUserId = pid + uid;
        return pidUserId;
    }

    public String getPersonId() {
        String pid = SPCacheUtil.getString("person_id", "");
        return pid;
    }

    public boolean isLogin() {
        // Logged in means "user_id" is non-empty. clearUserCacheData removes that key, so this
        // turns false after logout.
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return SPCacheUtil.getString("user_id", "");
    }

    public String getTenantId() {
        return SPCacheUtil.getString("tenant_id", "");
    }

    public String getInnerInfoConversationId() {
        return "inner_info";
    }

    /**
     * Returns the decoded JSON text, or "" when nothing is cached. This method has no try/catch,
     * so an exception from Des3.decode reaches the caller.
     */
    public String getLoginUserInfoStr() {
        String loginUserInfoStr = CacheFactory.loadSpCache("login_userinfo", String.class, "");
        if (!TextUtils.isEmpty(loginUserInfoStr)) {
            return Des3.decode(loginUserInfoStr);
        }
        return "";
    }

    /**
     * Parses anew on every call, so changes to the returned object are not stored unless written
     * back, as setScoreIntoUserInfo does. A missing entry, a decode exception and a parse
     * exception all give null; the exception is logged only in debug mode.
     */
    public LoginUserInfo getLoginUserInfo() {
        try {
            String loginUserInfoStr = CacheFactory.loadSpCache("login_userinfo", String.class, "");
            if (!TextUtils.isEmpty(loginUserInfoStr)) {
                loginUserInfoStr = Des3.decode(loginUserInfoStr);
                return JSON.parseObject(loginUserInfoStr, LoginUserInfo.class);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }
        return null;
    }

    public UserBean getTeacherUserInfo() {
        try {
            // The key is prefixed with the current user id, so each account reads only its own
            // teacher profile.
            String teacherUserInfoStr = SPCacheUtil.getString(getInstance().getUserId() + "teacher_user_info", "");
            if (!TextUtils.isEmpty(teacherUserInfoStr)) {
                teacherUserInfoStr = Des3.decode(teacherUserInfoStr);
                return JSON.parseObject(teacherUserInfoStr, UserBean.class);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }
        return null;
    }


    /**
     * Serializes with Gson, encodes with Des3.encode, and stores the result under the per-user key
     * that getTeacherUserInfo reads.
     */
    public void saveTeacherUserInfo(UserBean paramUserInfo) {
        Gson gson = new Gson();
        String loginUserInfoStr = gson.toJson(paramUserInfo);
        SPCacheUtil.putString(getInstance().getUserId() + "teacher_user_info", Des3.encode(loginUserInfoStr));
    }

    /**
     * Read-modify-write of the cached login record. If nothing is cached or the record fails to
     * parse, the score is silently dropped. Otherwise the whole record is re-serialized and
     * re-encoded, so its other fields are kept.
     */
    public void setScoreIntoUserInfo(int score) {
        LoginUserInfo loginUserInfo = getLoginUserInfo();
        if (loginUserInfo == null) return;
        loginUserInfo.score = score;
        Gson gson = new Gson();
        String loginUserInfoStr = gson.toJson(loginUserInfo);
        CacheFactory.refresSpCache("login_userinfo", String.class, Des3.encode(loginUserInfoStr));
    }

    /**
     * Returns at once when no user id is stored, so a second call after clearUserCacheData does
     * nothing. The services are signed out first and the stored data is cleared last.
     */
    public static void processLogoutBusiness() {
        String uid = CacheFactory.loadSpCache("user_id", String.class, "");
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Zeroing this shared counter stops the previous user's to-do count from showing.
        TransFragment.Trans_Todo_Num=0;
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
        ShenCeHelper.logout();
        YouzanSDK.userLogout(UIUtils.getContext());
        PushManagerHelper.exitPush();
        RongCloudUtils.logout();

        // Removes all WebView cookies, so pages opened later carry none of the previous user's
        // cookies.
        CookieManager.getInstance().removeAllCookie();

        Intent intent = new Intent(UIUtils.getContext(), NewAppWidget.class);
        // Tells the home-screen widget that the user is no longer logged in.
        intent.setAction("com.solrifen.widget.unlogin");
        UIUtils.getContext().sendBroadcast(intent);
        clearUserCacheData();
    }

    /**
     * Fetches the to-do total only for info-edition teachers whose tenant has a task URL.
     * loadUserMsg calls it after starting or scheduling the message pull.
     */
    private void getTaskNumForTeacher() {
        if (getInstance().isTeacherVersionInfoEdition() && TaskUtils.hasTaskUrl()) {
            NoticeFragment.getTotalTodoTaskNum();
        }
    }

    /**
     * With a cached tenant, the name is shown at once. Without one, it requests tenants for the
     * stored tenant id, saves the first result and then sets the text. An empty result leaves the
     * view unchanged.
     */
    public void setTenantName(final TextView textView) {
        TenantInfo tenantInfo = getTenantInfo();
        if (tenantInfo == null) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTenantInfo(getInstance().getTenantId()), new ApiErrorSubscriber<List<TenantInfo>>() {
                @Override
                public void onNextDo(List<TenantInfo> data) {
                    if (!data.isEmpty()) {
                        TenantInfo tenantInfo = data.get(0);
                        saveTenantInfo(tenantInfo);
                        textView.setText(tenantInfo.name);
                    }
                }
            });
        } else {
            textView.setText(tenantInfo.name);
        }
    }

    /**
     * Reads the uid before removing anything, because both checkKey and
     * AccountConfig.saveLoginState need it. The removals are applied as one batch. Keys prefixed
     * with the user id, such as teacher_user_info and teacher_work_edition, and all tenant keys
     * are not in the list, so they survive logout.
     */
    public static void clearUserCacheData() {
        String uid = getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String checkKey = "checkThirdAccount_" + uid;
        SharedPreferences.Editor editor = SPCacheUtil.getSharedPreferences().edit()
                .remove("is_login")
                .remove("person_id")
                .remove("user_id")
                .remove("open_id")
                .remove("user_tgc")
                .remove("sessionToken")
                .remove("login_userinfo")
                .remove("ecard_balance")
                .remove("local_ticket")
                .remove(RongCloudUtils.getTokenKey())
                .remove(checkKey);
        editor.apply();

        AccountConfig.saveLoginState(uid, false);
        CacheFactory.removewDBCache(DataCacheKeyEnum.user_info);
        CacheFactory.removewDBCache(DataCacheKeyEnum.publish_fresh);
        AppMessageManager.getInstance().clear();
    }

    public ArrayList<HomeDisplayItemInfo> getDisplayItems(List<HomeDisplayItemInfo> infos) {
        ArrayList<HomeDisplayItemInfo> items = new ArrayList<>();
        if (isTeacher()) {
            HomeDisplayItemInfo scanItem = new HomeDisplayItemInfo("扫一扫", "mamp://scan");
            items.add(scanItem);
            if (isTeacherAmp3Enable()) {
                String switchStr = "切换办公版";
                if (isTeacherLocalWorkEdition()) {
                    switchStr = "切换资讯版";
                }
                HomeDisplayItemInfo switchItem = new HomeDisplayItemInfo(switchStr, "mamp://switch_teacher_version");
                items.add(switchItem);
            }
            for (HomeDisplayItemInfo item : infos) {
                if (item.openUrl.equalsIgnoreCase("mamp://scan")) continue;
                items.add(item);
            }
        } else {
            HomeDisplayItemInfo scanItem = new HomeDisplayItemInfo("扫一扫", "mamp://scan");
            items.add(scanItem);

            for (HomeDisplayItemInfo item : infos) {
                if (item.openUrl.equalsIgnoreCase("mamp://scan")) continue;
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Does nothing when logged out. If the IM client already reports a login, messages are pulled
     * now. Otherwise a single pull runs after 2000 ms without checking the IM state again.
     */
    public void loadUserMsg() {
        if (isLogin()) {
            NetWorkUtil.checkUserAgentValid();
            ShenCeHelper.login();
            if (RongCloudUtils.loggedIn) {
                AppMessageManager.getInstance().pullUserMsg();
            } else {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DebugLog.debug(TAG, "IS_IM_ALREADY_LOGIN false，延迟2秒加载数据");
                        AppMessageManager.getInstance().pullUserMsg();
                    }
                }, 2000);
            }
            getTaskNumForTeacher();
        }
    }

    /**
     * Does nothing when the foreground screen is the guide or login page, so the stored data is
     * not cleared and no second login page opens. A null foreground activity fails both instanceof
     * checks, so logout goes ahead.
     */
    public void logout() {
        Activity mForegroundActivity = BaseActivity.getForegroundActivity();
        if (!(mForegroundActivity instanceof GuideActivity) &&
                !(mForegroundActivity instanceof IdsLoginActivity)) {
            processLogoutBusiness();
            PageHelper.openLoginPage();
        }
    }

    /**
     * Stores the tags as JSON under "xg_tag" only when both the config and its tag list are
     * non-null. Otherwise the previously stored value stays.
     */
    public void refreshTenantTags() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.tagConfig(), new ApiErrorSubscriber<TenantTagConfig>() {
            @Override
            public void onNextDo(TenantTagConfig tagConfig) {
                if (tagConfig != null) {
                    List<XGTag> tags = tagConfig.tags;
                    if (tags != null) {
                        SPCacheUtil.putString("xg_tag", JSON.toJSONString(tags));
                    }
                }
            }
        });
    }

    /**
     * For students, substring(2) drops the first two characters of the grade; for example "2021"
     * becomes "21" plus a suffix. Then a space and the academy are added, so the grade must have
     * at least two characters. Media users get a fixed label, and every other role or a null
     * argument gets "".
     */
    public static String getUserClassInfo(UserComplete userComplete) {
        String userClassInfo = "";
        if (userComplete != null) {
            if ("STUDENT".equals(userComplete.getUserRole())) {
                userClassInfo = userClassInfo + (TextUtils.isEmpty(userComplete.getGrade()) ? "" : userComplete.getGrade().substring(2) + "级");
                userClassInfo = userClassInfo + " " + userComplete.getAcademy();
            } else if ("MEDIA".equals(userComplete.getUserRole())) {
                userClassInfo = "校园号";
            }
        }
        return userClassInfo;
    }

    /**
     * Compares the joinType stored by saveTenantInfo with "NOTCLOUD". With no tenant saved the key
     * is "", so the result is false.
     */
    public static boolean isPrivateCloud() {
        String joinType = SPCacheUtil.getString("join_type", "");
        return "NOTCLOUD".equals(joinType);
    }

    /**
     * Each role check decodes and parses the stored login record again. A user matches at most one
     * of student, teacher or media, because each compares userRole with a different fixed value.
     */
    public boolean isStudent() {
        LoginUserInfo user = getLoginUserInfo();
        return user != null && "STUDENT".equals(user.userRole);
    }

    public boolean isTeacher() {
        LoginUserInfo user = getLoginUserInfo();
        return user != null && "TEACHER".equals(user.userRole);
    }

    public boolean isSchoolNumber() {
        LoginUserInfo user = getInstance().getLoginUserInfo();
        return user != null && "MEDIA".equals(user.userRole);
    }

    /**
     * Compares userSrcType with "default", ignoring case.
     */
    public boolean isDefault() {
        LoginUserInfo user = getLoginUserInfo();
        return user != null && "default".equalsIgnoreCase(user.userSrcType);
    }

    public boolean isEnter() {
        TenantInfo tenantInfo = getTenantInfo();
        // Only the exact value 1 counts as entered.
        return tenantInfo != null && tenantInfo.isEnter == 1;
    }

    public boolean isTodayCampus() {
       // Reads the same "tenant_id" key as getTenantId, straight from the preferences.
       return TextUtils.equals(SPCacheUtil.getSharedPreferences().getString("tenant_id", ""),"public_tenant");
    }

    /**
     * A missing cache and a parse failure both give null, so every tenant predicate treats a
     * damaged record as no tenant.
     */
    public TenantInfo getTenantInfo() {
        try {
            String tenantInfo = CacheFactory.loadSpCache("tenant_info", String.class, "");
            if (!TextUtils.isEmpty(tenantInfo)) {
                return JSON.parseObject(tenantInfo, TenantInfo.class);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Skips the check for a null, finishing or destroyed activity. The URL carries the version
     * name, a fixed device type, and the manifest app code and channel, with the channel
     * defaulting to "".
     */
    public void checkVersion(final Activity context, boolean isShowHint, final View isHasNewView) {
        if (context != null && !context.isFinishing()) {
            // Activity.isDestroyed exists only from API 17, hence the version guard before calling
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed()) return;
            String appCode = AppMetaUtils.getMetaString(UIUtils.getContext(), "app_code");
            String url = HttpUrlManger.generateCpdailyUrl("/v3/version/check") + "?versionCode="
                    + NetWorkUtil.getVersionName() + "&deviceType=ANDROID&appCode="
                    + appCode + "&channel="
                    + AppMetaUtils.getMetaStringOrDefault(UIUtils.getContext(), "UMENG_CHANNEL", "");

            UpdateHelper updateHelper = new UpdateHelper.Builder(context)
                    .checkUrl(url)
                    .isAutoInstall(true)
                    .isHintNewVersion(isShowHint)
                    .build();
            updateHelper.check(new OnUpdateListener() {
                @Override
                public void onStartCheck() {

                }

                @Override
                public void onFinishCheck(UpdateInfo updateInfo) {
                    // A null result leaves both the badge view and the cached "is_newest" flag
                    // untouched.
                    if (updateInfo == null) return;

                    if (isHasNewView != null) {
                        // Hides the badge when the app is newest and shows it otherwise. The same
                        // flag is then cached under "is_newest" for later reads.
                        isHasNewView.setVisibility(updateInfo.isNewest() ? View.GONE : View.VISIBLE);
                    }
                    boolean isNewest = updateInfo.isNewest();
                    CacheFactory.refresSpCache("is_newest", boolean.class, isNewest);
                }

                @Override
                public void onStartDownload() {

                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onFinshDownload() {

                }
            });
        }
    }

    /**
     * Ignores null input. It writes the whole record as JSON under "tenant_info" and each field
     * under its own key in one applied batch, so getTenantInfo and readers of the single keys
     * change together. After that it syncs cookies for the tenant id.
     */
    public static void saveTenantInfo(TenantInfo tenantInfo) {
        if (tenantInfo == null) return;
        DebugLog.error(TAG, "saveTenantInfo " + tenantInfo.name);
        SharedPreferences.Editor editor = SPCacheUtil.getSharedPreferences().edit()
                .putString("tenant_info", JSON.toJSONString(tenantInfo))
                .putString("isIdsProxy", tenantInfo.isIdsProxy)
                .putString("tenant_zhege_key", tenantInfo.zgAppKey)
                .putString("tenant_id", tenantInfo.id)
                .putString("tenant_name", tenantInfo.name)
                .putString("join_type", tenantInfo.joinType)
                .putString("ids_auth_server", tenantInfo.idsUrl)
                .putString("cas_auth_server", tenantInfo.casLoginUrl)
                .putString("appId", tenantInfo.appId)
                .putString("amp_server", tenantInfo.ampUrl)
                .putString("amp_server_2", tenantInfo.ampUrl2)
                .putString("priorityUrl", tenantInfo.priorityUrl)
                .putString("mp_msg_accesstoken", tenantInfo.msgAccessToken)
                .putString("mp_msg_server_url", tenantInfo.msgUrl)
                .putString("mp_school_code", tenantInfo.tenantCode)
                .putString("mp_app_id", tenantInfo.msgAppId)
                .putString("ecard_url", tenantInfo.yktBalanceUrl)
                .putString("ecard_pay_code", tenantInfo.yktQrCodeUrl)
                .putString("ecard_quan_cun", tenantInfo.yktTransferUrl)
                .putString("ecard_open_url", tenantInfo.xykUrl)
                .putString("schedule_open_url", tenantInfo.scheduleOpenUrl)
                .putString("schedule_data_url", tenantInfo.scheduleDataUrl)
                .putString("schedule_all_data_url", tenantInfo.scheduleAllDataUrl)
                .putString("schedule_update_data_url", tenantInfo.scheduleUpdateDataUrl)
                .putString("password_modify_url", tenantInfo.modifyPassUrl)
                .putString("password_modify_success_url", tenantInfo.modifyPassSuccessUrl)
                .putString("password_modify_descr", tenantInfo.modifyPassDescr)
                .putString("robot_url", tenantInfo.iRobotUrl)
                .putString("shop_url", tenantInfo.shopUrl);
        editor.apply();

        LoginCommonHelper.syncTenantCookies(tenantInfo.id);
    }

    /**
     * Returns null rather than an empty list when nothing is cached or the JSON fails to parse.
     * The parse exception is swallowed.
     */
    public List<SchoolNumBean> getSchoolList() {
        List<SchoolNumBean> schoolList = null;
        String loadSpCache = CacheFactory.loadSpCache("school_list", String.class, "");
        if(!TextUtils.isEmpty(loadSpCache)){
            try {
                schoolList = JSON.parseArray(loadSpCache, SchoolNumBean.class);
            } catch (Exception e){};
        }
        return schoolList;
    }

    /**
     * A linear scan that stops at the first wid equal to userId. A null or empty school list
     * returns false before the loop.
     */
    public boolean isMediaManager(String userId) {
        List<SchoolNumBean> schoolList = getSchoolList();
        if (ListUtils.isEmpty(schoolList)) return false;
        boolean isManager = false;
        for (SchoolNumBean noticeParticipant : schoolList) {
            if (TextUtils.equals(noticeParticipant.wid, userId)) {
                isManager = true;
                break;
            }
        }
        return isManager;
    }

    /**
     * The flag is per user and defaults to true. A first call with saveLogined true returns true
     * and stores false, so every later call returns false. With saveLogined false it only reads
     * the flag and never changes it.
     */
    public boolean isServiceFirstLogin(boolean saveLogined) {
        String key = "first_user_app_deal" + SystemManager.getInstance().getUserId();
        boolean firstLogin = CacheFactory.loadSpCache(key, boolean.class, true);
        if (firstLogin && saveLogined) {
            CacheFactory.refresSpCache(key, boolean.class, false);
        }
        return firstLogin;
    }
}
