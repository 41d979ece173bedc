package com.belnevia.solrifen.campus.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.module.basis.util.sp.SPCacheUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The course service that the timetable widget starts in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class CourseServiceTest {
    private volatile String allCourses = "{\"termStart\":\"2025-09-01\",\"allWeeks\":20}";
    @Rule
    public final LoopbackServer server = new LoopbackServer(request -> request.contains(" /update ")
            ? "{\"lastTimestamp\":1}" : allCourses);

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

    @Test
    public void coursesWithoutWeeksAreFetchedAgainOnTheNextRun() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        SPCacheUtil.putString("schedule_update_data_url", server.url("update"));
        SPCacheUtil.putString("schedule_all_data_url", server.url("all"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        ServiceController<CourseService> controller = Robolectric.buildService(CourseService.class).create();
        try {
            // The first answer has no weeks, so the widget falls back to the single-day fetch
            LoopbackServer.await(() -> last(sent, "com.solrifen.widget.urlnull") != null);
            allCourses = "{\"schedules\":[{\"section\":1,\"start\":\"08:00\",\"end\":\"08:45\"}],\"termWeeksCourse\":[{\"courses\":[{\"date\":\""
                    + new SimpleDateFormat("yyyy-MM-dd").format(new Date())
                    + "\",\"sectionCourses\":[{\"classId\":\"c1\",\"courseName\":\"高等数学\",\"classroom\":\"A101\",\"sectionStart\":1,\"sectionEnd\":1}]}]}]}";

            controller.startCommand(0, 1);
            LoopbackServer.await(() -> last(sent, "com.solrifen.widget.update") != null);

            Intent update = last(sent, "com.solrifen.widget.update");
            assertNotNull(server.lines().toString(), update);
            assertEquals("高等数学", ((ClassInfo) update.getSerializableExtra("classInfo")).today.get(0).name);
        } finally {
            controller.destroy();
            // The widget that took the update keeps the day's courses in a list that the next tests share
            MyRemoteViewsFactory.mList.clear();
        }
    }

    private static Intent last(List<Intent> sent, String action) {
        Intent last = null;
        for (Intent intent : sent.toArray(new Intent[0])) {
            if (action.equals(intent.getAction())) last = intent;
        }
        return last;
    }
}
