// Stands in for SensorsData's AOP runtime aspect for view clicks (SensorsAnalyticsSDK-Runtime, not
// served): the woven click handlers hand it their join point, and it reports the clicked View to the
// served SDK's SensorsDataAutoTrackHelper as an $AppClick. Tracking never breaks a click.
package com.sensorsdata.analytics.android.runtime;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;

public class ViewOnClickListenerAspectj {
    private static final ViewOnClickListenerAspectj INSTANCE = new ViewOnClickListenerAspectj();

    public static ViewOnClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onViewClickAOP(JoinPoint joinPoint) {
        trackView(joinPoint);
    }

    public void onButterknifeClickAOP(JoinPoint joinPoint) {
        trackView(joinPoint);
    }

    public void onViewLongClickAOP(JoinPoint joinPoint) {
        trackView(joinPoint);
    }

    static void trackView(JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint == null ? null : joinPoint.getArgs();
            if (args != null && args.length > 0 && args[0] instanceof View) {
                SensorsDataAutoTrackHelper.trackViewOnClick((View) args[0]);
            }
        } catch (Exception e) {
            android.util.Log.w("SA.AOP", "click tracking failed", e);
        }
    }
}
