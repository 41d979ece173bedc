package com.belnevia.solrifen.plus.ui.rongcloud.rongcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.user.homepage.HomePageJumpActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import unnamed.RongCloudUtils;

/** A message row's sender line in a private chat opened from the messages tab: touched, it opens that user's page. */
@RunWith(RobolectricTestRunner.class)
public class SenderLineTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        RongConActivityTest.closeChats();
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "u2", null);
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "u2", null);
        RongCloudUtils.logout();
    }

    @Test
    public void touchingTheSenderLineOfAReceivedMessageOpensThatUsersPage() throws Exception {
        RongConListFragment tab = RongConActivityTest.openMessagesTab(server);
        Message received = Message.obtain("u2", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setSenderUserId("u2");
        received.setSentStatus(Message.SentStatus.RECEIVED);
        RongIMClient.getInstance().storeMessage(received, System.currentTimeMillis());
        ActivityController<RongConActivity> controller = Robolectric.buildActivity(RongConActivity.class,
                RongConActivityTest.tapConversation(tab, Conversation.ConversationType.PRIVATE, "u2")).setup().visible();
        RongConActivityTest.CHATS.add(controller);
        RongConActivity chat = controller.get();
        ConversationFragment page = (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation);
        LoopbackServer.layOut(chat);

        LoopbackServer.tap(chat, RongConActivityTest.button(page.getListView(), "u2"));
        Intent user = shadowOf(chat).getNextStartedActivity();
        assertNotNull("the touch opens a page", user);
        assertEquals(HomePageJumpActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("u2", user.getStringExtra("user_id"));
    }
}
