package com.belnevia.solrifen.plus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;
import com.belnevia.solrifen.plus.api.LoginV6Api;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login answer's status picks the next screen (LoginV6Helper.handleLoginResult, as the login
 * page calls it with the v6 authentication reply).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginV6HelperTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    private static LoginV6Result result(String json) {
        return new Gson().fromJson(json, LoginV6Result.class);
    }

    private static Intent handle(String json) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(LoginV6Helper.handleLoginResult(activity, result(json)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    @Test
    public void forcedBindingOpensThePhoneBindingPage() {
        Intent next = handle("{\"status\":\"forceBindMobile\"}");
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BindPhoneFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertTrue(next.getBooleanExtra("is_force_bind", false));

        // the page's law notice reads and opens the law's page
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        TextView notice = page.findViewById(R.id.tv_notice);
        assertTrue(notice.isShown() && notice.getText().toString().contains("网络安全法"));
        notice.performClick();
        Intent law = shadowOf(page).getNextStartedActivity();
        assertEquals(BrowsePageActivity.class.getName(), law.getComponent().getClassName());
        assertEquals("国家网络安全法", law.getStringExtra("title"));
    }

    @Test
    public void loginFromAnUnknownDeviceAsksToVerifyThePhone() {
        Intent next = handle("{\"status\":\"cpdailyPage\",\"deviceStatus\":\"exception\",\"mobile\":\"13800000000\"}");
        assertEquals(BindPhoneFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        LoginV6Result passed = next.getParcelableExtra("login_v6_result");
        assertEquals("13800000000", passed.getMobile());
    }

    /** Then the school's identity sheet: the identity chosen binds the user to that school. */
    @Test
    public void aUserWithoutSchoolChoosesOneAndTheirIdentity() throws Exception {
        Intent next = handle("{\"status\":\"selectTenantPage\"}");
        assertEquals(SchoolSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("mClickType", 0));

        server.pointApi(LoginV6Api.class, () -> LoginV6Helper.loginApi, api -> LoginV6Helper.loginApi = api);
        server.answers.put("POST /v6/auth/authentication/bindTenant ", "{\"errCode\":0,\"data\":{\"status\":\"forceBindMobile\"}}");
        SchoolSelectActivity schools = Robolectric.buildActivity(SchoolSelectActivity.class, next).setup().get();
        TenantSimple school = new TenantSimple();
        school.id = "t1";
        school.name = "Alpha University";
        school.isEnter = "1";
        schools.refreshTenant(Collections.singletonList(school));
        ListView list = schools.findViewById(R.id.schoolListView);
        int position = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View student = find(sheet, "我是学生");
        assertNotNull("the identity sheet shows no items", student);
        assertNotNull(find(sheet, "我是老师"));
        student.performClick();
        String bind = server.awaitRequest("POST /v6/auth/authentication/bindTenant ");
        assertNotNull(server.lines().toString(), bind);
        assertTrue(bind, bind.contains("\"tenantId\":\"t1\"") && bind.contains("\"userType\":\"STUDENT\""));
    }

    /** The view under root that shows text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
