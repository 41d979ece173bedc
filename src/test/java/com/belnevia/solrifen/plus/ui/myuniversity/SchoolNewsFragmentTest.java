package com.belnevia.solrifen.plus.ui.myuniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A student of a school-edition tenant gets the school news as the home screen's first tab; with two channels from
 * the server, its first page is the recommended news, which lists the tenant's news.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolNewsFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    private static String news(String id, String title) {
        return "{\"freshId\":\"" + id + "\",\"circleName\":\"校园新闻\",\"publishTime\":\"12-14\",\"timeValue\":1,"
                + "\"reference\":{\"title\":\"" + title + "\",\"contentSrcType\":\"CONSULT\",\"consultImgType\":\"NO_IMG\"}}";
    }

    private RecommendNewsFragment openRecommendedNews() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.studentVersion = "SCHOOL";
        SystemManager.saveTenantInfo(tenant);
        server.answers.put("GET /v6/config/tenant/channel ", "{\"errCode\":0,\"data\":[{\"channelId\":\"c1\",\"name\":\"通知\"},"
                + "{\"channelId\":\"c2\",\"name\":\"活动\"}]}");
        server.answers.put("GET /v6/content/info/tenantInnerRecommendList?", "{\"errCode\":0,\"data\":["
                + news("n1", "图书馆周末开放") + "," + news("n2", "秋季运动会报名") + "]}");
        server.otherwise = "{\"errCode\":1,\"errMsg\":\"not served\"}";
        server.pointUserApi();

        SchoolNewsFragment school = server.openHomeTab(SchoolNewsFragment.class);
        LoopbackServer.await(() -> school.fragmentList != null);
        assertNotNull(server.lines().toString(), school.fragmentList);
        RecommendNewsFragment recommend = (RecommendNewsFragment) school.fragmentList.get(0);
        LoopbackServer.await(() -> recommend.freshItemList != null && recommend.freshItemList.size() == 2);
        return recommend;
    }

    @Test
    public void schoolEditionHomeTabListsTheRecommendedNews() throws Exception {
        RecommendNewsFragment recommend = openRecommendedNews();

        assertTrue(server.lines().toString(), server.request("GET /v6/content/info/tenantInnerRecommendList?timeValue=0&") != null);
        RecyclerView list = recommend.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("图书馆周末开放", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_zero)).getText().toString());
        assertEquals("秋季运动会报名", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_zero)).getText().toString());
    }

    @Test
    public void aSecondPullAsksAgainAndTheHeaderGoes() throws Exception {
        RecommendNewsFragment recommend = openRecommendedNews();
        View pulled = recommend.refreshLayout;
        assertTrue(pulled.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], 100, step[1], 0));
        }
        LoopbackServer.await(() -> requests(server) == 2);
        assertEquals(2, requests(server));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the refresh header stays", 0f, recommend.recyclerView.getTranslationY(), 0f);
    }

    private static long requests(LoopbackServer server) {
        return server.lines().stream().filter(line -> line.startsWith("GET /v6/content/info/tenantInnerRecommendList?timeValue=0&")).count();
    }
}
