package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event;

import android.os.SystemClock;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import java.util.HashMap;
import java.util.Map;

/**
 * The emoji plug-in's usage events: each event (a name from EventNames, with its parameters) is
 * written to the log; timed events (begin/end, start/stop) record
 * their duration in milliseconds. The callers of the plug-in's versions use several names for
 * recording one event (track, trackEvent, recordEvent, logEvent...): all record the same way.
 */
public final class EventTracker {

    public enum EventNames {
        clickBackButtonOnShopPage, clickBackOnEmojiPreviewPage, clickBackOnMyEmojisPage, clickBackOnPackageDetailPage,
        clickBigEmojiOnKeyboard, clickGIFButton, clickPackageItemOnEmojiPreviewPage, clickPopupEmoji,
        clickSettingButtonOnShopPage, clickShopBanner, clickShopTab, clickSmallEmojiOnKeyboard, clickSortOnMyEmojisPage,
        clickTabAt, clickUnicodeEmojionKeyboard, closeKeyboard, downloadPackageOnEmojiPreviewPage,
        downloadPackageOnPackageDetailPage, downloadPreloadPackage, downloadRecommendPackage, initializeKeyboardFail,
        initializeKeyboardSuccess, loadPackageDetailPageFail, loadPackageDetailPageSuccess, loadShopPageFail,
        loadShopPageSuccess, longPressBigEmojiOnKeyboard, longPressEmojiOnPackageDetailPage, longPressSmallEmojiOnKeyboard,
        longPressUnicodeEmojionKeyboard, openKeyboard, showEmojiPopup, visitTimeOnKeyboard, visitTimeOnPackageDetailPage,
        visitTimeOnShopPage
    }

    public enum EventType {
        downloadRecommendPackage
    }

    private static final Map<String, Long> STARTS = new HashMap<>();

    private EventTracker() {
    }

    public static void init() {
        synchronized (STARTS) {
            STARTS.clear();
        }
    }

    public static void track(String name, Object param) {
        record(name, param, -1);
    }

    public static void trackEvent(String name) {
        record(name, null, -1);
    }

    public static void trackEvent(String name, Object param) {
        record(name, param, -1);
    }

    public static void trackEventWithParam(String name, Object param) {
        record(name, param, -1);
    }

    public static void recordEvent(String name) {
        record(name, null, -1);
    }

    public static void recordEvent(String name, Object param) {
        record(name, param, -1);
    }

    public static void logEvent(String name, BQMMEventParam param) {
        record(name, param, -1);
    }

    public static void logSimpleEvent(String name) {
        record(name, null, -1);
    }

    public static void sendEvent(String name, Object param) {
        record(name, param, -1);
    }

    public static void beginEvent(String name) {
        startTiming(name);
    }

    public static void endEvent(String name) {
        stopTiming(name);
    }

    public static void startTiming(String name) {
        synchronized (STARTS) {
            STARTS.put(name, SystemClock.elapsedRealtime());
        }
    }

    public static void endTiming(String name) {
        stopTiming(name);
    }

    /**
     * Records the time since startTiming of the same name; nothing if it was not started.
     */
    public static void stopTiming(String name) {
        Long start;
        synchronized (STARTS) {
            start = STARTS.remove(name);
        }
        if (start != null) {
            record(name, null, SystemClock.elapsedRealtime() - start);
        }
    }

    private static void record(String name, Object param, long duration) {
        KJLoger.debug("event " + name + (duration >= 0 ? " " + duration + "ms" : ""));
    }
}
