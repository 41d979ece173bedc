package com.solrifen.mampshell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.solrifen.pluginimpl.MapImpl;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route map opened by the web page fills the screen under a back button that closes it. */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {

    @Test
    public void theMapFillsTheScreenUnderItsBackButton() throws Exception {
        MapImpl map = new MapImpl();
        map.activity = Robolectric.buildActivity(Activity.class).setup().get();
        map.execute("pathPlanning", new JSONArray("[{\"from\":{\"latitude\":\"30.1\",\"longitude\":\"120.2\",\"title\":\"东门\"},"
                + "\"to\":{\"latitude\":\"30.3\",\"longitude\":\"120.4\",\"title\":\"图书馆\"}}]"), null);
        BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class, shadowOf(map.activity).getNextStartedActivity()).setup().get();
        LoopbackServer.layOut(activity);

        assertTrue(activity.findViewById(R.id.baidu_mapView).getHeight() > 900);
        View back = activity.findViewById(R.id.back_map);
        assertTrue(back.getWidth() > 0 && back.getWidth() < 360);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyMarkerListOpensTheMap() throws Exception {
        MapImpl map = new MapImpl();
        map.activity = Robolectric.buildActivity(Activity.class).setup().get();
        map.execute("showAnnotations", new JSONArray("[[]]"), null);
        BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class, shadowOf(map.activity).getNextStartedActivity()).setup().get();

        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.baidu_mapView).isShown());
    }
}
