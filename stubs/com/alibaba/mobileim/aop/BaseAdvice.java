// Stand-in for the base of Alibaba OpenIM's customisation classes: keeps the Pointcut it was made for.
package com.alibaba.mobileim.aop;

public abstract class BaseAdvice {
    protected final Pointcut pointcut;

    public BaseAdvice(Pointcut pointcut) {
        this.pointcut = pointcut;
    }
}
