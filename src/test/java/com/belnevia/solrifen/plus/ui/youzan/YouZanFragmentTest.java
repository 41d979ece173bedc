package com.belnevia.solrifen.plus.ui.youzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** The mall's title bar: a back that closes the mall when the page has no history, a close kept hidden until there is one, and a title clear of both. */
@RunWith(RobolectricTestRunner.class)
public class YouZanFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void backClosesTheMallAndCloseWaitsForPageHistory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://youzan?action=openPage&openUrl=" + Uri.encode(server.url("shop")));
        YouZanActivity mall = Robolectric.buildActivity(YouZanActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        YouZanFragment fragment = (YouZanFragment) mall.fragment;
        LoopbackServer.layOut(mall);

        assertTrue(fragment.left_ll.getHeight() > 0);
        assertEquals(View.INVISIBLE, fragment.left_second_ll.getVisibility());
        assertTrue("the title runs under close", fragment.common_title.getLeft() >= fragment.left_second_ll.getRight());
        fragment.left_ll.performClick();
        assertTrue(mall.isFinishing());
    }
}
