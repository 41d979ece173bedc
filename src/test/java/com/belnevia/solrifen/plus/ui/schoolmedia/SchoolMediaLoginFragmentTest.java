package com.belnevia.solrifen.plus.ui.schoolmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BasePresenter2;

/** F24: the school media login sends the typed account and password to the media server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMediaLoginFragmentTest {

    @Test
    public void loginPostsTheTypedAccountAndPassword() throws Exception {
        LoopbackServer server = new LoopbackServer();
        server.otherwise = "{\"errCode\":0,\"data\":{}}";
        server.pointApi(MediaApi.class, () -> BasePresenter2.mBaseMediaApi, api -> BasePresenter2.mBaseMediaApi = api);
        try {
            Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), SchoolMediaLoginFragment.class);
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            SchoolMediaLoginFragment fragment = (SchoolMediaLoginFragment) activity.fragment;
            assertNotNull(fragment.presenter);

            fragment.etAccount.setText("media01");
            fragment.etPassword.setText("pw123456");
            assertEquals(View.VISIBLE, fragment.ivDeleteAccount.getVisibility());
            fragment.tvLogin.performClick();
            LoopbackServer.await(() -> !server.requests.isEmpty());
        } finally {
            server.close();
        }

        String request = server.request("");
        assertNotNull("no request reached the server", request);
        assertTrue(request, request.startsWith("POST /v3/media/mobile/login "));
        assertTrue(request, request.contains("\"username\":\"media01\""));
        assertTrue(request, request.contains("\"password\":\"pw123456\""));
    }
}
