/*
 * Shows one work-flow task to a teacher and lets them confirm a pass or no-pass review, or open
 * the service the task belongs to. Intent extras read in onCreate drive the screen: FROM picks
 * which presenter request onResume sends every time the screen comes back, and whether the task is
 * marked read. The presenter answers through the WorkDetailContract.View callbacks. These fill the
 * header, key-value list and flow record list, keep the service URLs used by the title-right
 * button, and post EventBus events for other screens. Clicks arrive at onViewClicked, which also
 * reports each one to the analytics aspect.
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

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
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

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectFactory;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.RefuseClickListener;
import unnamed.NoPassCancelListener;
import unnamed.PassClickListener2;
import unnamed.WorkDetailClickListener5;
import unnamed.WorkDetailPresenter;
import unnamed.KnownDealtDialogListener;

/**
 * 待办详情
 */

public class WorkDetailNewActivity extends MvpActivity implements WorkDetailContract.View {
    /**
     * Set by WorkDetailNewActivity_ViewBinding when ButterKnife.bind runs in onCreate; null before
     * then.
     */
    public RecyclerView recyclerView;
    public TextView tvEmergency;
    public TextView tvState;
    public RelativeLayout rlStates;
    public LinearLayout llHadle;
    public TextView tvTaskName;
    public TextView tvSourceDate;
    public LinearLayout llDetail;
    public RecyclerView recyclerviewDetail;
    public TextView tvTitleRight;
    public RelativeLayout rl_container;

    /**
     * Keys of the intent extras read in getPreDatas.
     */
    public static final String QUICK_DEAL = "quick_deal";
    public static final String TASKID = "taskid";
    public static final String SERVICE_ID = "serviceId";
    public static final String FROM = "from";
    public static final String MARK_READ = "mark_read";
    public static final String FLOWINSTANCEID = "flowInstanceId";
    /**
     * Values accepted for the FROM extra; getDetail sends no request for any other value.
     */
    public static final String TODO = "todo";
    public static final String DONE = "done";
    public static final String FROM_ME = "from_me";

    //点击事件埋点的切入点
    public static JoinPoint.StaticPart viewClickedStaticPart = null;

    /**
     * Adapter of the flow record list, replaced on each load that returns records.
     */
    public WorkFlowAdapter teacherWorkUndoAdapter;
    public String flowInstanceId;
    public WorkDetailPresenter presenter;

    /**
     * Service URLs stored by showDetailResult and chosen among when tv_title_right is clicked;
     * null until a task detail has loaded.
     */
    public String mobileServiceViewUrl;
    public String pcServiceViewUrl;
    public String mobileServiceDealUrl;
    public String pcServiceDealUrl;

    public int pre_canquick_deal;
    //来自哪个界面
    public String from;

    public String taskId;
    /**
     * Also compared with the app ids of the cached services when the title-right button is
     * clicked.
     */
    public String serviceId;
    //是否标记已读
    public boolean markreaded;
    //详情是否已加载过
    public boolean visited;
    //详情列表间距，只添加一次
    private final DynamicTeacherUndoWork.SpacesDecoration detailSpacesDecoration = new DynamicTeacherUndoWork.SpacesDecoration(20);

    static {
        // Runs once at class load, so the static part exists before any click reaches
        // onViewClicked.
        initJoinPoints();
    }

