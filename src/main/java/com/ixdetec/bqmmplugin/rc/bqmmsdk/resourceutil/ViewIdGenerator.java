/*
 * Hands out view IDs, using View.generateViewId on API 17 and later and a shared atomic counter on
 * older versions.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        if (android.os.Build.VERSION.SDK_INT < 17) {
            for (;;) {
                final int result = nextId.get();
                int newValue = result + 1;
                // The counter wraps from 0x00FFFFFF back to 1, and a failed compareAndSet means
                // another thread took the value first, so the loop retries.
                if (newValue > 0x00FFFFFF) newValue = 1;
                if (nextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
