package com.belnevia.solrifen.user.classmate.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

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

import retrofit2.Retrofit;
import unnamed.ApiClient2;
import unnamed.MampUrlRouter;

/**
 * F9: a vote (PK) opens VoteDetailFragment in the container, which loads the vote and its comments
 * from the server the app's "domain" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteDetailFragmentTest {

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
                    String body;
                    if (line.startsWith("GET /v6/config/pk/get/pk1 ")) {
                        body = "{\"errCode\":0,\"data\":{\"uid\":\"pk1\",\"title\":\"食堂还是外卖\",\"leftAnswer\":\"食堂\","
                                + "\"rightAnswer\":\"外卖\",\"leftVotes\":12,\"rightVotes\":30,\"createTimeStr\":\"刚刚\"}}";
                    } else if (line.contains("/v6/api/comment/list")) {
                        body = "{\"errCode\":0,\"data\":[{\"id\":\"m1\",\"content\":\"当然食堂\",\"publishTime\":\"1分钟前\","
                                + "\"commenter\":{\"userId\":\"u1\",\"name\":\"小王\"}}]}";
                    } else if (line.contains("/likeList")) {
                        body = "{\"errCode\":0,\"data\":[]}";
                    } else {
                        body = "{\"errCode\":0,\"data\":0}";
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

    @Test
    public void voteOpensTheDetailWhichShowsTheVoteAndItsComments() throws Exception {
        ServerSocket server = serve();
        ApiClient2.getInstance();
        // The shared client's base was fixed from the "domain" setting when it was built; it is
        // rebuilt here from the same setting, now naming the loopback server.
        Retrofit savedRetrofit = ApiClient2.retrofit;
        String savedBase = HttpUrlManger.mAppBasisUrl;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("domain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        HttpUrlManger.mAppBasisUrl = null;
        ApiClient2.retrofit = savedRetrofit.newBuilder().baseUrl(HttpUrlManger.appBasisUrl() + "/").build();
        VoteDetailFragment fragment;
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openVoteDetail("pk1");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(VoteDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
            fragment = (VoteDetailFragment) activity.fragment;
            for (int i = 0; i < 250 && (fragment.commentList.isEmpty() || fragment.voteLogic.voteDetail == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            ApiClient2.retrofit = savedRetrofit;
            HttpUrlManger.mAppBasisUrl = savedBase;
            server.close();
        }

        assertTrue(requests.toString(), requests.contains("GET /v6/config/pk/get/pk1 HTTP/1.1"));
        assertTrue(requests.toString(), requests.contains("GET /v6/api/comment/list?bizId=pk1&limits=20&timeValue=0&sort=asc HTTP/1.1"));
        assertEquals("食堂还是外卖", fragment.voteLogic.pkTitle.getText().toString());
        assertEquals("食堂", fragment.voteLogic.leftView.getText().toString());
        assertEquals("30", fragment.voteLogic.rightVoteNum.getText().toString());
        assertEquals("刚刚", fragment.userDetailTime.getText().toString());
        assertEquals(1, fragment.commentList.size());
        assertEquals(View.VISIBLE, fragment.linearCommentList.getVisibility());
    }
}
