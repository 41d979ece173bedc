/*
 * Keeps a static crash handler instance. report prints a throwable and forwards it as type 1 to
 * that instance when one is set. start installs the stored handler as the default
 * uncaught-exception handler.
 */
package unnamed;

import android.content.Context;

public class CrashHandler2 {


    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public boolean enabled = true;

    public static CrashHandler2 instance;


    public static void report(Throwable e, String action, String info) {
        e.printStackTrace();
        // If no instance is set, the throwable is only printed.
        if(instance != null) {
            instance.handleError(e, 1, action, info);
        }

    }


    public void start() {
        // enabled starts true, so start installs the handler only after enabled has been set to
        // false.
        if(!enabled) {
            this.enabled = true;
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
        }
    }

    public void setup(Context context, AppInfo2 appInfo,  boolean ignoreAndroidSystemErrors) {
    }


    public void send(final AppInfo2 appInfo, final String info, String action) {
    }

    public void handleError(Throwable e, int type, String action, String info) {
    }

}
