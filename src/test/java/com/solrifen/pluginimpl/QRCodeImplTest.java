package com.solrifen.pluginimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;

import com.solrifen.mampshell.QrcodeShowActivity;

import unnamed.AppActivityManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** QRCodeImpl as the page calls it: scanning and showing a code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeImplTest {
    @Rule
    public final WebContainerRule container = new WebContainerRule();

    @Before
    public void setUp() {
        // The app does this at start-up; the permission request of the scanner needs it.
        AppActivityManager.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private void scannerAnswers(String text) {
        Intent result = new Intent("QRCodeImpl");
        result.putExtra("result", text);
        LocalBroadcastManager.getInstance(container.host).sendBroadcast(result);
    }

    @Test
    public void keptScanGetsEveryScannerResult() {
        container.exec("QRCodeImpl", "scan", "QRCodeImpl1", "[true]");

        scannerAnswers("https://127.0.0.1/a");
        assertEquals("cordova.callbackFromNative(\"QRCodeImpl1\",true,1,[\"https:\\/\\/127.0.0.1\\/a\"],true);",
                container.lastCallback());
        scannerAnswers("second");
        assertEquals("cordova.callbackFromNative(\"QRCodeImpl1\",true,1,[\"second\"],true);", container.lastCallback());
    }

    @Test
    public void generateCodeAndShowOpensTheCodeScreen() {
        container.exec("QRCodeImpl", "generateCodeAndShow", "QRCodeImpl2", "[\"campus-card-42\"]");

        Intent started = shadowOf(container.host).getNextStartedActivity();
        assertEquals(QrcodeShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("campus-card-42", started.getStringExtra("inputString"));

        QrcodeShowActivity screen = Robolectric.buildActivity(QrcodeShowActivity.class, started).setup().get();
        ImageView code = (ImageView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }
}
