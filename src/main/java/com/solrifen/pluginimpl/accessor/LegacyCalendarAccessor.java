package com.solrifen.pluginimpl.accessor;

import android.net.Uri;

import org.apache.cordova.CordovaInterface;

/**
 * The calendar accessor below API 14: the old com.android.calendar provider.
 */
public class LegacyCalendarAccessor extends AbstractCalendarAccessor {

    public LegacyCalendarAccessor(CordovaInterface cordova) {
        super(cordova);
    }

    @Override
    protected Uri getEventsUri() {
        return Uri.parse("content://com.android.calendar/events");
    }

    @Override
    protected Uri getRemindersUri() {
        return Uri.parse("content://com.android.calendar/reminders");
    }
}
