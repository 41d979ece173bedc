/*
 * Central string constants for preference keys, broadcast actions, server-config keys and cache
 * keys, plus a Page helper that builds H5 page URLs. DOMAIN and APP_NAME are read from manifest
 * meta-data once, when the class initializes. Every Page getter starts from getHomePath(), which
 * lazily fills mHomePath from HttpUrlManger.appPageBasisUrl(). The derived getters strip one
 * trailing slash, append a fixed segment and cache the result in a static field. Nothing in this
 * file clears those caches, so a cached path stays until other code overwrites the public field.
 */
package com.belnevia.solrifen.campus.config;

import android.net.Uri;
import android.text.TextUtils;

import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppMetaUtils;

public class SolrifenConstants {
    public static final String UMENG_CHANNEL = "UMENG_CHANNEL";
    public static final String CAMPUS_PRIVATE_POLICY = "https://microapp.campus-app.example/commonservices/detail_rules/index.html#/app-agreement";

    /**
     * Evaluated once at class initialization using whatever UIUtils.getContext() returns then, so
     * APPLY_URL below is fixed from that moment on.
     */
    public static final String DOMAIN = AppMetaUtils.getMetaString(UIUtils.getContext(), "domain");
    public static final String APPLY_URL = "http".equalsIgnoreCase(Uri.parse(DOMAIN).getScheme())
            ? "http://static.campus-app.example/schedulereport/index.html#/"
            : "https://static.campus-app.example/schedulereport-prod/index.html#/";
    public static final String COURCE_OPEN_URL = "http://timetable.campus-app.example/comapp-timetable/index";
    public static final String CONTACT_US_URL = "http://img.campus-app.example/contactUs/contactUs.html";
    public static final String BULId_KEY = "CpdailyStandAlone";
    /**
     * Read from manifest meta-data at class initialization, like DOMAIN, so later changes to the
     * context are not seen.
     */
    public static final String APP_NAME = AppMetaUtils.getMetaString(UIUtils.getContext(), "app_name");
    public static final String PACKAGE_ALONE_TENANT_ID = "tenantId";
    public static final String APP_CODE = "app_code";
    public static final String IS_NEED_THIRD_PARTY_LOGIN = "isNeedThirdPartyLogin";
    public static final String CPDAILY_XIAO_I = "今日校园小i";
    public static final String CPDAILY_STAND_ALONE = "cpdailyStandAlone";
    public static final String JOIN_TYPE_CAS = "CAS";
    public static final String JOIN_TYPE_NOT_CLOUD = "NOTCLOUD";
    public static final String JOIN_TYPE_CLOUD = "CLOUD";
    public static final String JOIN_TYPE_NONE = "NONE";

    /**
     * Action names and extra keys for broadcasts. Senders and receivers must use the same strings,
     * so renaming a value breaks delivery even though the constant's name stays the same.
     */
    public static class Message {

        public static final String ACTION_REFRESH_APP = "com.solrifen.cpdaily.mainactivity";

        public static final String ACTION_PULL_APP_MESSAGE = "action.refresh.app.message";

        public static final String JS_POST_NOTIFICATION = "com.belnevia.wised.js.broadcast";

        public static final String ACTION_UNREAD_MSG_SIZE_CHANGED = "com.belnevia.wised.unread.message.size.changed";

        public static final String JS_POST_NOTIFICATION_PARAM = "JS_POST_NOTIFICATION_PARAM";

        /**
         * Built from ACTION_REFRESH_APP, giving "com.solrifen.cpdaily.mainactivity.topnav". Changing
         * ACTION_REFRESH_APP changes this action and ACTION_FORWARD_NEW too.
         */
        public static final String ACTION_REFRESH_SHOWTIPS = ACTION_REFRESH_APP + ".topnav";

        /**
         * Resolves to "com.solrifen.cpdaily.mainactivity.forwardnew" because it is built at
         * compile time from ACTION_REFRESH_APP.
         */
        public static final String ACTION_FORWARD_NEW = ACTION_REFRESH_APP + ".forwardnew";

        public static final String JS_POST_NOTIFICATION_TYPE = "js_post_notification_type";

        public static final String PULL_TIMESTAMP = "pull_timestamp";

        public static final String UNREAD_MESSAEG_TIMESTAMP = "unread_messaeg_timestamp";

        public static final String ACTION_REFRESH_CLASSMATE_CIRCLE = "action.refresh.classmate.circle";

    }

    /**
     * Keys for locally persisted values. Data already saved stays under the old string, so
     * changing a value here makes the app stop finding it.
     */
    public static class SpKey {

