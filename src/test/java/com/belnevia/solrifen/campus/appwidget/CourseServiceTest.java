package com.belnevia.solrifen.campus.appwidget;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The course service that the timetable widget starts in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class CourseServiceTest {

    @Test
    public void itsForegroundNotificationIsPostedOnAChannelThatExists() {
        ServiceController<CourseService> controller = Robolectric.buildService(CourseService.class).create();
        try {
            // Android 8 and later reject a foreground notification whose channel does not exist
            Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
            assertNotNull(notification.getChannelId());
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        } finally {
            controller.destroy();
        }
    }
}
