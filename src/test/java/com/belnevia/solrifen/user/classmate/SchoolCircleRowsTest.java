package com.belnevia.solrifen.user.classmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MampUrlRouter;

/** The circle page (mamp://circle): the circles card, the hot list header and the video and live rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchoolCircleRowsTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    private static String post(String id, String type, String resource, String more) {
        return "{\"freshId\":\"" + id + "\",\"freshStructType\":\"" + type + "\",\"content\":\"" + id + " 的动态\",\"timeValue\":" + (1700000000000L - id.hashCode())
                + ",\"user\":{\"id\":\"w" + id + "\",\"name\":\"作者" + id + "\"}"
                + (resource == null ? "" : ",\"reference\":{\"resourceType\":\"" + resource + "\",\"imgUrl\":\"/img/" + id + ".png\"" + more + "}") + "}";
    }

    private SchoolCircleFragment openCircle() throws Exception {
        server.answers.put("GET /v3/circle/freshList/defaultCircle/top ", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/content/fresh/hot/freshList", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/circle/freshList/defaultCircle?", "{\"errCode\":0,\"data\":["
                + post("v1", "REFER", "VIDEO", "") + "," + post("l1", "REFER", "LIVE", ",\"liveState\":\"LIVEIN\"") + ","
                + post("v2", "REFER", "VIDEO", "") + "," + post("g1", "GRAPHIC", null, "").replace("}}", "},\"comments\":[{\"id\":\"c1\",\"content\":\"拍得真好\",\"commenter\":{\"id\":\"u2\",\"name\":\"小王\"}},"
                + "{\"id\":\"c2\",\"content\":\"在哪拍的\",\"commenter\":{\"id\":\"u3\",\"name\":\"小李\"}}]}") + "]}");
        server.answers.put("GET /v6/config/tenant/circle", "{\"errCode\":0,\"data\":[{\"id\":\"c1\",\"name\":\"摄影社\",\"userCount\":12,\"dynamic\":3},"
                + "{\"id\":\"c2\",\"name\":\"跑步团\",\"userCount\":30}]}");
        StringBuilder hot = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            hot.append(i > 1 ? "," : "").append("{\"hotNum\":").append(10 - i).append(",\"user\":{\"id\":\"h").append(i).append("\",\"name\":\"红人").append(i).append("\"}}");
        }
        server.answers.put("GET /v3/user/hotList?isYesterday=false", "{\"errCode\":0,\"data\":{\"nextFlushSeconds\":60,\"userHots\":[" + hot + "]}}");
        server.answers.put("GET /v3/user/reply/list/circle", "{\"errCode\":0,\"data\":{\"num\":0}}");
        server.pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.isShowHotList = "YES";
        SystemManager.saveTenantInfo(tenant);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://circle");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassmateCircleActivity.class.getName(), next.getComponent().getClassName());
        ClassmateCircleActivity page = Robolectric.buildActivity(ClassmateCircleActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClassmateCircleFragment circle = (ClassmateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        SchoolCircleFragment school = circle.schoolCircleFragment;
        LoopbackServer.await(() -> school.freshItemList != null && school.freshItemList.size() >= 4 && school.hotList.size() > 4);
        shadowOf(Looper.getMainLooper()).idle();
        LoopbackServer.layOut(page);
        return school;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, String freshId, SchoolCircleFragment school) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            int at = holder.getAdapterPosition() - school.wrapper.getHeadersCount();
            if (at >= 0 && at < school.freshItemList.size() && freshId.equals(school.freshItemList.get(at).freshId)) return holder;
        }
        return null;
    }

    @Test
    public void circlePageShowsCirclesHotPeopleAndVideoAndLiveRows() throws Exception {
        SchoolCircleFragment school = openCircle();
        RecyclerView list = school.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);

        // video and live rows carry their covers, and the rows after them are laid out too
        for (String id : new String[] {"v1", "l1", "v2", "g1"}) {
            RecyclerView.ViewHolder holder = row(list, id, school);
            assertNotNull("no row for " + id, holder);
            assertTrue(id, holder.itemView.getHeight() > 0);
        }
        View live = row(list, "l1", school).itemView;
        assertTrue(live.findViewById(R.id.video_cover).getHeight() > 0);
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_live_mark).getVisibility());
        assertEquals("LIVE", ((TextView) live.findViewById(R.id.live_state)).getText().toString());
        assertEquals(View.GONE, row(list, "v1", school).itemView.findViewById(R.id.layout_live_mark).getVisibility());

        // the circles card: the media entry and both circles side by side, each with its name
        RecyclerView circles = list.findViewById(R.id.circle_recycler);
        assertNotNull("no circles card", circles);
        assertEquals(3, circles.getChildCount());
        TextView first = circles.getChildAt(1).findViewById(R.id.circle_title);
        assertEquals("摄影社", first.getText().toString());
        assertTrue(first.getHeight() > 0);
        assertTrue("the name is laid out outside its cell", first.getLayout().getWidth() <= first.getWidth());
        assertTrue(circles.getChildAt(2).getLeft() > circles.getChildAt(1).getLeft());

        // the publish button and the hot list's yesterday entry are words a person can tap
        assertTrue(school.releaseCircle.isShown() && school.releaseCircle.getHeight() > 0);
        assertFalse(school.yerstodayRankImg.isShown());

        // the hot list header shows several people in a row
        RecyclerView hot = school.redListRecyclerView;
        assertTrue("hot header shows " + hot.getChildCount(), hot.getChildCount() >= 4);
        assertEquals("红人1", ((TextView) hot.getChildAt(0).findViewById(R.id.red_head_rank_name)).getText().toString());
        assertEquals("红人2", ((TextView) hot.getChildAt(1).findViewById(R.id.second_red_head_rank_name)).getText().toString());

        // a row's two inline comments stack, one under the other
        ViewGroup comments = row(list, "g1", school).itemView.findViewById(R.id.commentList);
        assertEquals(2, comments.getChildCount());
        View firstComment = comments.getChildAt(0), second = comments.getChildAt(1);
        assertTrue("the second comment has no room", second.getWidth() > 0 && second.getHeight() > 0);
        assertTrue("the comments do not stack", second.getTop() >= firstComment.getBottom());
        assertEquals(firstComment.getLeft(), second.getLeft());
    }

    /** An unverified student whose school settings are not stored yet gets the school list with its end footer. */
    @Test
    public void unverifiedStudentWithoutSchoolSettingsGetsTheSchoolList() throws Exception {
        server.answers.put("GET /v3/circle/freshList/defaultCircle/top ", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/content/fresh/hot/freshList", "{\"errCode\":0,\"data\":[]}");
        server.answers.put("GET /v3/circle/freshList/defaultCircle?", "{\"errCode\":0,\"data\":[" + post("g1", "GRAPHIC", null, "") + "]}");
        server.answers.put("GET /v6/config/tenant/circle", "{\"errCode\":0,\"data\":[]}");
        server.pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        SPCacheUtil.putString("authStatus", "unauth");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://circle");
        ClassmateCircleActivity page = Robolectric.buildActivity(ClassmateCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        SchoolCircleFragment school = ((ClassmateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).schoolCircleFragment;
        LoopbackServer.await(() -> school.freshItemList != null && !school.freshItemList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("g1", school.freshItemList.get(0).freshId);
        assertEquals(1, school.wrapper.getFootersCount());
    }

    /** The 全国 page's pull to refresh ends when its list fails to load, so a second pull asks again. */
    @Test
    public void nationalPageCanBePulledAgainAfterAFailedLoad() throws Exception {
        server.pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.ybSwitch = "YMM";
        SystemManager.saveTenantInfo(tenant);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://circle");
        ClassmateCircleActivity page = Robolectric.buildActivity(ClassmateCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        EasySightingFragment national = ((ClassmateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).easySightingFragment;
        assertNotNull(server.lines().toString(), server.awaitRequest("GET /v3/yiban/ymm/list?"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        national.refresh.startRefresh();
        LoopbackServer.await(() -> server.lines().stream().filter(line -> line.startsWith("GET /v3/yiban/ymm/list?")).count() == 2);
        assertEquals(server.lines().toString(), 2, server.lines().stream().filter(line -> line.startsWith("GET /v3/yiban/ymm/list?")).count());
    }

    /** The 推荐 page keeps one divider under each row when it is pulled to refresh. */
    @Test
    public void recommendRowsKeepOneDividerAfterARefresh() throws Exception {
        server.answers.put("GET /v6/content/fresh/listRecommendFresh?", "{\"errCode\":0,\"data\":[" + post("g1", "GRAPHIC", null, "") + "," + post("g2", "GRAPHIC", null, "") + "]}");
        server.pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://circle");
        ClassmateCircleActivity page = Robolectric.buildActivity(ClassmateCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClassmateRecommendFragment recommend = ((ClassmateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).classmateRecommendFragment;
        LoopbackServer.await(() -> recommend.freshItemList != null && recommend.freshItemList.size() == 2);

        recommend.refreshLayout.startRefresh();
        LoopbackServer.await(() -> server.lines().stream().filter(line -> line.startsWith("GET /v6/content/fresh/listRecommendFresh?")).count() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = recommend.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        View second = list.findViewHolderForAdapterPosition(recommend.wrapper.getHeadersCount() + 1).itemView;
        Rect bounds = new Rect();
        list.getDecoratedBoundsWithMargins(second, bounds);
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.divider_height), bounds.height() - second.getHeight());
    }

    /** A student whose school settings are not stored yet still gets the 校内 and 推荐 pages. */
    @Test
    public void circleWithoutSchoolSettingsShowsTheSchoolAndRecommendPages() throws Exception {
        server.pointUserApi().pointRetrofit();
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"我\",\"userRole\":\"STUDENT\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://circle");
        ClassmateCircleActivity page = Robolectric.buildActivity(ClassmateCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClassmateCircleFragment circle = (ClassmateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);

        assertEquals(2, circle.classmatePage.getAdapter().getCount());
        assertEquals("校内", circle.classmateTab.getTitleView(0).getText().toString());
        assertEquals("推荐", circle.classmateTab.getTitleView(1).getText().toString());
    }
}