        public static final String LOCAL_TICKET = "local_ticket";

        public static final String SCHOOL_LIST = "school_list";

        public static final String IS_LOGIN = "is_login";

        public static final String TENANT_ID = "tenant_id";

        public static final String TENANT_NAME = "tenant_name";

        public static final String USER_ID = "user_id";

        public static final String DES_LOGIN_USERNAME = "login_username";

        public static final String DES_LOGIN_PASSWORD = "login_password";

        public static final String LOGIN_PASSWORD_SET = "login_password_set";

        public static final String LOGIN_USERINFO = "login_userinfo";

        public static final String IS_NEWEST = "is_newest";

        public static final String FIRST_USER_APP_DEAL = "first_user_app_deal";

        public static final String JS_VERSION = "js_version";

        public static final String TENANT_INFO = "tenant_info";

        public static final String SESSION_TOKEN = "sessionToken";

        public static final String RONG_IM_KEY = "RongImToken_";

        public static final String AUTH_STATUS = "authStatus";

        public static final String USER_TGC = "user_tgc";

        public static final String JOIN_TYPE = "join_type";

        public static final String OPEN_ID = "open_id";

        public static final String TIP_MSG = "tip_msg";

        public static final String CHECK_THIRD_ACCOUNT = "checkThirdAccount_";

        public static final String TEACHER_WORK_EDITON = "teacher_work_edition";

        /**
         * 判断当前学校是否支持代理登录
         */
        public static final String IS_IDS_PROXY = "isIdsProxy";

        /**
         * 当前用户信息
         */
        public static final String TEACHER_USER_INFO = "teacher_user_info";

        public static final String IS_SHOW_LEADER_WORD = "is_show_leader_word";

        public static final String ECARD_BALANCE = "ecard_balance";

        /**
         * 首页一卡通显示标识
         */
        public static final String ECARD_BALANCE_SHOW = "ecard_balance_show";

        /**
         * 首页tab图标是否有更新的版本
         */
        public static final String TAB_IS_NEW = "tab_is_new";


        /**
         * 首页tab图标的版本id
         */
        public static final String TAB_STYLE_VERSION_ID = "tab_style_version_id";

        /**
         * 首页tab图标的url
         */
        public static final String TAB_STYLE_RES_URL = "tab_style_res_url";

        /**
         * 当前用户校内状态
         */
        public static final String USER_CAMPUS_STATUS = "user_campus_status";

        public static final String APP_TIP_FLAG = "app_tip_flag";

        /**
         * 班级圈详情是否已经显示过滑动动画, true 表示显示过，false 表示没有显示过
         */
        public static final String CLASSMATE_RECOMMEND_ANIM_IS_SHOWED = "CLASSMATE_RECOMMEND_ANIM_IS_SHOWED";

        public static final String ALL_COURSE_UPDATE_TIME = "all_course_update_time";

        /**
         * 半退页面是否已经显示过滑动动画, true 表示显示过，false 表示没有显示过
         */
        public static final String APP_TRANSFER_ANIM_IS_SHOWED = "app_transfer_anim_is_showed";

        /**
         * 查看课程一卡通操作提示显示
         */
        public static final String IS_VIEW_COURSE_TIP_SHOWED = "is_view_course_tip_showed";

        public static final String IS_VIEW_TAOVIDEO_TIP_SHOWED = "is_view_taovideo_tip_showed";

        /**
         * 班级圈推荐，标识是否第一次进入
         */
        public static final String CLASSMATE_RECOM_IS_FIRST_SHOW = "classmate_recom_is_first_show";
        /**
         * 用户是否同意班级圈再三声明
         */
        public static final String IS_AGREED_CLASSMATE_SPECIFITION = "is_agreed_classmate_specifition";
        /**
         * 用户是否同意学校圈再三声明
         */
        public static final String IS_AGREED_EXPAND_SPECIFITION = "is_agreed_expand_specifition";

        public static final String IS_FIRST_SCHOOL_ROLE_LOGIN_SHOWED = "is_first_school_role_login_showed";
        /**
         * Push消息免打扰通知时间
         */
        public static final String PUSH_REMIND_TIME = "push_remind_time" ;

        /** 启动页面广告地址 */
        public static final String app_start_page_ad_url = "app_start_page_ad_url";

        /**
         * 游客身份选择的学校
         */
        public static final String VISITOR_CHOOSE_SCHOOL = "visitor_choose_school";
        public static final String VISITOR_CHOOSE_SCHOOL_NAME = "visitor_choose_school_name";

