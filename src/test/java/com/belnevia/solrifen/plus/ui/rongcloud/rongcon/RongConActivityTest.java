package com.belnevia.solrifen.plus.ui.rongcloud.rongcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.RongImApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** A topic's chat room joined the way the app joins it: from the topic page's join entry, through the server. */
@RunWith(RobolectricTestRunner.class)
public class RongConActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void joiningTheTopicChatRoomOpensTheChatScreenWithTheRoomTitle() throws Exception {
        server.answers.put("GET /v3/crossTalk/t5 ", TopicDetailFragmentTest.TOPIC.replace("{\"status\":\"CLOSED\"}",
                "{\"id\":\"room-1\",\"name\":\"运动会\",\"status\":\"DAILY\",\"startTime\":\"00:00\",\"endTime\":\"23:59\"}"));
        server.answers.put("GET /v3/cpdaily-im/chat/getChatRoom?id=room1 ", "{\"errCode\":0,\"data\":{\"total\":37,\"imUserDTOList\":[]}}");
        server.answers.put("GET /v3/cpdaily-im/chat/createChatRoom?id=room1&talkId=t5&", "{\"errCode\":0,\"data\":{}}");
        server.otherwise = "{\"errCode\":0,\"data\":[]}";
        server.pointDomain().pointUserApi();
        server.pointApi(RongImApi.class, () -> BasePresenter2.mRongImApi, api -> BasePresenter2.mRongImApi = api);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://crossTalk?talkId=t5");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TopicDetailFragment topic = (TopicDetailFragment) page.fragment;
        LoopbackServer.await(() -> topic.chatRoomStatics != null);
        assertEquals(View.VISIBLE, topic.relativeJoinChatroom.getVisibility());
        assertEquals("正在热聊的人(37/200)", topic.hotPeopleNum.getText().toString());

        topic.relativeJoinChatroom.performClick();
        LoopbackServer.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertNotNull(server.lines().toString(), server.request("GET /v3/cpdaily-im/chat/createChatRoom?id=room1&talkId=t5&"));
        Intent link = shadowOf(page).getNextStartedActivity();

        ResolveInfo target = page.getPackageManager().resolveActivity(link, 0);
        assertEquals(RongConActivity.class.getName(), target.activityInfo.name);
        RongConActivity chat = Robolectric.buildActivity(RongConActivity.class, link).setup().get();
        assertEquals("room1", chat.mTargetId);
        assertEquals("#运动会#聊天室", chat.titleBar.getTvTitle().getText().toString());
    }
}
