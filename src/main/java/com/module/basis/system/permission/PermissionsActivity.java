/*
 * Base activity that checks a set of PermissionItems, asks for any still missing, and then runs
 * each item's callback. On API 23 and above, onCreate loads items from needCheckPermission and
 * arms isRequireCheck, and onResume performs the armed check; needAuthPermission performs the same
 * steps immediately. A full grant ends the flow with callbacks; a denial shows a dialog that ends
 * the flow with a warning or sends the user to the app settings page. Returning from settings
 * re-arms the flag, so the next onResume checks again.
 */
package com.module.basis.system.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.basis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：权限管理
 */
public class PermissionsActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult only treats results carrying this code as answers to its own
     * request.
     */
    public static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    /**
     * Joined with the package name to build the URI that opens this app's details page in system
     * settings.
     */
    public static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    public PermissionsChecker mPermissionsChecker; // 权限检测器
    public PermissionItem[] mCheckPermissions;
    /**
     * When true, the next autoCheckAuthPermissionResult runs a check. It is cleared after each
     * run, so a resume caused by the system permission dialog closing does not request again.
     */
    public boolean isRequireCheck;

    /**
     * With bshowWarning true, as from the dialog's quit button, a toast is shown and auth keeps
     * the values from the last check. Otherwise the check is re-run to refresh auth first. Either
     * way every item then gets success if auth is true and fail if not.
     */
    private void authPermissionEnd(boolean bshowWarning) {
        if (bshowWarning) {
            Toast.makeText(this, "某些功能可能会无法使用", Toast.LENGTH_SHORT).show();
        } else {
            // The boolean result is ignored; the call is made only so granted items get auth set.
            getPermissionsChecker().lacksPermissions(mCheckPermissions);
        }
        if (mCheckPermissions != null && mCheckPermissions.length != 0) {
            for (PermissionItem item : mCheckPermissions) {
                item.doCallBack();
            }
        }
    }

    /**
     * Reads mPermissionsChecker directly, so checkPermissionItem or getPermissionsChecker must
     * have created it before the flag is set.
     */
    private void autoCheckAuthPermissionResult() {
        if (isRequireCheck) {
            if (mPermissionsChecker.lacksPermissions(mCheckPermissions)) {
                // lacksPermissions has just marked granted items as auth, so the request covers
                // only the rest.
                requestPermissions(mCheckPermissions);
            } else {
                authPermissionEnd(false);
            }
            isRequireCheck = false;
        }
    }

    /**
     * Creates the checker and arms the check only when there are items; with a null or empty array
     * nothing is armed and no callbacks follow from this call.
     */
    private void checkPermissionItem() {
        if (mCheckPermissions == null || mCheckPermissions.length == 0) {
            return;
        }

        getPermissionsChecker();
        isRequireCheck = true;
    }

    /**
     * An empty grantResults array counts as all granted because the loop never runs.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for items whose auth is still false. Example: with CAMERA already granted and
     * LOCATION not, the system is asked for LOCATION alone.
     */
    private void requestPermissions(PermissionItem[] permissions) {
        List<String> mPermissionList = new ArrayList<>(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
            PermissionItem permission = permissions[i];
            if (!permission.auth) {
                mPermissionList.add(permission.permission);
            }
        }
        ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST_CODE); // 如果检测到没有,请求相应权限
    }


    /**
     * Builds one "-desc" line for each ungranted item with a non-empty description and puts them
     * into the help text. The dialog cannot be cancelled, so the user must choose quit or
     * settings.
     */
    private void showMissingPermissionDialog() {
        if (mCheckPermissions == null) {
            return;
        }
        String missingStr = "";
        for (int i = 0; i < mCheckPermissions.length; i++) {
            PermissionItem item = mCheckPermissions[i];
            if (!TextUtils.isEmpty(item.desc) && !item.auth) {
                missingStr += "-" + item.desc + "\n";
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(getResources().getString(R.string.string_help_text, missingStr));
        builder.setNegativeButton(R.string.quit, // 拒绝
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        authPermissionEnd(true);
                    }
                });
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() { // 打开系统设置页面
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The flag is set before leaving so that onResume, after the user returns, checks and if
     * needed requests again.
     */
    private void startAppSettings() {
        isRequireCheck = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * Created lazily on first use and then reused.
     */
    public PermissionsChecker getPermissionsChecker() {
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(this);
        }
        return mPermissionsChecker;
    }

    /**
     * Replaces the current items and checks at once, without waiting for onResume and without the
     * API level test used in onCreate.
     */
    public void needAuthPermission(PermissionItem[] permissionItems) {
        mCheckPermissions = permissionItems;
        checkPermissionItem();
        autoCheckAuthPermissionResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 23 no items are loaded here, so the resume path runs no check or callbacks.
        if (Build.VERSION.SDK_INT >= 23) {
            mCheckPermissions = needCheckPermission();
            checkPermissionItem();
        }
    }


    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When every result is granted, callbacks run and the flag is cleared, so the next onResume
        // does not run them again. A denial shows the missing-permission dialog; another request
        // code clears the flag and runs no callbacks.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = false;
            authPermissionEnd(false);
        } else {
            isRequireCheck = false;
            if (requestCode == PERMISSION_REQUEST_CODE) {
                // Refreshes auth so the dialog lists only permissions that are still denied.
                getPermissionsChecker().lacksPermissions(mCheckPermissions);
                showMissingPermissionDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles both the first launch, armed in onCreate, and the return from settings, armed in
        // startAppSettings.
        autoCheckAuthPermissionResult();
    }

    /**
     * Subclasses override this to supply their items; the default null means nothing is checked at
     * creation.
     */
    public PermissionItem[] needCheckPermission() {
        return null;
    }
}
