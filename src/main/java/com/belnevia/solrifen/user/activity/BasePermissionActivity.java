/*
 * Base activity that requests runtime permissions for the PermissionItem list a subclass returns
 * from needCheckPermission, or passes to needAuthPermission later. onCreate, on API 23 and up,
 * sets isRequireCheck when the list is non-empty, and the next onResume runs the check: any
 * missing item triggers a system request, otherwise authPermissionEnd runs every item's
 * doCallBack. The system result either completes the same way or shows a non-cancelable dialog
 * offering quit or settings. isRequireCheck is the shared flag that allows one check per cycle,
 * and startAppSettings sets it again so the return from settings re-checks.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.basis.system.permission.PermissionItem;
import com.module.basis.system.permission.PermissionsChecker;
import com.belnevia.solrifen.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthPermissionDialogListener;
import unnamed.PermissionDialogClickListener;

/**
 * 权限授权检测
 */

public class BasePermissionActivity extends AppCompatActivity {
    /**
     * 授权类的对象
     */
    public PermissionsChecker mPermissionsChecker;
    /**
     * Matched in onRequestPermissionsResult; any other code is handled as a failure.
     */
    public static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    public static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * 授权数组
     */
    public PermissionItem[] mCheckPermissions;

    /**
     * 是否需要检测权限
     */
    public boolean isRequireCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 23 onCreate prepares nothing, so isRequireCheck stays false and onResume does
        // no check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mCheckPermissions = needCheckPermission();
            checkPermissionItem();
        }
    }


    /**
     * 需要进行检测的权限数组
     */
    public PermissionItem[] needCheckPermission() {
        // Returning null means no check at all; subclasses override this to supply their items.
        return null;
    }

    /**
     * 检测权限
     */
    private void checkPermissionItem() {
        // With a null or empty list the flag is left unchanged, so nothing is requested.
        if (mCheckPermissions == null || mCheckPermissions.length == 0) {
            return;
        }
        // The checker must exist before the flag is set, because autoCheckAuthPermissionResult
        // dereferences mPermissionsChecker directly.
        getPermissionsChecker();
        isRequireCheck = true;
    }

    public PermissionsChecker getPermissionsChecker() {
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(this);
        }
        return mPermissionsChecker;
    }

    /**
     * Replaces the item list and checks at once instead of waiting for the next onResume.
     */
    public void needAuthPermission(PermissionItem[] mCheckPermissions) {
        this.mCheckPermissions = mCheckPermissions;
        checkPermissionItem();
        autoCheckAuthPermissionResult();
    }

    @Override
    public void onResume() {
        super.onResume();
        autoCheckAuthPermissionResult();
    }

    /**
     * 授权回调
     */
    private void autoCheckAuthPermissionResult() {
        // 如果需要检测，并且检测有权限不足的情况，然后
        if (isRequireCheck) {
            // requestPermissions afterwards reads each item's auth flag to decide which
            // permissions to ask for.
            if (mPermissionsChecker.lacksPermissions(mCheckPermissions)) {
                requestPermissions(mCheckPermissions);
            } else {
                authPermissionEnd(false);
            }
            // Cleared in both branches, so the onResume that follows the system dialog does not
            // request again.
            isRequireCheck = false;
        }
    }

    /**
     * 权限授权完
     */
    public final void authPermissionEnd(boolean isBackAuthFailure) {
        // True shows a warning toast first; in both cases every item's doCallBack then runs.
        if (isBackAuthFailure) {
            Toast.makeText(this, "某些功能可能会无法使用", Toast.LENGTH_SHORT).show();
        } else {
            getPermissionsChecker().lacksPermissions(mCheckPermissions);
        }
        if (mCheckPermissions != null) {
            int length = mCheckPermissions.length;
            for (int i = 0; i < length; i++) {
                mCheckPermissions[i].doCallBack();
            }
        }
    }

    // 请求权限兼容低版本
    private void requestPermissions(PermissionItem[] permissionItems) {

        // Only items whose auth is false are collected; if none remain, an empty array is
        // requested.
        List<String> permissions = new ArrayList<>(permissionItems.length);
        for (int i = 0; i < permissionItems.length; i++) {
            PermissionItem p = permissionItems[i];
            if (!p.auth) {
                permissions.add(p.permission);
            }
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_CODE);
    }

    // 含有全部的权限
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Any single denial fails the check; an empty results array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Clears isRequireCheck, so the next onResume does not run the completion again.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = false;
            authPermissionEnd(false);
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    // 显示缺失权限提示
    private void showMissingPermissionDialog() {
        // Without an item list there is nothing to describe, so no dialog appears.
        if (mCheckPermissions == null) {
            return;
        }
        StringBuilder notice = new StringBuilder();
        String permission;
        for (int i = 0; i < mCheckPermissions.length; i++) {
            permission = mCheckPermissions[i].desc;
            // Lists only unauthorized items with a non-empty desc, each as "-desc" on its own
            // line, inserted into the string_help_text resource.
            if (!TextUtils.isEmpty(permission) && !mCheckPermissions[i].auth) {
                notice.append("-").append(permission).append("\n");
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(getResources().getString(R.string.string_help_text, notice.toString()));
        builder.setNegativeButton(R.string.quit, new AuthPermissionDialogListener(this));
        builder.setPositiveButton(R.string.settings, new PermissionDialogClickListener(this));
        // Not cancelable, so the user must choose quit or settings.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动权限设置界面
    public final void startAppSettings() {
        // Set before leaving so that onResume re-runs the check when the user returns from
        // settings.
        isRequireCheck = true;
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus this app's package name opens this app's details page in
        // system settings.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }
}
