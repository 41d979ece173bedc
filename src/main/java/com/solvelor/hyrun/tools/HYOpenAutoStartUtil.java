package com.solvelor.hyrun.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a phone maker's auto-start settings screen, given its package and activity class.
 */
public final class HYOpenAutoStartUtil {

    private HYOpenAutoStartUtil() {
    }

    /**
     * Whether the screen exists on this phone and was opened.
     */
    public static boolean jump(Context context, String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
