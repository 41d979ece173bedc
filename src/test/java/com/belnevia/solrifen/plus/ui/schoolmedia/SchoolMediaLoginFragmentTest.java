package com.belnevia.solrifen.plus.ui.schoolmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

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

import unnamed.ApiClient2;
import unnamed.BasePresenter2;

/** F24: the school media login sends the typed account and password to the media server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMediaLoginFragmentTest {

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
                    if (read.size() - head - 4 >= length) break;
                }
            }
            String body = "{\"errCode\":0,\"data\":{}}";
            socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                    + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
            return read.toString("UTF-8");
        }
    }

    @Test
    public void loginPostsTheTypedAccountAndPassword() throws Exception {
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
        MediaApi saved = BasePresenter2.mBaseMediaApi;
        BasePresenter2.mBaseMediaApi = ApiClient2.getInstance().createService("http://127.0.0.1:" + server.getLocalPort() + "/", MediaApi.class);
        try {
            Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), SchoolMediaLoginFragment.class);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            SchoolMediaLoginFragment fragment = (SchoolMediaLoginFragment) activity.fragment;
            assertNotNull(fragment.presenter);

            fragment.etAccount.setText("media01");
            fragment.etPassword.setText("pw123456");
            assertEquals(View.VISIBLE, fragment.ivDeleteAccount.getVisibility());
            fragment.tvLogin.performClick();
            for (int i = 0; i < 200 && request[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            BasePresenter2.mBaseMediaApi = saved;
            server.close();
        }

        assertNotNull("no request reached the server", request[0]);
        assertTrue(request[0], request[0].startsWith("POST /v3/media/mobile/login "));
        assertTrue(request[0], request[0].contains("\"username\":\"media01\""));
        assertTrue(request[0], request[0].contains("\"password\":\"pw123456\""));
    }
}
