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
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.user.bean.CirclePickBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.ossupload.AliYunOSSHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** A .gif and a .webp picture, as the picker hands them over. */
    private final List<String> pictures = new ArrayList<>();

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
        LoopbackServer oss = uploadsTakingOnlyTheGif();
        server.answers.put("POST /v3/tao/publish ", "{\"errCode\":0,\"data\":{\"id\":\"8\"}}");
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openTaoPublish(host, null);
            ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            TaoPublishFragment publish = (TaoPublishFragment) page.fragment;
            publish.publishProductTitle.setText("二手自行车出售");
            publish.currentPrice.setText("120");
            publish.choosePickBean = new CirclePickBean("c2", "单车");
            publish.operationImage(pictures);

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

    /** A shop application whose second picture fails to upload is sent with the picture that did upload. */
    @Test
    public void applyingForAShopAfterOneFailedUploadSendsTheUploadedPicture() throws Exception {
        LoopbackServer oss = uploadsTakingOnlyTheGif();
        server.pointApi(MakerApi.class, () -> BasePresenter2.mBaseMakerApi, api -> BasePresenter2.mBaseMakerApi = api);
        server.answers.put("POST /v3/maker/member/product/apply ", "{\"errCode\":0,\"data\":{}}");
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openMakerPublish(host);
            ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            TaoPublishFragment apply = (TaoPublishFragment) page.fragment;
            apply.publishProductTitle.setText("代跑腿取快递");
            apply.publishProductContent.setText("校内两小时内送到");
            apply.makerPrice.setText("5");
            apply.operationImage(pictures);

            apply.publishTao.performClick();
            String sent = server.awaitRequest("POST /v3/maker/member/product/apply ");
            assertNotNull(server.lines() + "\n" + oss.lines(), sent);
            String urls = new JsonParser().parse(sent.substring(sent.indexOf("\r\n\r\n") + 4)).getAsJsonObject().get("imgUrls").getAsString();
            assertTrue(urls, urls.matches("https://[^,]+/t01/image/[^,]+\\.gif"));
        } finally {
            AliYunOSSHelper.mAliYunOSSHelper = null;
            oss.close();
        }
    }

    /**
     * Signs u1 in, answers the upload token and points the helper's upload client at the returned server, which takes
     * the .gif of pictures and drops the connection on each try of the .webp.
     */
    private LoopbackServer uploadsTakingOnlyTheGif() throws IOException {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\"}");
        SPCacheUtil.putString("tenant_id", "t01");
        server.pointUserApi().pointDomain();
        server.pointApi(TaoApi.class, () -> BasePresenter2.mBaseTaoApi, api -> BasePresenter2.mBaseTaoApi = api);
        server.answers.put("GET /v3/user/focusAndMsg/states?userId=u1 ", "{\"errCode\":0,\"data\":{\"userId\":\"u1\",\"strangerInfo\":1}}");
        server.answers.put("GET /v3/oss/token ", "{\"errCode\":0,\"data\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}}");
        LoopbackServer oss = new LoopbackServer(request -> {
            if (request.contains(".webp HTTP/")) throw new IllegalStateException("dropped");
            return "{}";
        });
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(oss.host());
        AliYunOSSHelper.mAliYunOSSHelper = null;
        AliYunOSSHelper.getInstance().mOSSClient = new OSSClient(RuntimeEnvironment.getApplication(), "http://" + oss.host(),
                new OSSStsTokenCredentialProvider("k", "s", "t"), conf);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(dir, "a.gif");
        File b = new File(dir, "b.webp");
        Files.write(a.toPath(), "GIF89a".getBytes());
        Files.write(b.toPath(), "RIFF".getBytes());
        pictures.addAll(Arrays.asList(a.getPath(), b.getPath()));
        return oss;
    }
}
