/*
 * Wraps PermissionUtils for common requests. Each requestPermissions call builds a fresh
 * PermissionUtils for the given names, attaches a rationale listener and a full-result callback,
 * and then starts the request. Those two objects are built from the caller's listeners, the
 * isShowGo flag and a display label. The label is also the text the two dialog builders put into
 * their messages. Both dialogs attach to whatever activity AppActivityManager reports on top, and
 * they are non-cancelable, so they close only through a button. checkLocationPermission is a
 * separate direct check that does not go through PermissionUtils.
 */
package com.belnevia.widget.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.module.basis.comm.ModuleCommImpl;

import unnamed.AppActivityManager;
import unnamed.AlertDialogBuilder;
import unnamed.NoOpClickListener;
import unnamed.PermissionClickListener;
import unnamed.PermissionRationaleClickListener;
import unnamed.PermissionRationaleClickListener2;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionResultCallback;

public class PermissionHelper {

    /**
     * Compares the device brand case-insensitively, so "OPPO" and "oppo" both match; isVivo works
     * the same way.
     */
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(android.os.Build.BRAND);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(android.os.Build.BRAND);
    }

    /**
     * Returns -1 when both coarse and fine location are denied, and 0 when at least one is
     * granted; -1000 is returned only if neither test matches. Example: coarse granted and fine
     * denied fails the first test and passes the second, giving 0.
     */
    public static int checkLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return 0;
        }

        return -1000;
    }

    /**
     * 请求定位权限
     *
     * @param callback 成功回调
     */
    public static void requestLocation(OnPermissionGrantedListener callback, boolean isShowGo) {
        // Passes null for the denied listener and uses 定位 as the label handed to the rationale
        // listener and the result callback.
        requestPermissions(callback, null, isShowGo, "定位",
                "android.permission-group.LOCATION");
    }

    /**
     * 请求定位权限
     *
     * @param callback         成功回调
     * @param callbackDeny     拒绝回调
     * @param callbackAllCance 手动依次选择取消权限回调
     */
    public static void requestLocation(OnPermissionGrantedListener callback, OnPermissionDeniedListener callbackDeny
            , OnPermissionAgainCancelListener callbackAllCance, boolean isShowGo) {
        requestPermissions(callback, callbackDeny, callbackAllCance, isShowGo, "定位",
                "android.permission-group.LOCATION");
    }

    /**
     * 权限请求
     *
     * @param callback    成功回调
     * @param permissions 权限列表
     */
    public static void requestPermissions(OnPermissionGrantedListener callback
            , OnPermissionDeniedListener deniedListener, boolean isShowGo, String permissionGroupTxt, String... permissions) {
        // Forwards with a null again-cancel listener.
        requestPermissions(callback, deniedListener, null, isShowGo, permissionGroupTxt, permissions);
    }

    /**
     * 权限请求
     *
     * @param callback         成功回调
     * @param callbackDeny     依次选择拒绝回调
     * @param callbackAllCance 手动依次选择取消权限回调
     * @param permissions      权限列表
     */
    public static void requestPermissions(OnPermissionGrantedListener callback, OnPermissionDeniedListener callbackDeny,
                                          OnPermissionAgainCancelListener callbackAllCance, boolean isShowGo, String permissionGroupTxt, String... permissions) {
        // The listener and callback must be set before request(), because request() dispatches the
        // result synchronously when the platform is below API 23 or nothing is left pending.
        PermissionUtils.createPermissionUtils(permissions)
                .setRationaleListener(new PermissionRationaleListener(isShowGo, permissionGroupTxt, callbackAllCance))
                .setFullCallback(new PermissionResultCallback(callback, isShowGo, permissionGroupTxt, callbackDeny))
                .request();

    }

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionAgainCancelListener {
        void onPermissionAgainCancel();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

    /**
     * If no activity is on top, the method returns without showing anything, so shouldRequest is
     * handed to neither button listener. Otherwise both buttons receive shouldRequest, and the
     * cancel button also receives the again-cancel listener, which may be null.
     */
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, final String permissionGroupTxt, final OnPermissionAgainCancelListener callbackAllCance) {
        Activity top = AppActivityManager.getTopActivity();
        if (top == null) {
            return;
        }

        AlertDialogBuilder alertDialog = new AlertDialogBuilder(top);
        alertDialog.builder();
        alertDialog.setTitle("注意");
        alertDialog.setMsg("需要" + permissionGroupTxt + "权限，确定开启吗?");
        alertDialog.setPositiveButton("确定", new PermissionRationaleClickListener2(shouldRequest));
        alertDialog.setNegativeButton("取消", new PermissionRationaleClickListener(shouldRequest, callbackAllCance));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public static void showGoSettingsDialog(String permissionGroupTxt) {
        Activity top = AppActivityManager.getTopActivity();
        if (top == null) {
            return;
        }

        AlertDialogBuilder alertDialog = new AlertDialogBuilder(top);
        alertDialog.builder();
        alertDialog.setTitle("注意");
        // Builds the message from the app name reported by ModuleCommImpl and the label, so
        // callers only supply the permission group text.
        alertDialog.setMsg("您已禁止" + ModuleCommImpl.getInstance().getAppName() + "调用" + permissionGroupTxt + "权限，需在系统设置中重新开启，现在去开启吗？");
        alertDialog.setPositiveButton("确定", new PermissionClickListener());
        alertDialog.setNegativeButton("取消", new NoOpClickListener());
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
