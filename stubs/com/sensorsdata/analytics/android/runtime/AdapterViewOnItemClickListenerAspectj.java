// Stands in for SensorsData's AOP runtime aspect for AdapterView item clicks (not served): reports the
// list, item view and position to the served SDK's SensorsDataAutoTrackHelper.trackListView.
package com.sensorsdata.analytics.android.runtime;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;

public class AdapterViewOnItemClickListenerAspectj {
    private static final AdapterViewOnItemClickListenerAspectj INSTANCE = new AdapterViewOnItemClickListenerAspectj();

    public static AdapterViewOnItemClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onItemClickAOP(JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint == null ? null : joinPoint.getArgs();
            if (args != null && args.length > 2 && args[0] instanceof AdapterView && args[1] instanceof View
                    && args[2] instanceof Integer) {
                SensorsDataAutoTrackHelper.trackListView((AdapterView<?>) args[0], (View) args[1], (Integer) args[2]);
            }
        } catch (Exception e) {
            android.util.Log.w("SA.AOP", "item click tracking failed", e);
        }
    }
}
