package com.belnevia.solrifen.plus.ui.todaytao.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F21: mamp://tao opens the second-hand home, whose embedded list loads the categories and the items from the server. */
@RunWith(RobolectricTestRunner.class)
public class TodayHomeListFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void taoLinkOpensTheSecondHandHomeWithItsCategoriesAndItems() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        SystemManager.saveTenantInfo(tenant);
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.pointApi(MakerApi.class, () -> BasePresenter2.mBaseMakerApi, api -> BasePresenter2.mBaseMakerApi = api);
        server.answers.put("GET /v3/tao/getTaoList", "{\"errCode\":0,\"data\":[{\"wid\":\"7\",\"title\":\"二手自行车\",\"price\":\"120\",\"imgUrls\":\"\",\"cUser\":{\"id\":\"u9\",\"name\":\"卖家\"}}]}");
        server.answers.put("GET /v3/tao/category", "{\"errCode\":0,\"data\":[{\"id\":\"c1\",\"categoryName\":\"书籍\"},{\"id\":\"c2\",\"categoryName\":\"单车\"}]}");
        server.otherwise = "{\"errCode\":0,\"data\":[]}";

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://tao");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TodayHomeListFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        TodayHomeListFragment home = (TodayHomeListFragment) Robolectric.buildActivity(ContainerActivity.class, next).setup().get().fragment;

        TaoListFragment list = (TaoListFragment) home.getChildFragmentManager().findFragmentById(R.id.tao_list);
        assertNotNull("the second-hand list is not embedded", list);
        LoopbackServer.await(() -> list.taoListAdapter != null && list.rvTaoCategory.getAdapter() != null);
        assertEquals(1, list.mTodayTaoList.size());
        assertEquals("二手自行车", list.mTodayTaoList.get(0).title);
        assertEquals(2, list.rvTaoCategory.getAdapter().getItemCount());
        assertEquals("更多", home.titleBar.tvRightAction.getText().toString());
    }
}
