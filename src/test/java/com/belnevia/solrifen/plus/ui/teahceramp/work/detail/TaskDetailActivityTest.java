package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import static com.belnevia.solrifen.LoopbackServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MampUrlRouter;

/**
 * F15: the task detail as the to-do list opens it through MampUrlRouter.openTaskDetail: approving
 * a task, an operation of the school's own with a form, a task another teacher has dealt with
 * meanwhile, and a task the app cannot deal with.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    private static final String TASK = "{\"taskId\":\"k1\",\"serviceId\":\"s1\",\"flowInstanceId\":\"f1\","
            + "\"serviceName\":\"请假\",\"taskName\":\"张三的请假申请\",\"read\":1,\"canQuickDeal\":1,\"taskState\":\"ACTIVE\"}";

    @Rule
    public final LoopbackServer server = new LoopbackServer();

    @After
    public void tearDown() throws Exception {
        // Runs what clicks posted (the view binding's debounce re-enables clicks for all screens).
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TaskInfo task(int canQuickDeal) {
        return new TaskInfo().taskId("k1").serviceId("s1").taskName("张三的请假申请").read(1).canQuickDeal(canQuickDeal);
    }

    /** The to-do list's tap: openTaskDetail from the home screen. */
    private static Intent openFromToDoList(TaskInfo info) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.openTaskDetail(home, "", info, "todo", false);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    private TaskDetailActivity openDetail() throws Exception {
        Intent next = openFromToDoList(task(1));
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        // Until the loaded task (or a dialog about it) is shown.
        await(() -> detail.tvTitle.getText().length() > 0 || ShadowDialog.getLatestDialog() != null);
        return detail;
    }

    @Test
    public void passingATaskSendsTheApprovalAndClosesTheDetail() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getTaskDetail ", "{\"code\":0,\"datas\":" + TASK.replace("}",
                ",\"keyValueInfo\":[{\"key\":\"请假类型\",\"value\":\"事假\"}]}") + "}");
        server.answers.put("POST /amp3/task/quickDealTask ", "{\"code\":0,\"datas\":{}}");
        TaskDetailActivity detail = openDetail();
        // The form row shows its label and value, without the resume row's 编辑.
        View row = ((RecyclerView) detail.findViewById(R.id.recyclerview_detail)).getChildAt(0);
        assertEquals("事假", ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.run_iv_edit_box).getVisibility());

        detail.findViewById(R.id.tv_pass).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("审核通过", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        confirm.findViewById(R.id.btn_pos).performClick();
        await(detail::isFinishing);

        String deal = server.request("POST /amp3/task/quickDealTask ");
        assertNotNull(server.requests.toString(), deal);
        assertTrue(deal, deal.contains("\"operate\":\"PASS\""));
        assertTrue(deal, deal.contains("\"taskId\":\"k1\""));
        assertTrue(deal, deal.contains("\"flowInstanceId\":\"f1\""));
        assertTrue(deal, deal.contains("\"userName\":\"李老师\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void customOperationAsksForItsRequiredFieldsAndSendsThem() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getTaskDetail ", "{\"code\":0,\"datas\":" + TASK.replace("\"canQuickDeal\":1",
                "\"canQuickDeal\":1,\"isCustomOperation\":1,\"operations\":[{\"operate\":\"AGREE\",\"label\":\"同意\","
                + "\"type\":\"primary\",\"isPull\":0,\"fields\":["
                + "{\"wid\":\"w1\",\"name\":\"opinion\",\"label\":\"意见\",\"type\":\"INPUT_TEXT\",\"isRequired\":1},"
                + "{\"wid\":\"w2\",\"name\":\"step\",\"type\":\"HIDDEN\",\"value\":\"2\",\"isRequired\":0}]}]") + "}");
        server.answers.put("POST /amp3/task/quickDealTask ", "{\"code\":0,\"datas\":{}}");
        TaskDetailActivity detail = openDetail();

        assertEquals(1, detail.llCustomOperation.getChildCount());
        TextView agree = (TextView) detail.llCustomOperation.getChildAt(0);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(OperationActivity.class.getName(), form.getComponent().getClassName());

        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class, form).setup().get();
        operation.findViewById(R.id.ll_submit).performClick();
        assertFalse("submitted without the required opinion", operation.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // the binding's click debounce ends on the next frame
        ((EditText) operation.findViewById(R.id.et_field)).setText("同意办理");
        operation.findViewById(R.id.ll_submit).performClick();
        assertTrue(operation.isFinishing());
        shadowOf(detail).receiveResult(form, shadowOf(operation).getResultCode(), shadowOf(operation).getResultIntent());

        await(detail::isFinishing);
        String deal = server.request("POST /amp3/task/quickDealTask ");
        assertNotNull(server.requests.toString(), deal);
        assertTrue(deal, deal.contains("\"operate\":\"AGREE\""));
        assertTrue(deal, deal.contains("\"isCustomOperation\":1"));
        assertTrue(deal, deal.contains("{\"name\":\"opinion\",\"value\":\"同意办理\"}"));
        assertTrue(deal, deal.contains("{\"name\":\"step\",\"value\":\"2\"}"));
    }

    @Test
    public void taskDealtWithByAnotherTeacherIsReportedAndTheDetailCloses() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getTaskDetail ", "{\"code\":900,\"message\":\"任务已经处理过\"}");
        TaskDetailActivity detail = openDetail();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", notice);
        assertEquals("当前任务已经由其他人办理完毕", ((TextView) notice.findViewById(R.id.txt_title)).getText().toString());
        notice.findViewById(R.id.btn_neg).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void toDoTaskTheAppCannotDealWithOpensThePcPageNotice() throws Exception {
        server.signInTeacher();
        String pcPage = server.url("amp3/pc/task.html?taskId=k1");
        TaskInfo info = task(0);
        info.setPcServiceViewUrl(pcPage);
        Intent next = openFromToDoList(info);
        assertEquals(NoSupportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pcPage, next.getStringExtra(NoSupportActivity.URL));

        NoSupportActivity noSupport = Robolectric.buildActivity(NoSupportActivity.class, next).setup().get();
        noSupport.findViewById(R.id.tv_continue).performClick();
        Intent page = shadowOf(noSupport).getNextStartedActivity();
        assertNotNull("continue opened nothing", page);
        assertEquals(BrowsePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(pcPage, page.getStringExtra("url"));
    }

    @Test
    public void theOpinionsGivenSoFarShowWithoutOperations() throws Exception {
        server.signInTeacher();
        server.answers.put("POST /amp3/task/getTaskDetail ", "{\"code\":0,\"datas\":" + TASK.replace("}",
                ",\"opinions\":{\"name\":\"审批意见\",\"datas\":[{\"opinion\":\"同意\",\"opinionTime\":\"2026-12-14 10:00\"}]}}") + "}");
        TaskDetailActivity detail = openDetail();
        LoopbackServer.layOut(detail);

        assertTrue(detail.llSuggestion.isShown());
        assertEquals("审批意见", detail.tvSuggestionName.getText().toString());
        View row = detail.rvSuggestion.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("同意", ((TextView) row.findViewById(R.id.tv_yj)).getText().toString());
    }
}
