package com.belnevia.solrifen.campus.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;

import java.time.Duration;

import org.apache.cordova.engine.SystemWebViewEngine;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An H5 page in the web container asks for the comment input (startComment); the user writes and
 * sends, the comment is posted and the page is told the new comment's id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class H5CommentInputTest {
    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void aSentCommentIsPostedAndThePageGetsItsIdAndText() throws Exception {
        server.pointDomain();
        LoopbackServer.signIn(null);
        server.answers.put("POST /v3/fresh/comment ", "{\"errCode\":0,\"data\":{\"id\":\"c9\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePageActivity.class)
                .putExtra("title", "新鲜事").putExtra("url", server.url("fresh/f1.html")).putExtra("isFullWebView", true);
        BrowsePageActivity page = Robolectric.buildActivity(BrowsePageActivity.class, intent).setup().get();
        WebView webView = (WebView) page.getCordovaHolder().getWebView();
        ((SystemWebViewEngine.ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative"))
                .exec("CpDailyImpl", "startComment", "CpDailyImpl1", "[{\"id\":\"f1\",\"placeHolder\":\"说点什么\"}]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        InputHolder input = page.mInputHolder;
        assertNotNull("no comment input", input);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_input_container).getVisibility());
        input.bar_edit_text.setText("写得好");
        input.bar_btn_send.performClick();

        String posted = server.awaitRequest("POST /v3/fresh/comment ");
        assertNotNull(server.requests.toString(), posted);
        assertTrue(posted, posted.contains("写得好"));
        LoopbackServer.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("CpDailyImpl1"));
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("cordova.callbackFromNative(\"CpDailyImpl1\",true,1,"));
        assertTrue(answer, answer.contains("\"id\":\"c9\""));
        assertTrue(answer, answer.contains("\"content\":\"写得好\""));
    }
}
