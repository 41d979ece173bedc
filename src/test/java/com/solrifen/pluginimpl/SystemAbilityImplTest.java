package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.application.MyApplication;

import org.apache.cordova.engine.SystemWebViewEngine;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** SystemAbilityImpl as the page calls it through the web container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemAbilityImplTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Test
    public void pasteboardSetByThePageIsReadBackByThePage() {
        container.exec("SystemAbilityImpl", "setPasteboard", "SystemAbilityImpl1", "[\"campus 2026\"]");
        ClipboardManager clipboard = (ClipboardManager) container.host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("campus 2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        container.exec("SystemAbilityImpl", "getPasteboard", "SystemAbilityImpl2", "[]");

        assertEquals("cordova.callbackFromNative(\"SystemAbilityImpl2\",true,1,[\"campus 2026\"],false);",
                container.lastCallback());
    }

    @Test
    public void telOpensTheDialerWithTheNumberWithoutCalling() {
        container.exec("SystemAbilityImpl", "tel", "SystemAbilityImpl3", "[\"10086\"]");

        Intent started = shadowOf(container.host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:10086", started.getData().toString());
    }

    @Test
    @Config(application = MyApplication.class)
    public void anEventAskedForBeforeCalendarAccessIsCreatedOnceTheUserAllowsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePageActivity.class)
                .putExtra("title", "日程").putExtra("url", "http://127.0.0.1/event.html").putExtra("isFullWebView", true);
        BrowsePageActivity page = Robolectric.buildActivity(BrowsePageActivity.class, intent).setup().get();
        WebView webView = (WebView) page.getCordovaHolder().getWebView();
        ((SystemWebViewEngine.ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative")).exec("SystemAbilityImpl",
                "createEventWithOptions", "SystemAbilityImpl4", "[{\"title\":\"班会\",\"startTime\":1767225600000,\"endTime\":1767229200000,\"options\":{}}]");

        // The user allows calendar access in the system dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        LoopbackServer.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("SystemAbilityImpl4"));

        String answer = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
        assertTrue(answer, answer.startsWith("cordova.callbackFromNative(\"SystemAbilityImpl4\",true,1,"));
    }
}
