// Stand-in for Alibaba OpenIM's Pointcut: handed to each customisation class the app binds; names the pointcut it customises.
package com.alibaba.mobileim.aop;

public class Pointcut {
    private final PointCutEnum pointCut;

    public Pointcut(PointCutEnum pointCut) {
        this.pointCut = pointCut;
    }

    public PointCutEnum getPointCut() { return pointCut; }
}
