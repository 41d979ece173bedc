/*
 * Drives a runtime-permission request. The constructor filters the requested names down to those
 * declared in the app's manifest, and request() splits them into already granted and pending.
 * Pending ones are asked for by a transparent PermissionActivity that the instance launches. The
 * activity finds its instance through the static sInstance, which every constructor call
 * overwrites, so only the most recently created instance is served, and its callbacks must be set
 * before request(). The activity may first hand control to the rationale listener; otherwise it
 * asks the system, classifies each pending permission, and dispatchResult reports once to
 * whichever callbacks are set, then clears them.
 */
package com.belnevia.widget.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppActivityManager;
import unnamed.PermissionGroupMapper;
import unnamed.RationaleRequestListener;

public final class PermissionUtils {

    /**
     * Computed once, when the class is first loaded, from the permissions the application's
     * package requests; the constructor drops any name not found here.
     */
    public static final List<String> MANIFEST_PERMISSIONS = getManifestPermissions();

    /**
     * A LinkedHashSet drops duplicates while keeping argument order, so pendingPermissions and the
     * array sent to the system keep that order.
     */
    public Set<String> permissions = new LinkedHashSet<>();
    public List<String> pendingPermissions;

    public SimpleCallback simpleCallback;
    public FullCallback fullCallback;
    public OnRationaleListener rationaleListener;
    public ThemeCallback themeCallback;

    /**
     * Reset by request(). deniedPermissions and goSettingsPermissions are allocated only in
     * startPermissionActivity, so they stay null on paths that dispatch without the activity.
     * goSettingsPermissions is a subset of deniedPermissions.
     */
    public List<String> grantedPermissions;
    public List<String> deniedPermissions;
    public List<String> goSettingsPermissions;

