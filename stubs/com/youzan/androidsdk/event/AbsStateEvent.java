// Stands in for Youzan SDK's AbsStateEvent: told when the mall page's state (title, history) changes.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent extends Event {
    public static final String NAME = "state";

    @Override
    public String subscribe() {
        return NAME;
    }

    @Override
    public void call(Context context, String data) {
        call(context);
    }

    public abstract void call(Context context);
}
