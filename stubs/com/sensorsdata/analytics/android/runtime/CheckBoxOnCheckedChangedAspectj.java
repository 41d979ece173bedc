// Stands in for SensorsData's AOP runtime aspect for CompoundButton check changes (not served): reports
// the checked view to the served SDK's SensorsDataAutoTrackHelper as an $AppClick.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;

public class CheckBoxOnCheckedChangedAspectj {
    private static final CheckBoxOnCheckedChangedAspectj INSTANCE = new CheckBoxOnCheckedChangedAspectj();

    public static CheckBoxOnCheckedChangedAspectj aspectOf() {
        return INSTANCE;
    }

    public void onCheckedChangedAOP(JoinPoint joinPoint) {
        ViewOnClickListenerAspectj.trackView(joinPoint);
    }
}
