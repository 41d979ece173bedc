package com.belnevia.solrifen.plus.ui.youzan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** F22: mamp://youzan?action=openPage opens the Youzan mall screen with the shop page to load. */
@RunWith(RobolectricTestRunner.class)
public class YouZanActivityTest {

    @Test
    public void openPageLinkOpensTheMallWithTheShopPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://youzan?action=openPage&openUrl=https%3A%2F%2Fshop.example%2Fgoods%2F5");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(YouZanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://shop.example/goods/5", next.getStringExtra("url"));
    }
}
