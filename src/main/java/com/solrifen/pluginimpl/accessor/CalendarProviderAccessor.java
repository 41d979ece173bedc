package com.solrifen.pluginimpl.accessor;

import android.net.Uri;
import android.provider.CalendarContract;

import org.apache.cordova.CordovaInterface;

/**
 * The calendar accessor from API 14 on: Android's CalendarContract provider.
 */
public class CalendarProviderAccessor extends AbstractCalendarAccessor {

    public CalendarProviderAccessor(CordovaInterface cordova) {
        super(cordova);
    }

    @Override
    protected Uri getEventsUri() {
        return CalendarContract.Events.CONTENT_URI;
    }

    @Override
    protected Uri getRemindersUri() {
        return CalendarContract.Reminders.CONTENT_URI;
    }
}