        public static final String IS_EXPAND_FIRST_DOUBLE_CLICK_GUIDE = "is_expand_first_double_click_guide";


        public static final String IS_EXPAND_FIRST_SLIDE_GUIDE = "is_expand_first_slide_guide";

        public static final String PERSON_ID = "person_id";

        public static final String DANG_FEI_SWITCH = "dang_fei_switch";
        public static final String DANG_FEI_TIME = "dang_fei_time";
        public static final String TENANT_ZHEGE_KEY = "tenant_zhege_key";
        /**
         * 查询全天课表key值
         */
        public static final String ALL_COURSE_DATA = "all_course_data";
    }

    /**
     * Names under which server-side configuration values are looked up. Only the key strings live
     * here, not the URLs or values themselves.
     */
    public static class ApiConfig {

        /**拼接登录URL*/
        public static final String IDS_AUTH_SERVER = "ids_auth_server";

        public static final String CAS_AUTH_SERVER = "cas_auth_server";

        /**拼接认证URL*/
        public static final String IDS_APP_ID = "appId";

        public static final String AMP_SERVER = "amp_server";

        public static final String AMP_SERVER2 = "amp_server_2";

        public static final String PRIORITY_URL = "priorityUrl";

        /** 用户中心机器人URL **/
        public static final String ROBOT_RUL = "robot_url";

        public static final String XG_TAG = "xg_tag";

        /** 修改密码url **/
        public static final String PASSWORD_MODIFY_URL = "password_modify_url";

        /** 课程一卡通数据URL **/
        public static final String SCHEDULE_DATA_URL = "schedule_data_url";

        public static final String SCHEDULE_ALL_DATA_URL = "schedule_all_data_url";

        public static final String SCHEDULE_UPDATE_DATA_URL = "schedule_update_data_url";

        /** 修改密码成功URL **/
        public static final String PASSWORD_MODIFY_SUCCESS_URL = "password_modify_success_url";

        /**修改密码说明描述**/
        public static final String PASSWORD_MODIFY_DESCR = "password_modify_descr";

        /**校园超市链接**/
        public static final String SHOP_URL = "shop_url";

        public static final String ENABLE_NEW_TYPE = "enable_new_type";

        /**课程一卡通Url*/
        public static final String SCHEDULE_OPEN_URL = "schedule_open_url";

        /**一卡通URL*/
        public static final String ECARD_URL = "ecard_url";

        public static final String ECARD_PAY_CODE = "ecard_pay_code";

        public static final String ECARD_QUAN_CUN = "ecard_quan_cun";

        /** 一卡通详情*/
        public static final String ECARD_OPEN_URL = "ecard_open_url";

        /** 公众号-消息 推送 URL**/
        public static final String MP_MSG_SERVER_URL = "mp_msg_server_url";

        /** 公众号-消息 推送 AccessToke**/
        public static final String MP_MSG_ACCESS_TOKEN = "mp_msg_accesstoken";

        /** 公众号-消息 推送 AppId**/
        public static final String MP_APP_ID = "mp_app_id";

        /** 公众号-消息 推送 SchoolCode**/
        public static final String MP_SCHOOL_CODE = "mp_school_code";
    }

    /**
     * Keys for cached service lists.
     */
    public static class AppCache {
        public static final String APP_ALL_SERVICES = "app_all_services";
        /**
         * The stored key is "app_service_label", not a string matching the constant's name, so
         * search for that value when tracing this cache.
         */
        public static final String APP_GROUP_BY_CATEGORY = "app_service_label";
        public static final String APP_FAVOR = "app_favor";
        public static final String APP_RECOMMEND = "app_recommend";
        public static final String APP_GUEST = "app_guest";
    }

    public static class CLASSMATECIRCLE {
        public static final String FRESH_DATA = "fresh_data";
        public static final String PUBLISH_STATE = "publish_state";
        public static final String TASK_ID = "task_id";

    }

    /**
     * Builds page URLs from one base path. Each cached getter computes its value once and returns
     * the stored string on later calls.
     */
    public static class Page {

        /**
         * These fields are public, so other code may assign them directly. The getters only
         * compute a value when the field is null or empty, so a preset value is returned as is.
         */
        public static String mHomePath;
        public static String mHomePathDomain;
        public static String mMyPath;
        public static String mDiscoverPath;
        public static String mPerfectInfoPath;
        private static String mCompleteUserInfoPath;

