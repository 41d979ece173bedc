/*
 * Builds server addresses by joining a base, read lazily from the app's meta-data under "domain",
 * "open_domain" or "page_domain", to relative paths kept in the nested constant classes. Each base
 * getter loads its value the first time it finds the cached static empty, then returns the stored
 * value on later calls. The domain and page values lose one trailing slash; the open value is kept
 * as read. generateBasisUrl and generateCpdailyUrl put the domain base in front of a path, and
 * generateOpenAmpUrl the open base, with no separator added.
 */
package com.belnevia.solrifen.campus.config;

import android.text.TextUtils;

import com.module.basis.util.ui.UIUtils;

import unnamed.AppMetaUtils;

public class HttpUrlManger {

    /**
     * Cache for appBasisUrl; it is null until the first call and is loaded again whenever it is
     * found empty.
     */
    public static String mAppBasisUrl;

    /**
     * Holds appBasisUrl without its scheme; set only by appBasisUrlWithoutSchema.
     */
    public static String mAppBasisUrlDomain;

    public static String mAppPageBasisUrl;

    public static String mAppOpenBasisUrl;

    /**
     * Page sizes; QUERY_LIMITS matches the limits=10 written into several BizUrl paths, and
     * QUERY_LIMITS_PRAISE the limits=20 in GET_LIKE_USER_LIST.
     */
    public static final int QUERY_LIMITS = 10;

    public static final int QUERY_LIMITS_PRAISE = 20;

    public static final int QUERY_LIMITS_FROM_REPLY = 1000;

    /**
     * Token inside the BizUrl comment paths that stands for a fresh id; it is separate from the %d
     * slots that String.format fills.
     */
    public static final String FRESH_ID = ":freshId";

    /**
     * The emptiness test runs outside the lock, so threads making the first call at the same time
     * can each read the meta-data.
     */
    public static String appBasisUrl() {
        if (TextUtils.isEmpty(mAppBasisUrl)) {
            synchronized (HttpUrlManger.class) {
                String basisUrl = AppMetaUtils.getMetaString(UIUtils.getContext(), "domain");

                if (basisUrl.endsWith("/")) {
                    basisUrl = basisUrl.substring(0,
                            basisUrl.length() - 1);
                }
                mAppBasisUrl = basisUrl;
            }
        }

        return mAppBasisUrl;
    }

    public static String appBasisUrlWithoutSchema() {
        if (TextUtils.isEmpty(mAppBasisUrlDomain)) {
            String appBasisUrl = appBasisUrl();

            if (appBasisUrl.startsWith("http://")) {
                mAppBasisUrlDomain = appBasisUrl.substring(7);
            } else if (appBasisUrl.startsWith("https://")) {
                mAppBasisUrlDomain = appBasisUrl.substring(8);
            }
        }

        return mAppBasisUrlDomain;
    }

    public static String appOpenBasisUrl() {
        // Unlike the other two bases, this value keeps any trailing slash.
        if (TextUtils.isEmpty(mAppOpenBasisUrl)) {
            synchronized (HttpUrlManger.class) {
                mAppOpenBasisUrl = AppMetaUtils.getMetaString(UIUtils.getContext(), "open_domain");
            }
        }
        return mAppOpenBasisUrl;
    }

    public static String appPageBasisUrl() {
        if (TextUtils.isEmpty(mAppPageBasisUrl)) {
            synchronized (HttpUrlManger.class) {
                String pageBasisUrl = AppMetaUtils.getMetaString(UIUtils.getContext(), "page_domain");

                // lastIndexOf equal to length - 1 means the last character is a slash, the same
                // test as endsWith in appBasisUrl.
                if (pageBasisUrl.lastIndexOf("/") == pageBasisUrl.length() - 1) {
                    pageBasisUrl = pageBasisUrl.substring(0, pageBasisUrl.length() - 1);
                }
                mAppPageBasisUrl = pageBasisUrl;
            }
        }
        return mAppPageBasisUrl;
    }


    public static class UserBizUrl {

        public static final String GET_USER_RECOMMEND = "/v3/user/recommendUser";

    }

    public static class AppBasisUrl {

        public static final String VERSION_CHECK = "/v3/version/check";

        public static final String POST_PULL_APP_MESSAGE_INFO = "/V2/mp/restful/mobile/message/extend/get";

        public static final String POST_UPDATE_USER_ITEM = "/v3/user/item/update";

        public static final String USER_PROFILES = "/v3/user/profiles/openId";

        public static final String USER_FOCUS = "/v3/user/focus";

        public static final String POST_BACKGROUND_IMG = "/v3/user/backgroundImg";

        public static final String GET_CHECK_FOLLOW = "/v3/user/focus/state";

        public static final String START_PAGE_AD = "/v3/startImg";

        public static final String POST_FRESH_COMMENT = "/v3/fresh/comment";

        public static final String POST_REPLY_COMMENT = "/v3/comment/reply";

        public static final String FRESH_REPORT = "/v3/fresh/report";

        /**
         * Unlike the relative paths, this constant has its own scheme and host and ends in city=,
         * so a city name is appended to it directly.
         */
        public static final String GET_WEATHER = "http://wthrcdn.etouch.cn/weather_mini?city=";

        public static final String SCHEDULE_DATA = "/schedule_data_url";

        public static final String SCHEDULE_ALL_DATA = "/schedule_all_data_url" ;

        public static final String SCHEDULE_UPDATE_DATA = "/schedule_update_data_url";

        public static final String GET_ALIYUN_OSS_CONFIG = "/v3/oss/token";

        public static final String ZIP_VERSION = "/checksum";

