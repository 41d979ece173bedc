package com.belnevia.solrifen.plus.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The external deep link campusnextins://… as the system delivers it to SchemeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    private static Intent open(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void loggedInLinkWithFreshIdOpensTheInformationDetail() {
        SPCacheUtil.putString("user_id", "u1");
        Intent next = open("campusnextins://open?freshId=c77");
        assertEquals(ConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c77", next.getStringExtra("fresh_id"));
    }

    @Test
    public void loggedOutWithoutSchoolGoesToTheGuideToChooseOne() {
        Intent next = open("campusnextins://open?freshId=c77&tenantId=t5");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("forwardLogin", false));
        assertEquals("t5", next.getStringExtra("tenantId"));
    }
}
