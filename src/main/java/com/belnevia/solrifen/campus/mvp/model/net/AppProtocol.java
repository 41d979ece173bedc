/*
 * Builds and sends app-list, schedule and message requests through the BaseProtocol machinery.
 * Each public method sets the URL and a flag string with setNetParameter, refreshes the auth
 * headers with loadCookies, then calls load. getMethod and needLogin pick request settings by
 * matching that same flag, so the literals must stay in sync across methods. Headers live in one
 * static map shared by every instance. Each request method catches any exception, logs it only in
 * debug mode and returns null.
 */
package com.belnevia.solrifen.campus.mvp.model.net;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.net.BaseProtocol;
import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessageResult;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FileNameUtils;
import unnamed.AppUtils;
import unnamed.ApiClient2;

public class AppProtocol extends BaseProtocol {
    /**
     * Static and mutable, so headers written by one call stay for the next, including Content-Type
     * once a schedule request has set it; concurrent calls share the map too.
     */
    public static HashMap<String, String> headMap = new HashMap<>();

    static {
        headMap.put("Accept", "application/json");
    }

    /**
     * Overwrites the four auth and location headers with current values from ApiClient2 and
     * AppUtils; it is called just before each load so the shared map carries current tokens when
     * it is sent.
     */
    private void loadCookies() {
        headMap.put("TGC", ApiClient2.getEncodedTgcToken());
        headMap.put("AmpCookies", ApiClient2.getAmpCookiesJson());
        headMap.put("SessionToken", ApiClient2.getEncodedSessionToken());
        headMap.put("CpdailyInfo", AppUtils.getLocationParams());
    }

    @Override
    public int getMethod() {
        // The five app flags and three schedule flags return 2, the message-pull flag returns 3,
        // and any other flag keeps BaseProtocol's choice.
        if (mCurrentNetFlag.equals("app/getAppInfoByIdBatch?appIds=") ||
                mCurrentNetFlag.equals("app/userStoreAppList") ||
                mCurrentNetFlag.equals("app/recommendAppList") ||
                mCurrentNetFlag.equals("app/guestAppList.json") ||
                mCurrentNetFlag.equals("app/getAppInfoByOpenUrl?openUrl=")
                || mCurrentNetFlag.equals("/schedule_data_url")
                || mCurrentNetFlag.equals("/schedule_update_data_url")
                || mCurrentNetFlag.equals("/schedule_all_data_url")) {
            return 2;
        } else if (mCurrentNetFlag.equals("/V2/mp/restful/mobile/message/extend/get")) {
            return 3;
        }
        return super.getMethod();
    }

    @Override
    public boolean needLogin() {
        // Only the batch app-info lookup and the user-store list force login here; every other
        // flag defers to the base rule.
        return mCurrentNetFlag.equals("app/getAppInfoByIdBatch?appIds=") ||
                mCurrentNetFlag.equals("app/userStoreAppList")
                || super.needLogin();
    }

