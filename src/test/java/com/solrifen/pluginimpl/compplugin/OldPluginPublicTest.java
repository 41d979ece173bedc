package com.solrifen.pluginimpl.compplugin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy web API on a web page: the page calls its helpers and gets the server's answer in its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPluginPublicTest {
    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void thePostHelperSendsThePagesParameters() throws Exception {
        server.answers.put("POST /legacy/list ", "{\"code\":0,\"rows\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePageActivity.class)
                .putExtra("title", "旧版页面").putExtra("url", server.url("legacy/index.html")).putExtra("isFullWebView", true);
        BrowsePageActivity page = Robolectric.buildActivity(BrowsePageActivity.class, intent).setup().get();
        OldPluginPublic plugin = new OldPluginPublic();
        plugin.setPluginProxy(page);

        plugin.getJsonByPost(server.url("legacy/list"), "showList", "{\"grade\":\"2019\",\"page\":\"2\"}");

        String posted = server.request("POST /legacy/list ");
        assertNotNull(server.requests.toString(), posted);
        assertTrue(posted, posted.contains("\"grade\":\"2019\"") && posted.contains("\"page\":\"2\""));
        WebView webView = (WebView) page.getCordovaHolder().getWebView();
        LoopbackServer.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:showList("));
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("\"rows\":[]"));
    }
}
