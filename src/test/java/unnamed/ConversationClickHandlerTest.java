package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;
import com.belnevia.solrifen.user.homepage.HomePageActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/** The listeners the app registers for its group chats: a sender's name opens the sender's page; a mention list is sent. */
@RunWith(RobolectricTestRunner.class)
public class ConversationClickHandlerTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, "g1", null);
        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, "g1", null);
        RongCloudUtils.logout();
    }

    @Test
    public void aSendersNameInAGroupChatOpensTheirHomePageOrTheMediaPage() throws Exception {
        server.answers.put("POST /v6/user/mainPage &&\"userId\":\"m7\"", "{\"errCode\":0,\"data\":{\"id\":\"m7\",\"userRole\":\"MEDIA\"}}");
        server.answers.put("POST /v6/user/mainPage ", "{\"errCode\":0,\"data\":{\"id\":\"u1\",\"alias\":\"小明\",\"userRole\":\"STUDENT\"}}");
        server.answers.put("POST /v3/media/mobile/info?", "{\"errCode\":0,\"data\":{\"wid\":\"m7\",\"name\":\"校学生会\"}}");
        RongConActivityTest.openMessagesTab(server);
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        // u1 is the signed-in user's own id (a person id), m7 a media account's
        for (String[] sender : new String[][] {{"u1", HomePageActivity.class.getName(), "小明"}, {"m7", SchoolPageActivity.class.getName(), "校学生会"}}) {
            RongIM.getConversationClickListener().onUserPortraitClick(HomeActivity.mInstance, Conversation.ConversationType.GROUP,
                    new UserInfo(sender[0], sender[2], null), "g1");
            Intent[] next = new Intent[1];
            LoopbackServer.await(() -> (next[0] = shadowOf(HomeActivity.mInstance).getNextStartedActivity()) != null);
            assertNotNull("no page opened for " + sender[0], next[0]);
            assertEquals(sender[1], HomeActivity.mInstance.getPackageManager().resolveActivity(next[0], 0).activityInfo.name);
            assertEquals(sender[0], next[0].getStringExtra("user_id"));
        }
    }

    @Test
    public void aGroupMentionOfAllAndAMemberGoesOutAsPicked() throws Exception {
        RongConActivityTest.openMessagesTab(server);
        TextMessage text = TextMessage.obtain("@所有人 @老李 集合");
        text.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, Arrays.asList("at_all_people", "u9"), null));
        RongIM.getInstance().sendMessage(Message.obtain("g1", Conversation.ConversationType.GROUP, text), null, null, null);
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1");
        assertEquals(1, sent.size());
        assertEquals(MentionedInfo.MentionedType.PART, sent.get(0).getContent().getMentionedInfo().getType());
        assertEquals(Arrays.asList("at_all_people", "u9"), sent.get(0).getContent().getMentionedInfo().getMentionedUserIdList());
    }
}
