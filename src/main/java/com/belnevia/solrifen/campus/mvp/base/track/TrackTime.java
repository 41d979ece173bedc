/*
 * Times how long the user stays on certain fragments, using the Sensors Data SDK's event timers
 * keyed by the string constants below. trackBegin starts a timer and trackEnd stops it, with an
 * optional JSON properties variant. Both log the key before calling the SDK. trackSwitch maps the
 * outgoing and incoming fragments to keys through getTypeFromFragment, then ends the old timer
 * before starting the new one. A begin and its end must use the same key string, because that
 * string is all that ties them together.
 */
package com.belnevia.solrifen.campus.mvp.base.track;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.DebugLog;

public class TrackTime {

    /**
     * Tag passed to DebugLog for every begin and end line.
     */
    public static final String TAG = "TrackTime";

    /**
     * Each key doubles as the timer name handed to the SDK, so renaming one changes the recorded
     * event.
     */
    public static final String HOME_TIME = "homeTime";

    public static final String CIRCLE_TIME = "circleTime_new";

    public static final String MSG_TIME = "msgTime";

    public static final String MINE_TIME = "mineTime";

    public static final String SCHOOL_TIME = "schoolTime_new";

    public static final String INFO_CARD_TIME = "cardTime_new";

    public static final String TOPIC_TIME = "topicTime";

    public static final String LOGIN_TIME = "loginTime_new";

    public static void trackBegin(String key) {
        DebugLog.info(TAG, "时长统计开始:" + key);
        // The timer counts in seconds, so the duration recorded at trackEnd is in seconds.
        SensorsDataAPI.sharedInstance().trackTimerBegin(key, TimeUnit.SECONDS);
    }

    public static void trackEnd(String key) {
        DebugLog.info(TAG, "时长统计结束:" + key);
        SensorsDataAPI.sharedInstance().trackTimerEnd(key);
    }

    /**
     * Same as trackEnd(String), but the given properties are attached to the event the timer ends
     * with.
     */
    public static void trackEnd(String key, JSONObject jsonObject) {
        DebugLog.info(TAG, "时长统计结束:" + key);
        SensorsDataAPI.sharedInstance().trackTimerEnd(key, jsonObject);
    }

    /**
     * Either fragment may be null, and that side is then skipped. Example: going from
     * ClassmateCircleFragment to MultiLoginFragment ends "circleTime_new" and then begins
     * "loginTime_new". Going to MeFragment yields MINE_TIME, which is filtered out, so no timer
     * starts.
     */
    public static void trackSwitch(Fragment lastFragment, Fragment currFragment) {
        if (lastFragment != null) {
            String last = getTypeFromFragment(lastFragment);
            // HOME_TIME, MSG_TIME, MINE_TIME and the empty string are never ended here, so those
            // keys must be timed elsewhere if at all.
            if (!TextUtils.equals(last, HOME_TIME) && !TextUtils.equals(last, MSG_TIME) && !TextUtils.equals(last, MINE_TIME) && !TextUtils.isEmpty(last))
                trackEnd(last);
        }

        if (currFragment != null) {
            String curr = getTypeFromFragment(currFragment);
            // The same exclusions apply on the begin side, so this method never starts a timer it
            // would refuse to end.
            if (!TextUtils.equals(curr, HOME_TIME) && !TextUtils.equals(curr, MSG_TIME) && !TextUtils.equals(curr, MINE_TIME) && !TextUtils.isEmpty(curr))
                trackBegin(curr);
        }
    }

    /**
     * 1、获取当前fragment的type
     * 2、判断该type是否支持时长统计
     */
    public static String getTypeFromFragment(Fragment fragment) {
        if (fragment instanceof FeatureFragment) //校内应用
        {
            return "";
        }
        else if (fragment instanceof ClassmateCircleFragment) //同学圈
        {
            return CIRCLE_TIME;
        } else if (fragment instanceof NoticeFragment) //消息页面
        {
            return "";
        } else if (fragment instanceof RongConListFragment) //旧通讯录
        {
            return "";
        } else if (fragment instanceof MeFragment) //我的页面
        {
            return MINE_TIME;
        } else if (fragment instanceof MultiLoginFragment) //新登录页面
        {
            return LOGIN_TIME;
        } else //不需要页面时长统计
        {
            return "";
        }
    }

}
