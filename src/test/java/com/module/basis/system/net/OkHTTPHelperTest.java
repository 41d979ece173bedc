package com.module.basis.system.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.module.basis.system.boot.BasisApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * OkHTTPHelper against a loopback server: the body type it picks, how it reads a response, and
 * when it stops retrying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHTTPHelperTest {

    /** Answers every connection with the same canned response and keeps each request's head. */
    static final class LoopbackServer implements Runnable {
        final ServerSocket socket;
        final byte[] response;
        final List<String> requestHeads = Collections.synchronizedList(new ArrayList<String>());

        LoopbackServer(int status, String contentType, byte[] body) throws IOException {
            socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
            String head = "HTTP/1.1 " + status + " Status\r\nContent-Type: " + contentType
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            response = out.toByteArray();
            Thread thread = new Thread(this);
            thread.setDaemon(true);
            thread.start();
        }

        String url() {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/api";
        }

        @Override
        public void run() {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    StringBuilder head = new StringBuilder();
                    while (!head.toString().endsWith("\r\n\r\n")) {
                        int b = in.read();
                        if (b < 0) {
                            break;
                        }
                        head.append((char) b);
                    }
                    String lower = head.toString().toLowerCase(Locale.ROOT);
                    int at = lower.indexOf("content-length:");
                    if (at >= 0) {
                        int length = Integer.parseInt(lower.substring(at + 15, lower.indexOf("\r\n", at)).trim());
                        for (int i = 0; i < length; i++) {
                            in.read();
                        }
                    }
                    requestHeads.add(head.toString());
                    OutputStream out = client.getOutputStream();
                    out.write(response);
                    out.flush();
                } catch (IOException closed) {
                    return;
                }
            }
        }
    }

    private LoopbackServer server;

    @Before
    public void setUp() {
        BasisApplication.mContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws IOException {
        if (server != null) {
            server.socket.close();
        }
    }

    private static String contentTypeOf(String head) {
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                return line.substring(13).trim();
            }
        }
        return null;
    }

    @Test
    public void uploadSendsJsonTextAsJsonAndOtherTextAsAForm() throws Exception {
        server = new LoopbackServer(200, "application/json", "{\"ok\":true}".getBytes(StandardCharsets.UTF_8));
        OkHTTPHelper helper = new OkHTTPHelper();

        HttpResult json = helper.upload(server.url(), null, "{\"name\":\"a\",\"list\":[1,2]}", false);
        HttpResult form = helper.upload(server.url(), null, "name=a&list=1", false);

        assertNotNull(json);
        assertEquals(200, json.code);
        assertEquals("{\"ok\":true}", json.data);
        assertNotNull(form);
        assertEquals(2, server.requestHeads.size());
        assertTrue(contentTypeOf(server.requestHeads.get(0)).startsWith("application/json"));
        assertTrue(contentTypeOf(server.requestHeads.get(1)).startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void postStopsAtAnErrorStatusAndKeepsTheBodyAsMessage() throws Exception {
        server = new LoopbackServer(500, "text/plain", "server down".getBytes(StandardCharsets.UTF_8));

        HttpResult result = new OkHTTPHelper().post(server.url(), null, null, null, null, 0);

        assertEquals(500, result.code);
        assertEquals("server down", result.message);
        assertEquals("an error status is not retried", 1, server.requestHeads.size());
    }

    @Test
    public void getReturnsAnImageAsADataUri() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        server = new LoopbackServer(200, "image/png", png);

        HttpResult result = new OkHTTPHelper().get(server.url(), null, null);

        assertEquals(200, result.code);
        assertEquals("data:image/png;base64," + android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP),
                result.data);
        assertEquals(server.url(), result.url);
    }
}
