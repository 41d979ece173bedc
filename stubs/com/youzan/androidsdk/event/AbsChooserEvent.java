// Stands in for Youzan SDK's AbsChooserEvent: the mall page wants a file; the app starts the chooser
// intent for a result and hands it back with YouzanBrowser.receiveFile.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent extends Event {
    public static final String NAME = "chooser";

    @Override
    public String subscribe() {
        return NAME;
    }

    @Override
    public void call(Context context, String data) {
    }

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