        public static final String TENANT_LIST = "/v3/tenantList";

        //应用中心部分 start
        public static final String APP_USER_STORE_APP_LIST = "app/userStoreAppList";

        /**
         * These application-center paths start without a slash, unlike the /v3 paths, and the
         * generate methods insert none; the ones ending in = expect a value appended.
         */
        public static final String APP_RECOMMEND_APP_LIST = "app/recommendAppList";

        public static final String APP_GET_APP_INFO_BY_OPEN_URL_OPEN_URL = "app/getAppInfoByOpenUrl?openUrl=";

        public static final String APP_GET_APP_INFO_BY_ID_BATCH_APP_IDS = "app/getAppInfoByIdBatch?appIds=";

        public static final String APP_GUEST_APP_LIST_JSON = "app/guestAppList.json";

        //应用中心部分 end
    }

    public static class BizUrl {

        public static final String HOME_RECOMMEND_FRESH_ID = "_recommendCircle";

        public static final String HOME_NEW_DEFULT_FRESH_ID = "_defaultCircle";

        public static final String TOP_FRIEND_CIRCLE = "/v3/circle/freshList/defaultCircle/top";

        public static final String GET_FRESH_DETAIL = "/v3/fresh/";

        /**
         * After :freshId is replaced, String.format fills limits and then newestTimeValue; %d
         * takes only integer types and throws IllegalFormatConversionException for anything else.
         */
        public static final String GET_COMMENTLIST =
                "/v3/fresh/commentList/:freshId?limits=%d&newestTimeValue=%d";

        public static final String GET_COMMENTLIST_NEW =
                "/v3/fresh/commentList/:freshId/new";

        public static final String GET_CONSULT_COMMENTLIST =
                "/v3/fresh/commentList/info/:freshId?limits=%d&timeValue=%d";

        public static final String GET_CONSULT_HOT_COMMENTLIST =
                "/v3/fresh/commentList/:freshId/hot";

        public static final String GET_REPLY_LIST =
                "/v3/user/reply/list?limits=20&timeValue=%d";

        public static final String GET_LIKE_USER_LIST =
                "/v3/fresh/likeUserList/:freshId?limits=20&offset=%d";

        /**
         * The _PULL variant differs only in sending newestTimeValue instead of timeValue;
         * GET_SINGLE_FRESH_LIST and its _PULL variant pair the same way.
         */
        public static final String RECOMMEND_FRESH_LIST =
                "/v3/circle/freshList/info/recommend?limits=10&timeValue=%d";

        public static final String RECOMMEND_FRESH_LIST_PULL =
                "/v3/circle/freshList/info/recommend?limits=10&newestTimeValue=%d";

        public static final String TOP_FRESH_LIST =
                "/v3/circle/freshList/info/recommend/top";

        public static final String RECOMMEND_POSTER = "/v3/posters";

        public static final String FRIEND_CIRCLE_LIST =
                "/v3/circle/freshList/defaultCircle?limits=10&timeValue=%d";

        public static final String GET_CIRCLS_NOTICE =
                "/v3/circle/notice?circleId=%s&requestType=%s";

        /**
         * Format arguments go in order: the circle id for %s, then a whole number for %d.
         */
        public static final String GET_SINGLE_FRESH_LIST =
                "/v3/circle/freshList?circleId=%s&limits=10&timeValue=%d";

        public static final String GET_SINGLE_FRESH_LIST_PULL =
                "/v3/circle/freshList?circleId=%s&limits=10&newestTimeValue=%d";
        /*根据圈子ID获取圈子详情*/
        public static final String GET_CICLE_BYID =
                "/v3/circle/";

        public static final String POST_DELETE_FRESH = "/v3/fresh/delete";

        public static final String POST_DELETE_COMMENT = "/v3/comment/delete";

        public static final String POST_LIKE_FRESH = "/v3/thumbsUp";

        public static final String POST_FRESH_ITEM_READ_NUM =
                "/v3/circle/freshItem/get";

        public static final String POST_USER_BATCH_FOCUS =
                "/v3/user/batchFocus";

        /**
         * Same path as AppBasisUrl.USER_FOCUS.
         */
        public static final String POST_USER_FOCUS =
                "/v3/user/focus";

        public static final String GET_PUBLISH_CIRCLE =
                "/v3/circles/publish";

        public static final String GET_FIND_CIRCLE_LIST =
                "/v3/circles/discovery";

        /**
         * Same path as GET_FIND_CIRCLE_LIST.
         */
        public static final String GET_DISCOVER_CIRCLE_LIST =
                "/v3/circles/discovery";

        public static final String GET_HOME_CIRCLE_LIST =
                "/v3/circles/home";

        public static final String POST_PUBLISH_FRESH =
                "/v3/fresh/publish";

        public static final String GET_CITY_SCHOOL_INFO =
                "/v3/college/list";
    }


    /**
     * Returns appOpenBasisUrl() followed directly by url. The lock is taken on the url string
     * itself, so a null url throws NullPointerException on entering synchronized.
     */
    public static String generateOpenAmpUrl(String url) {
        synchronized (url) {
            String tempUrl = appOpenBasisUrl();
            return tempUrl + url;
        }
    }

    public static String generateBasisUrl(String url) {
        synchronized (url) {
            String tempUrl = appBasisUrl();
            return tempUrl + url;
        }
    }

    /**
     * Gives the same result as generateBasisUrl for any url.
     */
    public static String generateCpdailyUrl(String url) {
        synchronized (url) {
            String tempUrl = appBasisUrl();
            return tempUrl + url;
        }
    }

}
