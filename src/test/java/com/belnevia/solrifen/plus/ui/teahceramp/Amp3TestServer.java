package com.belnevia.solrifen.plus.ui.teahceramp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test fixture for the teacher (AMP3) jobs: a loopback HTTP server that stands for the tenant's
 * amp3Url, and a signed-in teacher of a school whose stored tenant info points amp3Url at it.
 * A request gets the JSON of the first key of the answer map that fits it: its request line starts
 * with the key, or with the key's first "&&" part while it contains the others. Any other request
 * gets an error code.
 */
public class Amp3TestServer implements Closeable {

    public final Map<String, String> answers = new LinkedHashMap<>();
    /** Request line and body of each request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final ServerSocket server;

    public Amp3TestServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public String amp3Url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/amp3";
    }

    /** A signed-in, authenticated teacher of an AMP3 school on the new teacher edition. */
    public Amp3TestServer signInTeacher() {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
        SPCacheUtil.putString("login_userinfo", Des3.encode("{\"id\":\"u1\",\"name\":\"李老师\",\"userRole\":\"TEACHER\"}"));
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.amp3Url = amp3Url();
        tenant.teacherVersion = "NEW";
        SystemManager.saveTenantInfo(tenant);
        return this;
    }

    /** The first request whose line starts with prefix (e.g. "POST /amp3/task/queryTasks "), or null. */
    public String request(String prefix) {
        return request(prefix, "");
    }

    /** The first request whose line starts with prefix and which contains part, or null. */
    public String request(String prefix, String part) {
        synchronized (requests) {
            for (String request : requests) {
                if (request.startsWith(prefix) && request.contains(part)) return request;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                String request = read(socket.getInputStream());
                requests.add(request);
                String body = "{\"code\":1,\"message\":\"not served\"}";
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    String[] parts = answer.getKey().split("&&");
                    boolean fits = request.startsWith(parts[0]);
                    for (int i = 1; i < parts.length; i++) fits &= request.contains(parts[i]);
                    if (fits) {
                        body = answer.getValue();
                        break;
                    }
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(bytes);
            } catch (Exception e) {
                if (server.isClosed()) return;
            }
        }
    }

    /** Request line, a newline, then the body (headers dropped). */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int end = -1;
        int length = 0;
        int n;
        while ((n = in.read(buffer)) >= 0) {
            all.write(buffer, 0, n);
            String text = new String(all.toByteArray(), StandardCharsets.UTF_8);
            if (end < 0 && (end = text.indexOf("\r\n\r\n")) >= 0) {
                for (String header : text.substring(0, end).split("\r\n")) {
                    if (header.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(header.substring(15).trim());
                    }
                }
            }
            if (end >= 0 && all.size() - end - 4 >= length) break;
        }
        String text = new String(all.toByteArray(), StandardCharsets.UTF_8);
        return text.substring(0, text.indexOf("\r\n")) + "\n" + text.substring(end + 4);
    }
}
