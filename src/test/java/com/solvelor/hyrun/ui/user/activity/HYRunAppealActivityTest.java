package com.solvelor.hyrun.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belnevia.solrifen.LoopbackServer;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunAppealEntity;
import com.solvelor.hyrun.entity.HYRunRunEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The appeal form: a run record, for a task run its tasks, then submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HYRunAppealActivityTest {

    private static HYRunRunEntity taskRun(long recordId) {
        HYRunRunEntity run = new HYRunRunEntity();
        run.setRecordId(recordId);
        run.setRunType(2);
        run.setStartTime("2023-06-0" + recordId + " 07:00:00");
        return run;
    }

    /** Tasks picked for one task run are not sent with another run picked after them: the form asks for its tasks. */
    @Test
    public void pickingAnotherRunDropsTheTasksOfTheFirst() throws Exception {
        HYRunInitManager.application = RuntimeEnvironment.getApplication();
        HYRunAppealActivity form = Robolectric.buildActivity(HYRunAppealActivity.class).setup().get();

        Thread.sleep(250); // the screen drops a tap within 200 ms of the last one (wall clock)
        form.findViewById(R.id.ll_record).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("record", taskRun(1)));
        Thread.sleep(250);
        form.findViewById(R.id.ll_task).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("task", "[{\"userTaskId\":12,\"name\":\"夏季周跑\"}]"));
        Thread.sleep(250);
        form.findViewById(R.id.ll_record).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("record", taskRun(2)));

        Thread.sleep(250);
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("还未选择任务", ShadowToast.getTextOfLatestToast());
    }

    /** The appeal records' list, behind its load-more footer, hears of a row its adapter reports on its own. */
    @Test
    public void theRecordListLearnsOfARowAddedOnItsOwn() throws Exception {
        HYRunInitManager.application = RuntimeEnvironment.getApplication();
        HYRunAppealActivity form = Robolectric.buildActivity(HYRunAppealActivity.class).setup().get();
        Thread.sleep(250);
        form.findViewById(R.id.titlebar_tv_right).performClick();
        HYRunAppealListActivity records = Robolectric.buildActivity(HYRunAppealListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        LoopbackServer.layOut(records);

        HYRunAppealEntity.ListBean appeal = new HYRunAppealEntity.ListBean();
        appeal.setStartTime("2023-06-01 07:00:00");
        records.listBeans.add(appeal);
        records.subItemAdapter.notifyItemInserted(0);
        LoopbackServer.layOut(records);
        assertEquals("the record and the footer", 2, records.rv_appeal.getChildCount());
    }
}
