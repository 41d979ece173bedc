/*
 * Shows one workflow task's details and lets the user act on it. onCreate reads the launch intent
 * (source list, cached task, search flag), creates the presenter and asks it for the detail. The
 * TaskDetailContract.View callbacks, such as showDetailResult and onQuickDealSuccess, fill the
 * layout or close the screen. Clicks are dispatched in onViewClicked. Approval requests are built
 * from the current task's ids and passed to presenter.quickDealTask. finish posts a RefreshEvent
 * after a successful action so the list that opened this screen can reload.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.ui.message.MessageManager;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.SpacesDecoration;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskAttachmentAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskKeyValueAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskOpinionsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.NameValueBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationBean;
import com.belnevia.solrifen.user.bean.event.ApmReadedEvent;
import com.belnevia.solrifen.user.bean.event.RefreshEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ApmToast;
import unnamed.AspectFactory;
import unnamed.AttachmentClickListener;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.TaskDetailClickListener;
import unnamed.TaskDetailClickListener2;
import unnamed.TaskDetailFinishClickListener;
import unnamed.TaskDetailOperateClickListener;
import unnamed.TaskDetailPresenter;
import unnamed.TaskDetailRefuseClickListener;
import unnamed.TaskQuickPassClickListener;

/**
 * 任务详情信息
 */

public class TaskDetailActivity extends MvpActivity implements TaskDetailContract.View {

    public RecyclerView    recyclerviewDetail;
    public LinearLayout    llDetail;
    public LinearLayout    llCustomOperation;
    public LinearLayout    ll_read;
    public RelativeLayout  llNoSupport;

    public LinearLayout    llAttachment;
    public RecyclerView    rvAttachment;

    public LinearLayout    llSuggestion;
    public RecyclerView    rvSuggestion;

    public RelativeLayout  rlContainer;
    public TextView        tvTitle;
    public TextView        tvSource;
    public TextView        tvDate;
    public TextView        tvGoService;
    public LinearLayout    llHadle;
    public LinearLayout    llMarkRead;
    public LinearLayout    llReadSuccess;
    public TextView        tvSuggestionName;
    public TextView        tvAttachLable;

    public static final String TASK_LIST       = "task_list";
    public static final String CACHE_DATA      = "cache_data";
    public static final String POSITION        = "position";
    public static final String FROM            = "from";
    public static final String MARK_READ       = "mark_read";
    public static final String DONE            = "done";
    public static final String TODO            = "todo";
    public static final String TOSEE           = "tosee";
    public static final String SEARCH          = "search";
    public static final String SAW             = "saw";
    public static final String FROM_ME         = "from_me";

    public TaskDetailPresenter presenter;

    /**
     * The list this screen was opened from. It is also the payload of the RefreshEvent posted in
     * finish.
     */
    public String      from;
    /**
     * Operation code sent as "operate" by quickDealTask; this class never assigns it itself.
     */
    public String      operate;
    /**
     * Starts as the task cached in the intent and is replaced by every detail result. Each request
     * and click reads its ids from it, so it must be non-null before any of them runs.
     */
    public TaskInfo    _cur_task;
    /**
     * Set only after a mark-read or quick-deal request succeeds, so that finish posts a
     * RefreshEvent.
     */
    public boolean     _force_refresh;
    /**
     * False until the first detail result has been rendered. After that, a later result whose task
     * is no longer ACTIVE closes the screen instead of redrawing it.
     */
    public boolean     visited;
    /**
     * When true, finish never posts a RefreshEvent.
     */
    public boolean     isSearch;

    @Override
    public boolean isNeedFixStatusBar() {
        // The status bar adjustment is requested only on API 19 and above.
        return Build.VERSION.SDK_INT >= 19;
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and getPreDatas must run before
        // initData. getDetail needs from, _cur_task and presenter to be set.
        setContentView(R.layout.activity_teacher_task_detail);
        ButterKnife.bind(this);
        getPreDatas();
        initViews();
        initData();
    }

    public void initViews() {
        super.initView();
        recyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
        // Detail rows use a spacing of 20 and attachment rows use 30. The suggestion list gets its
        // layout manager later, in setData.
        recyclerviewDetail.addItemDecoration(new SpacesDecoration(20));

        rvAttachment.setLayoutManager(new LinearLayoutManager(this));
        rvAttachment.addItemDecoration(new SpacesDecoration(30));
    }

