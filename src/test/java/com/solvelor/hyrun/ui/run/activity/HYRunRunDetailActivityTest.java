package com.solvelor.hyrun.ui.run.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunDetailEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The detail screen of a stored run, opened from the run list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunRunDetailActivityTest {

    private Application app;
    private LoopbackServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HYRunInitManager.application = app;
        server = new LoopbackServer().pointSetting("hyrunDomain");
        server.answers.put("GET /time", "{\"code\":0,\"msg\":\"\",\"data\":{\"timestamp\":1700000000}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Turning the phone recreates the screen, which has dropped its run by then: it shows "--" instead of crashing. */
    @Test
    public void recreatedScreenShowsPlaceholders() {
        HYRunDetailEntity run = new HYRunDetailEntity();
        run.setMileage(3200);
        run.setCostSeconds(1200);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        HYRunRunDetailActivity.start(list, 2, run);
        Intent open = shadowOf(list).getNextStartedActivity();
        ActivityController<HYRunRunDetailActivity> screen = Robolectric.buildActivity(HYRunRunDetailActivity.class, open).setup();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("--", ((TextView) screen.get().findViewById(R.id.tv_mileage)).getText().toString());
    }
}
