package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.fragment.app.FeatureFragment;
import com.belnevia.solrifen.plus.ui.wangxin.WxFragment;
import com.belnevia.solrifen.plus.utils.LoginV5Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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

    @Test
    public void theNotificationReminderOpensSettingsWithoutTheStockComponent() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf((NotificationManager) login.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        LoginV5Helper.goToHome(login);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The reminder comes five seconds after the home screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder != null && reminder.isShowing());

        // A device whose settings app has no InstalledAppDetails component.
        shadowOf(home.getApplication()).checkActivities(true);
        reminder.findViewById(R.id.go_to_open).performClick();
        assertFalse(reminder.isShowing());
    }

    @Test
    public void theMessagePageStopsWaitingForTheImKitOnceTheHomeScreenCloses() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginV5Helper.goToHome(login);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The message tab is the one before "me"; with no one signed in there is no IM kit to wait for.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.tl_nav)).getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("" + (tabs.getChildCount() - 2)) instanceof WxFragment);

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
