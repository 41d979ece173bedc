package com.belnevia.solrifen.plus.ui.teahceramp.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.OpenApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;

/**
 * The teacher home as the new teacher edition opens it: its recommended services section.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherMainFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void aRefusedRecommendedListHidesTheServicesSection() throws Exception {
        server.signInTeacher().pointApi(OpenApi.class, () -> BasePresenter2.mBaseOpenApi, api -> BasePresenter2.mBaseOpenApi = api);
        server.answers.put("GET /amp3/initlogin ", "{\"code\":0,\"datas\":{}}");
        server.answers.put("GET /app/recommendAppList ", "{\"code\":1,\"message\":\"服务繁忙\"}");

        TeacherMainFragment home = server.openHomeTab(TeacherMainFragment.class);
        server.awaitRequest("GET /app/recommendAppList ");
        LoopbackServer.await(() -> home.llService.getVisibility() == View.GONE);
        assertEquals(server.lines().toString(), View.GONE, home.llService.getVisibility());
    }
}
