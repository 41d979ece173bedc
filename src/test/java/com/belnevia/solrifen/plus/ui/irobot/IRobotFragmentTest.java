package com.belnevia.solrifen.plus.ui.irobot;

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

/** F25: mamp://robotChat opens IRobotFragment in the container. */
@RunWith(RobolectricTestRunner.class)
public class IRobotFragmentTest {

    @Test
    public void robotChatLinkOpensTheRobot() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(app, "mamp://robotChat");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(IRobotFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof IRobotFragment);
        assertTrue(activity.fragment.isAdded());
    }
}