        /**
         * 得到 Home 部分的URL
         */
        public static String getHomePath() {
            // TextUtils.isEmpty covers both null and "". If appPageBasisUrl() itself returns an
            // empty string, the lookup is repeated on every call.
            if (TextUtils.isEmpty(mHomePath)) {
                mHomePath = HttpUrlManger.appPageBasisUrl();
            }
            return mHomePath;
        }

        /**
         * 得到 completeUserInfo 部分的URL
         */
        public static String getCompleteUserInfo() {
            if (TextUtils.isEmpty(mCompleteUserInfoPath)) {
                final String homePath = getHomePath();
                final boolean hasDied
                        = homePath.lastIndexOf("/") == homePath.length() - 1;
                final String prefixPath = hasDied ? homePath.substring(0,
                        homePath.length() - 1) : homePath;
                mCompleteUserInfoPath = prefixPath + "/completeUserInfo";
            }
            return mCompleteUserInfoPath;
        }

        /**
         * 得到去掉协议头的 Home URL
         */
        @Deprecated
        public static String getHomePathDomain() {
            if (TextUtils.isEmpty(mHomePathDomain)) {
                final String homePath = getHomePath();
                if (homePath.startsWith("http://")) {
                    // String.replace drops every occurrence of the scheme text, not only the
                    // leading one.
                    mHomePathDomain =
                            getHomePath().replace("http://", "");
                } else if (homePath.startsWith("https://")) {
                    mHomePathDomain =
                            getHomePath().replace("https://", "");
                }
            }
            return mHomePathDomain;
        }

        /**
         * 得到 My 部分的 URL
         */
        public static String getMyPath() {
            if (TextUtils.isEmpty(mMyPath)) {
                final String homePath = getHomePath();
                final boolean hasDied
                        = homePath.lastIndexOf("/") == homePath.length() - 1;
                final String prefixPath = hasDied ? homePath.substring(0,
                        homePath.length() - 1) : homePath;
                mMyPath = prefixPath + "/my";
            }
            return mMyPath;
        }

        /**
         * 得到发现的URL
         */
        public static String getDiscoverPath() {
            if (TextUtils.isEmpty(mDiscoverPath)) {
                final String homePath = getHomePath();
                final boolean hasDied
                        = homePath.lastIndexOf("/") == homePath.length() - 1;
                final String prefixPath = hasDied ? homePath.substring(0,
                        homePath.length() - 1) : homePath;
                mDiscoverPath = prefixPath + "/discover";
            }
            return mDiscoverPath;
        }

        /**
         * 加载个人主页的H5页面
         */
        public static String getUserHomePagePath(final String userIds) {
            final String homePath = getHomePath();
            int index = homePath.lastIndexOf("/") == homePath.length() - 1 ? homePath.substring(0,
                    homePath.length() - 1).length() : homePath.length();
            return homePath.substring(0, index) + "/personalHome/"
                    + userIds;
        }

        /**
         * 加载多个人的Page
         */
        public static String getUsersPagePath(final String usersJArray) {
            String usersPagePath;
            final String homePath = getHomePath();
            // Same trailing-slash trim as the other getters, written directly as an index rather
            // than through hasDied.
            final int index = homePath.lastIndexOf("/") ==
                    homePath.length() - 1 ? homePath.length() - 1 :
                    homePath.length();
            usersPagePath = homePath.substring(0, index) + "/users?users=";
            try {
                // The argument must be a JSON array text. For ["a","b"] the loop appends "a", a
                // comma, then "b", giving ".../users?users=a,b", and the i < length - 1 check
                // stops a trailing comma.
                final JSONArray jArray = new JSONArray(usersJArray);
                final int length = jArray.length();
                for (int i = 0; i < length; i++) {
                    usersPagePath = usersPagePath + jArray.getString(i);
                    if (i < length - 1) {
                        usersPagePath = usersPagePath + ",";
                    }
                }
            } catch (JSONException e) {
                // On a JSONException, whatever was appended before the failure is kept. Text that
                // is not a JSON array returns just the ".../users?users=" prefix. The error is
                // logged only in debug mode.
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.e(e.getMessage(), e);
                }
            }
            return usersPagePath;
        }

        /**
         * 得到 perfectInfo 部分的URL
         */
        public static String getPerfectInfo() {
            if (TextUtils.isEmpty(mPerfectInfoPath)) {
                final String homePath = getHomePath();
                final boolean hasDied
                        = homePath.lastIndexOf("/") == homePath.length() - 1;
                final String prefixPath = hasDied ? homePath.substring(0,
                        homePath.length() - 1) : homePath;
                mPerfectInfoPath = prefixPath + "/perfectInfo";
            }
            return mPerfectInfoPath;
        }
    }
}
