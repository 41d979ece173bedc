package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MampUrlRouter;

/** A flow I started: each flow record shows its opinion row only when the record has an opinion. */
@RunWith(RobolectricTestRunner.class)
public class MyFlowDetailRecordsTest {

    private static final String TASK = "{\"taskId\":\"k2\",\"serviceId\":\"s2\",\"taskName\":\"请假申请\","
            + "\"flowInstanceId\":\"f2\",\"distribute\":\"2\",\"hasAttachment\":false,\"receiveTime\":\"2026-12-14 09:00:00\"}";

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void aRecordWithoutOpinionShowsNoOpinionRow() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getMyFlowDetail ", "{\"code\":0,\"datas\":{\"flowInfo\":{\"subject\":\"请假申请\",\"flowState\":\"ACTIVE\",\"flowRecords\":["
                + "{\"flowTitle\":\"部门审批\",\"status\":\"COMPLETE\",\"opinion\":\"同意\",\"submitTime\":\"2026-12-14 10:00:00\",\"dealPerson\":[{\"userName\":\"王芳\"}]},"
                + "{\"flowTitle\":\"学院审批\",\"status\":\"ACTIVE\",\"receiveTime\":\"2026-12-14 10:00:00\",\"dealPerson\":[{\"userName\":\"赵强\"}]}]},"
                + "\"taskInfo\":" + TASK + "}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openMyFlowDetail(host, new Gson().fromJson(TASK, TaskInfo.class), false);
        MyFlowDetailActivity detail = Robolectric.buildActivity(MyFlowDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> detail.rvFlow.getAdapter() != null);
        LoopbackServer.layOut(detail);

        View withOpinion = detail.rvFlow.findViewHolderForAdapterPosition(0).itemView;
        View without = detail.rvFlow.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("同意", ((TextView) withOpinion.findViewById(R.id.tv_opinion)).getText().toString());
        assertTrue(withOpinion.findViewById(R.id.tv_yj).isShown());
        assertFalse(without.findViewById(R.id.tv_yj).isShown());
        assertFalse(without.findViewById(R.id.tv_opinion).isShown());
    }

    @Test
    public void aFlowWithOneDetailRowShowsThatRow() throws Exception {
        server.signInTeacher();
        String task = TASK.replace("\"hasAttachment\":false", "\"hasAttachment\":false,\"keyValueInfo\":[{\"key\":\"请假天数\",\"value\":\"3天\"}]");
        server.answers.put("POST /amp3/task/getMyFlowDetail ", "{\"code\":0,\"datas\":{\"flowInfo\":{\"subject\":\"请假申请\"},\"taskInfo\":" + task + "}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openMyFlowDetail(host, new Gson().fromJson(TASK, TaskInfo.class), false);
        MyFlowDetailActivity detail = Robolectric.buildActivity(MyFlowDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoopbackServer.await(() -> "请假申请".contentEquals(detail.tvTitle.getText()));
        LoopbackServer.layOut(detail);

        assertTrue(detail.llDetail.isShown());
        assertEquals(1, detail.recyclerviewDetail.getAdapter().getItemCount());
        View row = detail.recyclerviewDetail.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3天", ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
    }
}
