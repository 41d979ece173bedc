/*
 * Runs a single DownloadLoader.load for one context, url and save path on whichever thread
 * executes it.
 */
package unnamed;

import android.content.Context;

public final class DownloadLoaderRunnable implements Runnable {
    public final DownloadLoader loader;
    public final Context context;
    public final String url;
    public final String savePath;

    public DownloadLoaderRunnable(DownloadLoader loader, Context context, String url, String savePath) {
        this.loader = loader;
        this.context = context;
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public final void run() {
        // Any Throwable, errors included, goes to CrashHandler2 with the tags "dLoader" and
        // "run()" instead of escaping run.
        try {
            loader.load(context, url, savePath);
        } catch (Throwable t) {
            CrashHandler2.report(t, "dLoader", "run()");
        }
    }
}
