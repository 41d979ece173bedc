/*
 * Shows one work item's detail to a teacher: a task opened from the to-do or done list, or a flow
 * the user started, chosen by the FROM extra. onCreate reads the intent extras into fields and may
 * mark the task as read, and onResume then asks WorkDetailPresenter for the detail on every
 * resume. The result fills the header, key-value rows, flow records and state label. Clicks open
 * the original service by URL and record it as recently used, or confirm a pass or refusal through
 * dialogs. Outcomes are posted on EventBus so the lists can refresh, and several of them close the
 * screen.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.FlowDetailBean;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDetailAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.WorkFlowAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.itemtype.DynamicTeacherUndoWork;
import com.belnevia.solrifen.user.bean.event.DoneTaskReadedEvent;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.bean.event.TaskReadedEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.ListUtils;
import unnamed.WorkDetailRefuseClickListener;
import unnamed.WorkDetailClickListener;
import unnamed.MampUrlRouter;
import unnamed.PassClickListener;
import unnamed.PassCancelListener;
import unnamed.WorkDoneClickListener;
import unnamed.WorkDetailPresenter;

public class WorkDetailActivity extends MvpActivity implements WorkDetailContract.View {


    public static final String TASKID = "taskid";
    public static final String SERVICE_ID = "serviceId";
    public static final String QUICK_DEAL = "quick_deal";
    public static final String MARK_READ = "mark_read";
    public static final String FLOWINSTANCEID = "flowInstanceId";
    public static final String FROM = "from";
    public static final String TODO = "todo";
    public static final String DONE = "done";
    public static final String FROM_ME = "from_me";
    public RecyclerView recyclerView;

    public TextView tvTaskName;
    public TextView tvState;
    public TextView tvTitleRight;
    public TextView tvSourceDate;
    public TextView tvEmergency;

    public LinearLayout llHadle;
    public LinearLayout llDetail;
    public RecyclerView recyclerviewDetail;
    public RelativeLayout llNoSupport;
    public RelativeLayout rlStates;
    public RelativeLayout rl_container;
    public WorkFlowAdapter teacherWorkUndoAdapter;
    /**
     * Read from the QUICK_DEAL extra, 0 when that extra is absent.
     */
    public int pre_canquick_deal;
    public String taskId;
    public String serviceId;
    public String flowInstanceId;
    public boolean markreaded;
    public boolean visited;//是否已经看过状态
    public String from;//区分是哪里进入的详情

    /**
     * Service URLs from the last task detail; the title-right and no-support clicks pick among
     * them in a fixed fallback order.
     */
    public String pcServiceDealUrl;
    public String mobileServiceDealUrl;
    public String pcServiceViewUrl;
    public String mobileServiceViewUrl;
    public WorkDetailPresenter presenter;
    /**
     * Stops the spacing decoration from being added again each time showDetailResult runs on a
     * later resume.
     */
    private boolean detailDecorationAdded;

    @Override
    public boolean isNeedFixStatusBar() {
        // True on API 19 (KitKat) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_work_detail);
        // 绑定
        ButterKnife.bind(this);

        getPreDatas();
        initViews();
        // Marking as read happens once per creation, not on each resume, and only for tasks from
        // the to-do or done list that have MARK_READ set.
        if ((TextUtils.equals(TODO, from) || TextUtils.equals(DONE, from)) && markreaded) {
            markTaskAsRead();
        }
    }


    private void getPreDatas() {
        Intent intent = getIntent();
        pre_canquick_deal = intent.getIntExtra(QUICK_DEAL, 0);
        markreaded = intent.getBooleanExtra(MARK_READ, false);
        taskId = intent.getStringExtra(TASKID);
        serviceId = intent.getStringExtra(SERVICE_ID);
        flowInstanceId = intent.getStringExtra(FLOWINSTANCEID);
        from = intent.getStringExtra(FROM);
        // The presenter is created here, before markTaskAsRead and the first onResume use it.
        presenter = new WorkDetailPresenter(this);
    }

    private void markTaskAsRead() {
        presenter.markTaskAsRead(serviceId, taskId, flowInstanceId);
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    public void initViews() {
        // Gives the flow-record list a vertical linear layout before any adapter is set, and turns
        // off focus on it.
        super.initView();
        // 线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is fetched on every resume, so coming back from an opened service shows fresh
        // data and lets showDetailResult see a task that has been handled meanwhile.
        getDetail();
    }

    /**
     * 根据跳转方式不同，分别获取详情
     */
    private void getDetail() {
        switch (from) {
            case TODO:
                presenter.getTaskDetail(serviceId, taskId, flowInstanceId);
                break;
            case DONE:
                presenter.getTaskDetail(serviceId, taskId, flowInstanceId);
                break;
            case FROM_ME:
                presenter.getFlowDetail(serviceId, flowInstanceId);
                break;
            default:
                break;
        }
    }

    /**
     * 待办，已办返回的model展示数据
     */
    @Override
    public void showDetailResult(TaskDetailBean dataBean) {
        // Only on a later load of a to-do task (visited was set by an earlier one): a non-empty
        // state other than ACTIVE means the task was handled meanwhile, so TaskDoneEvent tells the
        // list and the screen closes. An empty state, or the first load, falls through to the
        // display code.
        if (!TextUtils.isEmpty(dataBean.getTaskState()) && visited//非第一次进来
                && TextUtils.equals(from, TODO)//从待办列表进入的
                && !TextUtils.equals("ACTIVE", dataBean.getTaskState())) {//不是待办状态--即已经处理完毕
            //直接返回到上一界面，刷新待办列表
            TaskDoneEvent event = new TaskDoneEvent();
            EventBus.getDefault().post(event);
            finish();
            return;
        }
        // The content container is made visible only once a detail has arrived.
        rl_container.setVisibility(View.VISIBLE);
        pcServiceDealUrl = dataBean.getPcServiceDealUrl();

        mobileServiceDealUrl = dataBean.getMobileServiceDealUrl();
        pcServiceViewUrl = dataBean.getPcServiceViewUrl();
        mobileServiceViewUrl = dataBean.getMobileServiceViewUrl();
        // canQuickDeal 1 or 2 shows the handling bar; any other value leaves its visibility
        // unchanged.
        if (dataBean.getCanQuickDeal() == 1 || dataBean.getCanQuickDeal() == 2) {
            llHadle.setVisibility(View.VISIBLE);
        }
        tvTaskName.setText(dataBean.getTaskName());

        if (dataBean.getIsUrgent() == 1) {
            tvEmergency.setVisibility(View.VISIBLE);
        } else {
            tvEmergency.setVisibility(View.GONE);
        }
        // With an origin name the line reads as the prefix, the name, a middle dot and the receive
        // time; without one, only the receive time is shown.
        if (!TextUtils.isEmpty(dataBean.getOriginName())) {
            tvSourceDate.setText("来自于 " + dataBean.getOriginName() + " · " + dataBean.getReceiveTime());
        } else {
            tvSourceDate.setText(dataBean.getReceiveTime());
        }
        if (!ListUtils.isEmpty(dataBean.getKeyValueInfo())) {
            llDetail.setVisibility(View.VISIBLE);
            // The adapter and layout manager are replaced on each load with the new key-value
            // list.
            TaskDetailAdapter taskDetailAdapter = new TaskDetailAdapter(this, dataBean.getKeyValueInfo());
            recyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
            recyclerviewDetail.setAdapter(taskDetailAdapter);
            if (!detailDecorationAdded) {
                recyclerviewDetail.addItemDecoration(new DynamicTeacherUndoWork.SpacesDecoration(20));
                detailDecorationAdded = true;
            }
        } else {
            llDetail.setVisibility(View.GONE);
        }
        // The no-support entry appears only for a to-do task that cannot be quick-dealt:
        // canQuickDeal 0 shows it, while 1 or 2 hides it, and every other origin hides it.
        if (TextUtils.equals(from, TODO)) {
            //待办详情增加跳转功能
            if (dataBean.getCanQuickDeal() == 1 || dataBean.getCanQuickDeal() == 2) {
                llNoSupport.setVisibility(View.GONE);
            } else {
                llNoSupport.setVisibility(View.VISIBLE);
            }
        } else {
            llNoSupport.setVisibility(View.GONE);
        }
        // An empty or missing record list keeps the previous adapter, so a reload with no records
        // still shows the earlier ones.
        if (!ListUtils.isEmpty(dataBean.getFlowRecords())) {
            teacherWorkUndoAdapter = new WorkFlowAdapter(this, dataBean.getFlowRecords());
            recyclerView.setAdapter(teacherWorkUndoAdapter);
        }
        // COMPLETE shows green and ACTIVE amber; any other flow state leaves the label as it was.
        if (TextUtils.equals("COMPLETE", dataBean.getFlowState())) {
            tvState.setText("已办结");
            tvState.setTextColor(Color.parseColor("#00C563"));
        } else if (TextUtils.equals("ACTIVE", dataBean.getFlowState())) {
            tvState.setText("未办结");
            tvState.setTextColor(Color.parseColor("#FFB950"));
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        // The service open URL is stored as the view's tag.
        tvTitleRight.setTag(dataBean.getServiceOpenUrl());
        // Set last, so the finish check at the top applies only from the second load onward.
        visited = true;
    }

    /**
     * 我发起的请求成功后返回model展示数据
     */
    @Override
    public void showFlowDetailResult(FlowDetailBean dataBean) {
        rl_container.setVisibility(View.VISIBLE);
        tvTaskName.setText(dataBean.getSubject());
        // A flow detail has no urgency flag, key-value rows or no-support entry, so these are
        // hidden here, and the title-right link is hidden at the end.
        tvEmergency.setVisibility(View.GONE);
        llNoSupport.setVisibility(View.GONE);
        llDetail.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataBean.getOriginName())) {
            tvSourceDate.setText("来自于 " + dataBean.getOriginName() + " · " + dataBean.getCreateTime());
        } else {
            tvSourceDate.setText(dataBean.getCreateTime());
        }
        if (!ListUtils.isEmpty(dataBean.getFlowRecords())) {
            teacherWorkUndoAdapter = new WorkFlowAdapter(this, dataBean.getFlowRecords());
            recyclerView.setAdapter(teacherWorkUndoAdapter);
        }
        if (TextUtils.equals("COMPLETE", dataBean.getFlowState())) {
            tvState.setText("已办结");
            tvState.setTextColor(Color.parseColor("#00C563"));
        } else if (TextUtils.equals("ACTIVE", dataBean.getFlowState())) {
            tvState.setText("未办结");
            tvState.setTextColor(Color.parseColor("#FFB950"));
        }
        tvTitleRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.ll_no_support, R.id.tv_nopass, R.id.tv_pass, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right://跳转到原始服务
                //搜索字典
                if (!TextUtils.isEmpty(serviceId)) {
                    // Finds the cached service whose app id matches serviceId, ignoring case, and
                    // records it as recently used; the loop stops at the first match, and when
                    // nothing matches nothing is recorded.
                    Iterable<AppService> allServices = TeacherVersionUtils.getCachedAllServices();
                    for (AppService service : allServices) {
                        if (serviceId.equalsIgnoreCase(service.getAppId())) {
                            ApplicationOpenHelper.saveRecentUseServiceList(service);
                            break;
                        }
                    }
                }
                // Fallback order: the mobile view URL routed in-app, then the pc view URL in
                // NoSupportActivity, then the mobile deal URL, and otherwise NoSupportActivity
                // with the pc deal URL even when that one is empty.
                if (!TextUtils.isEmpty(mobileServiceViewUrl)) {
                    MampUrlRouter.routeUrl(this, mobileServiceViewUrl);
                } else {
                    if (!TextUtils.isEmpty(pcServiceViewUrl)) {
                        Intent intent = new Intent(WorkDetailActivity.this, NoSupportActivity.class);
                        intent.putExtra("url", pcServiceViewUrl);
                        startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(mobileServiceDealUrl)) {
                            MampUrlRouter.routeUrl(this, mobileServiceDealUrl);
                        } else {
                            Intent intent = new Intent(WorkDetailActivity.this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceDealUrl);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.ll_no_support:
                //搜索字典
                if (!TextUtils.isEmpty(serviceId)) {
                    Iterable<AppService> allServices = TeacherVersionUtils.getCachedAllServices();
                    for (AppService service : allServices) {
                        if (serviceId.equalsIgnoreCase(service.getAppId())) {
                            ApplicationOpenHelper.saveRecentUseServiceList(service);
                            break;
                        }
                    }
                }
                // Handling prefers the mobile deal URL and otherwise opens NoSupportActivity with
                // the pc deal URL.
                if (!TextUtils.isEmpty(mobileServiceDealUrl)) {
                    MampUrlRouter.routeUrl(this, mobileServiceDealUrl);
                } else {
                    Intent intent = new Intent(WorkDetailActivity.this, NoSupportActivity.class);
                    intent.putExtra("url", pcServiceDealUrl);
                    startActivity(intent);
                }
                break;
            case R.id.tv_nopass:
                // A refusal first goes through a two-button confirm dialog whose confirm and
                // cancel listeners receive this activity.
                DialogUtils.showDoubleButtonMessage(this, "审核不通过", null, "确认", new WorkDetailRefuseClickListener(this), Color.parseColor("#52C7CA"),
                        "取消", new WorkDetailClickListener(this), Color.parseColor("#030303"));
                break;
            case R.id.tv_pass:
                // An approval uses the same dialog layout, with the pass listeners instead.
                DialogUtils.showDoubleButtonMessage(this, "审核通过", null, "确认", new PassClickListener(this), Color.parseColor("#52C7CA"),
                        "取消", new PassCancelListener(this), Color.parseColor("#030303"));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDealedDialog() {

        // A single-button notice that another person has already handled the task;
        // WorkDoneClickListener receives this activity for the button press.
        DialogUtils.showSingleButtonMessage(this, "当前任务已经由其他人办理完毕", "任务将从您的待办列表中移除", "我知道了", new WorkDoneClickListener(this), Color.parseColor("#52C7CA"));
    }


    @Override
    public void onQuickDealSuccess(String isSuccess) {
        /**
         * 待办处理后删除待办列表中的这条待办
         */
        QuickDealEvent event = new QuickDealEvent(isSuccess);
        // The event carries the result string so that the to-do list can drop this item, and the
        // screen then closes.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onReadedSuccess() {
        // Only the list that matches the origin is notified; a FROM_ME origin posts nothing.
        if (TextUtils.equals(from, TODO)) {
            TaskReadedEvent event = new TaskReadedEvent();
            EventBus.getDefault().post(event);
        }
        if (TextUtils.equals(from, DONE)) {
            DoneTaskReadedEvent doneTaskReadedEvent = new DoneTaskReadedEvent();
            EventBus.getDefault().post(doneTaskReadedEvent);
        }
    }
}
