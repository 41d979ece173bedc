package com.belnevia.solrifen.plus.ui.teahceramp.work.fromme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.ReadUserFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F15: the teacher's "from me" list shows the flows they started; a read-confirm flow (distribute 1) opens
 * MyFlowDetailActivity, whose tabs list who has not yet confirmed and who has.
 */
@RunWith(RobolectricTestRunner.class)
public class FromMeFragmentTest {

    private static final String TASK = "{\"taskId\":\"k2\",\"serviceId\":\"s2\",\"taskName\":\"周五教研会通知\","
            + "\"flowInstanceId\":\"f2\",\"distribute\":\"1\",\"hasAttachment\":false,\"receiveTime\":\"2026-12-14 09:00:00\"}";

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void readConfirmFlowFromMeListsWhoHasNotConfirmed() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/queryMyFlowTasks ", "{\"code\":0,\"datas\":{\"totalSize\":1,\"rows\":[" + TASK + "]}}");
        server.answers.put("POST /amp3/task/getMyFlowDetail ", "{\"code\":0,\"datas\":{\"flowInfo\":{\"subject\":\"周五教研会通知\"},"
                + "\"taskInfo\":" + TASK + "}}");
        server.answers.put("POST /amp3/task/getReadTaskDetail &&\"status\":\"0\"", "{\"code\":0,\"datas\":{\"unReadNum\":2,\"readNum\":1,"
                + "\"users\":[{\"userId\":\"t2\",\"userName\":\"王芳\"},{\"userId\":\"t3\",\"userName\":\"赵强\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.getIntent(host, FromMeFragment.class)).setup().get();
        TaskActiveFragment active = (TaskActiveFragment) ((FromMeFragment) container.fragment).holderList.get(0);
        LoopbackServer.await(() -> active.dataList.size() == 1);
        RecyclerView rows = active.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("周五教研会通知", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(container).getNextStartedActivity();
        assertNotNull("no flow detail opened", next);
        MyFlowDetailActivity detail = Robolectric.buildActivity(MyFlowDetailActivity.class, next).setup().get();
        ReadUserFragment[] unconfirmed = new ReadUserFragment[1];
        LoopbackServer.await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReadUserFragment && "0".equals(((ReadUserFragment) f).status)) unconfirmed[0] = (ReadUserFragment) f;
            }
            return unconfirmed[0] != null && unconfirmed[0].users.size() == 2;
        });
        assertNotNull(server.lines().toString(), unconfirmed[0]);
        String query = server.request("POST /amp3/task/getReadTaskDetail ", "\"status\":\"0\"");
        assertTrue(String.valueOf(query), query != null && query.contains("\"flowInstanceId\":\"f2\""));
        RecyclerView users = unconfirmed[0].recyclerView;
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        assertEquals("王芳", ((TextView) users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("赵强", ((TextView) users.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
