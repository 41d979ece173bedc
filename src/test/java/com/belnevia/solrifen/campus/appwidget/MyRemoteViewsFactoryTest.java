package com.belnevia.solrifen.campus.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The timetable widget's list: one row per course of the day, out-of-range rows give none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyRemoteViewsFactoryTest {

    @After
    public void clearSharedList() {
        MyRemoteViewsFactory.mList.clear();
    }

    private static Class course(String name, String room, String section) {
        Class c = new Class();
        c.name = name;
        c.classroom = room;
        c.section = section;
        return c;
    }

    @Test
    public void rowsShowTheDaysCourses() {
        Application app = RuntimeEnvironment.getApplication();
        MyRemoteViewsFactory.mList.add(course("Math", "A101", "1-2"));
        MyRemoteViewsFactory.mList.add(course("Physics", "B202", "3-4"));
        MyRemoteViewsFactory factory = new MyRemoteViewsFactory(app, new Intent());
        factory.onCreate();

        assertEquals(2, factory.getCount());
        RemoteViews row = factory.getViewAt(1);
        View view = row.apply(app, new FrameLayout(app));
        assertEquals("Physics", ((TextView) view.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("B202", ((TextView) view.findViewById(R.id.tv_course_address)).getText().toString());
        assertEquals("3-4", ((TextView) view.findViewById(R.id.tv_course_time)).getText().toString());
    }

    @Test
    public void aPositionPastTheListGivesNoRow() {
        MyRemoteViewsFactory.mList.add(course("Math", "A101", "1-2"));
        MyRemoteViewsFactory factory = new MyRemoteViewsFactory(RuntimeEnvironment.getApplication(), new Intent());

        assertNull(factory.getViewAt(1));
        factory.onDestroy();
        assertEquals(0, factory.getCount());
    }
}
