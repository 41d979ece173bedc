package com.belnevia.solrifen.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.plus.api.UserApi;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/**
 * F6: mamp://consultTopic?topicId= opens the information topic, which lists the topic's items from
 * the server the app's "domain" setting names; tapping one opens its information detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();

    private ServerSocket serve() throws Exception {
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
                    String body = line.startsWith("GET /v3/topic?")
                            ? "{\"errCode\":0,\"data\":{\"id\":\"tp1\",\"title\":\"开学季\",\"freshList\":["
                            + "{\"freshId\":\"c1\",\"reference\":{\"title\":\"报到指南\",\"consultImgType\":\"NO_IMG\"}},"
                            + "{\"freshId\":\"c2\",\"reference\":{\"title\":\"宿舍分配\",\"consultImgType\":\"NO_IMG\"}}]}}"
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

    @Test
    public void consultTopicLinkListsTheItemsAndATapOpensThatItem() throws Exception {
        ServerSocket server = serve();
        UserApi savedApi = BasePresenter2.mBaseUserApi; // the shared services are built here with the default setting
        String savedBase = HttpUrlManger.mAppBasisUrl;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("domain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        HttpUrlManger.mAppBasisUrl = null;
        BasePresenter2.mBaseUserApi = ApiClient2.getInstance().createService(HttpUrlManger.appBasisUrl() + "/", UserApi.class);
        TopicDetailActivity activity;
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, "mamp://consultTopic?topicId=tp1");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
            activity = Robolectric.buildActivity(TopicDetailActivity.class, next).setup().get();
            for (int i = 0; i < 250 && activity.list.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            BasePresenter2.mBaseUserApi = savedApi;
            HttpUrlManger.mAppBasisUrl = savedBase;
            server.close();
        }

        assertTrue(requests.toString(), requests.contains("GET /v3/topic?topicId=tp1&limits=10&offset=0 HTTP/1.1"));
        assertEquals(2, activity.list.size());
        activity.recyclerView.measure(1080, 1920);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        activity.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c2", detail.getStringExtra(ConsultDetailBaseActivity.FRESH_ID));
    }
}
