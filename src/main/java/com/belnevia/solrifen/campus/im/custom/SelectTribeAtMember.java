package com.belnevia.solrifen.campus.im.custom;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;

/**
 * Customisation bound (BaiChuanIMHelper.init) to the group chat's "@ member" picker; it overrides
 * nothing, so the kit's own picker is used.
 */
public class SelectTribeAtMember extends BaseAdvice {
    public SelectTribeAtMember(Pointcut pointcut) {
        super(pointcut);
    }
}
