package com.belnevia.solrifen.plus.ui.myuniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.api.OpenApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;

/** 我的学校, as the feed's school title opens it: the school's tabs and each tab's page. */
@RunWith(RobolectricTestRunner.class)
public class MyColleagueActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void theFirstTabsPageSitsUnderTheTabs() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.name = "示例大学";
        tenant.isEnter = 1;
        SystemManager.saveTenantInfo(tenant);
        server.answers.put("GET /v6/config/tenant/campus ", "{\"errCode\":0,\"data\":{\"tenantConfigCampusTabs\":["
                + "{\"name\":\"服务\",\"code\":\"SERVICE\"},{\"name\":\"新闻\",\"code\":\"NEWS\"}]}}");
        server.answers.put("GET /app/favorite/list ", "{\"code\":0,\"datas\":[{\"appId\":\"lib01\",\"name\":\"图书馆\",\"accessAuth\":\"1\"}]}");
        server.pointUserApi().pointApi(OpenApi.class, () -> BasePresenter2.mBaseOpenApi, api -> BasePresenter2.mBaseOpenApi = api);
        FeatureFragment feed = server.openHomeTab(FeatureFragment.class);
        feed.getView().findViewById(R.id.tenant_title).performClick();
        Intent opened = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(MyColleagueActivity.class.getName(), opened.getComponent().getClassName());

        MyColleagueActivity school = Robolectric.buildActivity(MyColleagueActivity.class, opened).setup().get();
        // the first tab is the service page, which lists the school's apps
        LoopbackServer.await(() -> school.appServiceFragment != null && school.appServiceFragment.favAppDragAdapter.getCount() > 0
                && server.request("POST /app/favorite/order ") != null);
        View root = LoopbackServer.layOut(school);
        int[] tabs = new int[2];
        int[] page = new int[2];
        school.commonTabLayout.getLocationInWindow(tabs);
        school.appServiceFragment.getView().getLocationInWindow(page);
        int gap = page[1] - tabs[1] - school.commonTabLayout.getHeight();
        // only the three 1dp lines the web tabs use lie between
        assertTrue("the page starts " + gap + " px under the tabs", gap <= 3 * root.getResources().getDisplayMetrics().density);
    }
}
