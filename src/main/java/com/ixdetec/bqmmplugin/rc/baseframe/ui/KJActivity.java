package com.ixdetec.bqmmplugin.rc.baseframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The emoji store screens' base: on creation it sets the screen's view (setRootView), starts
 * initThreadData on a worker thread, then runs initData and initWidget on the main thread.
 */
public abstract class KJActivity extends FragmentActivity {

    /** This screen, for the code that needs an activity or a context. */
    public KJActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setRootView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                initThreadData();
            }
        }).start();
        initData();
        initWidget();
    }

    public abstract void setRootView();

    /**
     * Loading that may block; runs off the main thread.
     */
    public void initThreadData() {
    }

    public void initData() {
    }

    public void initWidget() {
    }

    /** Opens the screen the intent names, from the given screen. */
    public void showActivity(Activity from, Intent intent) {
        from.startActivity(intent);
    }

    public void showActivityForClass(Activity from, Class<?> cls) {
        showActivity(from, new Intent(from, cls));
    }
}
