package com.belnevia.solrifen.campus.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.login.MultiLoginActivity;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * F14: the checks verifyThenOpenApp makes when an app of the service page is tapped (access
 * control, school identity, campus status) and the version check of a local (hybrid) package.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationOpenHelperTest {

    private ContainerActivity host;
    private LoopbackServer server;

    @Before
    public void setUp() {
        ApplicationOpenHelper.mAppVersionCache = null;
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        SystemManager.saveTenantInfo(tenant);
        // The page the app is tapped on: a screen of the app in the foreground.
        host = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), Fragment.class)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.close();
    }

    private static void signIn(String status) {
        LoopbackServer.signIn(null);
        if (status != null) SPCacheUtil.putInt("user_campus_status", Integer.parseInt(status));
    }

    private static AppService webApp(String accessAuth) {
        AppService app = new AppService();
        app.appId = "lib01";
        app.name = "图书馆";
        app.accessAuth = accessAuth;
        app.openUrl = "http://127.0.0.1/lib/index.html";
        return app;
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String latestDialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenAppOpensForAGuestButAControlledOneAsksToSignIn() {
        ApplicationOpenHelper.verifyThenOpenApp(webApp("0"), host);
        Intent opened = nextStarted();
        assertEquals(BrowsePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/lib/index.html", opened.getStringExtra("url"));

        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        assertEquals(MultiLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyAndNothingOpens() {
        signIn(null);
        SPCacheUtil.putString("authStatus", "unauth");
        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        assertNull(nextStarted());
        assertEquals("该内容仅限校内身份访问\n请进行实名认证", latestDialogText(R.id.tv_title));
    }

    @Test
    public void anExpiredCampusIdentityAsksToLogInToTheSchoolAgain() {
        signIn("2");
        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        assertNull(nextStarted());
        assertEquals("校内身份已失效，请重新验证", latestDialogText(R.id.tv_content));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know).performClick();
        Intent next = nextStarted();
        assertEquals(IdsLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hide_register", false));
    }

    @Test
    public void aSchoolServerFaultOpensNothing() {
        signIn("3");
        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        assertNull(nextStarted());
        assertEquals("校内平台服务器故障，请稍后再试", latestDialogText(R.id.tv_content));
    }

    @Test
    public void aSchoolMediaAccountCountsAsAValidCampusIdentity() {
        signIn("2");
        LoginUserInfo media = new LoginUserInfo();
        media.userRole = "MEDIA";
        SPCacheUtil.putString("login_userinfo", Des3.encode(JSON.toJSONString(media)));

        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        assertEquals(BrowsePageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reopeningAnAppMovesItToTheHeadOfTheRecentListOnce() {
        signIn(null);
        AppService card = webApp("1");
        card.appId = "card01";
        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);
        ApplicationOpenHelper.verifyThenOpenApp(card, host);
        ApplicationOpenHelper.verifyThenOpenApp(webApp("1"), host);

        List<AppService> recent = ApplicationOpenHelper.getRecentUseServiceList();
        assertEquals(2, recent.size());
        assertEquals("lib01", recent.get(0).appId);
        assertEquals("card01", recent.get(1).appId);
    }

    @Test
    public void theTodayCampusTenantOpensNoAppEvenAnOpenOne() {
        TenantInfo open = new TenantInfo();
        open.id = TenantInfo.TENANT_ID_OPEN;
        SystemManager.saveTenantInfo(open);
        ApplicationOpenHelper.verifyThenOpenApp(webApp("0"), host);
        assertNull(nextStarted());
        assertEquals(host.getString(R.string.confirm_consult_tip), latestDialogText(R.id.confirm_message));
    }

    // ---- local (hybrid) packages: the version check decides between the package on disk and a download

    private static AppService hybridApp(String version, String installUrl) {
        AppService app = new AppService();
        app.appId = "lost01";
        app.name = "失物招领";
        app.accessAuth = "1";
        app.version = version;
        app.openUrl = "mamp://hybrid/lostFound/index.html";
        app.installUrl = installUrl;
        return app;
    }

    private static File localPage() {
        return new File(FileUtils.getFileJsAppPath(RuntimeEnvironment.getApplication()), "lostFound/index.html");
    }

    private static void writeLocalPage(String text) throws Exception {
        File page = localPage();
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a package zip holding lostFound/index.html with the given text. */
    private String servePackage(String pageText) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("lostFound/index.html"));
            out.write(pageText.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        server = new LoopbackServer(200, "application/zip", zip.toByteArray());
        return server.url("appResource/lost01_1.0.10.zip");
    }

    private static Intent waitForStart() throws InterruptedException {
        Intent[] next = new Intent[1];
        LoopbackServer.await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void aPackageOnDiskOfTheSameVersionOpensWithoutADownload() throws Exception {
        signIn(null);
        String installUrl = servePackage("new");
        writeLocalPage("old");
        ApplicationOpenHelper.getAppVersionCache().put("lost01", "1.0.10");

        ApplicationOpenHelper.verifyThenOpenApp(hybridApp("1.0.10", installUrl), host);
        Intent opened = waitForStart();
        assertNotNull("nothing opened", opened);
        assertEquals(BrowsePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("file://" + localPage().getPath(), opened.getStringExtra("url"));
        assertTrue(server.lines().toString(), server.lines().isEmpty());
    }

    @Test
    public void aNewerVersionIsDownloadedAndOpenedFromDisk() throws Exception {
        signIn(null);
        String installUrl = servePackage("new");
        writeLocalPage("old");
        ApplicationOpenHelper.getAppVersionCache().put("lost01", "1.0.9");

        ApplicationOpenHelper.verifyThenOpenApp(hybridApp("1.0.10", installUrl), host);
        Intent opened = waitForStart();
        assertNotNull("nothing opened", opened);
        assertEquals(server.lines().toString(), "GET /appResource/lost01_1.0.10.zip HTTP/1.1", server.lines().get(0));
        assertEquals("file://" + localPage().getPath(), opened.getStringExtra("url"));
        assertEquals("new", new String(Files.readAllBytes(localPage().toPath()), StandardCharsets.UTF_8));
        assertEquals("1.0.10", ApplicationOpenHelper.getAppVersionCache().get("lost01"));
    }

    @Test
    public void aPackageThatCannotBeDownloadedOpensNothingAndSaysSo() throws Exception {
        signIn(null);
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String installUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/appResource/lost01_1.0.10.zip";
        closed.close();

        ApplicationOpenHelper.verifyThenOpenApp(hybridApp("1.0.10", installUrl), host);
        LoopbackServer.await(() -> "加载应用失败".equals(shownMessage()));
        assertEquals("加载应用失败", shownMessage());
        assertNull(nextStarted());
        assertNull(ApplicationOpenHelper.getAppVersionCache().get("lost01"));
    }

    private static String shownMessage() {
        return MessageManager.mLastMessageView == null ? null : MessageManager.mLastMessageView.mParams.getMessage();
    }
}
