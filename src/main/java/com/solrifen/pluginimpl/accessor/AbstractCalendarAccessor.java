package com.solrifen.pluginimpl.accessor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.cordova.CordovaInterface;

/**
 * Writes calendar events for SystemAbilityImpl's createEventWithOptions. The subclasses name the
 * content URIs of their calendar provider; the rows are written the same way for both.
 */
public abstract class AbstractCalendarAccessor {
    protected final CordovaInterface cordova;

    public AbstractCalendarAccessor(CordovaInterface cordova) {
        this.cordova = cordova;
    }

    /** The events table of this provider. */
    protected abstract Uri getEventsUri();

    /** The reminders table of this provider. */
    protected abstract Uri getRemindersUri();

    /** True when both ends fall on midnight and the event lasts whole days. */
    public static boolean isAllDayEvent(Date startDate, Date endDate) {
        return isMidnight(startDate) && isMidnight(endDate)
                && (endDate.getTime() - startDate.getTime()) % (24L * 60 * 60 * 1000) == 0;
    }

    private static boolean isMidnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY) == 0 && c.get(Calendar.MINUTE) == 0 && c.get(Calendar.SECOND) == 0;
    }

    /**
     * Inserts the event (and its reminders, a negative value meaning none) and answers its id.
     * eventsUri null means this provider's events table; the url is appended to the description.
     */
    public String createEvent(Uri eventsUri, String title, long startTime, long endTime, String description,
                              String location, Long firstReminderMinutes, Long secondReminderMinutes,
                              String recurrence, int recurrenceInterval, Long recurrenceEndTime,
                              Integer calendarId, String url) {
        ContentResolver cr = cordova.getActivity().getContentResolver();
        boolean allDay = isAllDayEvent(new Date(startTime), new Date(endTime));
        ContentValues values = new ContentValues();
        values.put(Events.EVENT_TIMEZONE, allDay ? "UTC" : TimeZone.getDefault().getID());
        values.put(Events.ALL_DAY, allDay ? 1 : 0);
        values.put(Events.DTSTART, allDay ? startTime + TimeZone.getDefault().getOffset(startTime) : startTime);
        values.put(Events.DTEND, allDay ? endTime + TimeZone.getDefault().getOffset(endTime) : endTime);
        values.put(Events.TITLE, title);
        if (url != null) {
            description = description == null ? url : description + " " + url;
        }
        values.put(Events.DESCRIPTION, description);
        values.put(Events.HAS_ALARM, (firstReminderMinutes != null && firstReminderMinutes > -1)
                || (secondReminderMinutes != null && secondReminderMinutes > -1) ? 1 : 0);
        values.put(Events.CALENDAR_ID, calendarId);
        values.put(Events.EVENT_LOCATION, location);
        if (recurrence != null) {
            String rule = "FREQ=" + recurrence.toUpperCase() + ";INTERVAL=" + recurrenceInterval;
            if (recurrenceEndTime != null && recurrenceEndTime > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                rule += ";UNTIL=" + format.format(new Date(recurrenceEndTime));
            }
            values.put(Events.RRULE, rule);
        }
        Uri uri = cr.insert(eventsUri == null ? getEventsUri() : eventsUri, values);
        if (uri == null) {
            return null;
        }
        String eventId = uri.getLastPathSegment();
        addReminder(cr, eventId, firstReminderMinutes);
        addReminder(cr, eventId, secondReminderMinutes);
        return eventId;
    }

    private void addReminder(ContentResolver cr, String eventId, Long minutes) {
        if (minutes == null || minutes < 0) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(Reminders.EVENT_ID, Long.parseLong(eventId));
        reminder.put(Reminders.MINUTES, minutes);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        cr.insert(getRemindersUri(), reminder);
    }
}
