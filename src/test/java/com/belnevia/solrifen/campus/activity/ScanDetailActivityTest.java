package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F18: a scanned result is shown as a URL to open, or as a business card parsed off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ScanDetailActivityTest {

    private static ScanDetailActivity show(String result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanDetailActivity.class).putExtra("result", result);
        return Robolectric.buildActivity(ScanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void scannedUrlIsShownAndOpensInTheBrowser() {
        ScanDetailActivity activity = show("https://campus.example/a?b=1");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.url_frame).getVisibility());
        assertEquals("https://campus.example/a?b=1", ((TextView) activity.findViewById(R.id.showurl)).getText().toString());
        activity.findViewById(R.id.openurl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://campus.example/a?b=1", next.getDataString());
    }

    @Test
    public void meCardWithTwoNumbersTakesTheFirstAsMobile() throws Exception {
        ScanDetailActivity activity = show("MECARD:N:Li Lei;TEL:111;TEL:222;ORG:Campus;;");
        for (int i = 0; i < 100 && activity.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_frame).getVisibility());
        assertEquals("Li Lei", ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        assertEquals("111", activity.mobile);
        assertEquals("222", activity.phone);
        assertEquals("Campus", activity.company);
    }
}
