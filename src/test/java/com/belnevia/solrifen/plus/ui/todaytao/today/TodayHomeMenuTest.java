package com.belnevia.solrifen.plus.ui.todaytao.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.MakerMyOrderListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** The second-hand home's menu: each entry is a word a person can tap, and it opens its screen; a new listing's form says what it publishes. */
@RunWith(RobolectricTestRunner.class)
public class TodayHomeMenuTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    private TodayHomeListFragment openHome() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        SystemManager.saveTenantInfo(tenant);
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.pointApi(MakerApi.class, () -> BasePresenter2.mBaseMakerApi, api -> BasePresenter2.mBaseMakerApi = api);
        server.answers.put("GET /v3/maker/member/product/list", "{\"errCode\":0,\"data\":[]}");
        server.otherwise = "{\"errCode\":0,\"data\":[]}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://tao");
        Intent next = shadowOf(host).getNextStartedActivity();
        return (TodayHomeListFragment) Robolectric.buildActivity(ContainerActivity.class, next).setup().get().fragment;
    }

    /** Opens the menu, taps the entry and gives the fragment the screen it opened shows. */
    private static String tapEntry(TodayHomeListFragment home, int id, String word) throws Exception {
        LoopbackServer.await(() -> {
            home.titleBar.rightLayout.performClick();
            return home.popMenus != null;
        });
        View menu = home.popMenus.getPopupWindow().getContentView();
        TextView entry = menu.findViewById(id);
        assertEquals(word, entry.getText().toString());
        assertTrue(word + " can be tapped", entry.isClickable() && entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        return shadowOf(home.getActivity()).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT_NAME);
    }

    @Test
    public void menuEntriesAreWordsThatOpenTheirScreens() throws Exception {
        TodayHomeListFragment home = openHome();
        assertEquals(MakerMyOrderListFragment.class.getName(), tapEntry(home, R.id.tv_school_helper_order, "我的订单"));
        assertEquals(TaoMyListFragment.class.getName(), tapEntry(home, R.id.tv_my_tao_list, "我的闲置"));
    }

    @Test
    public void aNewListingsFormSaysItPublishes() throws Exception {
        TodayHomeListFragment home = openHome();
        MampUrlRouter.openTaoPublish(home.getActivity(), null);
        Intent publish = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(TaoPublishFragment.class.getName(), publish.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        TaoPublishFragment form = (TaoPublishFragment) Robolectric.buildActivity(ContainerActivity.class, publish).setup().get().fragment;
        assertEquals("发布", form.publishTao.getText().toString());
        assertEquals("发布闲置", form.titleBar.tvTitle.getText().toString());
        assertTrue(form.publishMark.getHeight() > 0 || form.publishMark.getLayoutParams().height > 0);
    }
}
