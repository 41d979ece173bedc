package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solrifen.mampshell.BaiduMapActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F28: the web page's pathPlanning call opens the Baidu map screen with both ends of the route. */
@RunWith(RobolectricTestRunner.class)
public class MapImplTest {

    @Test
    public void pathPlanningOpensTheMapWithBothEnds() throws Exception {
        MapImpl map = new MapImpl();
        map.activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONArray args = new JSONArray("[{\"from\":{\"latitude\":\"30.1\",\"longitude\":\"120.2\",\"title\":\"东门\"},"
                + "\"to\":{\"latitude\":\"30.3\",\"longitude\":\"120.4\",\"title\":\"图书馆\"}}]");

        assertTrue(map.execute("pathPlanning", args, null));

        Intent next = shadowOf(map.activity).getNextStartedActivity();
        assertEquals(BaiduMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30.3", next.getStringExtra("toLatKey"));
        assertEquals("120.4", next.getStringExtra("toLonKey"));
        assertEquals("图书馆", next.getStringExtra("toTitleKey"));
        assertEquals("30.1", next.getStringExtra("fromLatKey"));
        assertEquals("东门", next.getStringExtra("fromTitleKey"));
    }
}
