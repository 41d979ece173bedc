/*
 * Shows one workflow task or flow instance in a two-tab pager (detail and flow record) and lets
 * the user jump to the service's own view or deal page. onCreate reads the launch extras into
 * fields and builds a presenter around this activity. Every onResume asks the presenter again, and
 * results arrive through the WorkDetailContract.View callbacks, which rebuild the pages. The
 * visited flag carries state between reloads, so a to-do task that is no longer active on a later
 * reload closes the screen. Outcomes are posted to the default EventBus as task events.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.FlowDetailBean;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.user.bean.event.DoneTaskReadedEvent;
import com.belnevia.solrifen.user.bean.event.QuickDealEvent;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;
import com.belnevia.solrifen.user.bean.event.TaskReadedEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectFactory;
import unnamed.MampUrlRouter;
import unnamed.WorkDetailPresenter;
import unnamed.WorkQuickDealClickListener2;

/**
 * @Name com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity
 */
public class WorkQuickDealActivity extends MvpActivity implements WorkDetailContract.View {
    public static final String QUICK_DEAL = "quick_deal";
    public static final String MARK_READ = "mark_read";
    public static final String TASKID = "taskid";
    public static final String SERVICE_ID = "serviceId";
    public static final String FLOWINSTANCEID = "flowInstanceId";
    public static final String FROM = "from";
    public static final String TODO = "todo";
    public static final String DONE = "done";
    public static final String FROM_ME = "from_me";
    /**
     * Static join-point description for onViewClicked. preClinit builds it once from the static
     * initializer, and it is handed to the click-tracking aspect on each click.
     */
    public static JoinPoint.StaticPart onViewClickedStaticPart = null;


    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout llHadle;
    public LinearLayout llCustomOperation;


