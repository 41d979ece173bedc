package com.solvelor.hyrun.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link (the update's download page) in the device's browser.
 */
public final class HYAppUtil {

    private HYAppUtil() {
    }

    public static void startBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
