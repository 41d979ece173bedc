package com.belnevia.solrifen.campus.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "Me" tab (MeFragment with its MeHolder), hosted as the app hosts its fragments. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private static ContainerActivity open(String authStatus) {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", authStatus);
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(opener, MeFragment.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page's requests fail on this machine a few ms later: run their answers here, not in the next test's start. */
    @After
    public void runTheLateAnswers() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsIconOpensTheSettingsPage() {
        ContainerActivity activity = open("auth");
        activity.findViewById(R.id.my_setting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SettingsFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
    }

    @Test
    public void unauthenticatedUserIsAskedToVerifyInsteadOfSeeingFans() {
        ContainerActivity activity = open("unauth");
        activity.findViewById(R.id.rl_fans).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull("no identity prompt shown", ShadowDialog.getLatestDialog());
    }
}
