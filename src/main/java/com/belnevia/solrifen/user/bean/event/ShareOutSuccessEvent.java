package com.belnevia.solrifen.user.bean.event;

import android.app.Activity;

/**
 * Posted when an outside share completes; carries the activity that shared, so only that screen
 * reacts (submits the share score).
 */
public class ShareOutSuccessEvent {

    public Activity activity;

    public ShareOutSuccessEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
