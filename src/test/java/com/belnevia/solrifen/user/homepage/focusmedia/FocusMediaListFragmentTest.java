package com.belnevia.solrifen.user.homepage.focusmedia;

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

/** F24: the circle's media entry opens the list of followed school media accounts in the container. */
@RunWith(RobolectricTestRunner.class)
public class FocusMediaListFragmentTest {

    @Test
    public void circleMediaEntryOpensTheFollowedMediaList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openFocusMediaList(host);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FocusMediaListFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof FocusMediaListFragment);
        assertTrue(activity.fragment.isAdded());
    }
}
