/*
 * Runnable that writes the encoded RequestPacket through LogUploader while holding the LogUploader
 * class lock, and reports any throwable to CrashReporter instead of letting it escape the thread.
 */
package unnamed;

import android.content.Context;

public final class ConfigSaveTask implements Runnable {

    private final Context context;
    private final RequestPacket settings;

    public ConfigSaveTask(Context context, RequestPacket settings){
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void run() {
        try {
            synchronized (LogUploader.class) {
                LogUploader.writeBytes(context, settings.encode());
            }
        } catch (Throwable e) {
            CrashReporter.logException(e, "stm", "as");
        }
    }
}
