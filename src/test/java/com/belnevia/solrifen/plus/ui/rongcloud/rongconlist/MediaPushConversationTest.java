package com.belnevia.solrifen.plus.ui.rongcloud.rongconlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import unnamed.RongCloudUtils;

/**
 * A media account's push in the messages tab: its row is titled with the sender's name as soon as it is fetched
 * for the row's id, and then found in the cache on every later draw.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPushConversationTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void leaveTheIm() {
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "m7_inner_media_info", null);
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "m7_inner_media_info", null);
        RongCloudUtils.logout();
    }

    private static String title(RongConListFragment tab) {
        int position = tab.customConListFragment.mAdapter.findPosition(Conversation.ConversationType.PRIVATE, "m7_inner_media_info");
        return position < 0 ? null : tab.customConListFragment.mAdapter.getItem(position).getUIConversationTitle();
    }

    private long asked() {
        return server.requests.stream().filter(r -> r.startsWith("POST /v6/user/simpleProfile") && r.contains("\"userId\":\"m7\"")).count();
    }

    /** Lets the asks still under way (sent before the name came) land, and the main looper run. */
    private static void settle() throws InterruptedException {
        for (int j = 0; j < 15; j++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aMediaPushRowShowsTheSendersNameAndLaterDrawsFindItCached() throws Exception {
        server.answers.put("GET /v6/message/innerMsg/list", "{\"errCode\":0,\"data\":[{\"id\":1,\"title\":\"开学通知\",\"content\":\"九月一日报到\","
                + "\"timeValue\":" + System.currentTimeMillis() + ",\"senderFromType\":2,\"cUserId\":\"m7\"}]}");
        server.answers.put("POST /v6/user/simpleProfile", "{\"errCode\":0,\"data\":{\"userId\":\"m7\",\"name\":\"校园之声\"}}");
        RongConListFragment tab = RongConActivityTest.openMessagesTab(server);
        // The push may come before the IM connects, when the list can't load yet; the tab, tapped once connected as a
        // user does, loads it either way.
        ((HomeActivity) tab.getActivity()).refreshConversationList();
        LoopbackServer.await(() -> "校园之声".equals(title(tab)));
        assertEquals("the row shows the name once it arrives, without a refresh", "校园之声", title(tab));
        assertTrue("the row asks for sender m7", asked() > 0);
        settle();
        long asked = asked();
        for (int i = 0; i < 3; i++) {
            RongConListFragment.postRefreshCustomConListEvent();
            settle();
        }
        assertEquals("the row's later draws find the sender in the cache", asked, asked());
        assertEquals("校园之声", title(tab));
    }

    @Test
    public void aMessagePulledAgainIsStoredOnceBesideTheNewOne() throws Exception {
        String stored = "{\"id\":2,\"title\":\"放假通知\",\"content\":\"七月放假\",\"timeValue\":" + System.currentTimeMillis() + "}";
        server.answers.put("GET /v6/message/innerMsg/list", "{\"errCode\":0,\"data\":[" + stored + "]}");
        RongConListFragment tab = RongConActivityTest.openMessagesTab(server);
        LoopbackServer.await(() -> MyApplication.getApplication().getDaoSession().getInnerInfoDao().count() == 1);
        // The home start's pull, put off until the IM has connected, returns it again with a new one.
        server.answers.put("GET /v6/message/innerMsg/list", "{\"errCode\":0,\"data\":[{\"id\":3,\"title\":\"开学通知\",\"content\":\"九月开学\","
                + "\"timeValue\":" + System.currentTimeMillis() + "}," + stored + "]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoopbackServer.await(() -> MyApplication.getApplication().getDaoSession().getInnerInfoDao().count() == 2);
        assertEquals("both pulls' messages, the repeated one once", 2, MyApplication.getApplication().getDaoSession().getInnerInfoDao().count());
        assertTrue(tab.isAdded());
    }
}
