// Stands in for Youzan SDK's AbsAuthEvent: the mall page asks for the user's login (needLogin: it must
// have one now).
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent extends Event {
    public static final String NAME = "auth";

    @Override
    public String subscribe() {
        return NAME;
    }

    @Override
    public void call(Context context, String data) {
        call(context, "true".equals(data));
    }

    public abstract void call(Context context, boolean needLogin);
}
