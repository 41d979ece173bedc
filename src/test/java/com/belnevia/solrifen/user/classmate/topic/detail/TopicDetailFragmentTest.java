package com.belnevia.solrifen.user.classmate.topic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/**
 * F9: mamp://crossTalk?talkId= opens the topic detail in the container, which loads the topic and
 * its posts from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailFragmentTest {

    public static final String TOPIC = "{\"errCode\":0,\"data\":{\"wid\":\"t5\",\"name\":\"运动会\",\"descr\":\"秋季运动会\","
            + "\"hot\":3,\"followCount\":12,\"type\":\"NORMAL\",\"isFollow\":\"NO\",\"chatroom\":{\"status\":\"CLOSED\"},"
            + "\"createUser\":{\"id\":\"u2\",\"name\":\"小李\"}}}";
    private static final String HOT = "{\"errCode\":0,\"data\":[{\"freshId\":\"h1\",\"content\":\"热门\"}]}";
    private static final String NEWEST = "{\"errCode\":0,\"data\":[{\"freshId\":\"p1\",\"content\":\"置顶\",\"crossTalkTop\":true},"
            + "{\"freshId\":\"n1\",\"content\":\"最新\"}]}";

    private LoopbackServer server;

    /** Routes the topic link, starts the container it names, and idles until done() holds. */
    private TopicDetailFragment openTopic(String topicBody, Predicate<TopicDetailFragment> done) throws Exception {
        server = new LoopbackServer(request -> request.startsWith("GET /v3/crossTalk/t5 ") ? topicBody
                : request.contains("/hot/freshList") ? HOT
                : request.contains("/v3/crossTalk/list/fresh") ? NEWEST
                : "{\"errCode\":0,\"data\":[]}");
        server.pointDomain().pointUserApi();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, "mamp://crossTalk?talkId=t5");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(TopicDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
            TopicDetailFragment fragment = (TopicDetailFragment) activity.fragment;
            LoopbackServer.await(() -> done.test(fragment));
            return fragment;
        } finally {
            server.close();
        }
    }

    @Test
    public void crossTalkLinkLoadsTheTopicAndPlacesTheHotPostAfterThePinnedOnes() throws Exception {
        TopicDetailFragment fragment = openTopic(TOPIC, f -> f.freshItemList != null && !f.freshItemList.isEmpty());

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/crossTalk/t5 HTTP/1.1"));
        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/crossTalk/list/fresh?talkId=t5&timeValue=0&limits=20 HTTP/1.1"));
        assertEquals("#运动会#", fragment.topicName.getText().toString());
        assertEquals("秋季运动会", fragment.topicIntro.getText().toString());
        assertEquals("12人关注", fragment.topicFocusNum.getText().toString());
        assertEquals(3, fragment.freshItemList.size());
        assertEquals("p1", fragment.freshItemList.get(0).freshId);
        assertEquals("h1", fragment.freshItemList.get(1).freshId);
        assertEquals("n1", fragment.freshItemList.get(2).freshId);
    }

    /** A deleted topic (errCode 2702) shows the "topic deleted" notice in place of the topic. */
    @Test
    public void deletedTopicShowsTheDeletedNotice() throws Exception {
        TopicDetailFragment fragment = openTopic("{\"errCode\":2702,\"errMsg\":\"deleted\"}", f -> f.emptyStub != null);

        assertTrue(server.lines().toString(), server.lines().contains("GET /v3/crossTalk/t5 HTTP/1.1"));
        TextView tip = fragment.mBaseRootView.findViewById(R.id.empty_tip);
        assertEquals(fragment.getString(R.string.talk_is_deleted), tip.getText().toString());
        assertEquals("话题详情", fragment.titleBar.getTvTitle().getText().toString());
    }
}
