package com.belnevia.solrifen.plus.ui.todaytao.taopublish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.bean.CirclePickBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.ossupload.AliYunOSSHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** Editing one's own second-hand item (编辑, as its detail page's menu opens it) and saving it. */
@RunWith(RobolectricTestRunner.class)
public class TaoPublishFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    /** A save the server refuses can be tried again; each save sends the item's two images once. */
    @Test
    public void savingAgainAfterARefusalSendsTheImagesOnce() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        server.pointUserApi();
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        String images = server.url("img/a.jpg") + "," + server.url("img/b.jpg");
        server.answers.put("GET /v3/user/focusAndMsg/states?userId=u1 ", "{\"errCode\":0,\"data\":{\"userId\":\"u1\",\"strangerInfo\":1}}");
        server.answers.put("POST /v3/tao/update ", "{\"errCode\":1,\"errMsg\":\"busy\"}");
        server.otherwise = "{\"errCode\":0,\"data\":{}}";
        TodayTao item = new Gson().fromJson("{\"wid\":\"7\",\"title\":\"二手自行车出售\",\"imgUrls\":\"" + images + "\",\"price\":\"120\","
                + "\"status\":\"SHELVES\",\"category\":{\"id\":\"c2\",\"categoryName\":\"单车\"},\"cUser\":{\"id\":\"u1\",\"name\":\"小王\"}}", TodayTao.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openTaoPublish(host, item);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TaoPublishFragment edit = (TaoPublishFragment) page.fragment;

        edit.publishTao.performClick();
        assertNotNull(server.lines().toString(), server.awaitRequest("POST /v3/tao/update "));
        LoopbackServer.await(() -> edit.publishTao.isEnabled());
        server.answers.put("POST /v3/tao/update ", "{\"errCode\":0,\"data\":{\"id\":\"7\"}}");
        edit.publishTao.performClick();
        LoopbackServer.await(() -> server.lines().stream().filter(line -> line.startsWith("POST /v3/tao/update ")).count() == 2);

        for (String save : server.requests) {
            if (save.startsWith("POST /v3/tao/update ")) {
                String body = save.substring(save.indexOf("\r\n\r\n") + 4);
                assertEquals(body, images, new JsonParser().parse(body).getAsJsonObject().get("imgUrls").getAsString());
            }
        }
    }

    /** A new item whose second picture fails to upload is published with the picture that did upload. */
    @Test
    public void publishingAfterOneFailedUploadSendsTheUploadedPicture() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        SPCacheUtil.putString("tenant_id", "t01");
        server.pointUserApi().pointDomain();
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/user/focusAndMsg/states?userId=u1 ", "{\"errCode\":0,\"data\":{\"userId\":\"u1\",\"strangerInfo\":1}}");
        server.answers.put("GET /v3/oss/token ", "{\"errCode\":0,\"data\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        server.answers.put("POST /v3/tao/publish ", "{\"errCode\":0,\"data\":{\"id\":\"8\"}}");
        // The upload server takes the .gif and drops the connection on each try of the .webp.
        LoopbackServer oss = new LoopbackServer(request -> {
            if (request.contains(".webp HTTP/")) throw new IllegalStateException("dropped");
            return "{}";
        });
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(oss.host());
        AliYunOSSHelper.mAliYunOSSHelper = null;
        AliYunOSSHelper.getInstance().mOSSClient = new OSSClient(RuntimeEnvironment.getApplication(), "http://" + oss.host(),
                new OSSStsTokenCredentialProvider("k", "s", "t"), conf);
        try {
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            File a = new File(dir, "a.gif");
            File b = new File(dir, "b.webp");
            Files.write(a.toPath(), "GIF89a".getBytes());
            Files.write(b.toPath(), "RIFF".getBytes());
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openTaoPublish(host, null);
            ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            TaoPublishFragment publish = (TaoPublishFragment) page.fragment;
            publish.publishProductTitle.setText("二手自行车出售");
            publish.currentPrice.setText("120");
            publish.choosePickBean = new CirclePickBean("c2", "单车");
            publish.operationImage(Arrays.asList(a.getPath(), b.getPath()));

            publish.publishTao.performClick();
            String save = server.awaitRequest("POST /v3/tao/publish ");
            assertNotNull(server.lines() + "\n" + oss.lines(), save);
            String urls = new JsonParser().parse(save.substring(save.indexOf("\r\n\r\n") + 4)).getAsJsonObject().get("imgUrls").getAsString();
            assertTrue(urls, urls.matches("https://[^,]+/t01/image/[^,]+\\.gif"));
        } finally {
            AliYunOSSHelper.mAliYunOSSHelper = null;
            oss.close();
        }
    }
}
