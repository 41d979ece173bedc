package com.belnevia.solrifen.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** F26: feedback about one app (as the web container opens it) hides the category picker and fixes the category. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest {

    @Test
    public void appFeedbackHidesTheCategoryPicker() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openFeedBack(host, FeedBackFragment.APP_STATUS, "a1", "跑操", "1.0");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedBackFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        FeedBackFragment fragment = (FeedBackFragment) activity.fragment;

        assertEquals(View.GONE, fragment.linearHeader.getVisibility());
        assertEquals("服务", fragment.categoryName);
        assertEquals("a1", fragment.appId);
    }
}
