package com.solvelor.hyrun.tools;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Hands on the crash logs HYCrashHandler left from earlier runs (to the system log, since the
 * module's server has no crash endpoint) and removes them.
 */
public final class HYCrashUtil {

    private HYCrashUtil() {
    }

    public static void upCrashFile(Context context) {
        File[] files = HYCrashHandler.crashDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            StringBuilder text = new StringBuilder();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append('\n');
                }
                Log.e("HYRunCrash", file.getName() + "\n" + text);
            } catch (IOException ignored) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            file.delete();
        }
    }
}
