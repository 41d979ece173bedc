package com.belnevia.solrifen.user.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.homepage.publish.PublishMsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter2;

/** Leaving a message on a school media page: send stays off until there is text, then sends it. */
@RunWith(RobolectricTestRunner.class)
public class PublishLeaveMsgTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void sendStartsOffAndSendsTheTypedMessage() throws Exception {
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m1\",\"name\":\"校学生会\"}}");
        server.answers.put("GET /v3/media/mobile/comment/add?", "{\"errCode\":0,\"data\":{}}");
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openSchoolPage(host, "m1");
        SchoolPageActivity page = Robolectric.buildActivity(SchoolPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        page.llPageLeaveMessage.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("leave message opened nothing", next);
        assertEquals(PublishMsgFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishMsgFragment msg = (PublishMsgFragment) box.fragment;
        assertFalse("send is on with no message", msg.titleBar.getRightView().isEnabled());
        msg.publishContent.setText("   ");
        assertFalse(msg.titleBar.getRightView().isEnabled());
        msg.publishContent.setText("活动几点开始？");
        assertTrue(msg.titleBar.getRightView().isEnabled());
        msg.titleBar.getRightView().performClick();
        String sent = server.awaitRequest("GET /v3/media/mobile/comment/add?");
        assertNotNull("the message was not sent", sent);
        assertTrue(sent, sent.contains("mediaId=m1"));
    }
}
