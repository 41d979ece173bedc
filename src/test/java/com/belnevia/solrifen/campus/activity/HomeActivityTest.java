package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.fragment.app.FeatureFragment;
import com.belnevia.solrifen.plus.utils.LoginV5Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The campus home screen as LoginV5Helper.goToHome opens it: the feature page is the first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void resetLaunchFlag() {
        HomeActivity.isFirstLaunch = true;
        HomeActivity.mInstance = null;
    }

    @Test
    public void goToHomeShowsTheFeaturePageFirst() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginV5Helper.goToHome(login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment first = home.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(first instanceof FeatureFragment);
        assertTrue(first.isVisible());
        assertNotNull(first.getView().findViewById(R.id.feature_tab));
    }
}
