package com.belnevia.solrifen.campus.mvp.base.track;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;

/**
 * Tracks the native (non-H5) clicks named by their event text; they go to the app's analytics
 * (ShenCeHelper) as events without properties.
 */
public class ZhuGeIoHelper {
    public static void trackNative(String eventName) {
        ShenCeHelper.track(eventName);
    }
}
