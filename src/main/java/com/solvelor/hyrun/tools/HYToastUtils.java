/*
 * Shows toasts by text or string resource. Each overload reaches showToast, which creates the
 * toast and shows it at once.
 */
package com.solvelor.hyrun.tools;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class HYToastUtils {

    public static void showLongToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, @StringRes int msgId) {
        // getText keeps any styling in the string resource, unlike getString.
        showLongToast(context, context.getText(msgId));
    }

    public static void showShortToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, @StringRes int msgId) {
        showShortToast(context, context.getText(msgId));
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