    /**
     * Set by each constructor call; this field is the only link PermissionActivity has to the
     * request it serves.
     */
    public static PermissionUtils sInstance;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    /**
     * Each argument is passed through PermissionGroupMapper.getPermissions, and only the returned
     * names found in MANIFEST_PERMISSIONS are kept. If none remain, request() finds nothing
     * pending and reports a grant immediately.
     */
    public PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            for (String aPermission : PermissionGroupMapper.getPermissions(permission)) {
                if (MANIFEST_PERMISSIONS.contains(aPermission)) {
                    this.permissions.add(aPermission);
                }
            }
        }
        sInstance = this;
    }

    /**
     * Launch the permission utils to do request.
     */
    public void request() {
        grantedPermissions = new ArrayList<>();
        pendingPermissions = new ArrayList<>();
        // Below API 23, permissions are granted at install time, so everything counts as granted
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            grantedPermissions.addAll(permissions);
            dispatchResult();
        } else {
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    grantedPermissions.add(permission);
                } else {
                    pendingPermissions.add(permission);
                }
            }
            if (pendingPermissions.isEmpty()) {
                dispatchResult();
            } else {
                // Example: for {CAMERA, RECORD_AUDIO} with only CAMERA granted, granted is
                // [CAMERA] and pending is [RECORD_AUDIO], and the activity is started to ask for
                // the second.
                startPermissionActivity();
            }
        }
    }

    /**
     * Set the permissions rationale listener.
     *
     * @param listener The rationale listener.
     * @return this {@link PermissionUtils} instance
     */
    public PermissionUtils setRationaleListener(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils setFullCallback(FullCallback fullCallback) {
        this.fullCallback = fullCallback;
        return this;
    }

    /**
     * Appends without clearing, so the lists must already be allocated by startPermissionActivity.
     * A denied permission also lands in goSettingsPermissions when the activity reports that no
     * rationale should be shown for it.
     */
    public final void classifyPermissions(Activity activity) {
        for (String permission : pendingPermissions) {
            if (isGranted(permission)) {
                grantedPermissions.add(permission);
            } else {
                deniedPermissions.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    goSettingsPermissions.add(permission);
                }
            }
        }
    }

    public final void classifyAndDispatch(Activity activity) {
        classifyPermissions(activity);
        dispatchResult();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean handleRationale(Activity activity) {
        if (rationaleListener != null) {
            boolean needDisplay = false;
            for (String permission : pendingPermissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    needDisplay = true;
                    break;
                }
            }
            if (needDisplay) {
                classifyPermissions(activity);
                rationaleListener.rationale(new RationaleRequestListener(this));
            }
            rationaleListener = null;
            return needDisplay;
        } else {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void startPermissionActivity() {
        // Fresh lists for this round, which classifyPermissions then fills.
        deniedPermissions = new ArrayList<>();
        goSettingsPermissions = new ArrayList<>();
        PermissionActivity.start(AppActivityManager.getApplication());
    }

    /**
     * The grant branch is chosen when nothing was pending or the granted count equals the
     * requested count. Example: for requested {A, B} with pending [B], B granted in the dialog
     * makes granted [A, B], and 2 == 2 gives onGranted. If B is refused, deniedPermissions is [B]
     * and onDenied gets goSettingsPermissions first, then deniedPermissions. Every callback and
     * listener is cleared afterwards, so a result is reported at most once.
     */
    public final void dispatchResult() {
        if (simpleCallback != null) {
            if (pendingPermissions.size() == 0 || permissions.size() == grantedPermissions.size()) {
                simpleCallback.onGranted();
            } else {
                // pendingPermissions is non-empty here, which on API 23+ happens only after
                // startPermissionActivity has allocated deniedPermissions. If nothing was denied,
                // no callback fires.
                if (!deniedPermissions.isEmpty()) {
                    simpleCallback.onDenied();
                }
            }
            simpleCallback = null;
        }
        if (fullCallback != null) {
            if (pendingPermissions.size() == 0 || permissions.size() == grantedPermissions.size()) {
                fullCallback.onGranted(grantedPermissions);
            } else {
                if (!deniedPermissions.isEmpty()) {
                    fullCallback.onDenied(goSettingsPermissions, deniedPermissions);
                }
            }
            fullCallback = null;
        }
        rationaleListener = null;
        themeCallback = null;
    }

    /**
     * Create an instance of {@link PermissionUtils}.
     *
     * @param permissions The permissions.
     * @return the new {@link PermissionUtils} instance
     */
    public static PermissionUtils createPermissionUtils(@NonNull final String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * Judge whether all the permissions have been granted.
     *
     * @param permissions The permissions.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isAllGranted(final String... permissions) {
        // An empty argument list returns true.
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return the permissions used in application.
     *
     * @return application's permissions.
     */
    public static List<String> getManifestPermissions() {
        return getPackagePermissions(AppActivityManager.getApplication().getPackageName());
    }

    /**
     * Judge whether the permission has been granted.
     *
     * @param permission The name of permission.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isGranted(final String permission) {
        // Checks against the application context, so no activity is needed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(AppActivityManager.getApplication(), permission);
    }

    /**
     * Judge whether the permission has been denied forever.
     *
     * @param activity   The activity.
     * @param permission The name of permission.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isPermanentlyDenied(@NonNull final Activity activity,
                                              final String permission) {
        return !isGranted(permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Open the settings of application for user to grant the permission manually.
     */
    public static void openAppSettings() {
        try {
            // Opens this package's app-details settings screen. FLAG_ACTIVITY_NEW_TASK is needed
            // because the start comes from the application context rather than an activity; any
            // failure is only logged.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + AppActivityManager.getApplication().getPackageName()));
            AppActivityManager.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> getPackagePermissions(final String packageName) {
        PackageInfo packageInfo = null;
        PackageManager pm = AppActivityManager.getApplication().getPackageManager();
        try {
            // GET_PERMISSIONS is what fills requestedPermissions; without it that field is null
            // and the list comes back empty.
            packageInfo = pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_PERMISSIONS
            );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty list when the package is not found or requests no permissions;
        // otherwise a fixed-size view of requestedPermissions.
        return packageInfo == null || packageInfo.requestedPermissions == null
                ? Collections.<String>emptyList()
                : Arrays.asList(packageInfo.requestedPermissions);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static class PermissionActivity extends Activity {

        /**
         * Start the {@link PermissionActivity}.
         */
        public static void start(Context context) {
            Intent starter = new Intent(context, PermissionActivity.class);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // The theme hook, if set, runs before super.onCreate so it can style the window.
            // Otherwise the window gets no background and lays out full-screen behind a
            // transparent status bar, leaving the screen underneath visible.
            if (getThemeCallback(sInstance) != null) {
                getThemeCallback(sInstance).onActivityCreate(this);
            } else {
                Window window = getWindow();
                window.setBackgroundDrawable(null);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            super.onCreate(savedInstanceState);

            // onCreate check whether should call showRequest method.
            if (handleRationaleFor(sInstance, this)) {
                // The rationale has been shown, so finish.
                finish();
            } else {
                // With no rationale shown, the pending names go to the system with request code 1,
                // and the answer arrives in onRequestPermissionsResult; with nothing pending, the
                // activity simply closes.
                if (getPendingPermissions(sInstance) != null) {
                    int size = getPendingPermissions(sInstance).size();
                    if (size > 0) {
                        final String[] array = (String[]) getPendingPermissions(sInstance).toArray(new String[size]);
                        if (array != null && array.length > 0) {
                            requestPermissions(array, 1);
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // The arrays and request code are ignored. Classification re-queries each pending
            // permission, so the outcome reflects the current grant state rather than
            // grantResults.
            classifyAndDispatchFor(sInstance, this);
            finish();
        }
    }

    /**
     * Static forwarders that reach the instance's methods and fields.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void startPermissionActivityFor(PermissionUtils instance) {
        instance.startPermissionActivity();
    }

    public static void dispatchResultFor(PermissionUtils instance) {
        instance.dispatchResult();
    }

    public static ThemeCallback getThemeCallback(PermissionUtils instance) {
        return instance.themeCallback;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean handleRationaleFor(PermissionUtils instance, Activity activity) {
        return instance.handleRationale(activity);
    }

    public static List getPendingPermissions(PermissionUtils instance) {
        return instance.pendingPermissions;
    }

    public static void classifyAndDispatchFor(PermissionUtils instance, Activity activity) {
        instance.classifyAndDispatch(activity);
    }
}
