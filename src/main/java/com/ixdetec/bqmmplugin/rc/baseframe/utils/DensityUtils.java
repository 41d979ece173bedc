package com.ixdetec.bqmmplugin.rc.baseframe.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion of the emoji plug-in (the system's display metrics).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenW() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
