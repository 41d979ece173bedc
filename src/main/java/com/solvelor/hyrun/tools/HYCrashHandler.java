package com.solvelor.hyrun.tools;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace into the module's crash folder (HYCrashUtil hands
 * those files on), then lets the previous handler end the process.
 */
public class HYCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final HYCrashHandler INSTANCE = new HYCrashHandler();

    private Thread.UncaughtExceptionHandler previous;

    public static HYCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File dir = crashDir();
        dir.mkdirs();
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + System.currentTimeMillis() + ".log")));
            throwable.printStackTrace(writer);
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    static File crashDir() {
        return new File(HYFileConstant.SD_PATH, HYFileConstant.CRASH_PATH == null ? "crash/" : HYFileConstant.CRASH_PATH);
    }
}
