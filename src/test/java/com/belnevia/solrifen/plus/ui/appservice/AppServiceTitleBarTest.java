package com.belnevia.solrifen.plus.ui.appservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service page's title bar: no back on the home's tab, a back when it is opened alone. */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTitleBarTest {

    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void theHomeTabHasNoBackAndThePageOpenedAloneHasOne() throws Exception {
        server.pointSetting("open_domain");
        LoopbackServer.signIn(null);
        SPCacheUtil.putInt("user_campus_status", 1);
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.name = "示例大学";
        tenant.studentVersion = "AMP";
        SystemManager.saveTenantInfo(tenant);

        AppServiceFragment tab = server.openHomeTab(AppServiceFragment.class);
        assertEquals(View.VISIBLE, tab.titleBar.getVisibility());
        assertEquals(View.GONE, tab.titleBar.ivBack.getVisibility());
        assertEquals(View.GONE, tab.titleBar.tvBackWord.getVisibility());

        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), AppServiceFragment.class)
                .putExtra("is_single_page", true);
        AppServiceFragment alone = (AppServiceFragment) Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().fragment;
        assertEquals(View.VISIBLE, alone.titleBar.ivBack.getVisibility());
    }
}
