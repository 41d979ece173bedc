package com.belnevia.solrifen.plus.ui.teacher.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TeacherWorkUndoHolder;

/** F15: on the old teacher edition, the home screen's work tab opens on the teacher's to-do tasks. */
@RunWith(RobolectricTestRunner.class)
public class TeacherWorkFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void oldEditionWorkTabListsTheToDoTasks() throws Exception {
        server.signInTeacher();
        TenantInfo tenant = SystemManager.getInstance().getTenantInfo();
        tenant.teacherVersion = "OLD";
        SystemManager.saveTenantInfo(tenant);
        server.answers.put("POST /amp3/task/getTodoTasks ", "{\"code\":0,\"datas\":{\"totalSize\":1,\"rows\":[{\"taskId\":\"k3\","
                + "\"taskName\":\"王五的报销申请\",\"originName\":\"财务处\",\"receiveTime\":\"2026-12-14 10:00\"}]}}");

        TeacherWorkFragment work = server.openHomeTab(TeacherWorkFragment.class);
        TeacherWorkUndoHolder todo = (TeacherWorkUndoHolder) work.holderList.get(0);
        LoopbackServer.await(() -> todo.dataList.size() == 1);

        assertTrue(EventBus.getDefault().isRegistered(todo));
        String query = server.request("POST /amp3/task/getTodoTasks ");
        assertNotNull(server.lines().toString(), query);
        assertTrue(query, query.contains("\"pageNumber\":\"1\""));
        RecyclerView list = todo.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("王五的报销申请", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
