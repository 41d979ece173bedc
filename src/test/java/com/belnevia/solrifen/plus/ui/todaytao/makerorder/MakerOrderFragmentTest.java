package com.belnevia.solrifen.plus.ui.todaytao.makerorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** The order page, opened from a maker product's 下单: its rows line up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MakerOrderFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void theCountRowStartsWhereTheRowsAroundItStart() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        server.pointApi(MakerApi.class, () -> BasePresenter2.mBaseMakerApi, api -> BasePresenter2.mBaseMakerApi = api);
        server.answers.put("GET /v3/maker/product/detail/7 ", "{\"errCode\":0,\"data\":{\"productId\":\"7\",\"title\":\"手工书签\","
                + "\"price\":\"25\",\"authStatus\":\"PASS\",\"creator\":{\"id\":\"u9\",\"name\":\"小李\"}}}");
        server.answers.put("GET /v3/maker/product/", "{\"errCode\":0,\"data\":[]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://makerProduct?productId=7");
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MakerDetailFragment product = (MakerDetailFragment) detail.fragment;
        LoopbackServer.await(() -> product.mMakerDetail != null);
        LoopbackServer.tap(detail, product.tvOrder);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MakerOrderFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        MakerOrderFragment order = (MakerOrderFragment) page.fragment;
        LoopbackServer.layOut(page);
        int[] minus = new int[2];
        int[] desc = new int[2];
        ((View) order.ivOrderMinus.getParent()).getLocationInWindow(minus);
        order.tvOrderDesc.getLocationInWindow(desc);
        int textStart = desc[0] + order.tvOrderDesc.getPaddingLeft();
        assertTrue("the － button starts at " + minus[0] + ", left of the text around it at " + textStart, minus[0] >= textStart);
    }
}
