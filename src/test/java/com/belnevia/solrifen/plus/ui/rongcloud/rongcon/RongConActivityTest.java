package com.belnevia.solrifen.plus.ui.rongcloud.rongcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.TribeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.RongImApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragmentTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.mobileim.kit.chat.ChattingActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;
import unnamed.RongCloudUtils;

/**
 * The IM chat screen as the app opens it: a topic's chat room from the topic page's join entry; a group from its row
 * in my groups, and again from its row in the messages tab, with the IM client connected on the server's token.
 */
@RunWith(RobolectricTestRunner.class)
public class RongConActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** The group chats opened, closed after each test (their input bars let go of the emoji plug-in). */
    public static final List<ActivityController<RongConActivity>> CHATS = new ArrayList<>();

    @After
    public void leaveTheIm() {
        closeChats();
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, "g1", null);
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, "g1", null);
        RongCloudUtils.logout();
    }

    public static void closeChats() {
        for (ActivityController<RongConActivity> chat : CHATS) chat.pause().stop().destroy();
        CHATS.clear();
    }

    /** A signed-in student on the home screen's messages tab, the IM client connected on the server's token. */
    public static RongConListFragment openMessagesTab(LoopbackServer server) throws Exception {
        server.answers.put("GET /v3/cpdaily-im/user/getToken ", "{\"errCode\":0,\"data\":\"u1\"}");
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeList ", "{\"errCode\":0,\"data\":[{\"tribeId\":\"g1\",\"tribeName\":\"篮球队\"}]}");
        server.otherwise = "{\"errCode\":0,\"data\":[]}";
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.tenantCode = "t01";
        SystemManager.saveTenantInfo(tenant);
        server.pointDomain().pointUserApi();
        server.pointApi(RongImApi.class, () -> BasePresenter2.mRongImApi, api -> BasePresenter2.mRongImApi = api);
        RongConListFragment tab = server.openHomeTab(RongConListFragment.class);
        LoopbackServer.await(() -> RongCloudUtils.loggedIn);
        assertTrue("connected on the token", RongCloudUtils.loggedIn);
        return tab;
    }

    /** The chat screen a group row of my groups opens, with its IM conversation page. */
    public static RongConActivity openGroupChat(LoopbackServer server) throws Exception {
        openMessagesTab(server);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://groupchat");
        TribeActivity groups = Robolectric.buildActivity(TribeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> groups.list.size() > 0);
        groups.rvList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        groups.rvList.layout(0, 0, 720, 1280);
        View row = groups.rvList.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.iv_msg).performClick();
        Intent link = shadowOf(groups).getNextStartedActivity();
        ActivityController<RongConActivity> chat = Robolectric.buildActivity(RongConActivity.class, link).setup().visible();
        CHATS.add(chat);
        return chat.get();
    }

    /** Refreshes the messages tab's list, taps the conversation's row once it shows and gives the page that row starts. */
    public static Intent tapConversation(RongConListFragment tab, Conversation.ConversationType type, String targetId) throws Exception {
        RongConListFragment.postRefreshCustomConListEvent();
        LoopbackServer.await(() -> tab.customConListFragment.mAdapter.findPosition(type, targetId) >= 0);
        ListView conversations = tab.customConListFragment.mList;
        int position = tab.customConListFragment.mAdapter.findPosition(type, targetId) + conversations.getHeaderViewsCount();
        conversations.performItemClick(conversations.getChildAt(position), position, 0);
        return shadowOf(HomeActivity.mInstance).getNextStartedActivity();
    }

    /** The button of the view tree with this text. */
    public static View button(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTextSentInAGroupChatShowsInItAndItsConversationOpensFromTheMessagesTab() throws Exception {
        RongConActivity chat = openGroupChat(server);
        assertEquals("g1", chat.mTargetId);
        ConversationFragment page = (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation);
        page.getRongExtension().getInputEditText().setText("今晚训练");
        button(page.getRongExtension(), "发送").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView messages = page.getListView();
        assertEquals(1, messages.getAdapter().getCount());
        View screen = chat.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the sent text is in the list", button(messages, "今晚训练"));
        assertEquals("", page.getRongExtension().getInputEditText().getText().toString());

        RongConListFragment tab = (RongConListFragment) HomeActivity.mInstance.childFragmentList.get(HomeActivity.mInstance.bottomTabLayout.getCurrentTab());
        Intent again = tapConversation(tab, Conversation.ConversationType.GROUP, "g1");
        assertEquals("今晚训练", tab.customConListFragment.mAdapter.getItem(tab.customConListFragment.mAdapter.findPosition(Conversation.ConversationType.GROUP, "g1")).getConversationContent().toString());
        assertEquals(RongConActivity.class.getName(), chat.getPackageManager().resolveActivity(again, 0).activityInfo.name);
        assertEquals("g1", again.getData().getQueryParameter("targetId"));
    }

    /** A group's unread notice shows over its chat; a tap on its OK closes it. */
    @Test
    public void aGroupNoticeShowsOverTheChatAndATapOnOkClosesIt() throws Exception {
        server.answers.put("GET /v3/cpdaily-im/tribe/announce/popup?tribeId=g1 ", "{\"errCode\":0,\"data\":{\"noticeId\":\"n1\","
                + "\"title\":\"训练通知\",\"content\":\"周六上午训练\",\"createTime\":\"2026-12-14\"}}");
        RongConActivity chat = openGroupChat(server);
        LoopbackServer.await(() -> shadowOf(chat.getApplication()).getLatestPopupWindow() != null);
        PopupWindow notice = shadowOf(chat.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        View ok = notice.getContentView().findViewById(R.id.tv_ok);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        float x = at[0] + ok.getWidth() / 2f, y = at[1] + ok.getHeight() / 2f;
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
    }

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

    @Test
    public void aMampChatLinkOpensAPlainChatWhereASentTextShows() throws Exception {
        openMessagesTab(server);
        Activity host = HomeActivity.mInstance;
        MampUrlRouter.routeUrl(host, "mamp://chat?id=u2&name=小红");
        Intent link = shadowOf(host).getNextStartedActivity();
        assertNotNull("a chat opens", link);
        assertEquals(ChattingActivity.class.getName(), host.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, link).setup().get();
        chat.input.setText("在吗");
        button(chat.getWindow().getDecorView(), "发送").performClick();
        assertEquals(1, chat.messageList.getAdapter().getCount());
        assertTrue(chat.messageList.getAdapter().getItem(0).toString().startsWith("在吗"));
    }
}
