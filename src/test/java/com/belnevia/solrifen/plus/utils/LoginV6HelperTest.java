package com.belnevia.solrifen.plus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login answer's status picks the next screen (LoginV6Helper.handleLoginResult, as the login
 * page calls it with the v6 authentication reply).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginV6HelperTest {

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
    }

    @Test
    public void loginFromAnUnknownDeviceAsksToVerifyThePhone() {
        Intent next = handle("{\"status\":\"cpdailyPage\",\"deviceStatus\":\"exception\",\"mobile\":\"13800000000\"}");
        assertEquals(BindPhoneFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        LoginV6Result passed = next.getParcelableExtra("login_v6_result");
        assertEquals("13800000000", passed.getMobile());
    }

    @Test
    public void aUserWithoutSchoolChoosesOne() {
        Intent next = handle("{\"status\":\"selectTenantPage\"}");
        assertEquals(SchoolSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("mClickType", 0));
    }
}
