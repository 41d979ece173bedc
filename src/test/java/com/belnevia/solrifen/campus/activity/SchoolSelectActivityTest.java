package com.belnevia.solrifen.campus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing a school: the screen as LoginCommonHelper/GuideActivity open it (openSchoolSelect), the
 * tenant list handed to it as the presenter does with the server's answer, then a tap on a school.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSelectActivityTest {

    private static SchoolSelectActivity open() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SchoolSelectActivity.openSchoolSelect(opener, 1);
        Intent opened = shadowOf(opener).getNextStartedActivity();
        SchoolSelectActivity activity = Robolectric.buildActivity(SchoolSelectActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SchoolSelectActivity tapSchool(TenantSimple tenant) {
        SchoolSelectActivity activity = open();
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
        TextView option = dialog.findViewById(R.id.tv_option);
        assertEquals("我知道了", option.getText().toString());
        option.performClick();
        assertFalse(dialog.isShowing());
    }

    /** A name typed in the search box finds its school whatever the case of its letters. */
    @Test
    public void searchFindsASchoolWhateverTheCaseOfItsName() throws Exception {
        SchoolSelectActivity activity = open();
        TenantSimple beta = new TenantSimple();
        beta.id = "t2";
        beta.name = "Beta College";
        activity.refreshTenant(Arrays.asList(tenant("1"), beta));

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("alpha");
        LoopbackServer.await(() -> activity.schoolSelectAdapter.getCount() == 1
                || "没有搜到结果".equals(activity.mSearchNotResultTxt.getText().toString()));

        assertEquals(1, activity.schoolSelectAdapter.getCount());
        assertEquals("Alpha University", ((SortModel<?>) activity.schoolSelectAdapter.getItem(0)).name);
    }

    /** With location allowed, the schools the server answers for the fix are listed, each with its distance. */
    @Test
    public void nearbySchoolsAnsweredForTheFixAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        try (LoopbackServer server = new LoopbackServer().pointUserApi()) {
            server.otherwise = "{\"errCode\":0,\"data\":[]}";
            server.answers.put("GET /v6/config/guest/tenant/listByDistance", "{\"errCode\":0,\"data\":[{\"id\":\"t2\",\"name\":\"Beta College\",\"distance\":\"1.2km\"}]}");
            SchoolSelectActivity activity = open();
            LoopbackServer.await(() -> activity.mTenantInfoList.size() == 1);

            RecyclerView.Adapter adapter = activity.rvNearbySchool.getAdapter();
            assertEquals(1, adapter.getItemCount());
            RecyclerView.ViewHolder row = adapter.createViewHolder(activity.rvNearbySchool, adapter.getItemViewType(0));
            adapter.bindViewHolder(row, 0);
            assertEquals("Beta College", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("1.2km", ((TextView) row.itemView.findViewById(R.id.tv_distance)).getText().toString());
        }
    }
}
