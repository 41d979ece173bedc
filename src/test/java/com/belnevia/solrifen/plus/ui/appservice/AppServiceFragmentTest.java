package com.belnevia.solrifen.plus.ui.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.OpenApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.apache.cordova.engine.SystemWebViewEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;

/**
 * F14: the service tab of the home screen loads the user's apps from the open platform
 * (open_domain) and a tap on one of them opens it in the web container; the page's campus-status
 * branch and its editing (add to my services, report the order); its title bar has a back only when the page
 * is opened alone. An app's page can open a full-screen page in the web container.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceFragmentTest {

    private LoopbackServer server;
    private OpenApi savedOpenApi;

    @After
    public void tearDown() throws Exception {
        if (savedOpenApi != null) {
            BasePresenter2.mBaseOpenApi = savedOpenApi;
        }
        HttpUrlManger.mAppOpenBasisUrl = null;
        if (server != null) {
            server.close();
        }
    }

    /** The user's favourites and groups: one library app in favourites, it and a card app in one group. */
    private void serveOpenPlatform() throws Exception {
        server = new LoopbackServer();
        String library = "{\"appId\":\"lib01\",\"name\":\"图书馆\",\"accessAuth\":\"1\",\"openUrl\":\"" + server.url("lib/index.html") + "\"}";
        String card = "{\"appId\":\"card01\",\"name\":\"一卡通\",\"accessAuth\":\"1\",\"openUrl\":\"" + server.url("card/index.html") + "\"}";
        serveOpenPlatform("[" + library + "]", "[{\"categoryId\":\"c1\",\"categoryName\":\"学习生活\",\"apps\":[" + library + "," + card + "]}]");
    }

    /** Answers the favourites and group paths with the given lists, any other path with an empty list; requests are kept. */
    private void serveOpenPlatform(final String favourites, final String groups) throws Exception {
        if (server == null) server = new LoopbackServer();
        server.answers.put("GET /app/favorite/list ", "{\"code\":0,\"datas\":" + favourites + "}");
        server.answers.put("GET /app/userAppListGroupByCategory ", "{\"code\":0,\"datas\":" + groups + "}");
        server.otherwise = "{\"code\":0,\"datas\":[]}";
        // open_domain points at the loopback port; OpenApi is built from it once, when BasePresenter2 loads, so it is built again here.
        server.pointSetting("open_domain");
        HttpUrlManger.mAppOpenBasisUrl = null;
        savedOpenApi = BasePresenter2.mBaseOpenApi;
        BasePresenter2.mBaseOpenApi = ApiClient2.getInstance().createService(HttpUrlManger.appOpenBasisUrl(), OpenApi.class);
    }

    private static void signInAtAmpSchool(int campusStatus) {
        LoopbackServer.signIn(null);
        SPCacheUtil.putInt("user_campus_status", campusStatus);
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.name = "示例大学";
        tenant.studentVersion = "AMP";
        SystemManager.saveTenantInfo(tenant);
    }

    /** The "more" entry of the home page's recent apps opens the service page alone. */
    private static AppServiceFragment openSinglePage() {
        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), AppServiceFragment.class)
                .putExtra("is_single_page", true);
        return (AppServiceFragment) Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().fragment;
    }

    @Test
    public void serviceTabShowsTheUsersAppsAndOpensOneInTheWebContainer() throws Exception {
        serveOpenPlatform();
        // A signed-in student of a school on the AMP edition gets the service tab.
        signInAtAmpSchool(1);

        AppServiceFragment fragment = server.openHomeTab(AppServiceFragment.class);
        assertTrue(fragment.isVisible());
        // a home tab: its title bar shows no back
        assertEquals(View.VISIBLE, fragment.titleBar.getVisibility());
        assertEquals(View.GONE, fragment.titleBar.ivBack.getVisibility());
        assertEquals(View.GONE, fragment.titleBar.tvBackWord.getVisibility());

        // favourites, then the user's groups, then the recommended list: the grid is drawn at the end of that chain
        LoopbackServer.await(() -> fragment.favAppDragAdapter.getCount() > 0);
        assertTrue(server.requests.toString(), server.request("GET /app/favorite/list ") != null);
        assertTrue(server.requests.toString(), server.request("GET /app/userAppListGroupByCategory ") != null);
        assertTrue(server.requests.toString(), server.request("GET /app/recommendAppList ") != null);
        assertEquals(1, fragment.favAppDragAdapter.getCount());
        View cell = fragment.favAppDragAdapter.getView(0, null, fragment.favAppDragGridView);
        assertEquals("图书馆", ((TextView) cell.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(View.VISIBLE, fragment.llServiceCategoryContainer.getVisibility());
        TextView category = (TextView) fragment.llServiceCategoryContainer.getChildAt(0).findViewById(R.id.serviceLabel);
        assertEquals("学习生活", category.getText().toString());

        fragment.favAppDragGridView.performItemClick(cell, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", opened);
        assertEquals(BrowsePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.url("lib/index.html"), opened.getStringExtra("url"));
        assertEquals("图书馆", opened.getStringExtra("title"));
        assertTrue(opened.getBooleanExtra("openApp", false));
        AppService info = opened.getParcelableExtra("appInfo");
        assertEquals("lib01", info.appId);

        // the web container lays out with the app's name in its bar, its feedback entry and the page in its web view
        BrowsePageActivity page = Robolectric.buildActivity(BrowsePageActivity.class, opened).setup().get();
        assertEquals("图书馆", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.feed_back).getVisibility());
        String loaded = shadowOf((WebView) page.getCordovaHolder().getWebView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.url("lib/index.html")));

        // a tap on the word 返回 goes back, as a tap beside it does
        touch(page, R.id.iv_back);
        assertTrue("返回 left the web page open", page.isFinishing());
    }

    /** A touch at the middle of the view id, given to the page laid out at 720x1280. */
    private static void touch(Activity page, int id) {
        View root = LoopbackServer.layOut(page);
        View view = page.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app's page asks for a full-screen page; there a touch on 返回 goes back in its history, then one on 关闭 closes it. */
    @Test
    public void aFullScreenPageOpenedByAnAppGoesBackAndCloses() throws Exception {
        server = new LoopbackServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePageActivity.class)
                .putExtra("title", "图书馆").putExtra("url", server.url("lib/index.html"));
        BrowsePageActivity app = Robolectric.buildActivity(BrowsePageActivity.class, intent).setup().get();
        WebView appView = (WebView) app.getCordovaHolder().getWebView();
        ((SystemWebViewEngine.ExposedJsApi) shadowOf(appView).getJavascriptInterface("_cordovaNative"))
                .exec("CpDailyImpl", "openFullWebView", "CpDailyImpl1", "[\"" + server.url("lib/seat.html") + "\",{\"title\":\"选座\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("isFullWebView", false));

        BrowsePageActivity full = Robolectric.buildActivity(BrowsePageActivity.class, opened).setup().get();
        WebView fullView = (WebView) full.getCordovaHolder().getWebView();
        // the user follows a link in the page
        shadowOf(fullView).pushEntryToHistory(server.url("lib/seat.html"));
        shadowOf(fullView).pushEntryToHistory(server.url("lib/seat2.html"));
        touch(full, R.id.iv_back);
        assertEquals(1, shadowOf(fullView).getGoBackInvocations());
        assertFalse(full.isFinishing());
        assertEquals(View.VISIBLE, full.findViewById(R.id.close_ll).getVisibility());
        touch(full, R.id.btn_close);
        assertTrue("关闭 left the full-screen page open", full.isFinishing());
    }

    /** With no app and an expired campus identity the page offers re-authentication. */
    @Test
    public void anExpiredIdentityWithNoAppsIsOfferedTheSchoolLogin() throws Exception {
        serveOpenPlatform("[]", "[]");
        signInAtAmpSchool(2);
        AppServiceFragment fragment = openSinglePage();
        assertEquals("the page opened alone has a back", View.VISIBLE, fragment.titleBar.ivBack.getVisibility());
        LoopbackServer.await(() -> server.request("GET /app/recommendAppList ") != null);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.llNoApp.getVisibility());
        assertEquals(View.GONE, fragment.llContainer.getVisibility());
        assertEquals("认证失效", fragment.tvNoAppTrying.getText().toString());
        assertEquals(View.VISIBLE, fragment.tvNoAppAuth.getVisibility());
        fragment.tvNoAppAuth.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(IdsLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hide_register", false));
    }

    /** In editing, tapping a category app adds it to my services and reports the new order. */
    @Test
    public void editingAddsACategoryAppToMyServicesAndReportsTheOrder() throws Exception {
        serveOpenPlatform();
        signInAtAmpSchool(1);
        AppServiceFragment fragment = openSinglePage();
        LoopbackServer.await(() -> fragment.favAppDragAdapter.getCount() > 0 && server.request("POST /app/favorite/order ") != null);

        fragment.myServiceAppEdit.performClick();
        assertTrue(fragment.isAppEditing());
        assertEquals("完成", fragment.myServiceAppEdit.getText().toString());
        GridView grid = (GridView) fragment.llServiceCategoryContainer.getChildAt(0).findViewById(R.id.serviceLabelAppGridView);
        grid.getAdapter().getView(1, null, grid).performClick();
        LoopbackServer.await(() -> fragment.favAppDragAdapter.getCount() == 2);

        String add = server.last("POST /app/favorite/add ");
        assertNotNull(server.requests.toString(), add);
        assertTrue(add, add.contains("appId=card01"));
        assertEquals("card01", fragment.favAppDragAdapter.getList().get(1).appId);
        LoopbackServer.await(() -> server.last("POST /app/favorite/order ").contains("card01"));
        String order = server.last("POST /app/favorite/order ");
        assertTrue(order, order.endsWith("userFavApps=lib01%2Ccard01"));
        // a tap while editing opens no app
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
