/*
 * Stand-in for the Tencent X5 browser engine's QbSdk: the engine core is not fetched or loaded
 * here, so start-up reports that the core finished and that the X5 view is not in use (the
 * app's web views run on the system WebView).
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** No engine core is downloaded here, over any network. */
    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
