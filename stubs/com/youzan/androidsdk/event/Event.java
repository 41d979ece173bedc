// Stands in for Youzan SDK's Event: something the mall page asks of the app; a YouzanBrowser hands
// the page's call named subscribe() to the subscribed event.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class Event {
    public abstract String subscribe();

    public abstract void call(Context context, String data);
}