    public int pre_canquick_deal;
    public boolean markreaded;
    /**
     * Identifiers from the launch intent. Each is null when its extra is absent and is passed
     * unchanged to every presenter call.
     */
    public String taskId;
    public String flowInstanceId;
    public String from;
    public WorkDetailPresenter presenter;
    public MyAdapter pageAdapter;
    /**
     * URLs copied from the last task detail; onViewClicked tries them in a fixed order.
     */
    public String pcServiceViewUrl;
    public String mobileServiceViewUrl;
    public String mobileServiceDealUrl;
    public String pcServiceDealUrl;
    /**
     * Shared by reference with MyAdapter, so setData clears and refills the same list the pager
     * reads.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, matched by index to the detail and flow fragments added in setData.
     */
    public String[] titles = {"办理信息", "流转记录"};
    public String serviceId;
    /**
     * False until the first detail has been shown, which lets showDetailResult tell the first load
     * apart from a reload after returning to this screen.
     */
    public boolean visited;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("WorkQuickDealActivity.java", WorkQuickDealActivity.class);
        onViewClickedStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onViewClicked", "com.belnevia.solrifen.plus.ui.teacher.work.WorkQuickDealActivity", "android.view.View", "view", "", "void"), 157);
    }

    public void initViews() {
        super.initView();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // True on API 19 and above.
        return Build.VERSION.SDK_INT >= 19;
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_work_quick_deal);
        ButterKnife.bind(this);
        // getPreDatas must run before initViews and the read marking, because it sets from,
        // markreaded and the presenter they use.
        getPreDatas();
        initViews();
        // The task is marked read only when opened as to-do or done with mark_read true; a from_me
        // launch never marks it.
        if ((TextUtils.equals(TODO, from) || TextUtils.equals(DONE, from)) && markreaded) {
            markTaskAsRead();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Details are fetched on every resume, not only once, so changes made on another screen
        // are seen on return.
        getDetail();
    }

    private void getDetail() {
        // from must be non-null, since a switch on a null String throws NullPointerException.
        // To-do and done request the task detail, from_me requests the flow detail, and any other
        // value requests nothing.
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
            default:
                break;
        }
    }

    private void getPreDatas() {
        // Missing extras fall back to 0 and false for the primitives and to null for the strings.
        pre_canquick_deal = getIntent().getIntExtra(QUICK_DEAL, 0);
        markreaded = getIntent().getBooleanExtra(MARK_READ, false);
        taskId = getIntent().getStringExtra(TASKID);
        serviceId = getIntent().getStringExtra(SERVICE_ID);
        flowInstanceId = getIntent().getStringExtra(FLOWINSTANCEID);
        from = getIntent().getStringExtra(FROM);
        presenter = new WorkDetailPresenter(this);
    }

    private void markTaskAsRead() {
        presenter.markTaskAsRead(serviceId, taskId, flowInstanceId);
    }


    @Override
    public void showFlowDetailResult(FlowDetailBean resultsBeans) {
    }

    @Override
    public void showDetailResult(TaskDetailBean resultsBeans) {
        // Example: the first detail arrives with visited false and fills the pager. The user opens
        // the deal URL and returns, and onResume reloads. If a to-do task now has any non-empty
        // state other than ACTIVE, a TaskDoneEvent is posted and the screen finishes without
        // redrawing. An empty state never closes it.
        if (!TextUtils.isEmpty(resultsBeans.getTaskState()) && visited && TextUtils.equals(from, TODO) && !TextUtils.equals("ACTIVE", resultsBeans.getTaskState())) {
            //如果已办那么不能办理
            EventBus.getDefault().post(new TaskDoneEvent());
            finish();
            return;
        }
        pcServiceDealUrl = resultsBeans.getPcServiceDealUrl();
        mobileServiceDealUrl = resultsBeans.getMobileServiceDealUrl();

        pcServiceViewUrl = resultsBeans.getPcServiceViewUrl();
        mobileServiceViewUrl = resultsBeans.getMobileServiceViewUrl();

        // The URLs are stored before the pages are rebuilt, so the title button always uses the
        // newest ones.
        setData(resultsBeans);

        // Set only after a successful display, so a closed task never marks the screen visited.
        visited = true;
    }

    private void setData(TaskDetailBean resultsBean) {
        // Each reload discards the old fragments and installs a new adapter, so the pager gets
        // fresh instances of both pages.
        mFragments.clear();

        mFragments.add(TaskDetailFragment.newInstance(resultsBean));
        mFragments.add(TaskFlowFragment.newInstance(resultsBean));

        pageAdapter = new MyAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void onQuickDealSuccess(String placeHolder) {
        // Passes the presenter's string through unchanged inside the event, then closes the
        // screen.
        EventBus.getDefault().post(new QuickDealEvent(placeHolder));
        finish();
    }

    @Override
    public void onReadedSuccess() {
        // Exactly one event is posted for a to-do or done launch; any other source posts nothing.
        if (TextUtils.equals(from, TODO)) {
            EventBus.getDefault().post(new TaskReadedEvent());
        }
        if (TextUtils.equals(from, DONE)) {
            //已办
            EventBus.getDefault().post(new DoneTaskReadedEvent());
        }
    }

    public void onViewClicked(View view) {
        try {
            // The join point is built before handling, so the finally block can pass it to the
            // tracking aspect even when handling throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onViewClickedStaticPart, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_title_right:
                        // Saves the first cached service whose app id equals serviceId, ignoring
                        // case, as recently used. If nothing matches, nothing is saved.
                        if (!TextUtils.isEmpty(serviceId)) {
                            List<AppService> cachedAllServices = TeacherVersionUtils.getCachedAllServices();
                            for (AppService cachedAllService : cachedAllServices) {
                                if (serviceId.equalsIgnoreCase(cachedAllService.getAppId())) {
                                    ApplicationOpenHelper.saveRecentUseServiceList(cachedAllService);
                                    break;
                                }
                            }
                        }
                        // Priority order is mobile view URL, then PC view URL, then mobile deal
                        // URL, and last the PC deal URL, which goes to NoSupportActivity even if
                        // empty. Example: with the mobile view URL empty and the PC view URL set,
                        // NoSupportActivity receives the PC view URL under "url".
                        if (!TextUtils.isEmpty(mobileServiceViewUrl)) { //优先移动视图url
                            MampUrlRouter.routeUrl(this, mobileServiceViewUrl);
                        } else if (!TextUtils.isEmpty(pcServiceViewUrl)) { //再加载PC视图url
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceViewUrl);
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(mobileServiceDealUrl)) { //再加载移动办理url
                            MampUrlRouter.routeUrl(this, mobileServiceDealUrl);
                        } else {
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceDealUrl);
                            startActivity(intent);
                        }
                        break;
                }
            } finally {
                // 埋点：点击处理完成后交给切面
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method with its original type.
            throw rethrowUnchecked(thrown);
        }
    }


    @Override
    public void showDealedDialog() {
        // A single-button notice in a teal colour; its listener is given this activity.
        DialogUtils.showSingleButtonMessage(this, "当前任务已经由其他人办理完毕", "任务将从您的待办列表中移除", "我知道了", new WorkQuickDealClickListener2(this), Color.parseColor("#52C7CA"));
    }

    // 不经声明地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates. The
        // method never returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Pages over the activity's fragment list. FragmentStatePagerAdapter may destroy pages that
     * are off screen and restore their saved state later.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> mFragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields no pages instead of an exception.
            return mFragments == null ? 0 : mFragments.size();
        }

    }


}
