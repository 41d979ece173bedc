package com.belnevia.solrifen.plus.ui.expand.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** F23: the personal-page link of another user opens their ExpandHomeFragment (type 2, "TA") in the container. */
@RunWith(RobolectricTestRunner.class)
public class ExpandHomeFragmentTest {

    @Test
    public void anotherUsersPersonalPageOpensTheirExpandHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://kuolie?page=personalPage&userId=u9");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ExpandHomeFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("u9", next.getStringExtra("expand_user_id"));
        assertEquals(2, next.getIntExtra("expand_home_type", 0));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof ExpandHomeFragment);
        assertTrue(activity.fragment.isAdded());
    }
}
