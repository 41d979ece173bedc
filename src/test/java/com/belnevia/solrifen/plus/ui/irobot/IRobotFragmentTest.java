package com.belnevia.solrifen.plus.ui.irobot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MampUrlRouter;

/** F25: mamp://robotChat opens IRobotFragment in the container; a question goes to the tenant's robot server. */
@RunWith(RobolectricTestRunner.class)
public class IRobotFragmentTest {

    @Test
    public void robotChatLinkOpensTheRobotWhichPostsTheQuestion() throws Exception {
        LoopbackServer server = new LoopbackServer();
        server.otherwise = "{}";
        TenantInfo tenant = new TenantInfo();
        tenant.tenantCode = "t01";
        tenant.iRobotUrl = server.url("zen/api");
        SystemManager.saveTenantInfo(tenant);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://robotChat");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IRobotFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        IRobotFragment fragment = (IRobotFragment) activity.fragment;

        fragment.etInput.setText("  图书馆几点开门 ");
        fragment.btnSend.performClick();
        LoopbackServer.await(() -> !server.requests.isEmpty());
        server.close();
        String request = server.request("");

        assertTrue(request, request.startsWith("POST /zen/api/reciveWebMessage "));
        assertTrue(request, request.contains("@@t01@@图书馆几点开门\""));
        assertEquals("", fragment.etInput.getText().toString());
    }

    /** A card reply (code 10020) that carries no pictures is listed as an empty card. */
    @Test
    public void aCardReplyWithoutPicturesIsListed() throws Exception {
        LoopbackServer server = new LoopbackServer();
        server.otherwise = "{\"code\":10020}";
        TenantInfo tenant = new TenantInfo();
        tenant.tenantCode = "t01";
        tenant.iRobotUrl = server.url("zen/api");
        SystemManager.saveTenantInfo(tenant);
        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), IRobotFragment.class);
        IRobotFragment fragment = (IRobotFragment) Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().fragment;

        fragment.etInput.setText("活动");
        fragment.btnSend.performClick();
        LoopbackServer.await(() -> fragment.robotSessions.size() == 2);
        server.close();
        fragment.rvRobot.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.rvRobot.layout(0, 0, 480, 800);

        assertEquals(2, fragment.rvRobot.getChildCount());
        assertEquals(View.GONE, fragment.rvRobot.getChildAt(1).findViewById(R.id.ll_other_pic_item).getVisibility());
    }
}
