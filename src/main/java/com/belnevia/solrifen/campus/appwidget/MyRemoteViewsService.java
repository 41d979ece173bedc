/*
 * Gives each widget list binding a new MyRemoteViewsFactory built on the application context; the
 * factory's constructor ignores the intent it receives.
 */
package com.belnevia.solrifen.campus.appwidget;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViewsService;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MyRemoteViewsService extends RemoteViewsService {
    public MyRemoteViewsService() {
        super();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new MyRemoteViewsFactory(this.getApplicationContext(), intent);
    }

}
