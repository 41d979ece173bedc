package com.belnevia.solrifen.plus.ui.teacher.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old edition's detail of a flow I started: the task and its records show once the detail
 * arrives, a record's opinion row only when it has an opinion, and no open-service link.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailActivityTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @Test
    public void flowRecordsShowTheirOpinionOnlyWhenTheyHaveOne() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getFlowDetail ", "{\"code\":0,\"datas\":{\"subject\":\"请假申请\",\"flowState\":\"ACTIVE\","
                + "\"createTime\":\"2026-12-14 09:00:00\",\"flowRecords\":["
                + "{\"flowTitle\":\"部门审批\",\"status\":\"COMPLETE\",\"opinion\":\"同意\",\"submitTime\":\"2026-12-14 10:00:00\",\"dealPerson\":[{\"userName\":\"王芳\"}]},"
                + "{\"flowTitle\":\"学院审批\",\"status\":\"ACTIVE\",\"receiveTime\":\"2026-12-14 10:00:00\",\"dealPerson\":[{\"userName\":\"赵强\"}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("from", "from_me").putExtra("serviceId", "s1").putExtra("flowInstanceId", "f1");
        WorkDetailActivity activity = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        LoopbackServer.await(() -> "请假申请".contentEquals(activity.tvTaskName.getText()));
        LoopbackServer.layOut(activity);

        assertTrue(activity.tvTaskName.isShown());
        assertEquals("未办结", activity.tvState.getText().toString());
        assertFalse(activity.tvTitleRight.isShown());
        RecyclerView records = activity.recyclerView;
        View withOpinion = records.findViewHolderForAdapterPosition(0).itemView;
        View without = records.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("同意", ((TextView) withOpinion.findViewById(R.id.tv_opinion)).getText().toString());
        assertTrue(withOpinion.findViewById(R.id.tv_opinion).isShown());
        assertEquals("赵强", ((TextView) without.findViewById(R.id.tv_dealPerson)).getText().toString());
        assertFalse(without.findViewById(R.id.ll_opinion).isShown());
        assertFalse(without.findViewById(R.id.tv_yj_detail).isShown());
    }
}
