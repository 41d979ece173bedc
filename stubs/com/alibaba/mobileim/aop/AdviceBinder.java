// Stand-in for Alibaba OpenIM's AdviceBinder: records which app class customises each pointcut and
// makes an instance of it (constructed with a Pointcut) when the kit's UI asks for it.
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public class AdviceBinder {
    private static final Map<PointCutEnum, Class<?>> BOUND = new EnumMap<>(PointCutEnum.class);

    public static void bindAdvice(PointCutEnum pointCut, Class<?> adviceClass) {
        BOUND.put(pointCut, adviceClass);
    }

    /** A new instance of the class bound to the pointcut, or null when none is bound or it cannot be made. */
    public static Object getAdvice(PointCutEnum pointCut) {
        Class<?> cls = BOUND.get(pointCut);
        if (cls == null) return null;
        try {
            return cls.getConstructor(Pointcut.class).newInstance(new Pointcut(pointCut));
        } catch (Exception e) {
            return null;
        }
    }
}
