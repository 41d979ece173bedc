package com.solvelor.hyrun.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYRunUserEntity;
import com.solvelor.hyrun.ui.user.adapter.HYRunRankViewPagerAdapter;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The leaderboard: its day, week and month pages, each loaded from the run server and pulled down to load again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunRankActivityTest {

    private LoopbackServer server;

    @After
    public void tearDown() throws Exception {
        HYRunConstant.user = null;
        server.close();
    }

    /** With nothing kept from before and the first load failed, a pull down on the day page asks the server again. */
    @Test
    public void pullDownAfterAFailedFirstLoadAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HYRunInitManager.application = app;
        server = new LoopbackServer().pointSetting("hyrunDomain");
        HYRunUserEntity user = new HYRunUserEntity();
        user.setUid(7);
        HYRunConstant.user = user;
        HYRunInitManager.gotoMain(app, "mamp://run/rank?direct=yes");
        HYRunRankActivity rank = Robolectric.buildActivity(HYRunRankActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The day page and the week page beside it load once each; the server answers an error.
        LoopbackServer.await(() -> server.requests.size() == 2);
        HYRunRankViewPagerAdapter pages = (HYRunRankViewPagerAdapter) ((ViewPager) rank.findViewById(R.id.vp_rank)).getAdapter();

        // A pull down ends in the layout's refresh listener once its spinner has settled, an animation Robolectric
        // doesn't draw; so the listener is called as the layout calls it.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) pulled.get(pages.fragmentDay.refreshView);
        assertNotNull("the day page takes no pull down", listener);
        listener.onRefresh();
        LoopbackServer.await(() -> server.requests.size() == 3);

        assertEquals("GET /rank?type=0 HTTP/1.1", server.lines().get(2));
    }
}
