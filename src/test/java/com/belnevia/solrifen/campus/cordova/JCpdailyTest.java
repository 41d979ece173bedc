package com.belnevia.solrifen.campus.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.solrifen.pluginimpl.WebContainerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * JCpdaily's authJSConfig gate: an action marked isNeedAuth runs only for the page that passed
 * authJSConfig, identified by its appKey (client_id + "_" + url).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
    public void gatedActionRunsOnlyWithTheAppKeyOfTheAuthorisedPage() {
        JCpdaily plugin = (JCpdaily) container.webView.getPluginManager().getPlugin("JCpdaily");
        plugin.appKey = "client_http://127.0.0.1/page";
        plugin.isAuthSucess = true;

        container.exec("JCpdaily", "tel", "JCpdaily2", "[{\"mobile\":\"10086\",\"appKey\":\"other_http://127.0.0.1/page\"}]");
        assertEquals("cordova.callbackFromNative(\"JCpdaily2\",false,9,[{\"errcode\":50002}],false);",
                container.lastCallback());
        assertNull(shadowOf(container.host).getNextStartedActivity());

        container.exec("JCpdaily", "tel", "JCpdaily3", "[{\"mobile\":\"10086\",\"appKey\":\"client_http://127.0.0.1/page\"}]");
        assertEquals("tel:10086", shadowOf(container.host).getNextStartedActivity().getData().toString());
    }
}
