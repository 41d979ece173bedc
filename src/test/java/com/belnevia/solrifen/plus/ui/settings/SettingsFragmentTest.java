package com.belnevia.solrifen.plus.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivityTest.button;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ModifyPwdDescFragment;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Settings as the "Me" tab opens it: ContainerActivity hosting SettingsFragment. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static ContainerActivity open() {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ContainerActivity.getIntent(me, SettingsFragment.class);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loggedInAuthenticatedUserManagesIdentityAndCanLogOut() {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
        ContainerActivity activity = open();

        assertEquals("校内身份管理", ((TextView) activity.findViewById(R.id.tv_change_user)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_logout).getVisibility());
    }

    /** 清除缓存 goes on after the user leaves settings, and its end leaves the closed screen alone. */
    @Test
    public void clearingTheCacheEndsQuietlyAfterTheUserLeftSettings() throws Exception {
        List<Runnable> clearing = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(clearing::add);
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<ContainerActivity> settings = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(me, SettingsFragment.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        settings.get().findViewById(R.id.rl_clear).performClick();
        settings.pause().stop().destroy();
        assertEquals(1, clearing.size());
        Thread background = new Thread(clearing.get(0));
        background.start();
        background.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTitleBarsBackClosesSettings() {
        ContainerActivity activity = open();

        button(activity.getWindow().getDecorView(), "返回").performClick();
        assertTrue("返回 left 设置 open", activity.isFinishing());
    }

    @Test
    public void unauthenticatedUserSwitchesSchoolThroughTheSchoolList() {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "unauth");
        ContainerActivity activity = open();

        assertEquals("切换学校", ((TextView) activity.findViewById(R.id.tv_change_user)).getText().toString());
        activity.findViewById(R.id.rl_change_user).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(SchoolSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("mClickType", 0));
    }

    @Test
    public void changePasswordOpensTheSchoolsPageOrElseItsDescription() {
        SPCacheUtil.putString("user_id", "u1");
        SPCacheUtil.putString("authStatus", "auth");
        TenantInfo tenant = new TenantInfo();
        tenant.modifyPassDescr = "Ask the IT office";
        SystemManager.saveTenantInfo(tenant);
        ContainerActivity activity = open();

        activity.findViewById(R.id.rl_change_password).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("修改密码 opened nothing", next);
        assertEquals(ModifyPwdDescFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("Ask the IT office", next.getStringExtra("desc"));
        ContainerActivity desc = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertNotNull("no title 修改密码", button(desc.getWindow().getDecorView(), "修改密码"));
        button(desc.getWindow().getDecorView(), "返回").performClick();
        assertTrue("返回 left the description open", desc.isFinishing());

        tenant.modifyPassUrl = "https://ids.example.edu/password";
        SystemManager.saveTenantInfo(tenant);
        activity.findViewById(R.id.rl_change_password).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("修改密码 opened no web page", next);
        assertEquals(BrowsePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("修改密码", next.getStringExtra("title"));
        assertEquals(tenant.modifyPassUrl, next.getStringExtra("url"));
    }
}