    private void getPreDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing FROM extra leaves from null, and the string switch in getDetail would then
            // throw.
            from = getIntent().getStringExtra(FROM);
            _cur_task = (TaskInfo)intent.getSerializableExtra(CACHE_DATA);
            isSearch = intent.getBooleanExtra(SEARCH, false);
        }
        // The presenter is created even when there is no intent.
        presenter = new TaskDetailPresenter(this);
    }

    private void initData() {
        getDetail();
    }

    public void onViewClicked(View view) {
        try {
            // the analytics aspect is notified after the click has been handled
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onViewClickedStaticPart, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.tv_title_right:
                        // Clearing visited means the next detail result is rendered even if the
                        // task is no longer ACTIVE.
                        visited = false;
                        break;
                    case R.id.ll_mark_read://快速处理已阅
                        dealReadTask();
                        break;
                    case R.id.ll_no_support:
                    case R.id.tv_go_service:
                        //添加到最近使用
                        if (!TextUtils.isEmpty(_cur_task.getServiceId())) {
                            List<AppService> allAppServices = TeacherVersionUtils.getCachedAllServices();
                            for (AppService service : allAppServices) {
                                if (_cur_task.getServiceId().equalsIgnoreCase(service.getAppId())) {
                                    ApplicationOpenHelper.saveRecentUseServiceList(service);
                                    break;
                                }
                            }
                        }
                        // URLs are tried in order: mobile view, PC view, mobile deal, then PC
                        // deal. Mobile URLs go through MampUrlRouter and PC URLs open
                        // NoSupportActivity. The last branch passes the PC deal URL even if it is
                        // empty.
                        if (!TextUtils.isEmpty(_cur_task.getMobileServiceViewUrl())) {
                            MampUrlRouter.routeUrl(this, _cur_task.getMobileServiceViewUrl());
                        } else if (!TextUtils.isEmpty(_cur_task.getPcServiceViewUrl())) {
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", _cur_task.getPcServiceViewUrl());
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(_cur_task.getMobileServiceDealUrl())) {
                            MampUrlRouter.routeUrl(this, _cur_task.getMobileServiceDealUrl());
                        } else {
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", _cur_task.getPcServiceDealUrl());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_pass://点击通过
                        // The confirm listener of each dialog performs the pass or refuse, and the
                        // cancel listener is a separate object.
                        DialogUtils.showDoubleButtonMessage(this, "审核通过", null, "确认", new TaskQuickPassClickListener(this), Color.parseColor("#52C7CA"), "取消",
                                new TaskDetailClickListener2(this), Color.parseColor("#030303"));
                        break;
                    case R.id.tv_nopass://点击不通过
                        DialogUtils.showDoubleButtonMessage(this, "审核不通过", null, "确认", new TaskDetailRefuseClickListener(this), Color.parseColor("#1C6EF7"), "取消",
                                new TaskDetailClickListener(this), Color.parseColor("#030303"));

                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // The caught throwable is rethrown unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Marks the task read by sending a fixed PASS operation. It sends isCustomOperation 0 and an
     * empty params list, tagged "0" for the presenter.
     */
    private void dealReadTask() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("serviceId", _cur_task.getServiceId());
        params.put("taskId", _cur_task.getTaskId());
        params.put("flowInstanceId", _cur_task.getFlowInstanceId());
        params.put("userName", SystemManager.getInstance().getLoginUserInfo().name);
        params.put("operate", "PASS");
        params.put("isCustomOperation", 0);
        params.put("params", new ArrayList<>());
        presenter.quickDealTask(params,"0");
    }

    /**
     * Builds the request for a custom or quick operation from the current task and the operate
     * field, tagged "2" for the presenter. Each entry of values becomes one NameValueBean. For
     * example, {"reason":"ok"} becomes a single-item params list. When values is null or empty,
     * the "params" key is left out entirely, unlike in dealReadTask.
     */
    public final void quickDealTask(HashMap<String, String> values, int isCustomOperation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceId", _cur_task.getServiceId());
        params.put("taskId", _cur_task.getTaskId());
        params.put("flowInstanceId", _cur_task.getFlowInstanceId());
        params.put("userName", SystemManager.getInstance().getLoginUserInfo().name);
        params.put("operate", operate);
        params.put("isCustomOperation", isCustomOperation);
        if (values != null && values.size() > 0) {
            ArrayList<NameValueBean> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                list.add(new NameValueBean(entry.getKey(), entry.getValue()));
            }
            params.put("params", list);
        }
        presenter.quickDealTask(params, "2");
    }

    @Override
    public void finish() {
        // A refresh is broadcast only after a successful action and never when the screen was
        // opened from search.
        if (_force_refresh && !isSearch){
            EventBus.getDefault().post(new RefreshEvent(from));
        }
        super.finish();
    }

    private void getDetail() {
        // The custom operation buttons are cleared first because setData only appends to that row.
        llCustomOperation.removeAllViewsInLayout();
        switch (from) {
            case TODO:
            case TOSEE:
                presenter.getTaskDetail(_cur_task.getTaskId(), _cur_task.getServiceId());
                // An unread pending task (read == 0) is also marked read on the server at the same
                // time as the detail is loaded.
                if (_cur_task.getRead() == 0){
                    markTaskAsRead();
                }
                break;
            case DONE:
            case SAW:
                presenter.getTaskDetail(_cur_task.getTaskId(), _cur_task.getServiceId());
                break;
        }
    }

    private void markTaskAsRead() {
        presenter.markTaskAsRead(_cur_task.getServiceId(), _cur_task.getTaskId(), _cur_task.getFlowInstanceId());
    }

    @Override
    public void showDetailResult(TaskInfo task) {
        this._cur_task = task;
        if (!TextUtils.isEmpty(task.getTaskState()) && visited
                && (TextUtils.equals(from, "todo") || TextUtils.equals(from, "tosee"))
                && !TextUtils.equals("ACTIVE",task.getTaskState())){
            EventBus.getDefault().post(new TaskDoneEvent());
            finish();
            return;
        }
        rlContainer.setVisibility(View.VISIBLE);
        setData(task);

        // Set only after rendering, so the first result is always displayed.
        visited = true;
    }

    @Override
    public void onTaskDetailError() {
    }

    @Override
    public void showDealedDialog() {
        DialogUtils.showSingleButtonMessage(this, "当前任务已经由其他人办理完毕", "任务将从您的待办列表中移除",
                "我知道了", new TaskDetailFinishClickListener(this), Color.parseColor("#52C7CA"));
    }

    @Override
    public void showLoadingView() {
        MessageManager.showProgressDialog("正在提交");
    }

    @Override
    public void dismissLoadingView() {
        MessageManager.closeProgressDialog();
    }

    @Override
    public void onComfirmReadSuccess() {
        // The flag is set before finish so that finish posts the RefreshEvent.
        _force_refresh = true;
        llMarkRead.setVisibility(View.GONE);
        llReadSuccess.setVisibility(View.VISIBLE);
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_confirm_success));
        finish();
    }

    @Override
    public void onReadedSuccess() {
        if (TextUtils.equals(from, TODO) || TextUtils.equals(from, TOSEE)){
            EventBus.getDefault().post(new ApmReadedEvent(_cur_task.getTaskId()));
        }
    }

    @Override
    public void onQuickDealSuccess() {
        _force_refresh = true;
        // A distribute value of "0" shows the string resource; any other value, including null,
        // shows the literal text. In both cases the toast is delayed 200 ms and the screen then
        // closes.
        if (TextUtils.equals(_cur_task.getDistribute(), "0")){
            ApmToast.showToastDelayed(getString(R.string.str_confirm_success), 200);
        }else {
            ApmToast.showToastDelayed("操作成功", 200);
        }
        finish();
    }

    private void setData(TaskInfo task) {
        _cur_task = task;
        tvTitle.setText(task.getTaskName());
        tvDate.setText(task.getReceiveTime());
        // The source falls back to the origin name when the service name is empty.
        tvSource.setText(TextUtils.isEmpty(task.getServiceName()) ? (task.getOriginName()) : (task.getServiceName()));

        if (TextUtils.equals(from, TODO) || TextUtils.equals(from, TOSEE)) {
            ll_read.setVisibility(View.GONE);

            // getIsCustomOperation returns a boxed value, so it is null-checked before the
            // comparison unboxes it. A value of 1 replaces the fixed handle bar with
            // server-defined buttons.
            if (null != task.getIsCustomOperation() && task.getIsCustomOperation() == 1) {//快速办理
                llCustomOperation.setVisibility(View.VISIBLE);
                llHadle.setVisibility(View.GONE);
                // Each operation adds one equal-width button (width 0, weight 1). Every button
                // after the first is preceded by a 1-pixel divider. For example, 3 operations give
                // 5 children: button, divider, button, divider, button.
                for (int i = 0; i < task.getOperations().size(); i++) {
                    TaskOperationBean taskOperationsBean = task.getOperations().get(i);
                    View v = new View(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                    v.setLayoutParams(layoutParams);
                    v.setPadding(0, 10, 0, 10);
                    v.setBackgroundColor(getResources().getColor(R.color.page_title_line));
                    if (i > 0) {
                        llCustomOperation.addView(v);
                    }
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(lp);
                    textView.setText(taskOperationsBean.getLabel());
                    textView.setTextSize(16);
                    // Operations of type "primary" are drawn white on blue; all others use the
                    // grey text style on white.
                    if (TextUtils.equals("primary", taskOperationsBean.getType())) {
                        textView.setBackgroundColor(getResources().getColor(R.color.amp_primary_blue));
                        textView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        textView.setBackgroundColor(getResources().getColor(R.color.white));
                        textView.setTextColor(getResources().getColor(R.color.colorTextG4));
                    }
                    textView.setOnClickListener(new TaskDetailOperateClickListener(this, taskOperationsBean));
                    llCustomOperation.addView(textView);
                }

            } else {
                // Without custom operations, the fixed handle bar is shown only when canQuickDeal
                // is exactly 1.
                if (task.getCanQuickDeal() == 1) {
                    llHadle.setVisibility(View.VISIBLE);
                } else {
                    llHadle.setVisibility(View.GONE);
                }

                llCustomOperation.setVisibility(View.GONE);
            }
        } else {
            llCustomOperation.setVisibility(View.GONE);
            ll_read.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(task.getKeyValueInfo())) {
            llDetail.setVisibility(View.VISIBLE);
            TaskKeyValueAdapter adapter = new TaskKeyValueAdapter(this, task.getKeyValueInfo());
            recyclerviewDetail.setAdapter(adapter);
        } else {
            llDetail.setVisibility(View.GONE);
        }

        //筛选附件栏信息
        if (null != task.getAttachments() && task.getAttachments().getDatas() != null && task.getAttachments().getDatas().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
            tvAttachLable.setText(task.getAttachments().getName());
            TaskAttachmentAdapter taskAttachmentAdapter = new TaskAttachmentAdapter(task.getAttachments().getDatas());
            taskAttachmentAdapter.setOnItemClickListener(new AttachmentClickListener(this, task));
            rvAttachment.setAdapter(taskAttachmentAdapter);

        } else {
            llAttachment.setVisibility(View.GONE);
        }

        //筛选意见栏信息
        if (null != task.getOpinions() && task.getOpinions().getDatas() != null && task.getOpinions().getDatas().size() > 0) {
            llSuggestion.setVisibility(View.VISIBLE);
            tvSuggestionName.setText(task.getOpinions().getName());
            TaskOpinionsAdapter taskOpinionsAdapter = new TaskOpinionsAdapter(task.getOpinions().getDatas());
            rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
            rvSuggestion.setAdapter(taskOpinionsAdapter);

        } else {
            llSuggestion.setVisibility(View.GONE);
        }

        //判断底部信息是否显示
        if (TextUtils.equals(from, DONE) || TextUtils.equals(from, SAW)) {
            if (task.getCanQuickDeal() == 0) {
                llNoSupport.setVisibility(View.VISIBLE);
                tvGoService.setVisibility(View.GONE);
                llAttachment.setVisibility(View.GONE);
            } else {
                llNoSupport.setVisibility(View.GONE);
                tvGoService.setVisibility(View.VISIBLE);
            }
        } else {
            llNoSupport.setVisibility(View.GONE);
            tvGoService.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 101 with RESULT_OK carries a serializable HashMap under "params". It is
            // sent as a custom operation with isCustomOperation 1; a null map simply omits
            // "params".
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    HashMap<String, String> ret = (HashMap<String, String>)data.getSerializableExtra("params");
                    quickDealTask(ret, 1);
                }
                break;

        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once in the static initializer and passed to AspectFactory.makeJoinPoint on every
     * onViewClicked call.
     */
    public static JoinPoint.StaticPart onViewClickedStaticPart = null;
    static {
        AspectFactory factory = new AspectFactory("TaskDetailActivity.java", TaskDetailActivity.class);
        onViewClickedStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onViewClicked", "com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity", "android.view.View", "view", "", "void"), 218);
    }


}
