package com.belnevia.solrifen.campus.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.solrifen.pluginimpl.WebContainerRule;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * JCpdaily's authJSConfig gate: an action marked isNeedAuth runs only for the page that passed
 * authJSConfig, identified by its appKey (client_id + "_" + url).
 */
@RunWith(RobolectricTestRunner.class)
public class JCpdailyTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Test
    public void gatedActionIsRefusedBeforeAuthJsConfig() {
        container.exec("JCpdaily", "tel", "JCpdaily1", "[{\"mobile\":\"10086\"}]");

        assertEquals("cordova.callbackFromNative(\"JCpdaily1\",false,9,[{\"errcode\":50002}],false);",
                container.lastCallback());
        assertNull("no dialer is opened", shadowOf(container.host).getNextStartedActivity());
    }

    @Test
    public void gatedActionRunsOnlyWithTheAppKeyOfTheAuthorisedPage() throws Exception {
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        final String[] request = new String[1];
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream read = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while (!read.toString("UTF-8").contains("jsApiList") && (n = in.read(buffer)) > 0) {
                    read.write(buffer, 0, n);
                }
                String body = "{\"errCode\":0,\"data\":{\"innerClient\":false}}";
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
                request[0] = read.toString("UTF-8");
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        String saved = metaData.getString("jsAuthDomain");
        metaData.putString("jsAuthDomain", "http://127.0.0.1:" + server.getLocalPort() + "/");
        try {
            container.exec("JCpdaily", "authJSConfig", "JCpdaily2",
                    "[{\"client_id\":\"client\",\"timestamp\":\"1\",\"noncestr\":\"n\",\"signature\":\"s\","
                            + "\"url\":\"http://127.0.0.1/page\",\"jsApiList\":[\"tel\"]}]");
            for (int i = 0; i < 200 && !String.valueOf(container.lastCallback()).contains("JCpdaily2"); i++) {
                Thread.sleep(20);
            }
            assertEquals("cordova.callbackFromNative(\"JCpdaily2\",true,1,[{\"appKey\":\"client_http:\\/\\/127.0.0.1\\/page\"}],false);",
                    container.lastCallback());
            assertTrue(request[0].contains("\"client_id\":\"client\""));
        } finally {
            metaData.putString("jsAuthDomain", saved);
            server.close();
        }

        container.exec("JCpdaily", "tel", "JCpdaily3", "[{\"mobile\":\"10086\",\"appKey\":\"other_http://127.0.0.1/page\"}]");
        assertEquals("cordova.callbackFromNative(\"JCpdaily3\",false,9,[{\"errcode\":50002}],false);",
                container.lastCallback());
        assertNull(shadowOf(container.host).getNextStartedActivity());

        container.exec("JCpdaily", "tel", "JCpdaily4", "[{\"mobile\":\"10086\",\"appKey\":\"client_http://127.0.0.1/page\"}]");
        assertEquals("tel:10086", shadowOf(container.host).getNextStartedActivity().getData().toString());
    }
}
