package com.belnevia.solrifen.plus.ui.job.jobdetail;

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

/** F20: mamp://job/<id> opens JobDetailFragment in the container with the job id. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailFragmentTest {

    @Test
    public void jobLinkOpensTheJobDetailWithItsId() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://job/42");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(JobDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("42", next.getStringExtra(JobDetailFragment.JOB_ID));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof JobDetailFragment);
        assertTrue(activity.fragment.isAdded());
    }

    /** A job link without an id opens no screen and says the id is missing. */
    @Test
    public void jobLinkWithoutIdOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://job");

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("缺少职位详情id", ShadowToast.getTextOfLatestToast());
    }
}
