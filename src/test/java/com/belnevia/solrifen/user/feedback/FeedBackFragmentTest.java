package com.belnevia.solrifen.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountConfig;
import unnamed.BaseApi;
import unnamed.MampUrlRouter;

/**
 * F26: feedback about one app (as the web container opens it) hides the category picker and fixes the category; the
 * page signs the user in to the help desk (kf5_help_address, over https) and sends the feedback as a ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest {

    @Test
    public void appFeedbackGoesToTheHelpDeskAsATicket() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates trusted = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        OkHttpClient saved = BaseApi.client;
        BaseApi.client = saved.newBuilder().sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager()).build();
        try (LoopbackServer server = new LoopbackServer(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())) {
            server.pointSetting("kf5_help_address", server.host());
            server.answers.put("POST /sdkmobilev2/system/entryuser ", "{\"error\":0,\"data\":{\"user\":{\"userToken\":\"tk5\",\"id\":5}}}");
            server.answers.put("POST /sdkmobilev2/requests/create ", "{\"code\":0,\"message\":\"ok\",\"data\":{}}");
            LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"张三\",\"mobilePhone\":\"13800000000\"}");

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MampUrlRouter.openFeedBack(host, FeedBackFragment.APP_STATUS, "a1", "跑操", "1.0");
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(FeedBackFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
            FeedBackFragment fragment = (FeedBackFragment) activity.fragment;
            assertEquals(View.GONE, fragment.linearHeader.getVisibility());
            assertEquals("服务", fragment.categoryName);
            assertEquals("a1", fragment.appId);
            assertNotNull(server.lines().toString(), server.awaitRequest("POST /sdkmobilev2/system/entryuser "));
            LoopbackServer.await(() -> "tk5".equals(AccountConfig.getUserToken()));

            fragment.kf5cFeedBackTitle.setText("打不开");
            fragment.kf5cFeedBackContent.setText("跑操页面一直加载中");
            fragment.submitFeedBack.performClick();
            LoopbackServer.await(() -> fragment.scrollView.getVisibility() == View.GONE);
            String ticket = server.request("POST /sdkmobilev2/requests/create ");
            assertNotNull(server.lines().toString(), ticket);
            assertTrue(ticket, ticket.contains("userToken=tk5") && ticket.contains("field_1006410"));
            assertEquals(View.GONE, fragment.scrollView.getVisibility());
        } finally {
            BaseApi.client = saved;
        }
    }

    @Test
    public void backWithTextTypedAsksWhetherToDiscard() {
        LoopbackServer.signIn(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openFeedBack(host, FeedBackFragment.APP_STATUS, "a1", "跑操", "1.0");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FeedBackFragment fragment = (FeedBackFragment) activity.fragment;
        fragment.kf5cFeedBackContent.setText("跑操页面一直加载中");
        fragment.titleBar.tvBackWord.performClick();
        assertTrue("返回 asked nothing", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("取消反馈？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }
}
