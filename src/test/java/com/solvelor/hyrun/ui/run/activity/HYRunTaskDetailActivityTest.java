package com.solvelor.hyrun.ui.run.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The task detail screen, opened by a task-records link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunTaskDetailActivityTest {

    private LoopbackServer server;

    @Before
    public void setUp() {
        HYRunInitManager.application = RuntimeEnvironment.getApplication();
        server = new LoopbackServer().pointSetting("hyrunDomain");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** A link names only the task: the screen fetches it, shows it and asks for the records of its last week. */
    @Test
    public void linkOpensTheFetchedTaskAndItsLastWeek() throws Exception {
        server.answers.put("GET /task/detail?taskId=7", "{\"code\":0,\"msg\":\"\",\"data\":{\"taskId\":7,\"name\":\"夏季周跑\","
                + "\"loopType\":2,\"taskType\":2,\"times\":2,\"taskStartTime\":\"2023-06-01 00:00:00\",\"taskEndTime\":\"2023-06-30 23:59:59\"}}");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        HYRunTaskDetailActivity.start(main, "mamp://run/taskRecords?taskId=7");
        Intent open = shadowOf(main).getNextStartedActivity();
        HYRunTaskDetailActivity screen = Robolectric.buildActivity(HYRunTaskDetailActivity.class, open).setup().get();

        LoopbackServer.await(() -> server.request("GET /task/records/weekly") != null);
        assertEquals("夏季周跑", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(server.request("GET /task/records/weekly?taskId=7&weekStartDate=2023-06-26&weekEndDate=2023-07-02"));
    }
}
