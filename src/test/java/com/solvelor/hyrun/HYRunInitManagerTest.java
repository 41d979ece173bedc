package com.solvelor.hyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.entity.HYUpdataEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.listener.HYRunInitListener;
import com.solvelor.hyrun.tools.HYRunUpdateUtils;
import com.solvelor.hyrun.ui.main.activity.HYRunErrorActivity;
import com.solvelor.hyrun.ui.main.activity.HYRunMainActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunRankActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The run module's start: the service status decides between the error screen and the login,
 * and the protocol decides which screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunInitManagerTest {

    private Application app;
    private LoopbackServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HYRunInitManager.application = app;
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.close();
        }
    }

    /** Answers every request on a loopback port with the given JSON body, and points the run server setting at it. */
    private void serve(final String body) throws Exception {
        server = new LoopbackServer().pointSetting("hyrunDomain");
        server.otherwise = body;
    }

    @Test
    public void closedServiceOpensTheErrorScreenWithTheServerMessage() throws Exception {
        serve("{\"code\":0,\"msg\":\"\",\"data\":{\"status\":\"CLOSED\",\"message\":\"down for upkeep\"}}");
        final boolean[] done = new boolean[1];
        HYRunInitManager.getStatus(app, "mamp://run", new HYRunInitListener() {
            @Override
            public void success() {
                done[0] = true;
            }

            @Override
            public void error() {
                done[0] = true;
            }
        });
        LoopbackServer.await(() -> done[0]);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HYRunErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("down for upkeep", next.getStringExtra("message"));
        HYRunErrorActivity error = Robolectric.buildActivity(HYRunErrorActivity.class, next).setup().get();
        assertEquals("down for upkeep", ((TextView) error.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void unreachableServerReportsAnErrorAndOpensNothing() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("hyrunDomain", "http://127.0.0.1:" + port + "/");
        final boolean[] errored = new boolean[1];
        HYRunInitManager.getStatus(app, "mamp://run", new HYRunInitListener() {
            @Override
            public void success() {
            }

            @Override
            public void error() {
                errored[0] = true;
            }
        });
        LoopbackServer.await(() -> errored[0]);

        assertTrue(errored[0]);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rankProtocolOpensTheRankScreenOtherwiseTheMainScreen() {
        HYRunInitManager.gotoMain(app, "mamp://run/rank?direct=yes");
        assertEquals(HYRunRankActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        HYRunInitManager.gotoMain(app, "mamp://run");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(HYRunMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("mamp://run", main.getStringExtra("protocol"));
        HYRunMainActivity screen = Robolectric.buildActivity(HYRunMainActivity.class, main).setup().get();
        assertEquals("开始跑步", ((TextView) screen.findViewById(R.id.titlebar_tv)).getText().toString());
    }

    /** A forced update (code 2) can't be closed: its dialog shows 立即更新 and no 关闭 anywhere. */
    @Test
    public void forcedUpdateDialogShowsNoClose() {
        HYRunMainActivity screen = Robolectric.buildActivity(HYRunMainActivity.class,
                new Intent(app, HYRunMainActivity.class).putExtra("protocol", "mamp://run")).setup().get();
        HYUpdataEntity update = new HYUpdataEntity();
        update.setUpdate(2);
        HYRunUpdateUtils.showUpdateConfirmDialog(screen, update, true);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            assertTrue(!view.isShown());
        }
        root.findViewsWithText(found, "立即更新", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(found.size() - 1).isShown());
    }

    /** A medal the server awards after a run shows its own picture when the main screen comes back. */
    @Test
    public void awardedMedalShowsItsOwnPicture() throws Exception {
        server = new LoopbackServer(200, "image/png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ActivityController<HYRunMainActivity> main = Robolectric.buildActivity(HYRunMainActivity.class,
                new Intent(app, HYRunMainActivity.class).putExtra("protocol", "mamp://run")).setup();
        HYRunRecordResultEntity.AchievementsBean medal = new HYRunRecordResultEntity.AchievementsBean();
        medal.setType(2);
        medal.setImgUrl(server.url("medal.png"));
        EventBus.getDefault().post(new HYMessageEvent(30001, new ArrayList<>(Collections.singletonList(medal))));
        main.pause().resume();
        // Glide's first load under Robolectric takes several seconds.
        for (int i = 0; i < 30 && server.requests.isEmpty(); i++) {
            Thread.sleep(1000);
        }
        assertNotNull("the medal's picture was not asked for", server.request("GET /medal.png"));
    }
}