    public String getScheduleData(String sign) {
        try {
            // sign is used as the full request URL; the flag selects the request settings in
            // getMethod.
            setNetParameter(sign, "/schedule_data_url", null, false, false, String.class);
            headMap.put("Content-Type", "application/json");
            loadCookies();
            return (String) load(headMap, null, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public String getAllSchedule(String sign) {
        try {
            // The query is appended to sign as is, so sign is expected to be a URL without its own
            // query; for example, a sign ending in /all becomes /all?from=homepage.
            setNetParameter(sign + "?from=homepage", "/schedule_all_data_url", null, false, false, String.class);
            headMap.put("Content-Type", "application/json");
            loadCookies();
            return (String) load(headMap, null, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public AppService getAppInfoByOpenUrl(String openUrl) {
        try {
            // openUrl is URL-encoded before it is joined into the path.
            setNetParameter(HttpUrlManger.generateOpenAmpUrl("app/getAppInfoByOpenUrl?openUrl=" + URLEncoder.encode(openUrl, "UTF-8")), "app/getAppInfoByOpenUrl?openUrl=", null, true, false, AppService.class);
            // No Content-Type is set here, but one left in the shared map by an earlier schedule
            // call is still sent.
            loadCookies();
            return (AppService) load(headMap, null, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public String getAllScheduleUpdate(String sign) {
        try {
            setNetParameter(sign, "/schedule_update_data_url", null, false, false, String.class);
            headMap.put("Content-Type", "application/json");
            loadCookies();
            return (String) load(headMap, null, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public String getGuestApplicationsReturnStr() {
        try {
            setNetParameter(HttpUrlManger.generateOpenAmpUrl("app/guestAppList.json"), "app/guestAppList.json", null, true, true, AppService.class);
            loadCookies();
            // load's result is cast to a list of AppService and serialized back with fastjson, so
            // callers receive JSON text rather than objects.
            return JSON.toJSONString((List<AppService>) load(headMap, null, false));
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public String getUserStoreApplicationsReturnStr() {
        try {
            setNetParameter(HttpUrlManger.generateOpenAmpUrl("app/userStoreAppList"), "app/userStoreAppList", null, true, true, AppService.class);
            loadCookies();
            return JSON.toJSONString((List<AppService>) load(headMap, null, false));
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public String getRecommendApplicationsReturnStr() {
        try {
            setNetParameter(HttpUrlManger.generateOpenAmpUrl("app/recommendAppList"), "app/recommendAppList", null, true, true, AppService.class);
            loadCookies();
            return String.valueOf(JSON.toJSONString((List<AppService>) load(headMap, null, false)));
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    @Override
    public Object otherParseFromJson(int reqCode, String str, String url) {
        // The only case is empty, so this hook returns null for every flag.
        switch (mCurrentNetFlag) {
            case "app/getAppInfoByIdBatch?appIds=":
                break;
        }
        return null;
    }

    public List<AppService> loadAppInfoList(String appIds) {
        try {
            // appIds is appended unencoded after the query key, unlike the open-URL lookup, so the
            // caller must supply it already in URL form.
            setNetParameter(HttpUrlManger.generateOpenAmpUrl("app/getAppInfoByIdBatch?appIds=") + appIds, "app/getAppInfoByIdBatch?appIds=", null, true, true, AppService.class);
            loadCookies();
            return (List<AppService>) load(headMap, null, false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    public AppMessageResult pullAppInfoMessage(int type, int maxCount) {
        try {
            // The last-pull time is cached per user id, so each signed-in user has their own
            // window.
            String sp_appi = "pull_timestamp" + SystemManager.getInstance().getUserId();
            long timestamp = CacheFactory.loadSpCache(sp_appi, long.class, 0L).longValue();
            // Zero is the cache default and means no pull has happened yet. The start is then set
            // to seven days back, in seconds, and saved. For example, a current time of
            // 1,700,000,000,000 ms minus 604,800,000 ms gives 1,699,395,200 s.
            if (timestamp == 0L) {
                // first pull: start from seven days ago
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                timestamp = calendar.getTimeInMillis() / 1000L;
                CacheFactory.refresSpCache(sp_appi, long.class, timestamp);
            }
            String appId = String.valueOf(CacheFactory.loadSpCache("mp_app_id", String.class, ""));
            String accessToken = CacheFactory.loadSpCache("mp_msg_accesstoken", String.class, "");
            String schoolCode = CacheFactory.loadSpCache("mp_school_code", String.class, "");
            String openId = CacheFactory.loadSpCache("open_id", String.class, "");
            JSONObject body = new JSONObject();
            body.put("userId", openId);
            body.put("schoolCode", schoolCode);
            // The signature is the MD5 of accessToken, schoolCode and openId, joined in that
            // order, all read from the cached message settings.
            body.put("sign", FileNameUtils.md5(accessToken + schoolCode + openId));
            body.put("timestamp", String.valueOf(timestamp));
            JSONObject page = new JSONObject();
            // type is sent as page start and maxCount as page size, both as strings; total is left
            // empty.
            page.put("start", String.valueOf(type));
            page.put("size", String.valueOf(maxCount));
            page.put("total", "");
            body.put("page", page);
            String mp_msg_server_url = CacheFactory.loadSpCache("mp_msg_server_url", String.class, "");

            setNetParameter(mp_msg_server_url + "/V2/mp/restful/mobile/message/extend/get", "/V2/mp/restful/mobile/message/extend/get", null, true, false, AppMessageResult.class);

            // appId and accessToken go into this two-entry map, which load receives in place of
            // headMap; loadCookies below still refreshes only the shared headMap, which this
            // request does not pass.
            Map<String, String> hint = new HashMap<>(2);
            hint.put("appId", appId);
            hint.put("accessToken", accessToken);
            loadCookies();
            // The body JSON goes in as the second argument, and the flag set above makes getMethod
            // return 3.
            return (AppMessageResult) load(hint, body.toString(), false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }
}
