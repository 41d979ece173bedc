/*
 * A background task that turns a string into bytes and writes them to a file named "k.store" under
 * a path from LocalConfigUtils. Failures are reported rather than thrown, and the stream is always
 * closed.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteKeyStoreTask implements Runnable {

    public final Context context;

    public final String data;

    public WriteKeyStoreTask(Context context, String data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public final void run() {
        FileOutputStream fos = null;
        try {
            String filePath = LocalConfigUtils.buildFilePath(context, "k.store");
            File keyFile = new File(filePath);
            // The parent directory is created first, because FileOutputStream cannot make missing
            // folders.
            if (!keyFile.getParentFile().exists()) {
                keyFile.getParentFile().mkdirs();
            }
            // Opening without append replaces any earlier contents of the file.
            fos = new FileOutputStream(keyFile);
            fos.write(AssetLoader2.toBytes(data));
        } catch (Throwable e) {
            CrashHandler2.report(e, "AI", "stf");
        } finally {
            // The stream is null only when the failure came before it was opened, so there is
            // nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
