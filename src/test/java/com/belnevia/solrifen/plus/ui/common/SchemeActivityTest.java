package com.belnevia.solrifen.plus.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.GuideActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void loggedOutStartWithoutALinkOpensOnlyTheGuide() {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull("home opened past the login", shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** The dialog an openFresh link shows: its words and its two buttons, each of which goes home. */
    private static void tapInDialog(String uri, String desc, String button) {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(desc, ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("我知道了", ((TextView) dialog.findViewById(R.id.i_know)).getText().toString());
        assertEquals("关闭", ((TextView) dialog.findViewById(R.id.notification_close)).getText().toString());
        View tapped = "关闭".equals(button) ? dialog.findViewById(R.id.notification_close) : dialog.findViewById(R.id.i_know);
        assertTrue(tapped.isShown());
        tapped.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPostLinkTheCircleCannotShowOpensADialogWhoseButtonsGoHome() {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小明\",\"userRole\":\"STUDENT\",\"isHasCircle\":\"NO\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.circleShowType = "ALL_SHOW";
        SystemManager.saveTenantInfo(tenant);

        tapInDialog("campusnextins://open?action=openFresh&freshId=f1&tenantId=t01",
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.permission_tip), "我知道了");
        tapInDialog("campusnextins://open?action=openFresh&freshId=f1&tenantId=t99&tenantName=北方大学",
                "您无权访问北方大学的" + TenantInfo.getCircleName() + "，去看看自己校内新鲜事吧~", "关闭");
    }
}
