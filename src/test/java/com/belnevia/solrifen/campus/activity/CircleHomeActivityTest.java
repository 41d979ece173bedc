package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** A post the user is publishing to the circle stays on top of it when the list is pulled again. */
    @Test
    public void aPostBeingPublishedStaysOnTopAfterARefresh() throws Exception {
        try (LoopbackServer server = new LoopbackServer().pointDomain()) {
            String list = "GET /v3/circle/freshList?circleId=c1&";
            server.answers.put(list, "{\"errCode\":0,\"data\":[" + post("f1") + "]}");
            SPCacheUtil.putString("user_id", "u1");
            Circle circle = new Circle();
            circle.id = "c1";
            circle.name = "Photography";
            Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityNavigator.openCircleHomeFor(opener, circle);
            CircleHomeActivity activity = Robolectric.buildActivity(CircleHomeActivity.class,
                    shadowOf(opener).getNextStartedActivity()).setup().get();
            LoopbackServer.await(() -> activity.freshItemList.size() == 1);

            // the publish page announces the post whose upload it starts
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                    new Intent("action.refresh.classmate.circle").putExtra("task_id", "task1")
                            .putExtra("fresh_data", "{\"circleId\":\"c1\",\"content\":\"my new post\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("my new post", activity.freshItemList.get(0).content);

            server.answers.put(list, "{\"errCode\":0,\"data\":[" + post("f2") + "," + post("f1") + "]}");
            activity.refreshLayout.startRefresh();
            LoopbackServer.await(() -> activity.freshItemList.size() > 1 && "f2".equals(activity.freshItemList.get(1).freshId)
                    || "f2".equals(activity.freshItemList.get(0).freshId));

            assertEquals(3, activity.freshItemList.size());
            assertEquals("my new post", activity.freshItemList.get(0).content);
        }
    }

    private static String post(String id) {
        return "{\"freshId\":\"" + id + "\",\"content\":\"" + id + " text\",\"timeValue\":1,\"user\":{\"id\":\"u2\",\"name\":\"Wang\"}}";
    }
}
