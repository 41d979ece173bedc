// Stand-in for Alibaba wxlib's SysUtil: remembers the application OpenIM runs in and tells which
// process this is (the app's main process, or OpenIM's ":TcmsService" push process).
package com.alibaba.wxlib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public class SysUtil {
    private static Application application;

    public static void setApplication(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return context.getPackageName();
    }

    public static boolean isTCMSServiceProcess(Context context) {
        return processName(context).endsWith(":TcmsService");
    }

    public static boolean isMainProcess() {
        return application == null || processName(application).equals(application.getPackageName());
    }
}
