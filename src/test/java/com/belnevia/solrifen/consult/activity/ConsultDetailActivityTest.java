package com.belnevia.solrifen.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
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
 * F6: mamp://consult?consultId= opens the information detail, which loads the item and its
 * comment lists from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailActivityTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Answers each request by its path: the item (or the given error), no hot comments, one latest comment. */
    private ServerSocket serve(final String detailBody) throws Exception {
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
                    String body;
                    if (line.contains("/v3/fresh/commentList/info/")) {
                        body = "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"写得好\",\"publishTime\":\"1分钟前\","
                                + "\"commenter\":{\"userId\":\"u1\",\"name\":\"小王\"}}]}";
                    } else if (line.contains("/v3/fresh/commentList/")) {
                        body = "{\"errCode\":0,\"data\":[]}";
                    } else {
                        body = detailBody;
                    }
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

    /** Routes the link, starts the screen it names, and waits until the server has seen three requests. */
    private ConsultDetailActivity openConsult(ServerSocket server, String link) throws Exception {
        UserApi savedApi = BasePresenter2.mBaseUserApi; // the shared services are built here with the default setting
        String savedBase = HttpUrlManger.mAppBasisUrl;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("domain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        HttpUrlManger.mAppBasisUrl = null;
        BasePresenter2.mBaseUserApi = ApiClient2.getInstance().createService(HttpUrlManger.appBasisUrl() + "/", UserApi.class);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.routeUrl(host, link);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
            ConsultDetailActivity activity = Robolectric.buildActivity(ConsultDetailActivity.class, next).setup().get();
            for (int i = 0; i < 250 && requests.size() < 3; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            BasePresenter2.mBaseUserApi = savedApi;
            HttpUrlManger.mAppBasisUrl = savedBase;
            server.close();
        }
    }

    @Test
    public void consultLinkLoadsTheItemAndItsComments() throws Exception {
        ServerSocket server = serve("{\"errCode\":0,\"data\":{\"freshId\":\"c7\",\"commentNum\":1,\"likeNum\":0,"
                + "\"reference\":{\"contentSrcType\":\"CONSULT\",\"srcUrl\":\"http://127.0.0.1/page/c7\"}}}");
        ConsultDetailActivity activity = openConsult(server, "mamp://consult?consultId=c7");

        assertTrue(requests.toString(), requests.contains("GET /v3/fresh/c7 HTTP/1.1"));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /v3/fresh/commentList/c7/hot")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /v3/fresh/commentList/info/c7?limits=20&timeValue=0")));
        assertEquals("c7", activity.freshItem.freshId);
        assertEquals("最新评论 1", activity.newListNum.getText().toString());
        assertEquals(1, activity.list.size());
        assertEquals("写得好", activity.list.get(0).content);
        assertEquals(View.GONE, activity.hotView.getVisibility());
    }

    /** A deleted item (errCode 2202) replaces the content with the "deleted" notice. */
    @Test
    public void deletedItemShowsTheDeletedNotice() throws Exception {
        ServerSocket server = serve("{\"errCode\":2202,\"errMsg\":\"fresh not exist\"}");
        ConsultDetailActivity activity = openConsult(server, "mamp://consult/c8");

        assertTrue(requests.toString(), requests.contains("GET /v3/fresh/c8 HTTP/1.1"));
        assertEquals(View.GONE, activity.contentIsEmpty.getVisibility());
        TextView tip = activity.findViewById(R.id.empty_tip);
        assertNotNull(tip);
        assertEquals(activity.getString(R.string.fresh_is_deleted), tip.getText().toString());
    }
}
