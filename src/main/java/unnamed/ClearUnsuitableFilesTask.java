/*
 * A background task that finds the stored file records for one key and deletes every file except
 * the one named as suitable. It does all its work inside a single try, so any failure is reported
 * and the remaining records are left untouched.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ClearUnsuitableFilesTask implements Runnable {

    public final Context context;

    public final String key;

    public final String suitableName;

    public ClearUnsuitableFilesTask(Context context, String key, String suitableName) {
        this.context = context;
        this.key = key;
        this.suitableName = suitableName;
    }

    @Override
    public final void run() {
        try {
            // A fresh locator is built on each run with the process config, and the same instance
            // is passed to removeFile for every deletion.
            ServiceLocator serviceLocator = new ServiceLocator(context, ProcessUtils.getConfig());
            List<FileRecord> list = serviceLocator.query(FileRecord.buildSelection(key), FileRecord.class);
            // A null or empty result means there is nothing to clean, so the task ends without
            // touching any file.
            if (list == null || list.size() <= 0) {
                return;
            }
            // Remove every stored file whose name does not match the suitable one
            for (FileRecord sRemoteModule : list) {
                String name = sRemoteModule.getName();
                // The match ignores case, so "Lib.so" and "lib.so" count as the same name; a null
                // suitableName throws here and goes to the catch.
                if (suitableName.equalsIgnoreCase(name)) {
                    continue;
                }
                String path = sRemoteModule.getPath();
                InstanceInstaller.removeFile(context, serviceLocator, path);
            }

        } catch (Throwable e) {
            // Any Throwable, including one from a single removeFile call, stops the loop partway
            // and is only reported, never rethrown.
            CrashHandler2.report(e, "FileManager", "clearUnSuitableV");

        }
    }
}
