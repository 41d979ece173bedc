package com.taltevan.motion.runcore.utils;

import android.content.Context;

/**
 * Screen-density conversions of the run map.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
