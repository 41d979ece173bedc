package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing a school: the screen as LoginCommonHelper/GuideActivity open it (openSchoolSelect), the
 * tenant list handed to it as the presenter does with the server's answer, then a tap on a school.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSelectActivityTest {

    private static SchoolSelectActivity tapSchool(TenantSimple tenant) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SchoolSelectActivity.openSchoolSelect(opener, 1);
        Intent opened = shadowOf(opener).getNextStartedActivity();
        SchoolSelectActivity activity = Robolectric.buildActivity(SchoolSelectActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.refreshTenant(Collections.singletonList(tenant));
        ListView list = activity.findViewById(R.id.schoolListView);
        int position = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The login opened, if any (the location permission request may open first). */
    private static Intent loginOpened(SchoolSelectActivity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (IdsLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static TenantSimple tenant(String isEnter) {
        TenantSimple t = new TenantSimple();
        t.id = "t1";
        t.name = "Alpha University";
        t.isEnter = isEnter;
        t.joinType = "CAS";
        t.casLoginUrl = "http://127.0.0.1/cas/login";
        return t;
    }

    @Test
    public void aSchoolOnThePlatformOpensItsLoginWithItsJoinType() {
        SchoolSelectActivity activity = tapSchool(tenant("1"));
        Intent next = loginOpened(activity);
        assertNotNull("no login opened", next);
        assertEquals("CAS", next.getStringExtra("loginType"));
        assertEquals("t1", next.getStringExtra("tenant_id"));
        assertEquals("http://127.0.0.1/cas/login", next.getStringExtra("cas_auth_server"));
    }

    @Test
    public void aSchoolNotYetOnThePlatformOnlyShowsTheApplyDialog() {
        SchoolSelectActivity activity = tapSchool(tenant("0"));
        assertNull(loginOpened(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertEquals("学校暂未入驻", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }
}
