package com.belnevia.solrifen.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My QR code: the card shows the user with no medal when they have no badge, and the back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @Test
    public void aUserWithoutBadgeSeesNoMedalAndBackCloses() {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"李雷\",\"academy\":\"计算机学院\",\"isGetNewbieTaskBadge\":false}");
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        LoopbackServer.layOut(activity);

        assertEquals("计算机学院", ((TextView) activity.findViewById(R.id.qr_college)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.qrcode_medal_on).getVisibility());
        View back = activity.findViewById(R.id.left_icon);
        assertTrue(back.getHeight() > 0 && back.getWidth() < 720);
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
