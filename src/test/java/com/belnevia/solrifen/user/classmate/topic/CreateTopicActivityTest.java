package com.belnevia.solrifen.user.classmate.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.plus.api.UserApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;

/**
 * F9: the create-topic form (opened from the topic list behind the login check) sends the typed
 * title and description to the server the app's "domain" setting names, then shows the waiting
 * status screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {

    /** Reads one HTTP request (head and body) and answers a successful Wrapper. */
    private static String serveOne(ServerSocket server) throws Exception {
        try (Socket socket = server.accept()) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length = -1;
            while (true) {
                int n = in.read(buffer);
                if (n < 0) break;
                read.write(buffer, 0, n);
                String text = read.toString("UTF-8");
                int head = text.indexOf("\r\n\r\n");
                if (head >= 0) {
                    if (length < 0) {
                        int at = text.toLowerCase().indexOf("content-length:");
                        length = at < 0 ? 0 : Integer.parseInt(text.substring(at + 15, text.indexOf("\r\n", at)).trim());
                    }
                    if (read.toByteArray().length - text.substring(0, head + 4).getBytes(StandardCharsets.UTF_8).length >= length) break;
                }
            }
            String body = "{\"errCode\":0,\"data\":{}}";
            socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                    + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
            return read.toString("UTF-8");
        }
    }

    @Test
    public void publishSendsTheTopicAndOpensTheWaitingStatus() throws Exception {
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        final String[] request = new String[1];
        Thread thread = new Thread(() -> {
            try {
                request[0] = serveOne(server);
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        UserApi savedApi = BasePresenter2.mBaseUserApi; // the shared services are built here with the default setting
        String savedBase = HttpUrlManger.mAppBasisUrl;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("domain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        HttpUrlManger.mAppBasisUrl = null;
        BasePresenter2.mBaseUserApi = ApiClient2.getInstance().createService(HttpUrlManger.appBasisUrl() + "/", UserApi.class);
        CreateTopicActivity activity;
        try {
            activity = Robolectric.buildActivity(CreateTopicActivity.class, new Intent(app, CreateTopicActivity.class)).setup().get();
            activity.etTopicTitle.setText("校园歌手");
            activity.etTopicDesc.setText("唱出你的声音");
            activity.titleBar.getRightView().performClick();
            for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            BasePresenter2.mBaseUserApi = savedApi;
            HttpUrlManger.mAppBasisUrl = savedBase;
            server.close();
        }

        assertNotNull("no request reached the server", request[0]);
        assertTrue(request[0], request[0].startsWith("POST /v3/crossTalkApply/apply "));
        assertTrue(request[0], request[0].contains("\"title\":\"校园歌手\""));
        assertTrue(request[0], request[0].contains("\"descr\":\"唱出你的声音\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateTopicStausActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CreateTopicStausActivity.WAIT, next.getStringExtra(CreateTopicStausActivity.STATUS));
        assertTrue(activity.isFinishing());
    }
}
