package com.belnevia.solrifen.plus.ui.job.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.LoopbackServer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.JobApi;
import com.belnevia.solrifen.plus.model.Name;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BasePresenter2;
import unnamed.MampUrlRouter;

/** F20: mamp://job/<id> opens JobDetailFragment, which loads the job from the server, shows it and favourites it; the resume it asks for, and its forms. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailFragmentTest {

    @Rule
    public final LoopbackServer server = new LoopbackServer();
    @Test
    public void jobLinkOpensTheJobDetailWhichShowsTheJobAndFavouritesIt() throws Exception {
        LoopbackServer.signIn(null);
        server.pointApi(JobApi.class, () -> BasePresenter2.mBaseJobApi, api -> BasePresenter2.mBaseJobApi = api);
        server.answers.put("GET /v3/jobfind/job/detail/42 ", "{\"errCode\":0,\"data\":{\"jobName\":\"Android 开发\","
                + "\"salary\":\"8k-12k\",\"jobType\":1,\"cityDistinctDate\":\"杭州 | 西湖区\",\"jobHireNumber\":0,"
                + "\"daysPerWeek\":5,\"jobDesc\":\"写应用\",\"companyId\":\"c9\",\"companyName\":\"北辰科技\","
                + "\"jobNumber\":3,\"validState\":true,\"favoriteState\":false,\"deliverState\":false}}");
        server.answers.put("POST /v3/jobfind/job/favorite/add/42 ", "{\"errCode\":0,\"data\":{}}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://job/42");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(JobDetailFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT_NAME));
        assertEquals("42", next.getStringExtra(JobDetailFragment.JOB_ID));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(activity.fragment instanceof JobDetailFragment);
        assertTrue(activity.fragment.isAdded());
        JobDetailFragment fragment = (JobDetailFragment) activity.fragment;

        LoopbackServer.await(() -> fragment.mJobDetail != null);
        assertEquals("Android 开发", fragment.tvJobName.getText().toString());
        assertEquals("8k-12k", fragment.tvSalary.getText().toString());
        assertEquals("实习", fragment.tvJobType.getText().toString());
        assertEquals("不限", fragment.tvHireNum.getText().toString());
        assertEquals("5天/周", fragment.tvWorkTime.getText().toString());
        assertEquals("北辰科技", fragment.tvCompanyName.getText().toString());
        assertEquals("正在发布的职位3个", fragment.tvJobNum.getText().toString());
        assertEquals("投递简历", fragment.tvDeliver.getText().toString());

        fragment.rlFavorite.performClick();
        LoopbackServer.await(() -> fragment.mJobDetail.isFavoriteState());
        assertNotNull(server.lines().toString(), server.request("POST /v3/jobfind/job/favorite/add/42 "));
        assertTrue(fragment.mJobDetail.isFavoriteState());
    }

    /** A job the server lets the user deliver to asks first; confirming delivers the resume and marks the job delivered. */
    @Test
    public void deliverAskedAndConfirmedDeliversTheResume() throws Exception {
        server.answers.put("POST /v3/jobfind/resume/deliver/42 ", "{\"errCode\":0,\"data\":{}}");
        ContainerActivity activity = openAndDeliver("{\"errCode\":0,\"data\":{}}");
        JobDetailFragment fragment = (JobDetailFragment) activity.fragment;
        Dialog ask = shown(R.id.complete_resume);
        assertNotNull(server.lines().toString(), ask);
        assertNull(server.request("POST /v3/jobfind/resume/deliver/42 "));
        ask.findViewById(R.id.complete_resume).performClick();
        LoopbackServer.await(() -> fragment.mJobDetail.isDeliverState());

        assertNotNull(server.lines().toString(), server.request("POST /v3/jobfind/resume/deliver/42 "));
        assertEquals("已投递", fragment.tvDeliver.getText().toString());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
    }

    /** Without a resume (3001) the dialog's button opens the resume editor and delivers nothing. */
    @Test
    public void withoutAResumeTheDialogOpensTheResumeEditor() throws Exception {
        ContainerActivity activity = openAndDeliver("{\"errCode\":3001,\"errMsg\":\"请先填写简历\"}");
        shown(R.id.complete_resume).findViewById(R.id.complete_resume).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumeContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ResumeFragment.class.getName(), next.getStringExtra(ResumeContainerActivity.FRAGMENT_NAME));
        assertNull(server.request("POST /v3/jobfind/resume/deliver/42 "));

        // The resume's rows carry 编辑, which offers to edit or delete the row.
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        server.answers.put("GET /v3/jobfind/resume/section/0 ", "{\"errCode\":0,\"data\":{\"eduExps\":[{\"campus\":\"测试大学\","
                + "\"major\":\"数学\",\"startTime\":\"2015.09\",\"endTime\":\"2019.06\",\"seqNum\":\"1\"}]}}");
        Activity resume = Robolectric.buildActivity(ResumeContainerActivity.class, next).setup().get();
        LoopbackServer.await(() -> resume.findViewById(R.id.iv_edit) != null);
        // With an entry, the section still offers 添加, which opens the education form again.
        TextView add = resume.findViewById(R.id.tv_jyjl_add);
        assertTrue(add.isShown());
        assertEquals("添加", add.getText().toString());
        add.performClick();
        assertEquals(JyjlFragment.class.getName(), shadowOf(resume).getNextStartedActivity().getStringExtra(ResumeContainerActivity.FRAGMENT_NAME));
        assertEquals(View.VISIBLE, resume.findViewById(R.id.run_iv_edit_box).getVisibility());
        Dialog deliver = ShadowDialog.getLatestDialog();
        resume.findViewById(R.id.iv_edit).performClick();
        assertNotSame(deliver, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 实习经历 opens under its name with 保存; filled in, 保存 sends the entry to the resume and closes the form. */
    @Test
    public void internshipFormSavesTheEntry() throws Exception {
        server.answers.put("POST /v3/jobfind/resume/update ", "{\"errCode\":0,\"data\":{}}");
        SxjlFragment form = (SxjlFragment) form(resume(), R.id.ll_sxjl_add);
        assertEquals("实习经历", form.titleBar.getTvTitle().getText().toString());
        form.tvStartTime.setText("2018.07");
        form.tvEndTime.setText("2018.09");
        form.etJobName.setText("前端实习");
        form.etCompanyName.setText("北辰科技");
        form.etDesc.setText("写页面");
        assertTrue(form.titleBar.getRightView().isShown() && form.titleBar.getRightView().isEnabled());
        form.titleBar.getRightView().performClick();

        String body = server.awaitRequest("POST /v3/jobfind/resume/update ");
        assertTrue(body, body.contains("\"sectionId\":\"3\"") && body.contains("北辰科技") && body.contains("2018.09"));
        LoopbackServer.await(() -> form.getActivity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form.getActivity()).getResultCode());
    }

    /** The only internship deleted in its form: back on the resume, 展开更多 shows 实习经历 empty, with its add block. */
    @Test
    public void anInternshipDeletedInItsFormIsGoneFromTheResume() throws Exception {
        server.answers.put("GET /v3/jobfind/resume/section/0 ", "{\"errCode\":0,\"data\":{\"interns\":[{\"job\":\"前端实习\","
                + "\"company\":\"北辰科技\",\"startTime\":\"2018.07\",\"endTime\":\"2018.09\",\"seqNum\":\"1\"}]}}");
        Activity resume = resume();
        LinearLayout interns = resume.findViewById(R.id.ll_sxjl_data);
        LoopbackServer.await(() -> interns.getChildCount() == 1);
        resume.findViewById(R.id.tv_sxjl_add).performClick();
        Intent form = shadowOf(resume).getNextStartedActivity();

        server.answers.put("GET /v3/jobfind/resume/section/0 ", "{\"errCode\":0,\"data\":{}}");
        shadowOf(resume).receiveResult(form, Activity.RESULT_OK, new Intent());
        LoopbackServer.await(() -> resume.findViewById(R.id.ll_expand_more).getVisibility() == View.VISIBLE);
        resume.findViewById(R.id.ll_expand_more).performClick();

        assertEquals(0, interns.getChildCount());
        assertTrue(resume.findViewById(R.id.ll_sxjl_add).isShown());
    }

    /** 语言能力 lists the languages, then the tapped language's levels; 完成 saves the level picked. */
    @Test
    public void languagePickerListsLanguagesThenLevelsAndSavesThePick() throws Exception {
        server.answers.put("POST /v3/jobfind/resume/update ", "{\"errCode\":0,\"data\":{}}");
        OptionFragment picker = (OptionFragment) form(resume(), R.id.ll_yynl_add);
        LoopbackServer.await(() -> picker.rightOptionList.size() > 0);
        assertEquals("英语", picker.leftOptionList.get(0).getName());
        picker.rvLeft.findViewHolderForAdapterPosition(1).itemView.performClick();
        LoopbackServer.await(() -> picker.rvRight.findViewHolderForAdapterPosition(0) != null && picker.rightOptionList.get(0).getName().startsWith("日语"));
        tapRightEnd(picker.rvRight, 0);
        assertTrue(picker.rightOptionList.get(0).isChecked());
        picker.titleBar.getRightView().performClick();

        String body = server.awaitRequest("POST /v3/jobfind/resume/update ");
        assertTrue(body, body.contains("\"sectionId\":\"4\"") && body.contains("\"code\":\"" + picker.rightOptionList.get(0).getId() + "\""));
    }

    /** 教育经历's 学校 opens the school search; typing 大学 lists the schools whose names hold it, and a tap right of a name picks it. */
    @Test
    public void schoolSearchListsMatchingSchoolsAndATapAcrossARowPicksIt() throws Exception {
        SystemManager.saveTenantInfo(new TenantInfo());
        Fragment education = form(resume(), R.id.ll_jyjl_add);
        NameFragment search = (NameFragment) form(education.getActivity(), R.id.ll_school_name);
        search.etName.setText("大学");
        LoopbackServer.await(() -> !search.mNameList.isEmpty());
        assertTrue(search.mNameList.size() >= 2);
        for (Name name : search.mNameList) assertTrue(name.getName(), name.getName().contains("大学"));
        LoopbackServer.await(() -> search.rvName.findViewHolderForAdapterPosition(0) != null);
        tapRightEnd(search.rvName, 0);
        assertEquals(search.mNameList.get(0).getName(), shadowOf(search.getActivity()).getResultIntent().getStringExtra(NameFragment.NAME));
    }

    /** A job link without an id opens no screen and says the id is missing. */
    @Test
    public void jobLinkWithoutIdOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MampUrlRouter.routeUrl(host, "mamp://job");

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("缺少职位详情id", ShadowToast.getTextOfLatestToast());
    }

    /** The resume editor of a signed-in student, as the resume route opens it. */
    private Activity resume() {
        LoopbackServer.signIn("{\"id\":\"u1\",\"name\":\"小王\",\"userRole\":\"STUDENT\"}");
        server.pointApi(JobApi.class, () -> BasePresenter2.mBaseJobApi, api -> BasePresenter2.mBaseJobApi = api);
        return Robolectric.buildActivity(ResumeContainerActivity.class, ResumeContainerActivity.getIntent(
                RuntimeEnvironment.getApplication(), ResumeFragment.class)).setup().get();
    }

    /** Taps the view id on page and opens the resume form it starts; that form's fragment. */
    private static Fragment form(Activity page, int id) {
        page.findViewById(id).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        return ((ResumeContainerActivity) Robolectric.buildActivity(ResumeContainerActivity.class, next).setup().get()).fragment;
    }

    /** A finger's tap near the right end of list's row at position, beyond the row's words. */
    private static void tapRightEnd(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = list.getWidth() - 4, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog shown that holds the view id, or null. */
    private static Dialog shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** Opens job 42 in its container, with check answering the delivery check, and taps deliver until its dialog shows. */
    private ContainerActivity openAndDeliver(String check) throws InterruptedException {
        LoopbackServer.signIn(null);
        server.pointApi(JobApi.class, () -> BasePresenter2.mBaseJobApi, api -> BasePresenter2.mBaseJobApi = api);
        server.answers.put("GET /v3/jobfind/job/detail/42 ", "{\"errCode\":0,\"data\":{\"jobName\":\"测试\",\"validState\":true}}");
        server.answers.put("POST /v3/jobfind/resume/deliver/check/42 ", check);
        Intent intent = ContainerActivity.getIntent(RuntimeEnvironment.getApplication(), JobDetailFragment.class)
                .putExtra(JobDetailFragment.JOB_ID, "42");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        JobDetailFragment fragment = (JobDetailFragment) activity.fragment;
        LoopbackServer.await(() -> fragment.mJobDetail != null);

        fragment.rlDeliver.performClick();
        LoopbackServer.await(() -> shown(R.id.complete_resume) != null);
        return activity;
    }
}
