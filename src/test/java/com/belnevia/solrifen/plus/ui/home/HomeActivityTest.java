package com.belnevia.solrifen.plus.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** F4: the home screen and its tab bar as login restarts it (not the first launch: no guide, no start ad). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void resetLaunchFlag() {
        HomeActivity.isFirstLaunch = true;
        HomeActivity.mInstance = null;
    }

    /** Login relaunches the home screen through restartHome, which clears the first-launch flag. */
    private static HomeActivity restartHome() {
        HomeActivity.isFirstLaunch = false;
        TenantInfo tenant = new TenantInfo();
        tenant.tenantCode = "t01";
        SystemManager.saveTenantInfo(tenant);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginCommonHelper.restartHome(login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void restartedHomeShowsOneTabPerPage() {
        HomeActivity home = restartHome();
        assertTrue(home.childFragmentList.size() > 0);
        assertEquals(home.childFragmentList.size(), home.tabEntities.size());
        int last = home.tabEntities.size() - 1;
        assertEquals(home.tabEntities.get(last).getTabTitle(), home.bottomTabLayout.getTitleView(last).getText().toString());
    }

    /** F5: a user not yet authenticated gets the today-campus feed as the first tab. */
    @Test
    public void unauthenticatedHomeOpensOnTheTodayCampusFeed() {
        HomeActivity home = restartHome();
        assertSame(home.featureFragment, home.childFragmentList.get(0));
        assertTrue(home.featureFragment.isAdded());
        assertEquals("今日校园", home.featureFragment.platformTitle.getText().toString());
    }

    /** F12: tapping the messages tab shows the conversation list. */
    @Test
    public void messagesTabShowsTheConversationList() {
        HomeActivity home = restartHome();
        int messages = -1;
        for (int i = 0; i < home.childFragmentList.size(); i++) {
            if (home.childFragmentList.get(i) instanceof RongConListFragment) {
                messages = i;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((View) home.bottomTabLayout.getTitleView(messages).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RongConListFragment list = (RongConListFragment) home.childFragmentList.get(messages);
        assertTrue(list.isVisible());
        assertNotNull(list.customConListFragment);
        assertEquals(messages, home.bottomTabLayout.getCurrentTab());
    }
}
