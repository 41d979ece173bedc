package com.belnevia.solrifen.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * F6: mamp://consultTopic?topicId= opens the information topic, which lists the topic's items from
 * the server the app's "domain" setting names; tapping one opens its information detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @Test
    public void consultTopicLinkListsTheItemsAndATapOpensThatItem() throws Exception {
        LoopbackServer server = new LoopbackServer();
        server.answers.put("GET /v3/topic?", "{\"errCode\":0,\"data\":{\"id\":\"tp1\",\"title\":\"开学季\",\"freshList\":["
                + "{\"freshId\":\"c1\",\"reference\":{\"title\":\"报到指南\",\"consultImgType\":\"NO_IMG\"}},"
                + "{\"freshId\":\"c2\",\"reference\":{\"title\":\"宿舍分配\",\"consultImgType\":\"NO_IMG\"}}]}}");
        server.otherwise = "{\"errCode\":0,\"data\":[]}";
        TopicDetailActivity activity;
        server.pointDomain().pointUserApi();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, "mamp://consultTopic?topicId=tp1");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
            activity = Robolectric.buildActivity(TopicDetailActivity.class, next).setup().get();
            LoopbackServer.await(() -> !activity.list.isEmpty());
        } finally {
            server.close();
        }

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/topic?topicId=tp1&limits=10&offset=0 HTTP/1.1"));
        assertEquals(2, activity.list.size());
        activity.recyclerView.measure(1080, 1920);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        activity.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c2", detail.getStringExtra(ConsultDetailBaseActivity.FRESH_ID));
    }
}
