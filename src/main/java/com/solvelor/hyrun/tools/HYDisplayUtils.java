package com.solvelor.hyrun.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * Screen sizes, unit conversions, the figures' typeface and the run module's rounded badges.
 */
public final class HYDisplayUtils {

    private HYDisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeightPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Shows the run figures (time, distance, pace) in the condensed bold face.
     */
    public static void setTextFont(Context context, TextView... textViews) {
        Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Two digits for a clock field: 5 gives "05", 12 gives "12".
     */
    public static String toTime(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Two decimals: 3.14159 gives "3.14".
     */
    public static String to2(double value) {
        return String.format(java.util.Locale.getDefault(), "%.2f", value);
    }

    /**
     * Rounds a percentage up to a whole number: 77.7 gives 78.
     */
    public static int getUp(double value) {
        return (int) Math.ceil(value);
    }

    /**
     * A filled badge of the given colour whose corners have the given radius in dp.
     */
    public static GradientDrawable getGameShapeBg(Context context, String color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(dp2px(context, radiusDp));
        return drawable;
    }
}
