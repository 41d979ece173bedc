package com.ixdetec.bqmmplugin.rc.baseframe.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The emoji store screens' base: on creation it sets the screen's view (setRootView), starts
 * initThreadData on a worker thread, then runs initData and initWidget on the main thread.
 */
public abstract class KJActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
