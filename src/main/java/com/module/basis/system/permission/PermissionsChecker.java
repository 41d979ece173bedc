/*
 * Reports whether any of a set of PermissionItems lacks its permission, using the application
 * context, and marks each granted item's auth flag as a side effect.
 */
package com.module.basis.system.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 功能描述：权限检测
 */
public class PermissionsChecker {

    public final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context rather than the activity passed in, so the checker does
        // not hold on to the activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 判断权限集合
     */
    public boolean lacksPermissions(PermissionItem[] permissions) {
        // Every item is checked with no early exit, so each granted item gets auth set even after
        // a missing one is found; a null array returns false.
        boolean bLack = false;
        if (permissions != null) {
            for (PermissionItem permission : permissions) {
                if (lacksPermission(permission.permission)) {
                    bLack = true;
                } else {
                    permission.auth = true;
                }
            }
        }
        return bLack;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}
