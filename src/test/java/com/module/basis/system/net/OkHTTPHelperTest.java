package com.module.basis.system.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnevia.solrifen.LoopbackServer;
import com.module.basis.system.boot.BasisApplication;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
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

    private LoopbackServer server;

    @Before
    public void setUp() {
        BasisApplication.mContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    private static String contentTypeOf(String request) {
        for (String line : request.split("\r\n")) {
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

        HttpResult json = helper.upload(server.url("api"), null, "{\"name\":\"a\",\"list\":[1,2]}", false);
        HttpResult form = helper.upload(server.url("api"), null, "name=a&list=1", false);

        assertNotNull(json);
        assertEquals(200, json.code);
        assertEquals("{\"ok\":true}", json.data);
        assertNotNull(form);
        assertEquals(2, server.requests.size());
        assertTrue(contentTypeOf(server.requests.get(0)).startsWith("application/json"));
        assertTrue(contentTypeOf(server.requests.get(1)).startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void postStopsAtAnErrorStatusAndKeepsTheBodyAsMessage() throws Exception {
        server = new LoopbackServer(500, "text/plain", "server down".getBytes(StandardCharsets.UTF_8));

        HttpResult result = new OkHTTPHelper().post(server.url("api"), null, null, null, null, 0);

        assertEquals(500, result.code);
        assertEquals("server down", result.message);
        assertEquals("an error status is not retried", 1, server.requests.size());
    }

    @Test
    public void postAnsweredWithAnEmptyBodyIsSentOnce() throws Exception {
        server = new LoopbackServer(200, "application/json", new byte[0]);

        HttpResult result = new OkHTTPHelper().post(server.url("api"), null, null, null, null, 0);

        assertEquals(200, result.code);
        assertEquals("a POST the server took is not sent again", 1, server.requests.size());
    }

    @Test
    public void getReturnsAnImageAsADataUri() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        server = new LoopbackServer(200, "image/png", png);

        HttpResult result = new OkHTTPHelper().get(server.url("api"), null, null);

        assertEquals(200, result.code);
        assertEquals("data:image/png;base64," + android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP),
                result.data);
        assertEquals(server.url("api"), result.url);
    }
}
