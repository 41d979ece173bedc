package com.belnevia.solrifen.consult.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.module.basis.util.sp.SPCacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CourseScheduleHeader;

/** The feed's course card, for a student whose school gives the schedule addresses. */
@RunWith(RobolectricTestRunner.class)
public class CourseCardTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void scheduleThatDoesNotParseFallsBackToTheDayCard() throws Exception {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"Me\",\"userRole\":\"STUDENT\"}");
        TenantInfo tenant = new TenantInfo();
        tenant.id = "t01";
        tenant.tenantCode = "t01";
        tenant.isEnter = 1;
        SystemManager.saveTenantInfo(tenant);
        SPCacheUtil.putString("schedule_data_url", server.url("schedule/course.do"));
        SPCacheUtil.putString("schedule_update_data_url", server.url("schedule/update.do"));
        SPCacheUtil.putString("schedule_all_data_url", server.url("schedule/all.do"));
        server.answers.put("GET /schedule/all.do", "<html><body>502 Bad Gateway</body></html>");
        server.answers.put("GET /schedule/course.do", "{\"coursesCard\":{\"today\":[],\"tomorrow\":[]}}");

        FeatureFragment feed = server.openHomeTab(FeatureFragment.class);
        CourseScheduleHeader card = feed.courseLogic;
        String loading = feed.getString(R.string.get_nearest_course);
        LoopbackServer.await(() -> !loading.contentEquals(card.noClassStatus.getText()));

        assertNotNull(server.lines().toString(), server.request("GET /schedule/course.do"));
        assertEquals(feed.getString(R.string.no_course), card.noClassStatus.getText().toString());
        assertEquals("今天共0门课程", card.totalClassText.getText().toString());
    }
}
