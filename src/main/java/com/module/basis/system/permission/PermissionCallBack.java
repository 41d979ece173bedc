package com.module.basis.system.permission;

/**
 * 功能描述：权限申请结果回调
 */
public interface PermissionCallBack {
    void success();

    void fail();
}
