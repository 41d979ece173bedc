package com.belnevia.solrifen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.RongConListPresenter;

/**
 * A loopback HTTP server for the tests, and the app pointed at it (settings, shared services, signed-in user, home
 * screen) until it is closed; as a rule, after each test. By default a request gets the JSON of the first key of
 * answers that fits it (its text starts with the key, or with the key's first "&&" part while it contains the
 * others), else otherwise.
 */
public class LoopbackServer implements Closeable, TestRule {

    public final Map<String, String> answers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    /** The answer to a request no key fits: an error in each of the app's answer formats. */
    public volatile String otherwise = "{\"code\":1,\"message\":\"not served\",\"errCode\":1,\"errMsg\":\"not served\"}";
    /** Each request as it came (request line, headers, blank line, body), in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final int status;
    private final String contentType;
    private final Function<String, byte[]> answer;
    private final List<Runnable> restores = new ArrayList<>();

    /** Answers by answers and otherwise. */
    public LoopbackServer() {
        this(200, "application/json", (Function<String, byte[]>) null);
    }

    /** Answers each request (its whole text) with the JSON answer gives. */
    public LoopbackServer(Function<String, String> answer) {
        this(200, "application/json", request -> answer.apply(request).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers every request with this status, type and body. */
    public LoopbackServer(int status, String contentType, byte[] body) {
        this(status, contentType, request -> body);
    }

    /** Answers by answers and otherwise, over https with the certificate of tls. */
    public LoopbackServer(SSLContext tls) {
        this(200, "application/json", null, tls.getServerSocketFactory());
    }

    private LoopbackServer(int status, String contentType, Function<String, byte[]> answer) {
        this(status, contentType, answer, ServerSocketFactory.getDefault());
    }

    private LoopbackServer(int status, String contentType, Function<String, byte[]> answer, ServerSocketFactory sockets) {
        this.status = status;
        this.contentType = contentType;
        this.answer = answer != null ? answer : request -> lookUp(request).getBytes(StandardCharsets.UTF_8);
        try {
            server = sockets.createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    /** http://127.0.0.1:port/ followed by path. */
    public String url(String path) {
        return "http://" + host() + "/" + path;
    }

    /** 127.0.0.1:port */
    public String host() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** A signed-in, authenticated user u1 as the login stores it; user is the stored user info's JSON, or null. */
    public static void signIn(String user) {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
        if (user != null) SPCacheUtil.putString("login_userinfo", Des3.encode(user));
    }

    /** A signed-in teacher of an AMP3 school on the new teacher edition, whose tenant's amp3Url is this server. */
    public LoopbackServer signInTeacher() {
        signIn("{\"id\":\"u1\",\"name\":\"李老师\",\"userRole\":\"TEACHER\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.amp3Url = url("amp3");
        tenant.teacherVersion = "NEW";
        SystemManager.saveTenantInfo(tenant);
        return this;
    }

    /** The home screen as the login relaunches it (restartHome), shown on its tab of this type, until close. */
    public <T extends Fragment> T openHomeTab(Class<T> type) {
        HomeActivity.isFirstLaunch = false;
        restores.add(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            HomeActivity.isFirstLaunch = true;
            HomeActivity.mInstance = null;
        });
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginCommonHelper.restartHome(login);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // Closed after the test, as the app closes it, so its pages' subscribers don't answer the next test's events.
        restores.add(() -> controller.pause().stop().destroy());
        HomeActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        int tab = -1;
        for (int i = 0; i < home.childFragmentList.size(); i++) {
            if (type.isInstance(home.childFragmentList.get(i))) tab = i;
        }
        assertTrue("no " + type.getSimpleName() + " tab", tab >= 0);
        ((View) home.bottomTabLayout.getTitleView(tab).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(home.childFragmentList.get(tab));
    }

    /** The page's window laid out at 720x1280. */
    public static View layOut(Activity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** A touch at the view's centre, on the page laid out at 720x1280. */
    public static void tap(Activity page, View view) {
        View root = layOut(page);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points the app setting key (manifest meta-data, read through AppMetaUtils) at this server. */
    public LoopbackServer pointSetting(String key) {
        return pointSetting(key, url(""));
    }

    /** Gives the app setting key this value (a form of this server's address) until close. */
    public LoopbackServer pointSetting(String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        String saved = metaData.getString(key);
        metaData.putString(key, value);
        restores.add(() -> metaData.putString(key, saved));
        return this;
    }

    /** Points the "domain" setting at this server and has the app read it again (the shared client keeps its own). */
    public LoopbackServer pointDomain() {
        ApiClient2.getInstance();
        pointSetting("domain");
        String saved = HttpUrlManger.mAppBasisUrl;
        HttpUrlManger.mAppBasisUrl = null;
        restores.add(() -> HttpUrlManger.mAppBasisUrl = saved);
        return this;
    }

    /** Points one of the shared APIs (built once, when BasePresenter2 loads) at this server. */
    public <T> LoopbackServer pointApi(Class<T> type, Supplier<T> get, Consumer<T> set) {
        T saved = get.get();
        set.accept(ApiClient2.getInstance().createService(url(""), type));
        restores.add(() -> set.accept(saved));
        return this;
    }

    public LoopbackServer pointUserApi() {
        return pointApi(UserApi.class, () -> BasePresenter2.mBaseUserApi, api -> BasePresenter2.mBaseUserApi = api);
    }

    /** Points the shared Retrofit the other services are made from at this server. */
    public LoopbackServer pointRetrofit() {
        ApiClient2.getInstance();
        Retrofit saved = ApiClient2.retrofit;
        ApiClient2.retrofit = saved.newBuilder().baseUrl(url("")).build();
        restores.add(() -> ApiClient2.retrofit = saved);
        return this;
    }

    /** Request lines, in order. */
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (String request : requests) lines.add(request.substring(0, request.indexOf("\r\n")));
        return lines;
    }

    /** The first request that starts with prefix (e.g. "POST /amp3/task/queryTasks "), or null. */
    public String request(String prefix) {
        return request(prefix, "");
    }

    /** The first request that starts with prefix and contains part, or null. */
    public String request(String prefix, String part) {
        for (String request : requests) {
            if (request.startsWith(prefix) && request.contains(part)) return request;
        }
        return null;
    }

    /** The last request that starts with prefix, or null. */
    public String last(String prefix) {
        String last = null;
        for (String request : requests) {
            if (request.startsWith(prefix)) last = request;
        }
        return last;
    }

    /** Runs the main looper until a request that starts with prefix came (at most 5 s); that request, or null. */
    public String awaitRequest(String prefix) throws InterruptedException {
        await(() -> request(prefix) != null);
        return request(prefix);
    }

    /** Runs the main looper until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Gives what was pointed at the server back its value, clears an unanswered inner-info pull's flag, and stops the server. */
    @Override
    public void close() throws IOException {
        for (int i = restores.size() - 1; i >= 0; i--) restores.get(i).run();
        restores.clear();
        // An inner-info pull still under way when the test ends gets no answer (the looper is reset), so its flag
        // would stay set and skip every later test's pull. Only where the app runs: loading the presenter's class
        // without the app's context would fail, and fail it for the rest of the run.
        if (UIUtils.getContext() != null) RongConListPresenter.isPullingInnerInfo = false;
        server.close();
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    close();
                }
            }
        };
    }

    private String lookUp(String request) {
        synchronized (answers) {
            for (Map.Entry<String, String> answer : answers.entrySet()) {
                String[] parts = answer.getKey().split("&&");
                boolean fits = request.startsWith(parts[0]);
                for (int i = 1; i < parts.length; i++) fits &= request.contains(parts[i]);
                if (fits) return answer.getValue();
            }
        }
        return otherwise;
    }

    private void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                String request = read(socket.getInputStream());
                if (!request.contains("\r\n\r\n")) continue;
                requests.add(request);
                byte[] body = answer.apply(request);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + contentType
                        + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception e) {
                if (server.isClosed()) return;
            }
        }
    }

    /** Reads one request: its head, then as many body bytes as its Content-Length names. */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int end = -1;
        int length = 0;
        int n;
        while ((n = in.read(buffer)) >= 0) {
            all.write(buffer, 0, n);
            String text = new String(all.toByteArray(), StandardCharsets.ISO_8859_1);
            if (end < 0 && (end = text.indexOf("\r\n\r\n")) >= 0) {
                for (String header : text.substring(0, end).split("\r\n")) {
                    if (header.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(header.substring(15).trim());
                    }
                }
            }
            if (end >= 0 && all.size() - end - 4 >= length) break;
        }
        return new String(all.toByteArray(), StandardCharsets.UTF_8);
    }
}
