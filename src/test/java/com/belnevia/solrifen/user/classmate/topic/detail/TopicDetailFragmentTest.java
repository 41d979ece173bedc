package com.belnevia.solrifen.user.classmate.topic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnevia.solrifen.R;

import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/**
 * F9: mamp://crossTalk?talkId= opens the topic detail in the container, which loads the topic and
 * its posts from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailFragmentTest {

    private static final String TOPIC = "{\"errCode\":0,\"data\":{\"wid\":\"t5\",\"name\":\"运动会\",\"descr\":\"秋季运动会\","
            + "\"hot\":3,\"followCount\":12,\"type\":\"NORMAL\",\"isFollow\":\"NO\",\"chatroom\":{\"status\":\"CLOSED\"},"
            + "\"createUser\":{\"id\":\"u2\",\"name\":\"小李\"}}}";
    private static final String HOT = "{\"errCode\":0,\"data\":[{\"freshId\":\"h1\",\"content\":\"热门\"}]}";
    private static final String NEWEST = "{\"errCode\":0,\"data\":[{\"freshId\":\"p1\",\"content\":\"置顶\",\"crossTalkTop\":true},"
            + "{\"freshId\":\"n1\",\"content\":\"最新\"}]}";

    private final List<String> requests = new CopyOnWriteArrayList<>();

    private ServerSocket serve(final String topicBody) throws Exception {
        final ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[8192];
                    int n = in.read(buffer);
                    String head = new String(buffer, 0, Math.max(n, 0), StandardCharsets.UTF_8);
                    String line = head.substring(0, Math.max(head.indexOf("\r\n"), 0));
                    requests.add(line);
                    String body = line.startsWith("GET /v3/crossTalk/t5 ") ? topicBody
                            : line.contains("/hot/freshList") ? HOT
                            : line.contains("/v3/crossTalk/list/fresh") ? NEWEST
                            : "{\"errCode\":0,\"data\":[]}";
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                            + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    socket.getOutputStream().write(bytes);
                } catch (Exception ignored) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** Routes the topic link, starts the container it names, and idles until done() holds. */
    private TopicDetailFragment openTopic(String topicBody, Predicate<TopicDetailFragment> done) throws Exception {
        ServerSocket server = serve(topicBody);
        UserApi savedApi = BasePresenter2.mBaseUserApi; // the shared services are built here with the default setting
        String savedBase = HttpUrlManger.mAppBasisUrl;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("domain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        HttpUrlManger.mAppBasisUrl = null;
        BasePresenter2.mBaseUserApi = ApiClient2.getInstance().createService(HttpUrlManger.appBasisUrl() + "/", UserApi.class);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, "mamp://crossTalk?talkId=t5");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(TopicDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
            TopicDetailFragment fragment = (TopicDetailFragment) activity.fragment;
            for (int i = 0; i < 250 && !done.test(fragment); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return fragment;
        } finally {
            BasePresenter2.mBaseUserApi = savedApi;
            HttpUrlManger.mAppBasisUrl = savedBase;
            server.close();
        }
    }

    @Test
    public void crossTalkLinkLoadsTheTopicAndPlacesTheHotPostAfterThePinnedOnes() throws Exception {
        TopicDetailFragment fragment = openTopic(TOPIC, f -> f.freshItemList != null && !f.freshItemList.isEmpty());

        assertTrue(requests.toString(), requests.contains("GET /v3/crossTalk/t5 HTTP/1.1"));
        assertTrue(requests.toString(), requests.contains("GET /v3/crossTalk/list/fresh?talkId=t5&timeValue=0&limits=20 HTTP/1.1"));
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

        assertTrue(requests.toString(), requests.contains("GET /v3/crossTalk/t5 HTTP/1.1"));
        TextView tip = fragment.mBaseRootView.findViewById(R.id.empty_tip);
        assertEquals(fragment.getString(R.string.talk_is_deleted), tip.getText().toString());
        assertEquals("话题详情", fragment.titleBar.getTvTitle().getText().toString());
    }
}
