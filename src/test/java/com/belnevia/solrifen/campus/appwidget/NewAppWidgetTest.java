package com.belnevia.solrifen.campus.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The timetable widget as the course service's broadcasts leave it: signed out it offers the login
 * and no courses, with the day's courses it shows the list and no login prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewAppWidgetTest {

    @After
    public void clearSharedList() {
        MyRemoteViewsFactory.mList.clear();
    }

    /** Whether the view and every parent up to the widget's root are visible. */
    private static boolean shows(View root, int id) {
        View view = root.findViewById(id);
        for (View v = view; v != null; ) {
            if (v.getVisibility() != View.VISIBLE) return false;
            ViewParent parent = v.getParent();
            v = parent instanceof View && v != root ? (View) parent : null;
        }
        return true;
    }

    @Test
    public void signedOutOffersTheLoginAndWithCoursesShowsTheList() {
        Application app = RuntimeEnvironment.getApplication();
        NewAppWidget widget = new NewAppWidget();

        widget.onReceive(app, new Intent("com.solrifen.widget.unlogin"));
        View signedOut = widget.views.apply(app, new FrameLayout(app));
        assertTrue(shows(signedOut, R.id.ll_unlogin));
        assertEquals("点击登录Campus", ((TextView) signedOut.findViewById(R.id.tv_empty_detail)).getText().toString());
        assertTrue(shows(signedOut, R.id.tv_empty_detail));
        assertTrue(shows(signedOut, R.id.refresh_btn));
        assertFalse(shows(signedOut, R.id.widget_list));

        Class course = new Class();
        course.name = "高等数学";
        ClassInfo info = new ClassInfo();
        info.today = new ArrayList<>();
        info.today.add(course);
        widget.onReceive(app, new Intent("com.solrifen.widget.update").putExtra("classInfo", info).putExtra("weekOfTerm", "3"));
        View signedIn = widget.views.apply(app, new FrameLayout(app));
        assertTrue(shows(signedIn, R.id.widget_list));
        assertEquals("今天共1门课", ((TextView) signedIn.findViewById(R.id.tv_class_num)).getText().toString());
        assertFalse(shows(signedIn, R.id.tv_empty_detail));
        assertFalse(shows(signedIn, R.id.ll_loading));

        // a row shows its course and none of the widget's title or login words
        View row = new MyRemoteViewsFactory(app, new Intent()).getViewAt(0).apply(app, new FrameLayout(app));
        assertTrue(shows(row, R.id.tv_course_name));
        assertFalse(shows(row, R.id.title));
        assertFalse(shows(row, R.id.tv_empty_detail));
    }
}
