/*
 * Shows a centered long toast warning when, about two seconds after one of the app's activities
 * pauses, the foreground package is neither this app nor an installed system app. Each activity
 * calls onPause(Activity) on the shared instance from getinstance. That call queues a MyTimerTask
 * on a single Timer, and a later onResume disables and drops the newest queued task, so returning
 * quickly skips the check. A task that still may run moves to the activity's UI thread, removes
 * itself and calls the static onPause, which only asks checkActivity below Lollipop. The
 * system-package list is kept in a static field and built once.
 */
package com.module.basis.util.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 判断是否存在劫持情况
 */
public class AntiHijackingUtil {
    public final static String TAG = "AntiHijackingUtil";
    /**
     * Filled by checkActivity only while empty, so it holds the system packages installed at that
     * first call.
     */
    public static List<String> safePackages = new ArrayList<>();
    public static PackageManager pm;
    public static AntiHijackingUtil anti_hijackingUtils;

    public Timer timer = null;
    /**
     * Pending tasks in scheduling order; onResume treats the last entry as the one to cancel.
     */
    public List<MyTimerTask> tasks = null;


    class MyTimerTask extends TimerTask{
        public boolean canRun = true;
        public Activity activity;
        public MyTimerTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // canRun is false once onResume has cancelled this task, so a resumed activity
                    // skips the check.
                    if(canRun){
                        // Removes itself so onResume will not later take this already-run task as
                        // the newest.
                        tasks.remove(MyTimerTask.this);
                        AntiHijackingUtil.onPause();
                    }
                }
            });
        }

        public void setCanRun(boolean canRun) {
            this.canRun = canRun;
        }

    }
    public AntiHijackingUtil(){
        tasks = new ArrayList<MyTimerTask>();
        timer = new Timer();
    }

    /**
     * 在Android 5.0以下判断当前界面是否属于本应用，不属于时提示用户
     */
    public static void onPause(){

        // Returns at API 21 and up, so the check and the toast only happen on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        boolean ok = checkActivity();
        if(!ok){
            String appName = getApplicationName();
            String msg = "疑似非" + (TextUtils.isEmpty(appName)?"本应用":appName) + "界面，请注意！";
            Toast toast = Toast.makeText(UIUtils.getContext().getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 当Activity的OnResume方法被调用的时候停止最近设置的定时器任务
     */
    public void onResume(){
        // With pauses at 0 s and 1 s and one resume, only the second task is disabled; the first
        // still fires at 2 s. An empty list is left alone.
        if(tasks.size()>0){
            tasks.get(tasks.size()-1).setCanRun(false);
            tasks.remove(tasks.size()-1);
        }
    }
    /**
     * Activity的OnPause方法被调用时，设置一个延迟2000毫秒执行的定时任务
     * @param activity 运行任务所在的Activity
     */
    public void onPause(Activity activity) {

        TimerTask task = new MyTimerTask(activity);
        tasks.add((MyTimerTask) task);
        // Runs once after 2000 ms on the Timer's own thread, which is why run() posts back to the
        // UI thread before showing a toast.
        timer.schedule(task, 2000);
    }




    /**
     * 判断当前运行的Activity所在的包名是否是本应用或系统应用的包名
     * @return 是本应用或系统应用的界面，或无法获取包名时，返回true，否则返回false
     */
    public static boolean checkActivity() {
        Context context = UIUtils.getContext();
        pm = context.getPackageManager();

        // Sorting by display name does not change which packages are added; only the FLAG_SYSTEM
        // bit decides.
        if (safePackages == null || safePackages.size() == 0){
            List<ApplicationInfo> installPackages = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            Collections.sort(installPackages, new ApplicationInfo.DisplayNameComparator(pm));

            for (ApplicationInfo systemPackage : installPackages)
            {
                if ((systemPackage.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
                    safePackages.add(systemPackage.packageName);

                }
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        boolean isTrue = false;
        String packageName = "";

        // Lollipop and later uses the process scan in getCurrentPkgName; older releases read the
        // top activity of the newest running task.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            packageName = getCurrentPkgName(context);
        } else {
            packageName= (am.getRunningTasks(1)).get(0).topActivity
                    .getPackageName();
        }

        // Safe when the name is this app's or any system package's; a null name, as
        // getCurrentPkgName returns when no process qualifies, also counts as safe.
        if(packageName!=null){
            isTrue = packageName.equals(context.getPackageName());
            for (String safePackage : safePackages) {
                if (safePackage.equals(packageName)){
                    isTrue = true;
                }
            }
        }else if(packageName==null){
            isTrue = true;
        }
        return isTrue;
    }


    /**
     * Returns the name of the first foreground-importance process whose processState field, read
     * by reflection, equals 2, or null if none does. A failed read leaves state null, so that
     * process is skipped.
     */
    public static String getCurrentPkgName(Context context) {
        String currentApp = null;
        Field processStateField = null;
        try {
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : processes) {
            if (app.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = processStateField.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (state != null && state == 2) {
                    currentApp = app.processName;
                    break;
                }
            }
        }
        return currentApp;
    }

    /**
     * 获取应用程序名称
     */
    public static String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo;
        try {
            packageManager = UIUtils.getContext().getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    UIUtils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        CharSequence applicationName = packageManager
                .getApplicationLabel(applicationInfo);
        // A null label makes onPause use the generic wording in its message.
        if (applicationName == null){
            return null;
        }
        return applicationName.toString();
    }


    /**
     * Lazily creates one shared instance, so the pause and resume calls from every activity use
     * the same task list and Timer.
     */
    public static AntiHijackingUtil getinstance() {
        if(anti_hijackingUtils==null){
            anti_hijackingUtils = new AntiHijackingUtil();
        }
        return anti_hijackingUtils;
    }
}
