package com.belnevia.solrifen.campus.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;

import com.belnevia.solrifen.LoopbackServer;
import com.solrifen.pluginimpl.WebContainerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * JCpdaily's authJSConfig gate: an action marked isNeedAuth runs only for the page that passed
 * authJSConfig, identified by its appKey (client_id + "_" + url).
 */
@RunWith(RobolectricTestRunner.class)
public class JCpdailyTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Test
    public void gatedActionIsRefusedBeforeAuthJsConfig() {
        container.exec("JCpdaily", "tel", "JCpdaily1", "[{\"mobile\":\"10086\"}]");

        assertEquals("cordova.callbackFromNative(\"JCpdaily1\",false,9,[{\"errcode\":50002}],false);",
                container.lastCallback());
        assertNull("no dialer is opened", shadowOf(container.host).getNextStartedActivity());
    }

    @Test
    public void gatedActionRunsOnlyWithTheAppKeyOfTheAuthorisedPage() throws Exception {
        LoopbackServer server = new LoopbackServer().pointSetting("jsAuthDomain");
        server.otherwise = "{\"errCode\":0,\"data\":{\"innerClient\":false}}";
        try {
            container.exec("JCpdaily", "authJSConfig", "JCpdaily2",
                    "[{\"client_id\":\"client\",\"timestamp\":\"1\",\"noncestr\":\"n\",\"signature\":\"s\","
                            + "\"url\":\"http://127.0.0.1/page\",\"jsApiList\":[\"tel\"]}]");
            for (int i = 0; i < 200 && !String.valueOf(container.lastCallback()).contains("JCpdaily2"); i++) {
                Thread.sleep(20);
            }
            assertEquals("cordova.callbackFromNative(\"JCpdaily2\",true,1,[{\"appKey\":\"client_http:\\/\\/127.0.0.1\\/page\"}],false);",
                    container.lastCallback());
            assertTrue(server.request("").contains("\"client_id\":\"client\""));
        } finally {
            server.close();
        }

        container.exec("JCpdaily", "tel", "JCpdaily3", "[{\"mobile\":\"10086\",\"appKey\":\"other_http://127.0.0.1/page\"}]");
        assertEquals("cordova.callbackFromNative(\"JCpdaily3\",false,9,[{\"errcode\":50002}],false);",
                container.lastCallback());
        assertNull(shadowOf(container.host).getNextStartedActivity());

        container.exec("JCpdaily", "tel", "JCpdaily4", "[{\"mobile\":\"10086\",\"appKey\":\"client_http://127.0.0.1/page\"}]");
        assertEquals("tel:10086", shadowOf(container.host).getNextStartedActivity().getData().toString());
    }

    @Test
    public void anAlertWithoutButtonTitlesShowsAndAnswersThePage() {
        container.exec("JCpdaily", "alert", "JCpdaily5", "[{\"title\":\"提示\",\"content\":\"已保存\"}]");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no alert shown", dialog);
        assertTrue(dialog.isShowing());
        Button ok = dialog.findViewById(com.belnevia.widget.R.id.btn_neg);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        assertEquals("cordova.callbackFromNative(\"JCpdaily5\",true,1,[0],false);", container.lastCallback());
    }
}