    /**
     * Describes onViewClicked as a method-execution join point for the analytics aspect; the
     * arguments are fixed descriptors of that method's signature.
     */
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("WorkDetailNewActivity.java", WorkDetailNewActivity.class);
        viewClickedStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClicked", "com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity",
                        "android.view.View", "view", "", "void"), 173);
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // The status bar fix is asked for only on KitKat and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_work_detail_new);
        // bind must follow setContentView so the layout views exist, and initViews must follow
        // bind because it uses recyclerView.
        ButterKnife.bind(this);
        // Must run before the read check below, since markreaded, from and the ids are read from
        // the intent here.
        getPreDatas();
        initViews();
        // Only tasks opened from the to-do or done lists can be marked read; FROM_ME never is.
        if (TextUtils.equals(TODO, from) || TextUtils.equals(DONE, from)) {
            if (markreaded) {
                markTaskAsRead();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is requested on every resume, not only once. Returning from the service page
        // therefore reloads the task, and showDetailResult can close a task that is no longer
        // active.
        getDetail();
    }


    /**
     * 请求详情
     */
    private void getDetail() {
        switch (from) {
            case TODO:
                presenter.getTaskDetail(serviceId, taskId, flowInstanceId);
                break;
            case FROM_ME:
                presenter.getFlowDetail(serviceId, flowInstanceId);
                break;
            case DONE:
                presenter.getTaskDetail(serviceId, taskId, flowInstanceId);
                break;
        }
    }

    /**
     * 获取从其他界面传递过来的参数
     */
    private void getPreDatas() {

        // Missing extras default to 0 and false; the string extras stay null when absent.
        pre_canquick_deal = getIntent().getIntExtra(QUICK_DEAL, 0);
        //是否标记为已读
        markreaded = getIntent().getBooleanExtra(MARK_READ, false);
        taskId = getIntent().getStringExtra(TASKID);
        serviceId = getIntent().getStringExtra(SERVICE_ID);
        flowInstanceId = getIntent().getStringExtra(FLOWINSTANCEID);
        from = getIntent().getStringExtra(FROM);

        // The presenter is created here, so getDetail and markTaskAsRead rely on getPreDatas
        // having run first.
        presenter = new WorkDetailPresenter(this);
    }

    /**
     * 待办标记为已读
     */
    private void markTaskAsRead() {
        presenter.markTaskAsRead(serviceId, taskId, flowInstanceId);
    }

    /**
     * 初始化view
     */
    public void initViews() {
        // Only the flow record list gets its layout manager here; the key-value list gets one in
        // showDetailResult.
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusable(false);
    }


    public void onViewClicked(View view) {
        try {
            // The join point is built before the switch so the finally block can report it
            // whichever branch runs.
            JoinPoint point = AspectFactory.makeJoinPoint(viewClickedStaticPart, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_nopass:
                        // Both review buttons only open a confirmation dialog; what confirm and
                        // cancel do is left to the listeners passed here.
                        DialogUtils.showDoubleButtonMessage(this, "审核不通过", null, "确认",
                                new RefuseClickListener(this), Color.parseColor("#52C7CA"), "取消",
                                new NoPassCancelListener(this), Color.parseColor("#030303"));
                        break;
                    case R.id.tv_pass:
                        DialogUtils.showDoubleButtonMessage(this, "审核通过", null, "确认",
                                new PassClickListener2(this), Color.parseColor("#52C7CA"), "取消",
                                new WorkDetailClickListener5(this), Color.parseColor("#030303"));
                        break;
                    case R.id.tv_title_right:
                        // Records the service as recently used. The first cached service whose app
                        // id equals serviceId, ignoring case, is saved and the search stops; with
                        // no match nothing is saved.
                        if(!TextUtils.isEmpty(serviceId)){
                            for(AppService service:TeacherVersionUtils.getCachedAllServices()){
                                if(serviceId.equalsIgnoreCase(service.getAppId())){
                                    ApplicationOpenHelper.saveRecentUseServiceList(service);
                                    break;
                                }
                            }
                        }
                        // The target is chosen in this order: mobile view URL, PC view URL, mobile
                        // deal URL, PC deal URL. Mobile URLs are routed in the app, and PC URLs
                        // open NoSupportActivity. Example: an empty mobile view URL and a PC view
                        // URL "p" open NoSupportActivity with url "p".
                        if (!TextUtils.isEmpty(mobileServiceViewUrl)) {
                            MampUrlRouter.routeUrl(this, mobileServiceViewUrl);
                        } else if (!TextUtils.isEmpty(pcServiceViewUrl)) {
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceViewUrl);
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(mobileServiceDealUrl)) {
                            MampUrlRouter.routeUrl(this, mobileServiceDealUrl);
                        } else {
                            // Reached when the first three URLs are empty, so pcServiceDealUrl is
                            // passed as is, even when it is empty as well.
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceDealUrl);
                            startActivity(intent);

                        }
                        break;
                }
            } finally {
                // In finally, so the click is reported even when a branch throws.
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged and unwrapped, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the screen from a task detail and stores the four service URLs that the title-right
     * click chooses among.
     */
    @Override
    public void showDetailResult(TaskDetailBean bean) {
        //再次加载时待办已不是ACTIVE状态，就关闭页面
        if (!TextUtils.isEmpty(bean.getTaskState()) && visited) {
            if (TextUtils.equals(from, TODO) && !TextUtils.equals("ACTIVE", bean.getTaskState())) {
                EventBus.getDefault().post(new TaskDoneEvent());
                finish();
                return;
            }
        }
        {
            rl_container.setVisibility(View.VISIBLE);
            // The URLs are replaced on every load, so a click uses the latest values.
            pcServiceDealUrl = bean.getPcServiceDealUrl();
            mobileServiceDealUrl = bean.getMobileServiceDealUrl();
            pcServiceViewUrl = bean.getPcServiceViewUrl();
            mobileServiceViewUrl = bean.getMobileServiceViewUrl();


            // The quick-deal bar is shown for values 1 and 2; other values leave its visibility as
            // it was.
            if (bean.getCanQuickDeal() == 1 || bean.getCanQuickDeal() == 2) {
                llHadle.setVisibility(View.VISIBLE);
            }
            tvTaskName.setText(bean.getTaskName());

            if (bean.getIsUrgent() == 1) {
                tvEmergency.setVisibility(View.VISIBLE);
            } else {
                tvEmergency.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getOriginName())) {
                // Example: origin "Office" and receive time "T" give "来自于 Office · T"; without an
                // origin only the time shows.
                tvSourceDate.setText("来自于 " + bean.getOriginName() + " · " + bean.getReceiveTime());
            } else {
                tvSourceDate.setText(bean.getReceiveTime());
            }
            // 加载流程详情部分
            if (!ListUtils.isEmpty(bean.getKeyValueInfo())) {
                llDetail.setVisibility(View.VISIBLE);
                // A new adapter is built on each load from the key-value list.
                TaskDetailAdapter taskDetailAdapter = new TaskDetailAdapter(this, bean.getKeyValueInfo());
                recyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
                recyclerviewDetail.setAdapter(taskDetailAdapter);
                // The decoration is one shared instance, and removing it first keeps the spacing
                // from stacking when the detail reloads on each resume.
                recyclerviewDetail.removeItemDecoration(detailSpacesDecoration);
                recyclerviewDetail.addItemDecoration(detailSpacesDecoration);
            } else {
                llDetail.setVisibility(View.GONE);
            }

            // 加载流程流转记录数据
            if (!ListUtils.isEmpty(bean.getFlowRecords())) {
                // An empty record list keeps whatever adapter an earlier load set.
                teacherWorkUndoAdapter = new WorkFlowAdapter(this, bean.getFlowRecords());
                recyclerView.setAdapter(teacherWorkUndoAdapter);
            }

            //加载流程状态标记
            if (TextUtils.equals("COMPLETE", bean.getFlowState())) {
                // Only COMPLETE and ACTIVE change the label; any other flow state keeps the
                // previous text and color.
                tvState.setText("已办结");
                tvState.setTextColor(Color.parseColor("#00C563"));
            } else if (TextUtils.equals("ACTIVE", bean.getFlowState())) {
                tvState.setText("未办结");
                tvState.setTextColor(Color.parseColor("#FFB950"));
            }

            // The title-right button is made visible only here, while showFlowDetailResult hides
            // it, so its click works from URLs stored by a task detail.
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setTag(bean.getServiceOpenUrl());
            // Set last, so the inactive check above applies only from the second load on.
            visited = true;
        }

    }

    /**
     * Fills the screen from a flow detail using its subject and create time. The urgency mark,
     * key-value list and title-right button are hidden, and visited is not set, so this path never
     * closes the screen by state.
     */
    @Override
    public void showFlowDetailResult(FlowDetailBean bean) {

        rl_container.setVisibility(View.VISIBLE);
        tvTaskName.setText(bean.getSubject());
        //屏蔽紧急标志
        tvEmergency.setVisibility(View.GONE);
        //屏蔽待办详情
        llDetail.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bean.getOriginName())) {
            tvSourceDate.setText("来自于 " + bean.getOriginName() + " · " + bean.getCreateTime());
        } else {
            tvSourceDate.setText(bean.getCreateTime());
        }

        // 加载流程流转记录数据
        if (!ListUtils.isEmpty(bean.getFlowRecords())) {
            teacherWorkUndoAdapter = new WorkFlowAdapter(this, bean.getFlowRecords());
            recyclerView.setAdapter(teacherWorkUndoAdapter);
        }

        //加载流程状态标记
        if (TextUtils.equals("COMPLETE", bean.getFlowState())) {
            tvState.setText("已办结");
            tvState.setTextColor(Color.parseColor("#00C563"));
        } else if (TextUtils.equals("ACTIVE", bean.getFlowState())) {
            tvState.setText("未办结");
            tvState.setTextColor(Color.parseColor("#FFB950"));
        }

        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void onReadedSuccess() {


        // Tells the list the task was opened from that it has been read; an origin of FROM_ME
        // posts nothing.
        if (TextUtils.equals(from, TODO)) {
            EventBus.getDefault().post(new TaskReadedEvent());
        }

        if (TextUtils.equals(from, DONE)) {
            EventBus.getDefault().post(new DoneTaskReadedEvent());
        }

    }

    @Override
    public void onQuickDealSuccess(String msg) {
        // Passes the presenter's message on in a QuickDealEvent, then closes the screen.
        EventBus.getDefault().post(new QuickDealEvent(msg));
        finish();
    }

    @Override
    public void showDealedDialog() {
        // The dialog's single button is handled by the listener built with this activity.
        DialogUtils.showSingleButtonMessage(this, "当前任务已经由其他人办理完毕", "任务将从您的待办列表中移除", "我知道了",
                new KnownDealtDialogListener(this), Color.parseColor("#52C7CA"));
    }

    //不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged
        // while the compiler sees no checked exception. The RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
