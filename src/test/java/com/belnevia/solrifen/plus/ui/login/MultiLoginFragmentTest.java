package com.belnevia.solrifen.plus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.LoginV6Api;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.sp.SPCacheUtil;
import com.solrifen.pluginimpl.compplugin.Des3;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient2;
import unnamed.ApmToast;

/**
 * F2: the login page as PageHelper.openLoginPage opens it; the phone and its code go to the v6
 * authentication server, the login is stored and the home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLoginFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    private LoginV6Api savedLoginApi;
    private MultiLoginActivity activity;
    private MultiLoginFragment fragment;

    @Before
    public void openLoginPage() {
        server.pointDomain().pointRetrofit().pointUserApi();
        // The login helper makes its service from the shared Retrofit once, as the presenters do.
        savedLoginApi = LoginV6Helper.loginApi;
        LoginV6Helper.loginApi = ApiClient2.getInstance().getService(LoginV6Api.class);

        PageHelper.openLoginPage();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MultiLoginActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MultiLoginActivity.class, intent).setup().get();
        fragment = (MultiLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
    }

    @After
    public void restore() {
        if (fragment != null && fragment.sendValidCodeDisposable != null) fragment.sendValidCodeDisposable.dispose();
        LoginV6Helper.loginApi = savedLoginApi;
    }

    @Test
    public void phoneAndCodeLogInStoreTheLoginAndOpenHome() throws Exception {
        server.answers.put("POST /v6/auth/authentication/mobile/messageCode ", "{\"errCode\":0,\"data\":{\"countdown\":60}}");
        server.answers.put("POST /v6/auth/authentication/mobileLogin ", "{\"errCode\":0,\"data\":{\"status\":\"cpdailyPage\","
                + "\"userId\":\"u9\",\"personId\":\"p9\",\"tenantId\":\"t09\",\"authStatus\":\"auth\",\"sessionToken\":\"st9\","
                + "\"tgc\":\"tgc9\",\"deviceStatus\":\"noexception\"}}");
        server.answers.put("GET /v6/config/guest/tenant/info?ids=t09 ", "{\"errCode\":0,\"data\":[{\"id\":\"t09\",\"name\":\"测试大学\"}]}");
        server.answers.put("POST /v6/user/myMainPage ", "{\"errCode\":0,\"data\":{\"id\":\"u9\",\"name\":\"张三\"}}");

        fragment.etPhoneNum.setText("13800000000");
        fragment.tvSendValidCode.performClick();
        LoopbackServer.await(() -> server.request("POST /v6/auth/authentication/mobile/messageCode ") != null);
        assertNotNull("no code was asked for", server.request("POST /v6/auth/authentication/mobile/messageCode ", "\"mobile\""));
        assertFalse(fragment.tvSendValidCode.isEnabled());

        fragment.etValidCode.setText("123456");
        fragment.tvLogin.performClick();
        LoopbackServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String login = server.request("POST /v6/auth/authentication/mobileLogin ");
        assertNotNull("no login reached the server", login);
        assertTrue(login, login.contains("\"loginId\":\"13800000000\""));
        assertTrue(login, login.contains("\"loginToken\":\"123456\""));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen after login", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("u9", SystemManager.getInstance().getUserId());
        assertEquals("t09", SystemManager.getInstance().getTenantId());
        assertEquals("st9", SPCacheUtil.getString("sessionToken", ""));
        assertTrue(SPCacheUtil.getBoolean("is_login", false));
        assertTrue(LoginV6Helper.isAuth());
        assertTrue(Des3.decode(SPCacheUtil.getString("login_userinfo", "")).contains("张三"));
        assertEquals("测试大学", SystemManager.getInstance().getTenantInfo().name);

        // The home's first launch: its boot (the school's start ad, WeChat registration) runs, and the ad closes after
        // its time. The home's other requests get an error answer.
        SPCacheUtil.putString("t09app_start_page_ad_url", "{\"imgUrl\":\"" + server.url("ad.png") + "\",\"durationLength\":3}");
        HomeActivity.isFirstLaunch = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.mAvContainer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, home.mAvContainer.getVisibility());
        HomeActivity.mInstance = null;
    }

    @Test
    public void aRefusedLoginStoresNothingAndStaysOnThePage() throws Exception {
        ApmToast.bubbleAnimator = null;
        server.answers.put("POST /v6/auth/authentication/mobileLogin ", "{\"errCode\":1,\"errMsg\":\"验证码错误\"}");
        fragment.etPhoneNum.setText("13800000000");
        fragment.etValidCode.setText("000000");
        fragment.tvLogin.performClick();
        assertTrue("no progress while logging in", MessageManager.isShowMessageView());
        LoopbackServer.await(() -> ApmToast.bubbleAnimator != null);

        assertEquals("验证码错误", bubbleText());
        assertFalse("the progress stays after the refusal", MessageManager.isShowMessageView());
        assertNotNull(server.request("POST /v6/auth/authentication/mobileLogin ", "\"loginToken\":\"000000\""));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", SystemManager.getInstance().getUserId());
        assertFalse(SPCacheUtil.getBoolean("is_login", false));
    }

    /** The text of the warning bubble the page showed last (its window goes once the bubble has faded). */
    private static String bubbleText() {
        View tip = (View) ((ObjectAnimator) ((AnimatorSet) ApmToast.bubbleAnimator).getChildAnimations().get(0)).getTarget();
        return ((TextView) tip.getRootView().findViewById(R.id.apm_toast_message)).getText().toString();
    }
}
