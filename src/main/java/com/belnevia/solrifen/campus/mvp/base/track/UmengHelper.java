/*
 * Wraps Umeng MobclickAgent calls for page and custom-event analytics. init turns off automatic
 * activity duration tracking. Page timing then relies on the manual onPageStart and onPageEnd
 * calls made in onResume and onPause and in their fragment variants. trackNative sends a custom
 * event, building a named parameter map only for event ids it knows.
 */
package com.belnevia.solrifen.campus.mvp.base.track;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengHelper {
    /**
     * The only event id trackNative knows. Its three params are stored under named keys.
     */
    public final static String EVENT_ENTER_APP = "enterApp";

    public static void init() {
        // With automatic activity tracking off, page durations come only from the onPageStart and
        // onPageEnd calls below.
        MobclickAgent.openActivityDurationTrack(false);
    }

    public static void onDestroy(Context context) {
    }

    public static void onPause(Context context) {
        // The page name is Class.toString, for example "class
        // com.belnevia.solrifen.campus.android.fragment.MeFragment". It must match the name given at
        // start.
        MobclickAgent.onPageEnd(context.getClass().toString());
        // The page end is reported before the session pause, mirroring onResume, which starts the
        // page before resuming.
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        // The page name is the class's toString, so it equals the name onPause later ends.
        MobclickAgent.onPageStart(context.getClass().toString());
        MobclickAgent.onResume(context);
    }

    public static void onPauseByFragment(Fragment fragment) {
        // Pairs with onResumeByFragment by using the same class-based name.
        MobclickAgent.onPageEnd(fragment.getClass().toString());
    }

    public static void onResumeByFragment(Fragment fragment) {
        MobclickAgent.onPageStart(fragment.getClass().toString());
    }


    /**
     * A null or empty eventId sends nothing. With no params, a plain event is sent. With params,
     * the map is filled only for EVENT_ENTER_APP, and any other id sends an empty map. Example:
     * trackNative("enterApp", "home", "42", "Mail") sends 触发页面=home, 应用ID=42, 应用名称=Mail. With
     * fewer than three params the array access throws, the catch below handles it, and no event
     * goes out.
     */
    public static void trackNative(String eventId, String... params) {
        try {
            if (TextUtils.isEmpty(eventId))
                return;

            if (params == null || params.length == 0) {
                MobclickAgent.onEvent(UIUtils.getContext(), eventId);
            } else {
                Map<String, String> map = new HashMap<>();
                switch (eventId) {
                    case EVENT_ENTER_APP:
                        // 参数依次为：触发页面、应用ID、应用名称
                        map.put("触发页面", params[0]);
                        map.put("应用ID", params[1]);
                        map.put("应用名称", params[2]);
                        break;
                }
                MobclickAgent.onEvent(UIUtils.getContext(), eventId, map);
            }
        } catch (Exception e) {
            // Exceptions are dropped silently unless debug mode is on.
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i(e.getMessage(), e);
            }
        }
    }

    public static void trackJS(String eventId, String... params) {
    }
}
