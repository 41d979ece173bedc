package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F15: a teacher of an AMP3 school (new teacher edition) opens the work tab of the home screen; the
 * to-do page loads task/queryTasks from the tenant's amp3Url and a tap on a task opens
 * TaskDetailActivity, which loads task/getTaskDetail, shows it and marks the unread task read
 * (task/markTaskAsRead), which the list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmToDoFragmentTest {

    private static final String TASK = "{\"taskId\":\"k1\",\"serviceId\":\"s1\",\"serviceName\":\"请假\","
            + "\"taskName\":\"张三的请假申请\",\"receiveTime\":\"2026-12-14 09:00:00\",\"read\":0,"
            + "\"flowInstanceId\":\"f1\",\"hasAttachment\":false,\"canQuickDeal\":1,\"taskState\":\"ACTIVE\"}";

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void workTabListsTheTeachersToDoTasksAndOpensOneInTheDetailScreen() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/queryTasks ",
                "{\"code\":0,\"datas\":{\"totalSize\":1,\"pageSize\":20,\"pageNumber\":1,\"rows\":[" + TASK + "]}}");
        server.answers.put("POST /amp3/task/markTaskAsRead ", "{\"code\":0,\"datas\":{}}");
        server.answers.put("POST /amp3/task/getTaskDetail ",
                "{\"code\":0,\"datas\":" + TASK.replace("张三的请假申请", "张三的请假申请（详情）") + "}");

        // Login relaunches the home screen through restartHome.
        ApmJobsFragment jobs = server.openHomeTab(ApmJobsFragment.class);
        assertTrue(jobs.isVisible());
        ApmToDoFragment todo = null;
        for (Fragment child : jobs.getChildFragmentManager().getFragments()) {
            if (child instanceof ApmToDoFragment) todo = (ApmToDoFragment) child;
        }
        assertNotNull("no to-do page", todo);
        final ApmToDoFragment page = todo;
        await(() -> page.adapter.getItemCount() > 0);

        // The to-do page asks for the tasks to deal with (distribute 1); the to-see page beside it for 0.
        String query = server.request("POST /amp3/task/queryTasks ", "\"distribute\":\"1\"");
        assertNotNull(server.requests.toString(), query);
        assertTrue(query, query.contains("\"dealStatus\":\"ACTIVE\""));
        assertTrue(query, query.contains("\"pageNumber\":\"1\""));
        assertEquals("待办 · 1", jobs.tabLayout.getTitleView(0).getText().toString());
        RecyclerView list = todo.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张三的请假申请", ((TextView) row.findViewById(R.id.id_todo_content)).getText().toString());

        row.performClick();
        Intent next = shadowOf(jobs.getActivity()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("todo", next.getStringExtra(TaskDetailActivity.FROM));
        assertEquals("k1", ((TaskInfo) next.getSerializableExtra(TaskDetailActivity.CACHE_DATA)).getTaskId());

        final TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        await(() -> detail.tvTitle.getText().length() > 0);
        String load = server.request("POST /amp3/task/getTaskDetail ");
        assertNotNull(server.requests.toString(), load);
        assertTrue(load, load.contains("\"taskId\":\"k1\""));
        assertTrue(load, load.contains("\"serviceId\":\"s1\""));
        assertEquals("张三的请假申请（详情）", detail.tvTitle.getText().toString());
        assertEquals("请假", detail.tvSource.getText().toString());
        assertEquals(View.VISIBLE, detail.llHadle.getVisibility());

        await(() -> page.adapter.getData().get(0).getRead() == 1);
        String read = server.request("POST /amp3/task/markTaskAsRead ");
        assertNotNull(server.requests.toString(), read);
        assertTrue(read, read.contains("\"taskId\":\"k1\""));
        assertTrue(read, read.contains("\"flowInstanceId\":\"f1\""));
        assertEquals(1, (int) page.adapter.getData().get(0).getRead());
    }

    @Test
    public void aFailedFirstLoadEndsTheRefreshSoAPullAsksAgain() throws Exception {
        server.signInTeacher();
        ApmJobsFragment jobs = server.openHomeTab(ApmJobsFragment.class);
        ApmToDoFragment todo = null;
        for (Fragment child : jobs.getChildFragmentManager().getFragments()) {
            if (child instanceof ApmToDoFragment) todo = (ApmToDoFragment) child;
        }
        assertNotNull("no to-do page", todo);
        final ApmToDoFragment page = todo;
        // The first load is answered with an error; pulling again asks for the tasks once more.
        await(() -> {
            page.refreshLayout.startRefresh();
            return queries() >= 2;
        });
        assertTrue(server.lines().toString(), queries() >= 2);
    }

    private long queries() {
        return server.requests.stream()
                .filter(r -> r.startsWith("POST /amp3/task/queryTasks ") && r.contains("\"distribute\":\"1\"")).count();
    }
}
