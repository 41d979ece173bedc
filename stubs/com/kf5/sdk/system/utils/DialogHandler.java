// Stand-in for KF5's DialogHandler: a main-thread handler that belongs to one screen (its dialog owner),
// which getOwner(handler) gives so the screen's loading dialog can be closed.
package com.kf5.sdk.system.utils;

import android.os.Handler;
import android.os.Looper;

public class DialogHandler extends Handler {
    public interface DialogOwner {
        void dismissDialog();
    }

    private final DialogOwner owner;

    public DialogHandler(DialogOwner owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    public static DialogOwner getOwner(DialogHandler handler) {
        return handler.owner;
    }
}
