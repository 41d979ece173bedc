package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
