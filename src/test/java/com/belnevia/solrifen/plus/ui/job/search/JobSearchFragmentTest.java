package com.belnevia.solrifen.plus.ui.job.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.JobApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** The job search (mamp://searchjob) and the resume's 求职意向 with the city and industry pickers they open: the picks reach the requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobSearchFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** Haidian and Chaoyang, then Software and Schools (two categories apart, shown as chips): the search carries their ids. */
    @Test
    public void pickedCitiesAndIndustriesReachTheSearch() throws Exception {
        Activity search = openSearch("mamp://searchjob");

        Activity cities = picker(search, R.id.tv_city);
        touchRow(cities, R.id.rv_right, 0);
        touchRow(cities, R.id.rv_right, 1);
        confirm(search, cities);
        Activity industries = picker(search, R.id.tv_industry);
        touchRow(industries, R.id.rv_right, 0);
        touchRow(industries, R.id.rv_left, 1);
        LoopbackServer.await(() -> "Schools".equals(text(industries, R.id.rv_right, 0)));
        touchRow(industries, R.id.rv_right, 0);
        assertEquals("Software", text(industries, R.id.rv_choose, 0));
        assertEquals("Schools", text(industries, R.id.rv_choose, 1));
        confirm(search, industries);

        LoopbackServer.await(() -> server.request("POST /v3/jobfind/job/search ", "industryIds") != null);
        String sent = server.request("POST /v3/jobfind/job/search ", "industryIds");
        assertNotNull(server.lines().toString(), sent);
        assertTrue(sent, sent.contains("\"cityIds\":\"101,102\"") && sent.contains("\"industryIds\":\"101,201\""));
    }

    /** 城市 and 行业 opened again show the earlier picks as picked, and a touch on one takes it out. */
    @Test
    public void reopenedFiltersKeepTheirPicks() throws Exception {
        Activity search = openSearch("mamp://searchjob?type=1");
        Activity cities = picker(search, R.id.tv_city);
        touchRow(cities, R.id.rv_right, 0);
        touchRow(cities, R.id.rv_right, 1);
        confirm(search, cities);
        Activity industries = picker(search, R.id.tv_industry);
        touchRow(industries, R.id.rv_right, 0);
        confirm(search, industries);

        Activity again = picker(search, R.id.tv_city);
        assertEquals(Color.parseColor("#52B4B7"), row(again, R.id.rv_right, 1).getCurrentTextColor());
        touchRow(again, R.id.rv_right, 0);
        confirm(search, again);
        Activity industriesAgain = picker(search, R.id.tv_industry);
        touchRow(industriesAgain, R.id.rv_right, 0);
        confirm(search, industriesAgain);

        assertEquals("Chaoyang", ((TextView) search.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("行业", ((TextView) search.findViewById(R.id.tv_industry)).getText().toString());
        String sent = server.last("POST /v3/jobfind/job/search ");
        assertTrue(sent, sent.contains("\"cityIds\":\"102\"") && sent.contains("\"industryIds\":\"\""));
    }

    /** 求职意向's 工作地点 with Chaoyang and Pudong, opened again and Chaoyang touched out: 保存 sends Pudong's id. */
    @Test
    public void jobIntentSavesThePickedCities() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        server.pointApi(JobApi.class, () -> BasePresenter2.mBaseJobApi, api -> BasePresenter2.mBaseJobApi = api);
        server.answers.put("GET /v3/jobfind/job/intent ", "{\"errCode\":0,\"data\":{}}");
        server.answers.put("POST /v3/jobfind/job/intent/update ", "{\"errCode\":0,\"data\":{}}");
        Activity resume = Robolectric.buildActivity(ResumeContainerActivity.class, ResumeContainerActivity.getIntent(
                RuntimeEnvironment.getApplication(), ResumeFragment.class)).setup().get();
        touch(resume, resume.findViewById(R.id.ll_qzyx_add));
        Activity intent = Robolectric.buildActivity(ResumeContainerActivity.class, shadowOf(resume).getNextStartedActivity()).setup().get();

        Activity cities = picker(intent, R.id.ll_gzdd);
        touchRow(cities, R.id.rv_right, 1);
        touchRow(cities, R.id.rv_left, 1);
        LoopbackServer.await(() -> "Pudong".equals(text(cities, R.id.rv_right, 0)));
        touchRow(cities, R.id.rv_right, 0);
        confirm(intent, cities);
        Activity again = picker(intent, R.id.ll_gzdd);
        touchRow(again, R.id.rv_right, 1);
        confirm(intent, again);
        touch(intent, ((TitleBar) intent.findViewById(R.id.title_bar)).getRightView());

        String sent = server.awaitRequest("POST /v3/jobfind/job/intent/update ");
        assertNotNull(server.lines().toString(), sent);
        assertTrue(sent, sent.contains("\"cityId\":\"201\""));
    }

    /** 基本信息's 居住 with Chaoyang, a single pick: the label names its province too. */
    @Test
    public void basicInfoShowsThePickedCityUnderItsProvince() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        Activity info = Robolectric.buildActivity(ResumeContainerActivity.class, ResumeContainerActivity.getIntent(
                RuntimeEnvironment.getApplication(), JbxxFragment.class)).setup().get();
        Activity cities = picker(info, R.id.ll_juzu);
        touchRow(cities, R.id.rv_right, 1);
        Intent opened = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(opened, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Beijing/Chaoyang", ((TextView) info.findViewById(R.id.tv_juzu)).getText().toString());
    }

    /** 基本信息's 居住 picks one city: no counter shows, and the lists start right under the title bar. */
    @Test
    public void onePickCityPickerGivesTheListsTheRoom() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        Activity info = Robolectric.buildActivity(ResumeContainerActivity.class, ResumeContainerActivity.getIntent(
                RuntimeEnvironment.getApplication(), JbxxFragment.class)).setup().get();
        Activity cities = picker(info, R.id.ll_juzu);

        assertFalse(cities.findViewById(R.id.tv_can_choose).isShown() || cities.findViewById(R.id.tv_choose_num).isShown());
        int[] bar = new int[2];
        int[] lists = new int[2];
        View titleBar = cities.findViewById(R.id.title_bar);
        titleBar.getLocationInWindow(bar);
        cities.findViewById(R.id.rv_left).getLocationInWindow(lists);
        assertEquals(bar[1] + titleBar.getHeight(), lists[1]);
    }

    /** Touches the view id on page and opens the picker it starts, once its right list is filled. */
    private static Activity picker(Activity page, int id) throws InterruptedException {
        touch(page, page.findViewById(id));
        Activity picker = Robolectric.buildActivity(ContainerActivity.class, shadowOf(page).peekNextStartedActivityForResult().intent).setup().get();
        LoopbackServer.await(() -> text(picker, R.id.rv_right, 0) != null);
        return picker;
    }

    /** Touches 确定 on picker and hands what it returns to page. */
    private static void confirm(Activity page, Activity picker) {
        touch(picker, ((TitleBar) picker.findViewById(R.id.title_bar)).getRightView());
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the row at position of list id on page, laid out at 720x1280, or null. */
    private static String text(Activity page, int id, int position) {
        TextView row = row(page, id, position);
        return row == null ? null : row.getText().toString();
    }

    /** The row at position of list id on page, laid out at 720x1280, or null. */
    private static TextView row(Activity page, int id, int position) {
        layOut(page);
        RecyclerView.ViewHolder row = ((RecyclerView) page.findViewById(id)).findViewHolderForAdapterPosition(position);
        return row == null ? null : (TextView) row.itemView;
    }

    private static void touchRow(Activity page, int id, int position) {
        layOut(page);
        touch(page, ((RecyclerView) page.findViewById(id)).findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger's touch at the middle of view, given to page laid out at 720x1280. */
    private static void touch(Activity page, View view) {
        layOut(page);
        LoopbackServer.tap(page, view);
    }

    private static View layOut(Activity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return LoopbackServer.layOut(page);
    }

    /** The job search opened from its route, signed in, with the server answering an empty search. */
    private Activity openSearch(String url) {
        LoopbackServer.signIn(null);
        server.pointApi(JobApi.class, () -> BasePresenter2.mBaseJobApi, api -> BasePresenter2.mBaseJobApi = api);
        server.answers.put("POST /v3/jobfind/job/search ", "{\"errCode\":0,\"data\":[]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, url);
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
