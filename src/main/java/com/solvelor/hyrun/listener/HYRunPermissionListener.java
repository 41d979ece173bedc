package com.solvelor.hyrun.listener;

/**
 * Told whether the permissions asked for were all granted.
 */
public interface HYRunPermissionListener {

    void onPermissionsResult(boolean isGrant);
}
