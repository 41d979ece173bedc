package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigator;

/** A circle's home page as the circle list opens it (ActivityNavigator.openCircleHomeFor). */
@RunWith(RobolectricTestRunner.class)
public class CircleHomeActivityTest {

    @Test
    public void circleHomeShowsTheCircleItWasOpenedFor() {
        SPCacheUtil.putString("user_id", "u1");
        Circle circle = new Circle();
        circle.id = "c1";
        circle.name = "Photography";
        circle.slogan = "Light and shade";
        circle.displayItem = "PUBLISH_BUTTON";
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCircleHomeFor(opener, circle);
        Intent opened = shadowOf(opener).getNextStartedActivity();

        CircleHomeActivity activity = Robolectric.buildActivity(CircleHomeActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Photography", ((TextView) activity.findViewById(R.id.circle_name_white)).getText().toString());
        assertEquals("Light and shade", ((TextView) activity.findViewById(R.id.circle_join_num)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.release_circle).getVisibility());

        // the title bar's back closes the page
        Toolbar bar = activity.findViewById(R.id.tb_toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue("the back did not close the page", activity.isFinishing());
    }
}
