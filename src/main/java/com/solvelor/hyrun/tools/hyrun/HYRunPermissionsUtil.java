/*
 * Requests storage read, storage write and camera permissions together through RxPermissions and
 * reports a single combined yes or no to a HYRunPermissionListener. Each per-permission result is
 * stored in a three-slot array, and the listener is called on the main thread once the camera
 * result arrives, using whatever the storage slots hold at that point.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import com.solvelor.hyrun.listener.HYRunPermissionListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HYRunPermissionsUtil {
    /**
     * 检测权限
     *
     * @param activity
     * @param listener
     */
    public static void checkPermission(final FragmentActivity activity, HYRunPermissionListener listener) {
        // Slots 0, 1 and 2 hold read storage, write storage and camera in that order; a final
        // array lets the anonymous consumer update values across emissions.
        final boolean[] granted = {false, false, false};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission value) throws Exception {
                        if (value.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // 存储，读写
                            granted[0] = value.granted;
                        } else if (value.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            granted[1] = value.granted;
                        } else if (value.name.equals(Manifest.permission.CAMERA)) {
                            // 相机
                            granted[2] = value.granted;
                            // The listener gets true only if all three slots are true; any denial
                            // yields false.
                            if (granted[0] && granted[1] && granted[2]) {
                                listener.onPermissionsResult(true);
                            } else {
                                listener.onPermissionsResult(false);
                            }
                        }
                    }
                });
    }
}
