package com.belnevia.solrifen.user.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.widget.gallery.PhotoActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import unnamed.MampUrlRouter;

/** F10: mamp://homepage opens a user's home page, which loads and shows the profile; its fans entry opens the fans list. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer(request -> "{\"errCode\":0,\"data\":" + answer(request) + "}");

    /** The background picture user u3's main page names. */
    private static String background;

    /** Answers each request by its path; every answer is a successful Wrapper. */
    private static String answer(String request) {
        String path = request.substring(request.indexOf(' ') + 1, request.indexOf(' ', request.indexOf(' ') + 1));
        if (path.startsWith("/v6/user/mainPage") || path.startsWith("/v6/user/myMainPage")) {
            int at = request.indexOf("\"userId\":\"");
            String id = at < 0 ? "u1" : request.substring(at + 10, request.indexOf('"', at + 10));
            return "{\"id\":\"" + id + "\",\"name\":\"Lin Qiao\",\"alias\":\"Qiao\",\"userRole\":\"STUDENT\",\"gender\":\"FEMALE\","
                    + (id.equals("u3") ? "\"backgroundImg\":\"" + background + "\"," : "")
                    + "\"isAuth\":true,\"isSameSchool\":true,\"isFocused\":false}";
        } else if (path.startsWith("/v6/user/statistics") || path.startsWith("/v6/user/myStatistics")) {
            return "{\"fans\":7,\"visit\":12,\"level\":3,\"rewardUserNum\":2}";
        } else if (path.startsWith("/v3/user/conceal/")) {
            return "false";
        } else if (path.startsWith("/v3/user/freshList")) {
            StringBuilder posts = new StringBuilder("[");
            for (int i = 1; i <= 4; i++) {
                posts.append(i > 1 ? "," : "").append("{\"freshId\":\"p").append(i)
                        .append("\",\"freshStructType\":\"GRAPHIC\",\"content\":\"post ").append(i).append("\",\"timeValue\":").append(1700000000000L - i * 86400000L).append('}');
            }
            return posts.append(']').toString();
        } else if (path.startsWith("/v3/user/newFans")) {
            return "[{\"id\":\"f2\"}]";
        } else if (path.startsWith("/v3/user/fans")) {
            return "[{\"id\":\"f1\",\"name\":\"Fan One\",\"userRole\":\"STUDENT\"},{\"id\":\"f2\",\"name\":\"Fan Two\",\"userRole\":\"TEACHER\"}]";
        }
        return "{}";
    }

    @Before
    public void setUp() throws Exception {
        // The meta-data domain is http://127.0.0.1/ (port 80); the app's user API is pointed at this port instead.
        server.pointUserApi().pointRetrofit();
        // logged in as u1, as LoginV6Helper.completeLogin leaves it
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
    }

    private static Intent nextStarted(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        LoopbackServer.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Follows the link from a plain screen as the app does and starts the home page it opens. */
    private HomePageActivity openHomePage(String url, String expectedUserId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, url);
        Intent next = nextStarted(host);
        assertNotNull("no home page opened for " + url, next);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expectedUserId, next.getStringExtra("user_id"));
        return Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
    }

    @Test
    public void homepageLinkLoadsTheUsersMainPageAndShowsIt() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        String mainPage = server.awaitRequest("POST /v6/user/mainPage ");
        assertNotNull("the router did not ask for the main page", mainPage);
        assertTrue(mainPage, mainPage.endsWith("{\"userId\":\"u2\"}"));
        assertNotNull("the visit was not recorded", server.awaitRequest("POST /v3/user/visit "));
        assertNotNull("no statistics asked for", server.awaitRequest("POST /v6/user/statistics "));
        assertNotNull("the hide-footprint state was not asked for", server.awaitRequest("GET /v3/user/conceal/u2 "));
        assertNotNull("the user's posts were not asked for", server.awaitRequest("GET /v3/user/freshList?userId=u2&timeValue=0&limits=10 "));
        LoopbackServer.await(() -> "12".equals(page.visitNum.getText().toString()));

        assertEquals("Qiao", page.titleBar.getTvTitle().getText().toString());
        assertEquals("7", page.fansNum.getText().toString());
        assertEquals("12", page.visitNum.getText().toString());
        assertEquals("共2人打赏", page.rewardInfoTv.getText().toString());
        assertEquals(View.VISIBLE, page.pageBottomLayout.getVisibility());
        assertEquals("关注", page.homePageFocus.getText().toString());
        LoopbackServer.await(() -> page.circleFragment.freshItemList.size() == 4);
        assertEquals(4, page.circleFragment.freshItemList.size());
        assertEquals(View.GONE, page.circleFragment.infoTxt.getVisibility());
        // a text post is shown by its own row type, not by the catch-all default row
        RecyclerView rows = page.circleFragment.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        TextView first = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.page_text_content);
        assertNotNull("the first post has no text row", first);
        assertEquals("post 1", first.getText().toString());
    }

    @Test
    public void backOnTheTitleBarClosesTheHomePage() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        // The page takes taps once the profile has loaded.
        LoopbackServer.await(() -> page.userComplete != null);
        page.titleBar.tvBackWord.performClick();
        assertTrue("返回 left the home page open", page.isFinishing());
    }

    @Test
    public void followingFromTheHomePageSendsDoAndCountsTheNewFan() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        LoopbackServer.await(() -> page.userComplete != null && page.statistic != null);
        page.llPageFocus.performClick();
        String focus = server.awaitRequest("POST /v3/user/focus ");
        assertNotNull("the follow was not sent", focus);
        assertTrue(focus, focus.contains("\"toggle\":\"DO\""));
        assertTrue(focus, focus.contains("\"userId\":\"u2\""));
        LoopbackServer.await(() -> page.userComplete.isFocused());
        assertEquals("已关注", page.homePageFocus.getText().toString());
        assertEquals("8", page.fansNum.getText().toString());
    }

    @Test
    public void ownHomepageLoadsMyMainPageAndHidesTheActionBar() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        assertNotNull("my main page was not asked for", server.awaitRequest("POST /v6/user/myMainPage "));
        assertNotNull("my statistics were not asked for", server.awaitRequest("POST /v6/user/myStatistics "));
        LoopbackServer.await(() -> page.userComplete != null);
        assertTrue(page.isMe);
        assertEquals(View.GONE, page.pageBottomLayout.getVisibility());
        for (String request : server.requests) {
            assertTrue("own page recorded a visit: " + request, !request.startsWith("POST /v3/user/visit "));
        }

        // the edit icon of one's own page opens the profile editor, not the footprint/blacklist sheet on oneself
        page.titleBar.rightLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the edit icon opened nothing", next);
        assertEquals(PhotoWallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Qiao", next.getStringExtra("alias"));
    }

    @Test
    public void editorOfAStudentWithoutSignatureOrBirthdayShowsNoNullAndClosesOnBackUnasked() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        LoopbackServer.await(() -> page.userComplete != null);
        page.titleBar.rightLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoWallActivity editor = Robolectric.buildActivity(PhotoWallActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("", editor.birthdayDate.getText().toString());
        editor.leftBack.performClick();
        assertTrue("back without changes did not close the editor", editor.isFinishing());
    }

    @Test
    public void tappingTheBackgroundOffersToChangeOnesOwnAndShowsAnothersInTheViewer() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        LoopbackServer.await(() -> page.userComplete != null);
        page.backgroundImgView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the background tap opened nothing", ShadowDialog.getLatestDialog());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> words = new ArrayList<>();
        for (String word : new String[] {"更换背景", "拍照", "从相册中选择"}) {
            sheet.findViewsWithText(words, word, View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(3, words.size());

        background = server.url("bg.jpg");
        HomePageActivity other = openHomePage("mamp://homepage?id=u3", "u3");
        LoopbackServer.await(() -> other.userComplete != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) other.findViewById(R.id.bannerViewPager)).getChildAt(0).performClick();
        Intent viewer = shadowOf(other).getNextStartedActivity();
        assertNotNull("the background tap opened no viewer", viewer);
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(background, viewer.getStringArrayExtra(PhotoActivity.IMAGES)[0]);
    }

    @Test
    public void unauthenticatedViewerIsAskedToVerifyInsteadOfFollowing() throws Exception {
        SPCacheUtil.putString("authStatus", "unauth");
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        assertEquals(View.VISIBLE, page.switchIdentify.getVisibility());
        LoopbackServer.await(() -> page.userComplete != null);
        assertNull(ShadowDialog.getLatestDialog());
        page.llPageFocus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no identity prompt shown", ShadowDialog.getLatestDialog());
        // and of the user's posts sees only the first three
        LoopbackServer.await(() -> page.circleFragment.freshItemList.size() > 0);
        assertEquals(3, page.circleFragment.freshItemList.size());
        for (String request : server.requests) {
            assertTrue("unauthenticated viewer sent " + request,
                    !request.startsWith("POST /v3/user/focus ") && !request.startsWith("POST /v3/user/visit "));
        }
    }

    @Test
    public void fansCountOpensTheFansListWhichLoadsThatUsersFans() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        LoopbackServer.await(() -> page.userComplete != null);
        page.linearFansNum.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no fans list opened", next);
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        server.requests.clear();

        FansActivity fans = Robolectric.buildActivity(FansActivity.class, next).setup().get();
        String list = server.awaitRequest("GET /v3/user/fans?");
        assertNotNull("the fans were not asked for", list);
        assertTrue(list, list.contains("userId=u2") && list.contains("limits=20") && list.contains("offset=0"));
        LoopbackServer.await(() -> fans.fansLists.size() == 2 && fans.fansTotal > 0);
        assertEquals(2, fans.fansRecyclerView.getAdapter().getItemCount());
        assertEquals("粉丝 (7)", fans.titleBar.getTvTitle().getText().toString());
        assertNull(fans.emptyStub);

        // a fan's row offers 关注, and tapping it follows that fan
        RecyclerView rows = fans.fansRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        TextView follow = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        String focus = server.awaitRequest("POST /v3/user/focus ");
        assertNotNull("the follow was not sent", focus);
        assertTrue(focus, focus.contains("\"userId\":\"f1\"") && focus.contains("\"toggle\":\"DO\""));
        LoopbackServer.await(() -> fans.fansLists.get(0).isFocused());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void ownFansListMarksTheNewFansAndOpeningOneClearsItsMark() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        LoopbackServer.await(() -> page.userComplete != null);
        page.linearFansNum.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("u1", next.getStringExtra("userId"));
        server.requests.clear();

        FansActivity fans = Robolectric.buildActivity(FansActivity.class, next).setup().get();
        assertNotNull("the new fans were not asked for", server.awaitRequest("GET /v3/user/newFans "));
        String list = server.awaitRequest("GET /v3/user/fans?");
        assertNotNull("the fans were not asked for after the new ones", list);
        assertTrue(list, list.contains("userId=u1"));
        LoopbackServer.await(() -> fans.fansLists != null && fans.fansLists.size() == 2);
        RecyclerView rows = fans.fansRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View oldFan = rows.findViewHolderForAdapterPosition(0).itemView;
        View newFan = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, oldFan.findViewById(R.id.new_fans_flag).getVisibility());
        assertEquals(View.VISIBLE, newFan.findViewById(R.id.new_fans_flag).getVisibility());

        server.requests.clear();
        newFan.performClick();
        assertTrue(!fans.newFansIdSet.contains("f2"));
        String mainPage = server.awaitRequest("POST /v6/user/mainPage ");
        assertNotNull("tapping a fan did not load that fan's page", mainPage);
        assertTrue(mainPage, mainPage.endsWith("{\"userId\":\"f2\"}"));

        // following the fan back from the fan's page, then leaving it, updates that fan's row
        Intent fanPage = nextStarted(fans);
        assertNotNull("no page opened for the fan", fanPage);
        HomePageActivity fanHome = Robolectric.buildActivity(HomePageActivity.class, fanPage).setup().get();
        LoopbackServer.await(() -> fanHome.userComplete != null);
        fanHome.llPageFocus.performClick();
        LoopbackServer.await(() -> fanHome.userComplete.isFocused());
        fanHome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the fans list missed the follow", fans.fansLists.get(1).isFocused());
    }

    @Test
    public void teacherWorkEditionOpensTheProfileCardInTheContainer() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"TEACHER\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.amp3Url = server.url("amp3/");
        SystemManager.saveTenantInfo(tenant);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://homepage?id=u2");
        String mainPage = server.awaitRequest("POST /v6/user/mainPage ");
        assertNotNull("the profile was not asked for", mainPage);
        assertTrue(mainPage, mainPage.endsWith("{\"userId\":\"u2\"}"));
        Intent next = nextStarted(host);
        assertNotNull("no profile opened", next);
        assertEquals(HomePageStudentFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity card = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomePageStudentFragment fragment = (HomePageStudentFragment) card.fragment;
        assertEquals("u2", fragment.mUserComplete.getId());
        assertEquals("Qiao", fragment.tvName.getText().toString());
        assertEquals(View.VISIBLE, fragment.tvAddBlackList.getVisibility());
    }
}
