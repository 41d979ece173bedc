// Stands in for SensorsData's AOP runtime aspect for fragment page views (not served): reports the
// fragment's onResume and onHiddenChanged to the served SDK's SensorsDataAutoTrackHelper ($AppViewScreen).
package com.sensorsdata.analytics.android.runtime;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;

public class FragmentAspectj {
    private static final FragmentAspectj INSTANCE = new FragmentAspectj();

    public static FragmentAspectj aspectOf() {
        return INSTANCE;
    }

    public void onResumeMethod(JoinPoint joinPoint) {
        try {
            if (joinPoint != null && joinPoint.getTarget() != null) {
                SensorsDataAutoTrackHelper.trackFragmentResume(joinPoint.getTarget());
            }
        } catch (Exception e) {
            android.util.Log.w("SA.AOP", "fragment tracking failed", e);
        }
    }

    public void onHiddenChangedMethod(JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint == null ? null : joinPoint.getArgs();
            if (args != null && args.length > 0 && args[0] instanceof Boolean && joinPoint.getTarget() != null) {
                SensorsDataAutoTrackHelper.trackOnHiddenChanged(joinPoint.getTarget(), (Boolean) args[0]);
            }
        } catch (Exception e) {
            android.util.Log.w("SA.AOP", "fragment tracking failed", e);
        }
    }
}
