package com.belnevia.solrifen.plus.ui.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.OpenApi;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.module.basis.util.sp.SPCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
 * branch and its editing (add to my services, report the order).
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceFragmentTest {

    private ServerSocket server;
    private OpenApi savedOpenApi;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    @After
    public void tearDown() throws Exception {
        HomeActivity.isFirstLaunch = true;
        HomeActivity.mInstance = null;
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
        server = new ServerSocket(0, 20, InetAddress.getLoopbackAddress());
        String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        String library = "{\"appId\":\"lib01\",\"name\":\"图书馆\",\"accessAuth\":\"1\",\"openUrl\":\"" + base + "lib/index.html\"}";
        String card = "{\"appId\":\"card01\",\"name\":\"一卡通\",\"accessAuth\":\"1\",\"openUrl\":\"" + base + "card/index.html\"}";
        serveOpenPlatform("[" + library + "]", "[{\"categoryId\":\"c1\",\"categoryName\":\"学习生活\",\"apps\":[" + library + "," + card + "]}]");
    }

    /** Reads one request, head and form body; gives its request line, then the body after a blank. */
    private static String readRequest(InputStream in) throws Exception {
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int n = in.read(buffer);
            if (n < 0) break;
            read.write(buffer, 0, n);
            String text = read.toString("UTF-8");
            int head = text.indexOf("\r\n\r\n");
            if (head < 0) continue;
            int at = text.toLowerCase().indexOf("content-length:");
            int length = at < 0 ? 0 : Integer.parseInt(text.substring(at + 15, text.indexOf("\r\n", at)).trim());
            if (read.size() - head - 4 >= length) {
                return text.substring(0, text.indexOf("\r\n")) + " " + text.substring(head + 4);
            }
        }
        return read.toString("UTF-8");
    }

    /** Answers the favourites and group paths with the given lists, any other path with an empty list; requests are kept. */
    private void serveOpenPlatform(final String favourites, final String groups) throws Exception {
        if (server == null) server = new ServerSocket(0, 20, InetAddress.getLoopbackAddress());
        final String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    String line = readRequest(socket.getInputStream());
                    requests.add(line);
                    String body;
                    if (line.startsWith("GET /app/favorite/list ")) {
                        body = "{\"code\":0,\"datas\":" + favourites + "}";
                    } else if (line.startsWith("GET /app/userAppListGroupByCategory ")) {
                        body = "{\"code\":0,\"datas\":" + groups + "}";
                    } else {
                        body = "{\"code\":0,\"datas\":[]}";
                    }
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                            + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    socket.getOutputStream().write(bytes);
                } catch (Exception e) {
                    if (server.isClosed()) return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        // open_domain points at the loopback port; OpenApi is built from it once, when BasePresenter2 loads, so it is built again here.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("open_domain", base);
        HttpUrlManger.mAppOpenBasisUrl = null;
        savedOpenApi = BasePresenter2.mBaseOpenApi;
        BasePresenter2.mBaseOpenApi = ApiClient2.getInstance().createService(HttpUrlManger.appOpenBasisUrl(), OpenApi.class);
    }

    private static boolean sawRequest(List<String> requests, String prefix) {
        return lastRequest(requests, prefix) != null;
    }

    private static String lastRequest(List<String> requests, String prefix) {
        String last = null;
        synchronized (requests) {
            for (String line : requests) {
                if (line.startsWith(prefix)) last = line;
            }
        }
        return last;
    }

    private static void signInAtAmpSchool(int campusStatus) {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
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

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serviceTabShowsTheUsersAppsAndOpensOneInTheWebContainer() throws Exception {
        serveOpenPlatform();
        // A signed-in student of a school on the AMP edition gets the service tab.
        signInAtAmpSchool(1);

        HomeActivity.isFirstLaunch = false;
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginCommonHelper.restartHome(login);
        Intent next = shadowOf(login).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        int tab = home.childFragmentList.indexOf(home.mAppServiceFragment);
        assertTrue("no service tab", tab >= 0);
        ((View) home.bottomTabLayout.getTitleView(tab).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppServiceFragment fragment = home.mAppServiceFragment;
        assertTrue(fragment.isVisible());

        // favourites, then the user's groups, then the recommended list: the grid is drawn at the end of that chain
        waitUntil(() -> fragment.favAppDragAdapter.getCount() > 0);
        assertTrue(requests.toString(), sawRequest(requests, "GET /app/favorite/list "));
        assertTrue(requests.toString(), sawRequest(requests, "GET /app/userAppListGroupByCategory "));
        assertTrue(requests.toString(), sawRequest(requests, "GET /app/recommendAppList "));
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
        assertEquals("http://127.0.0.1:" + server.getLocalPort() + "/lib/index.html", opened.getStringExtra("url"));
        assertEquals("图书馆", opened.getStringExtra("title"));
        assertTrue(opened.getBooleanExtra("openApp", false));
        AppService info = opened.getParcelableExtra("appInfo");
        assertEquals("lib01", info.appId);
    }

    /** With no app and an expired campus identity the page offers re-authentication. */
    @Test
    public void anExpiredIdentityWithNoAppsIsOfferedTheSchoolLogin() throws Exception {
        serveOpenPlatform("[]", "[]");
        signInAtAmpSchool(2);
        AppServiceFragment fragment = openSinglePage();
        waitUntil(() -> sawRequest(requests, "GET /app/recommendAppList "));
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
        waitUntil(() -> fragment.favAppDragAdapter.getCount() > 0 && sawRequest(requests, "POST /app/favorite/order "));

        fragment.myServiceAppEdit.performClick();
        assertTrue(fragment.isAppEditing());
        assertEquals("完成", fragment.myServiceAppEdit.getText().toString());
        GridView grid = (GridView) fragment.llServiceCategoryContainer.getChildAt(0).findViewById(R.id.serviceLabelAppGridView);
        grid.getAdapter().getView(1, null, grid).performClick();
        waitUntil(() -> fragment.favAppDragAdapter.getCount() == 2);

        String add = lastRequest(requests, "POST /app/favorite/add ");
        assertNotNull(requests.toString(), add);
        assertTrue(add, add.contains("appId=card01"));
        assertEquals("card01", fragment.favAppDragAdapter.getList().get(1).appId);
        waitUntil(() -> lastRequest(requests, "POST /app/favorite/order ").contains("card01"));
        String order = lastRequest(requests, "POST /app/favorite/order ");
        assertTrue(order, order.endsWith("userFavApps=lib01%2Ccard01"));
        // a tap while editing opens no app
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
