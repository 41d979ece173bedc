package com.belnevia.solrifen.plus.ui.todaytao.taodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MampUrlRouter;

/** F21: mamp://tao?productId= opens TaoDetailFragment in the container with the product wid. */
@RunWith(RobolectricTestRunner.class)
public class TaoDetailFragmentTest {

    @Test
    public void taoLinkWithProductOpensTheTaoDetail() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://tao?productId=7");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TaoDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("7", next.getStringExtra("wid"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof TaoDetailFragment);
        assertTrue(activity.fragment.isAdded());
    }

    /** A maker order link without orderId opens no screen and says the order id is missing. */
    @Test
    public void makerOrderLinkWithoutOrderIdOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://makerOrder");

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("缺少订单id", ShadowToast.getTextOfLatestToast());
    }
}
