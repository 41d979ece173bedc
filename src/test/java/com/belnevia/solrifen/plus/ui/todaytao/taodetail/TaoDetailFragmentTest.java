package com.belnevia.solrifen.plus.ui.todaytao.taodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F21: mamp://tao?productId= opens TaoDetailFragment, which loads the product from the server, shows it and likes it. */
@RunWith(RobolectricTestRunner.class)
public class TaoDetailFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    @Test
    public void taoLinkOpensTheTaoDetailWhichShowsTheProductAndLikesIt() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/tao/getTao/7 ", "{\"errCode\":0,\"data\":{\"wid\":\"7\",\"title\":\"二手自行车\","
                + "\"descr\":\"九成新\",\"price\":\"120\",\"oldPrice\":\"300\",\"status\":\"SHELVES\",\"publicTime\":\"昨天\","
                + "\"isLike\":false,\"likeNum\":0,\"cUser\":{\"id\":\"u9\",\"name\":\"卖家张三\"}}}");
        server.answers.put("GET /v3/tao/getLikeList/7", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/tao/getCommentList/7", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("POST /v3/tao/like ", "{\"errCode\":0,\"data\":{}}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://tao?productId=7");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TaoDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("7", next.getStringExtra("wid"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof TaoDetailFragment);
        assertTrue(activity.fragment.isAdded());
        TaoDetailFragment fragment = (TaoDetailFragment) activity.fragment;

        LoopbackServer.await(() -> fragment.mTodayTao != null && fragment.mPraiseImgAdapter != null);
        assertEquals("二手自行车", fragment.tvTitle.getText().toString());
        assertEquals("九成新", fragment.tvDesc.getText().toString());
        assertEquals("120", fragment.tvCurrentPrice.getText().toString());
        assertEquals("￥300", fragment.tvOldPrice.getText().toString());
        assertEquals("卖家张三", fragment.tvName.getText().toString());
        assertEquals("我想要", fragment.tvOption.getText().toString());
        assertEquals(View.VISIBLE, fragment.rlAllOnShelfOpt.getVisibility());
        assertEquals("点赞", fragment.tvLike.getText().toString());

        fragment.tvLike.performClick();
        LoopbackServer.await(() -> fragment.mTodayTao.isIsLike());
        String like = server.request("POST /v3/tao/like ");
        assertNotNull(server.lines().toString(), like);
        assertTrue(like, like.contains("\"taoId\":\"7\"") && like.contains("\"toggle\":\"DO\""));
        assertEquals("已赞", fragment.tvLike.getText().toString());
        assertEquals(1, fragment.mPraiseUserList.size());
        assertEquals("u1", fragment.mPraiseUserList.get(0).id);
    }

    /** "我想要" with stranger messages off asks first; turning them on saves that setting for the buyer. */
    @Test
    public void wantWithStrangerMessagesOffTurnsThemOnFirst() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        server.pointUserApi();
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/tao/getTao/7 ", "{\"errCode\":0,\"data\":{\"wid\":\"7\",\"title\":\"二手自行车\","
                + "\"imgUrls\":\"" + server.url("img/1.jpg") + "\",\"price\":\"120\",\"status\":\"SHELVES\","
                + "\"cUser\":{\"id\":\"u9\",\"name\":\"卖家张三\"}}}");
        server.answers.put("GET /v3/tao/get", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/user/focusAndMsg/states?userId=u1 ", "{\"errCode\":0,\"data\":{\"userId\":\"u1\",\"strangerInfo\":0}}");
        server.otherwise = "{\"errCode\":0,\"data\":{}}";
        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), TaoDetailFragment.class)
                .putExtra(TaoDetailFragment.WID, "7");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        TaoDetailFragment fragment = (TaoDetailFragment) activity.fragment;
        LoopbackServer.await(() -> fragment.mTodayTao != null);

        fragment.tvOption.performClick();
        LoopbackServer.await(() -> shown(R.id.btn_pos) != null);
        Dialog ask = shown(R.id.btn_pos);
        assertNotNull(server.lines().toString(), ask);
        ask.findViewById(R.id.btn_pos).performClick();
        String saved = server.awaitRequest("POST /v3/user/msg/states ");
        assertNotNull(server.lines().toString(), saved);
        assertTrue(saved, saved.contains("\"strangerInfo\":1") && saved.contains("\"userId\":\"u1\""));
    }

    /** A product not sold at the user's school (6111) is not shown: a notice says so and closes the screen. */
    @Test
    public void productNotSoldHereSaysSoAndCloses() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/tao/getTao/7 ", "{\"errCode\":6111,\"errMsg\":\"not here\"}");
        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), TaoDetailFragment.class)
                .putExtra(TaoDetailFragment.WID, "7");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        TaoDetailFragment fragment = (TaoDetailFragment) activity.fragment;

        LoopbackServer.await(() -> shown(R.id.tv_i_know) != null);
        Dialog notice = shown(R.id.tv_i_know);
        assertNotNull(server.lines().toString(), notice);
        assertEquals("该商品不在本校售卖哦~", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, fragment.taoWhiteView.getVisibility());
        assertNull(fragment.mTodayTao);
        notice.findViewById(R.id.tv_i_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** A maker order link without orderId opens no screen and says the order id is missing. */
    @Test
    public void makerOrderLinkWithoutOrderIdOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://makerOrder");

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("缺少订单id", ShadowToast.getTextOfLatestToast());
    }

    /** The latest dialog shown that holds the view id, or null. */
    private static Dialog shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }
}
