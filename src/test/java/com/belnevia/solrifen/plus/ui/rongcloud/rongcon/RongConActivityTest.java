package com.belnevia.solrifen.plus.ui.rongcloud.rongcon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** A chat room opened the way the app opens one: through RongIM's conversation link. */
@RunWith(RobolectricTestRunner.class)
public class RongConActivityTest {

    @Test
    public void chatRoomLinkOpensTheChatScreenWithTheRoomTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RongIM.getInstance().startConversation(host, Conversation.ConversationType.CHATROOM, "room1", "Lecture");
        Intent link = shadowOf(host).getNextStartedActivity();

        ResolveInfo target = host.getPackageManager().resolveActivity(link, 0);
        assertEquals(RongConActivity.class.getName(), target.activityInfo.name);

        RongConActivity chat = Robolectric.buildActivity(RongConActivity.class, link).setup().get();
        assertEquals("room1", chat.mTargetId);
        assertEquals("#Lecture#聊天室", chat.titleBar.getTvTitle().getText().toString());
    }
}
