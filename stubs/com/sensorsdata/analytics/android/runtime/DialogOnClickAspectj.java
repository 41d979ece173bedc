// Stands in for SensorsData's AOP runtime aspect for dialog button clicks (not served): reports the
// dialog and button to the served SDK's SensorsDataAutoTrackHelper.trackDialog.
package com.sensorsdata.analytics.android.runtime;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;

public class DialogOnClickAspectj {
    private static final DialogOnClickAspectj INSTANCE = new DialogOnClickAspectj();

    public static DialogOnClickAspectj aspectOf() {
        return INSTANCE;
    }

    public void onClickAOP(JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint == null ? null : joinPoint.getArgs();
            if (args != null && args.length > 1 && args[0] instanceof DialogInterface && args[1] instanceof Integer) {
                SensorsDataAutoTrackHelper.trackDialog((DialogInterface) args[0], (Integer) args[1]);
            }
        } catch (Exception e) {
            android.util.Log.w("SA.AOP", "dialog tracking failed", e);
        }
    }
}
