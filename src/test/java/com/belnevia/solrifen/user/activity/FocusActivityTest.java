package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 关注, as 我的 opens it: the accounts the user follows. */
@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void backClosesThePageWithoutTheSearchOpened() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        SystemManager.saveTenantInfo(tenant);
        server.answers.put("GET /v3/user/followees?", "{\"errCode\":0,\"data\":[{\"id\":\"u2\",\"name\":\"李明\"}]}");
        server.pointUserApi().pointRetrofit();
        MeFragment me = server.openHomeTab(MeFragment.class);
        me.getView().findViewById(R.id.ll_follow).performClick();
        Intent opened = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(FocusActivity.class.getName(), opened.getComponent().getClassName());

        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, opened).setup().get();
        LoopbackServer.await(() -> focus.focusLists.size() == 1 && server.request("GET /v3/media/mobile/favor/count?") != null);
        assertEquals(server.lines().toString(), 1, focus.focusLists.size());
        focus.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("返回 left 关注 open", focus.isFinishing());
    }
}
