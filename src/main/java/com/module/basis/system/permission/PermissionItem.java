/*
 * Pairs one runtime permission name with a description, a need flag and a result callback. The
 * auth flag starts false and is set to true by PermissionsChecker when the permission is found
 * granted. doCallBack then runs success or fail depending on that flag. The Runnable constructor
 * wraps both runnables in a callback that skips whichever one is null.
 */
package com.module.basis.system.permission;

import java.io.Serializable;

/**
 * 功能描述：权限实例
 */
public class PermissionItem implements Serializable {
    /**
     * True once a check has found the permission granted; the shown code only ever sets it to
     * true, so a later revocation is not reflected here.
     */
    public boolean auth;
    public String permission;
    public String desc;
    public boolean need;
    public PermissionCallBack callback;

    public PermissionItem(String permission, String desc, boolean need, final Runnable succes, final Runnable fail) {
        this.permission = permission;
        this.desc = desc;
        this.need = need;
        callback = new PermissionCallBack() {

            @Override
            public void success() {
                if (succes != null) {
                    succes.run();
                }
            }

            @Override
            public void fail() {
                if (fail != null) {
                    fail.run();
                }
            }
        };
    }

    public PermissionItem(String permission, String desc, boolean need, PermissionCallBack callback) {
        this.permission = permission;
        this.desc = desc;
        this.need = need;
        this.callback = callback;
    }

    /**
     * Does nothing when no callback was given; otherwise exactly one of success or fail runs per
     * call.
     */
    public void doCallBack() {
        if (callback == null) {
            return;
        }
        if(auth){
            callback.success();
        }else{
            callback.fail();
        }
    }
}
