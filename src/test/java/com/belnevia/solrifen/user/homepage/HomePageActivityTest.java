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

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F10: mamp://homepage opens a user's home page, which loads and shows the profile; its fans entry opens the fans list. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    private ServerSocket server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private UserApi savedUserApi;
    private Retrofit savedRetrofit;

    /** Answers each request by its path; every answer is a successful Wrapper. */
    private static String answer(String request) {
        String path = request.substring(request.indexOf(' ') + 1, request.indexOf(' ', request.indexOf(' ') + 1));
        if (path.startsWith("/v6/user/mainPage") || path.startsWith("/v6/user/myMainPage")) {
            int at = request.indexOf("\"userId\":\"");
            String id = at < 0 ? "u1" : request.substring(at + 10, request.indexOf('"', at + 10));
            return "{\"id\":\"" + id + "\",\"name\":\"Lin Qiao\",\"alias\":\"Qiao\",\"userRole\":\"STUDENT\",\"gender\":\"FEMALE\","
                    + "\"isAuth\":true,\"isSameSchool\":true,\"isFocused\":false}";
        } else if (path.startsWith("/v6/user/statistics") || path.startsWith("/v6/user/myStatistics")) {
            return "{\"fans\":7,\"visit\":12,\"level\":3,\"rewardUserNum\":2}";
        } else if (path.startsWith("/v3/user/conceal/")) {
            return "false";
        } else if (path.startsWith("/v3/user/freshList")) {
            StringBuilder posts = new StringBuilder("[");
            for (int i = 1; i <= 4; i++) {
                posts.append(i > 1 ? "," : "").append("{\"freshId\":\"p").append(i)
                        .append("\",\"content\":\"post ").append(i).append("\",\"timeValue\":").append(1700000000000L - i * 86400000L).append('}');
            }
            return posts.append(']').toString();
        } else if (path.startsWith("/v3/user/newFans")) {
            return "[{\"id\":\"f2\"}]";
        } else if (path.startsWith("/v3/user/fans")) {
            return "[{\"id\":\"f1\",\"name\":\"Fan One\",\"userRole\":\"STUDENT\"},{\"id\":\"f2\",\"name\":\"Fan Two\",\"userRole\":\"TEACHER\"}]";
        }
        return "{}";
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream read = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int length = -1;
                while (true) {
                    int n = in.read(buffer);
                    if (n < 0) break;
                    read.write(buffer, 0, n);
                    String text = read.toString("UTF-8");
                    int head = text.indexOf("\r\n\r\n");
                    if (head >= 0) {
                        if (length < 0) {
                            int at = text.toLowerCase().indexOf("content-length:");
                            length = at < 0 ? 0 : Integer.parseInt(text.substring(at + 15, text.indexOf("\r\n", at)).trim());
                        }
                        if (read.size() - head - 4 >= length) break;
                    }
                }
                String request = read.toString("UTF-8");
                String body = "{\"errCode\":0,\"data\":" + answer(request) + "}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(bytes);
                requests.add(request);
            } catch (Exception ignored) {
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0, 20, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
        // The meta-data domain is http://127.0.0.1/ (port 80); the app's user API is pointed at this port instead.
        String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        savedUserApi = BasePresenter2.mBaseUserApi;
        savedRetrofit = ApiClient2.retrofit;
        BasePresenter2.mBaseUserApi = ApiClient2.getInstance().createService(base, UserApi.class);
        ApiClient2.retrofit = ApiClient2.retrofit.newBuilder().baseUrl(base).build();

        // logged in as u1, as LoginV6Helper.completeLogin leaves it
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
        CacheFactory.refresSpCache("login_userinfo", String.class,
                Des3.encode("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}"));
    }

    @After
    public void tearDown() throws Exception {
        BasePresenter2.mBaseUserApi = savedUserApi;
        ApiClient2.retrofit = savedRetrofit;
        server.close();
    }

    /** Lets the loopback answers come in and the main looper run them, until done (at most 5 s). */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextStarted(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first request the server got that starts with this request line, or null. */
    private String await(String requestLineStart) throws Exception {
        String[] found = new String[1];
        idleUntil(() -> {
            for (String request : requests) {
                if (request.startsWith(requestLineStart)) return (found[0] = request) != null;
            }
            return false;
        });
        return found[0];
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
        String mainPage = await("POST /v6/user/mainPage ");
        assertNotNull("the router did not ask for the main page", mainPage);
        assertTrue(mainPage, mainPage.endsWith("{\"userId\":\"u2\"}"));
        assertNotNull("the visit was not recorded", await("POST /v3/user/visit "));
        assertNotNull("no statistics asked for", await("POST /v6/user/statistics "));
        assertNotNull("the hide-footprint state was not asked for", await("GET /v3/user/conceal/u2 "));
        assertNotNull("the user's posts were not asked for", await("GET /v3/user/freshList?userId=u2&timeValue=0&limits=10 "));
        idleUntil(() -> "12".equals(page.visitNum.getText().toString()));

        assertEquals("Qiao", page.titleBar.getTvTitle().getText().toString());
        assertEquals("7", page.fansNum.getText().toString());
        assertEquals("12", page.visitNum.getText().toString());
        assertEquals("共2人打赏", page.rewardInfoTv.getText().toString());
        assertEquals(View.VISIBLE, page.pageBottomLayout.getVisibility());
        assertEquals("关注", page.homePageFocus.getText().toString());
        idleUntil(() -> page.circleFragment.freshItemList.size() == 4);
        assertEquals(4, page.circleFragment.freshItemList.size());
        assertEquals(View.GONE, page.circleFragment.infoTxt.getVisibility());
    }

    @Test
    public void followingFromTheHomePageSendsDoAndCountsTheNewFan() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        idleUntil(() -> page.userComplete != null && page.statistic != null);
        page.llPageFocus.performClick();
        String focus = await("POST /v3/user/focus ");
        assertNotNull("the follow was not sent", focus);
        assertTrue(focus, focus.contains("\"toggle\":\"DO\""));
        assertTrue(focus, focus.contains("\"userId\":\"u2\""));
        idleUntil(() -> page.userComplete.isFocused());
        assertEquals("已关注", page.homePageFocus.getText().toString());
        assertEquals("8", page.fansNum.getText().toString());
    }

    @Test
    public void ownHomepageLoadsMyMainPageAndHidesTheActionBar() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        assertNotNull("my main page was not asked for", await("POST /v6/user/myMainPage "));
        assertNotNull("my statistics were not asked for", await("POST /v6/user/myStatistics "));
        idleUntil(() -> page.userComplete != null);
        assertTrue(page.isMe);
        assertEquals(View.GONE, page.pageBottomLayout.getVisibility());
        for (String request : requests) {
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
    public void unauthenticatedViewerIsAskedToVerifyInsteadOfFollowing() throws Exception {
        SPCacheUtil.putString("authStatus", "unauth");
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        assertEquals(View.VISIBLE, page.switchIdentify.getVisibility());
        idleUntil(() -> page.userComplete != null);
        assertNull(ShadowDialog.getLatestDialog());
        page.llPageFocus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no identity prompt shown", ShadowDialog.getLatestDialog());
        // and of the user's posts sees only the first three
        idleUntil(() -> page.circleFragment.freshItemList.size() > 0);
        assertEquals(3, page.circleFragment.freshItemList.size());
        for (String request : requests) {
            assertTrue("unauthenticated viewer sent " + request,
                    !request.startsWith("POST /v3/user/focus ") && !request.startsWith("POST /v3/user/visit "));
        }
    }

    @Test
    public void fansCountOpensTheFansListWhichLoadsThatUsersFans() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage?id=u2", "u2");
        idleUntil(() -> page.userComplete != null);
        page.linearFansNum.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no fans list opened", next);
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        requests.clear();

        FansActivity fans = Robolectric.buildActivity(FansActivity.class, next).setup().get();
        String list = await("GET /v3/user/fans?");
        assertNotNull("the fans were not asked for", list);
        assertTrue(list, list.contains("userId=u2") && list.contains("limits=20") && list.contains("offset=0"));
        idleUntil(() -> fans.fansLists.size() == 2 && fans.fansTotal > 0);
        assertEquals(2, fans.fansRecyclerView.getAdapter().getItemCount());
        assertEquals("粉丝 (7)", fans.titleBar.getTvTitle().getText().toString());
        assertNull(fans.emptyStub);
    }

    @Test
    public void ownFansListMarksTheNewFansAndOpeningOneClearsItsMark() throws Exception {
        HomePageActivity page = openHomePage("mamp://homepage", "u1");
        idleUntil(() -> page.userComplete != null);
        page.linearFansNum.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("u1", next.getStringExtra("userId"));
        requests.clear();

        FansActivity fans = Robolectric.buildActivity(FansActivity.class, next).setup().get();
        assertNotNull("the new fans were not asked for", await("GET /v3/user/newFans "));
        String list = await("GET /v3/user/fans?");
        assertNotNull("the fans were not asked for after the new ones", list);
        assertTrue(list, list.contains("userId=u1"));
        idleUntil(() -> fans.fansLists != null && fans.fansLists.size() == 2);
        RecyclerView rows = fans.fansRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View oldFan = rows.findViewHolderForAdapterPosition(0).itemView;
        View newFan = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, oldFan.findViewById(R.id.new_fans_flag).getVisibility());
        assertEquals(View.VISIBLE, newFan.findViewById(R.id.new_fans_flag).getVisibility());

        requests.clear();
        newFan.performClick();
        assertTrue(!fans.newFansIdSet.contains("f2"));
        String mainPage = await("POST /v6/user/mainPage ");
        assertNotNull("tapping a fan did not load that fan's page", mainPage);
        assertTrue(mainPage, mainPage.endsWith("{\"userId\":\"f2\"}"));

        // following the fan back from the fan's page, then leaving it, updates that fan's row
        Intent fanPage = nextStarted(fans);
        assertNotNull("no page opened for the fan", fanPage);
        HomePageActivity fanHome = Robolectric.buildActivity(HomePageActivity.class, fanPage).setup().get();
        idleUntil(() -> fanHome.userComplete != null);
        fanHome.llPageFocus.performClick();
        idleUntil(() -> fanHome.userComplete.isFocused());
        fanHome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the fans list missed the follow", fans.fansLists.get(1).isFocused());
    }

    @Test
    public void teacherWorkEditionOpensTheProfileCardInTheContainer() throws Exception {
        CacheFactory.refresSpCache("login_userinfo", String.class,
                Des3.encode("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"TEACHER\"}"));
        TenantInfo tenant = new TenantInfo();
        tenant.amp3Url = "http://127.0.0.1:" + server.getLocalPort() + "/amp3/";
        SystemManager.saveTenantInfo(tenant);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://homepage?id=u2");
        String mainPage = await("POST /v6/user/mainPage ");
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
