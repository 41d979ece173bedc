package com.belnevia.solrifen.plus.ui.teahceramp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The teacher home loads the AMP3 user (user/getLoginUserInfo) and keeps it; the mine tab's
 * department row opens that department's members.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherPersonalFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void theDepartmentRowOpensTheDepartmentTheHomeLoaded() throws Exception {
        server.signInTeacher();
        server.answers.put("GET /amp3/initlogin ", "{\"code\":0,\"datas\":{}}");
        server.answers.put("GET /amp3/user/getLoginUserInfo ", "{\"code\":0,\"datas\":{\"userId\":\"u1\","
                + "\"userName\":\"李老师\",\"deptId\":\"d7\",\"deptName\":\"数学系\"}}");

        TeacherPersonalFragment mine = server.openHomeTab(TeacherPersonalFragment.class);
        LoopbackServer.await(() -> SystemManager.getInstance().getTeacherUserInfo() != null);
        assertNotNull(server.lines().toString(), SystemManager.getInstance().getTeacherUserInfo());

        mine.getView().findViewById(R.id.rl_department).performClick();
        Intent open = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(MineDeptFragment.class.getName(), open.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("d7", open.getStringExtra("department_id"));
        assertEquals("数学系", open.getStringExtra("department_name"));
    }
}
