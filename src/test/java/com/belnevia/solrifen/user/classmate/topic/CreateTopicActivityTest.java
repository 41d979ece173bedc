package com.belnevia.solrifen.user.classmate.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F9: the create-topic form (opened from the topic list behind the login check) sends the typed
 * title and description to the server the app's "domain" setting names, then shows the waiting
 * status screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {

    @Test
    public void publishSendsTheTopicAndOpensTheWaitingStatus() throws Exception {
        LoopbackServer server = new LoopbackServer();
        server.otherwise = "{\"errCode\":0,\"data\":{}}";
        server.pointDomain().pointUserApi();
        CreateTopicActivity activity;
        try {
            activity = Robolectric.buildActivity(CreateTopicActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CreateTopicActivity.class)).setup().get();
            activity.etTopicTitle.setText("校园歌手");
            activity.etTopicDesc.setText("唱出你的声音");
            activity.titleBar.getRightView().performClick();
            LoopbackServer.await(activity::isFinishing);
        } finally {
            server.close();
        }

        String request = server.request("");
        assertNotNull("no request reached the server", request);
        assertTrue(request, request.startsWith("POST /v3/crossTalkApply/apply "));
        assertTrue(request, request.contains("\"title\":\"校园歌手\""));
        assertTrue(request, request.contains("\"descr\":\"唱出你的声音\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateTopicStausActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CreateTopicStausActivity.WAIT, next.getStringExtra(CreateTopicStausActivity.STATUS));
        assertTrue(activity.isFinishing());
    }
}
