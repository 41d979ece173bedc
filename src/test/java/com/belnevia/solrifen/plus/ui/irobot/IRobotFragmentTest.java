package com.belnevia.solrifen.plus.ui.irobot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** F25: mamp://robotChat opens IRobotFragment in the container; a question goes to the tenant's robot server. */
@RunWith(RobolectricTestRunner.class)
public class IRobotFragmentTest {

    @Test
    public void robotChatLinkOpensTheRobotWhichPostsTheQuestion() throws Exception {
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        final String[] request = new String[1];
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[8192];
                int n = in.read(buffer);
                request[0] = new String(buffer, 0, n, StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        TenantInfo tenant = new TenantInfo();
        tenant.tenantCode = "t01";
        tenant.iRobotUrl = "http://127.0.0.1:" + server.getLocalPort() + "/zen/api";
        SystemManager.saveTenantInfo(tenant);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://robotChat");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IRobotFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        // Not made visible: the placeholder robot_send_text_msg lacks tv_time, which RobotAdapter binds (a resource gap).
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).create().start().resume().get();
        IRobotFragment fragment = (IRobotFragment) activity.fragment;

        fragment.etInput.setText("  图书馆几点开门 ");
        fragment.btnSend.performClick();
        for (int i = 0; i < 200 && request[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.close();

        assertTrue(request[0], request[0].startsWith("POST /zen/api/reciveWebMessage "));
        assertTrue(request[0], request[0].contains("@@t01@@图书馆几点开门\""));
        assertEquals("", fragment.etInput.getText().toString());
    }
}
