package com.belnevia.solrifen.plus.ui.teacher.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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

    /** F15, the Boya assistant: a guide reply whose first answer element has no type still shows its row. */
    @Test
    public void boyaGuideReplyWithAnUntypedFirstElementIsShown() throws Exception {
        server.signInTeacher();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<BoyaChatReplyDbItem> chat = new ArrayList<>();
        chat.add(new BoyaChatReplyDbItem(true, "u1", 0L, "{\"type\":\"GUIDE\",\"guideContent\":{\"question\":\"如何请假\","
                + "\"sectionList\":[{\"title\":\"办理流程\",\"elementList\":[{\"content\":[\"先填写请假单\"]}]}]}}"));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new BoyaMultiTypeAdapter(host, chat));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("如何请假", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_guide_name)).getText().toString());
    }

    /** A task dealt with leaves the list at once: the row shows the task that is left. */
    @Test
    public void aTaskDealtWithLeavesTheList() throws Exception {
        server.signInTeacher();
        TenantInfo tenant = SystemManager.getInstance().getTenantInfo();
        tenant.teacherVersion = "OLD";
        SystemManager.saveTenantInfo(tenant);
        server.answers.put("POST /amp3/task/getTodoTasks ", "{\"code\":0,\"datas\":{\"totalSize\":2,\"rows\":["
                + "{\"taskId\":\"k3\",\"taskName\":\"王五的报销申请\"},{\"taskId\":\"k4\",\"taskName\":\"赵六的请假申请\"}]}}");
        TeacherWorkFragment work = server.openHomeTab(TeacherWorkFragment.class);
        TeacherWorkUndoHolder todo = (TeacherWorkUndoHolder) work.holderList.get(0);
        LoopbackServer.await(() -> todo.dataList.size() == 2);
        RecyclerView list = todo.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        todo.selectedIndex = 0;
        EventBus.getDefault().post(new TaskDoneEvent());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("赵六的请假申请", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
