/*
 * Reports analytics to the Sensors Data SDK through static helpers that share one stored Context
 * and an initialized flag. init is meant to run first: it binds the SDK shared instance to a
 * server URL built from the app's "domain" meta value and turns on auto-tracking of app start and
 * end. login calls init itself if it has not run, then ties the cached user id to the SDK and
 * pushes a profile decoded from the cached login info. logout ends that session. Every track
 * variant ends in track(String, JSONObject), which stamps a time and swallows failures.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.campus.manager.CacheFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppMetaUtils;

/**
 * 数据分析相关上报
 */

public class ShenCeHelper {

    /**
     * Set to true by init; login reads it to decide whether to initialize first.
     */
    public static boolean initialized = false;

    //调试模式配置
    public static final SensorsDataAPI.DebugMode SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;
    //神策分析配置域名
    public static final String SA_CONFIGURE_URL = "http://analytics.example:8006/config/?project=default";

    /**
     * Context passed to every SensorsDataAPI.sharedInstance call in this class; init stores it.
     */
    public static Context context;

    public static void init(Context context) {
        // The server URL is the "domain" meta value, read through UIUtils.getContext(), with a
        // fixed path appended, while the SDK instance itself is bound to the context argument.
        SensorsDataAPI.sharedInstance(context
                , AppMetaUtils.getMetaString(UIUtils.getContext(), "domain") +
                        "/v6/api/dataAnalytics/sensor/guest/publishAgent"
                , SA_DEBUG_MODE
        );

        initialized = true;
        ShenCeHelper.context = context;

        //初始化配置
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // Only app start and app end are auto-tracked; no other automatic event types are enabled.
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);
    }


    public static void login() {
        // Initializes with the stored static context when init has not run yet.
        if (!initialized) init(context);
        //用户ID
        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        // Without a cached user id nothing is sent and the SDK keeps its anonymous id, which debug
        // builds log.
        if (TextUtils.isEmpty(userId)) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w("user id is null,shence login failed,android id = " +
                        SensorsDataAPI.sharedInstance(context).getAnonymousId());
            }
            return;
        }
        try {
            //登陆数据
            String loginStr = CacheFactory.loadSpCache("login_userinfo", String.class, "");
            // An empty cache or a null parse result returns before the SDK login call, so the SDK
            // login happens only after the login info has been decoded and parsed.
            if (TextUtils.isEmpty(loginStr)) return;
            // The cached string is passed through Des3.decode before fastjson parses it into
            // LoginUserInfo.
            String decodingData = Des3.decode(loginStr);
            final LoginUserInfo loginUserInfo = JSON.parseObject(decodingData, LoginUserInfo.class);
            if (loginUserInfo == null) return;
            SensorsDataAPI.sharedInstance(context).login(userId);
            // org.json drops a key whose value is put as null instead of storing it, so profile
            // keys such as studentNo or grade may be missing.
            JSONObject obj = new JSONObject();
            // Gender maps null, "UNKNOWN" or "MALE" (any case) to 男 and any other value, such as
            // "female", to 女. Optional text fields fall back to "". pushId is the user id with
            // hyphens turned into underscores, so "a-b-c" becomes "a_b_c".
            obj.put("name", loginUserInfo.name);
            //用户性别
            obj.put("gender", loginUserInfo.gender == null || loginUserInfo.gender.equalsIgnoreCase("UNKNOWN") || loginUserInfo.gender.equalsIgnoreCase("MALE") ? "男" : "女");
            //统一身份ID
            obj.put("userId", userId);
            //学号
            obj.put("studentNo", loginUserInfo.studentNo);
            //身份类型
            obj.put("userType", loginUserInfo.userRole);
            //学校名称
            obj.put("schoolName", loginUserInfo.tenant);
            //年级
            obj.put("grade", loginUserInfo.grade);
            //学院
            obj.put("academy", loginUserInfo.academy);
            //专业
            obj.put("major", loginUserInfo.major);

            //班级id
            obj.put("class", TextUtils.isEmpty(loginUserInfo.classId) ? "" : loginUserInfo.classId);
            //班级名称
            obj.put("className", TextUtils.isEmpty(loginUserInfo.className) ? "" : loginUserInfo.className);
            //学历
            obj.put("degree", "");
            //昵称
            obj.put("alias", TextUtils.isEmpty(loginUserInfo.alias) ? "" : loginUserInfo.alias);
            //手机号
            obj.put("mobilePhone", TextUtils.isEmpty(loginUserInfo.mobilePhone) ? "" : loginUserInfo.mobilePhone);
            //推送id
            obj.put("pushId", userId.replace("-", "_"));
            obj.put("level", loginUserInfo.userLevel != null ? loginUserInfo.userLevel : "");
            //标记之前是否存在空数据
            if (TextUtils.isEmpty(obj.getString("userId")) &&
                    TextUtils.isEmpty(obj.getString("studentNo")) &&
                    TextUtils.isEmpty(obj.getString("schoolName")) &&
                    TextUtils.isEmpty(obj.getString("name"))) {

                obj.put("note", "source_data_empty");

            } else {

                obj.put("note", "source_data_not_empty");

            }
            // profileSet sends the assembled object as profile properties for the id just logged
            // in.
            SensorsDataAPI.sharedInstance(context).profileSet(obj);
        } catch (Exception e) {
            // Any failure, including decode and parse errors, is only logged in debug builds. If
            // it happens after the SDK login call, that login stays in effect without a profile
            // update.
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
        }

    }

    public static void logout() {
        // Ends the logged-in identity, then flushes so that events queued so far are uploaded
        // right away.
        SensorsDataAPI.sharedInstance(context).logout();
        SensorsDataAPI.sharedInstance(context).flush();
    }

    /**
     * Logs in with the given string as the user id, then sets the growthValue and coin profile
     * properties. Any exception is silently ignored.
     */
    public static void profileSetProperties(String property, int growthValue, int integralValue) {
        try {
            SensorsDataAPI.sharedInstance(context).login(property);
            JSONObject obj = new JSONObject();
            obj.put("growthValue", growthValue);
            obj.put("coin", integralValue);
            SensorsDataAPI.sharedInstance(context).profileSet(obj);
        } catch (Exception e) {
        }
    }

    /**
     * 签到上报
     */
    public static void signInSimpleClick(String clickArea) {

        // The action name comes from the ShenCeEvent constant; the properties hold only clickArea.
        track(ShenCeEvent.SIGN_IN_SIMPLE_CLICK.getActionName(),
                new SignInSimpleClickEventProperty(clickArea).toJsonObject());
    }

    /**
     * 提供事件名简单事件数据上传
     *
     * @param actionName 事件名
     */
    public static void track(String actionName) {
        // track replaces the null property with an empty object, so the event still carries
        // trackTime.
        track(actionName, null);
    }

    /**
     * 提供给H5调用的事件数据上报
     */
    public static void trackJS(String actionName, String property) {
        try {
            // An empty property string drops the event entirely. The literal "null" or unparsable
            // JSON still sends the event, with empty properties.
            if (TextUtils.isEmpty(property)) {
                return;
            }
            JSONObject properties = null;
            try {
                if (!TextUtils.isEmpty(property) && !"null".equals(property)) {
                    properties = new JSONObject(property);

                } else {
                    // Reached only for the literal string "null", since empty input has already
                    // returned.
                    properties = new JSONObject();
                }
            } catch (org.json.JSONException e) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("异常记录数据：" + property);
                    LogUtil.i(e.getMessage(), e);
                }
                // Invalid JSON from the page, such as "{a:", falls back to empty properties
                // instead of skipping the event.
                properties = new JSONObject();
            }
            track(actionName, properties);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i("异常记录数据：" + property);
                LogUtil.i(e.getMessage(), e);
            }
        }

    }

    /**
     * @param actionName 事件名称
     * @param property   事件参数
     */
    public static void track(String actionName, JSONObject property) {
        try {
            if (property == null) {
                property = new JSONObject();
            }
            // Adds trackTime to the caller's own object, so a reused JSONObject keeps this key
            // afterwards. The value is a Date object, not a formatted string.
            property.put("trackTime", new Date());
            SensorsDataAPI.sharedInstance(context).track(actionName, property);
        } catch (Exception e) {
            // SDK or JSON failures never reach callers; debug builds log them.
            if (LogUtil.DEBUG_MODE) {
                LogUtil.w("shen ce track failed !!!!!!!!!!");
                LogUtil.w(e.getMessage(), e);
            }
        }

    }
}
