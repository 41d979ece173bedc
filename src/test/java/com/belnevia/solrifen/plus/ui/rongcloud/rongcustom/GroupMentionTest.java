package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import unnamed.RongCloudUtils;

/** @ in a group chat: the member picker, a picked member in the input, and the mention sent with the text. */
@RunWith(RobolectricTestRunner.class)
public class GroupMentionTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** The members provider is the one this test's chat registers. */
    @Before
    public void forgetTheLastGroup() {
        RongIM.getInstance().setGroupMembersProvider(null);
    }

    @After
    public void leaveTheIm() {
        RongConActivityTest.closeChats();
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, "g1", null);
        RongCloudUtils.logout();
    }

    @Test
    public void anAtInTheGroupChatPicksAMemberWhoIsMentionedInTheSentText() throws Exception {
        server.answers.put("GET /v3/cpdaily-im/tribe/getTribeMembers?tribeId=g1&",
                "{\"errCode\":0,\"data\":[{\"id\":\"u1\",\"name\":\"小明\"},{\"id\":\"u9\",\"name\":\"老李\"}]}");
        RongConActivity chat = RongConActivityTest.openGroupChat(server);
        LoopbackServer.await(() -> RongIM.getInstance().getGroupMembersProvider() != null);
        RongExtension bar = ((ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.conversation)).getRongExtension();

        CustomMemberMentionedActivity picker = pick(chat, bar, "老李");
        List<String> listed = names(picker);
        Collections.sort(listed);
        assertEquals("所有人 and the others, by initial", "[所有人, 老李]", listed.toString());
        assertEquals("@老李 ", bar.getInputEditText().getText().toString());
        RongConActivityTest.button(bar, "发送").performClick();
        assertEquals(Collections.singletonList("u9"), last().getContent().getMentionedInfo().getMentionedUserIdList());

        pick(chat, bar, "所有人");
        RongConActivityTest.button(bar, "发送").performClick();
        assertEquals("sent once", 2, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1").size());
        assertEquals("@所有人 ", ((TextMessage) last().getContent()).getContent());
        assertEquals(MentionedInfo.MentionedType.ALL, last().getContent().getMentionedInfo().getType());
    }

    /** Types "@" in the bar, opens the picker it starts and taps the member named. */
    private static CustomMemberMentionedActivity pick(RongConActivity chat, RongExtension bar, String name) {
        EditText input = bar.getInputEditText();
        input.getText().insert(input.getSelectionEnd(), "@");
        CustomMemberMentionedActivity picker = Robolectric.buildActivity(CustomMemberMentionedActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        LoopbackServer.layOut(picker);
        int row = names(picker).indexOf(name);
        picker.mListView.performItemClick(picker.mListView.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static List<String> names(CustomMemberMentionedActivity picker) {
        List<String> names = new ArrayList<>();
        for (CustomMemberMentionedActivity.MemberInfo member : picker.mAllMemberList) names.add(member.userInfo.getName());
        return names;
    }

    private static Message last() {
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1");
        return sent.get(sent.size() - 1);
    }
}
