/*
 * Shows the detail of one flow task and lets the user expand its contents or open the related
 * service. onCreate binds the views, reads the task from the launching Intent, creates the
 * presenter and adapters, and asks the presenter for the detail by flow instance id and service
 * id. The presenter answers through showFlowDetailResult, and setData then fills the header and
 * chooses between the flow-record block and the read-confirmation tabs. It also starts the lists
 * collapsed, headed by the first key-value row or, when there are none, by the first attachment.
 * The expand label's own text records whether the lists are expanded or collapsed, and clicks on
 * the service views pick one of four stored URLs.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.module.TabEntity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.SpacesDecoration;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskAttachmentAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskFlowAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskKeyValueAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.KeyValueBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskAttachmentBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AttachmentClickListener3;
import unnamed.FlowDetailBarListener;
import unnamed.FlowDetailPresenter;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;

/**
 * 待办流程详情
 */
public class MyFlowDetailActivity extends MvpActivity implements MyFlowDetailContract.View {

    @BindView(R.id.id_apm_title_bar)
    public ApmTitleBar titleBar;

    /**
     * Shows the key-value rows held in keyValueBeanList.
     */
    @BindView(R.id.recyclerview_detail)
    public RecyclerView recyclerviewDetail;
    @BindView(R.id.ll_detail)
    public LinearLayout llDetail;

    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    /**
     * Its text is the expand/collapse state: onViewClicked compares it against the expand label to
     * decide which way to toggle.
     */
    @BindView(R.id.tv_expand)
    public TextView tvExpand;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.rv_flow)
    public RecyclerView rvFlow;
    @BindView(R.id.ll_flow)
    public LinearLayout llFlow;
    /**
     * Holds the two read-confirmation tabs; initTab passes it flChange's id, so switching tabs
     * swaps fragments inside flChange.
     */
    @BindView(R.id.confirm_tab)
    public CommonTabLayout tabLayout;
    @BindView(R.id.ll_read_confirm)
    public LinearLayout llReadConfirm;

    @BindView(R.id.tv_go_service)
    public TextView tvGoService;
    @BindView(R.id.ll_no_support)
    public RelativeLayout llNoSupport;

    @BindView(R.id.rv_attachment)
    public RecyclerView rvAttachments;

    @BindView(R.id.fl_change)
    public FrameLayout flChange;


    /**
     * Created in getPreDatas with this activity as its view; it must exist before getDetail runs.
     */
    public FlowDetailPresenter presenter;


    /**
     * Read from the SEARCH extra, false when the extra is absent.
     */
    public boolean search;
    /**
     * Task passed in under the "cache_data" extra; its ids drive the detail request and the
     * service lookup on click.
     */
    public TaskInfo _cur_task;

    /**
     * The four URLs are copied from the detail's task info in setData and reset to null when the
     * result is null; onViewClicked picks one of them.
     */
    public String pcServiceDealUrl; //办理的url
    public String mobileServiceDealUrl;

    public String pcServiceViewUrl;    //查看的url
    public String mobileServiceViewUrl;

    public TaskKeyValueAdapter taskKeyValueAdapter;
    public TaskAttachmentAdapter taskAttachmentAdapter;

    /**
     * Backs taskKeyValueAdapter; code here only clears and refills it and does not replace it,
     * then notifies the adapter.
     */
    public List<KeyValueBean> keyValueBeanList = new ArrayList<>();
    /**
     * Full key-value list from the server; setData replaces it with the task's list, and the
     * expand toggle copies from it.
     */
    public List<KeyValueBean> keyValueBeanoriginalData = new ArrayList<>();
    /**
     * Backs taskAttachmentAdapter and, like keyValueBeanList, is changed in place.
     */
    public List<TaskAttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Full attachment list that the expand toggle restores from.
     */
    public List<TaskAttachmentBean> attachmentOriginalData = new ArrayList<>();

    /**
     * Intent extra keys; of these, getPreDatas reads only SEARCH.
     */
    public static final String TASK_LIST = "task_list";
    public static final String FROM = "from";
    public static final String POSITION = "position";
    public static final String SEARCH = "search";

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // True only on API level 19 or higher.
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Sends the task's flowInstanceId and serviceId to the presenter; the result comes back
     * through showFlowDetailResult or onFlowDetailError, so _cur_task and presenter must already
     * be set.
     */
    private void getDetail() {

        Map<String, String> map = new HashMap();
        map.put("flowInstanceId", _cur_task.getFlowInstanceId());
        map.put("serviceId", _cur_task.getServiceId());
        presenter.getFlowDetail(map);
    }


    private void getPreDatas() {

        Intent intent = getIntent();
        if (intent != null) {
            search = intent.getBooleanExtra(SEARCH, false);

            _cur_task = (TaskInfo) intent.getSerializableExtra("cache_data");

        }
        presenter = new FlowDetailPresenter(this);
    }

    /**
     * Fills the screen from one detail result; both displayed lists are cleared first so a
     * repeated result does not append to earlier rows.
     */
    private void setData(FlowDetailInfo info) {

        keyValueBeanList.clear();
        attachmentList.clear();

        FlowDetailBean flowInfo = info.getFlowInfo();
         TaskInfo taskInfo = info.getTaskInfo();
        if(flowInfo != null) {
            tvTitle.setText(flowInfo.getSubject());
            tvDate.setText(flowInfo.getCreateTime());
            // The source falls back to the origin name when the service name is null or empty.
            tvSource.setText(!TextUtils.isEmpty(flowInfo.getServiceName()) ? flowInfo.getServiceName() : flowInfo.getOriginName());

        }

        if(taskInfo != null) {
            pcServiceDealUrl = taskInfo.getPcServiceDealUrl();
            mobileServiceDealUrl = taskInfo.getMobileServiceDealUrl();
            pcServiceViewUrl = taskInfo.getPcServiceViewUrl();
            mobileServiceViewUrl = taskInfo.getMobileServiceViewUrl();

            // The detail block is hidden only when there are no key-value rows and the task
            // reports no attachment.
            if (ListUtils.isEmpty(taskInfo.getKeyValueInfo()) && !taskInfo.isHasAttachment()) {
                llDetail.setVisibility(View.GONE);
            } else {
                llDetail.setVisibility(View.VISIBLE);
                 //如果有附件，和详情 先显示最上面的
                if (!ListUtils.isEmpty(taskInfo.getKeyValueInfo())) {
                    // Example: with 3 key-value rows and 2 attachments, the list shows row 0, all
                    // 2 attachments go into attachmentList, and the attachment list stays hidden
                    // behind a visible expand label until the user expands.
                    keyValueBeanoriginalData = taskInfo.getKeyValueInfo();
                    if (taskInfo.getAttachments() != null
                            && taskInfo.getAttachments().getDatas() != null
                            && taskInfo.getAttachments().getDatas().size() > 0) {

                        attachmentOriginalData = taskInfo.getAttachments().getDatas();
                        attachmentList.addAll(taskInfo.getAttachments().getDatas());
                        taskAttachmentAdapter.notifyDataSetChanged();
                    }
                    keyValueBeanList.add(keyValueBeanoriginalData.get(0));
                    if (keyValueBeanoriginalData.size() > 1) {
                        tvExpand.setVisibility(View.VISIBLE);
                        rvAttachments.setVisibility(View.GONE);
                        tvExpand.setText("展开全部");
                    }
                } else {
                    // Attachment-only branch: with 2 attachments only the first is shown and the
                    // expand label appears; with 1 it is shown directly and the expand label is
                    // not touched.
                    attachmentOriginalData = taskInfo.getAttachments().getDatas();
                    if (attachmentOriginalData.size() > 1) {
                        attachmentList.add(attachmentOriginalData.get(0));
                        tvExpand.setVisibility(View.VISIBLE);
                        rvAttachments.setVisibility(View.VISIBLE);
                        tvExpand.setText("展开全部");
                    } else {
                        attachmentList.addAll(attachmentOriginalData);
                        rvAttachments.setVisibility(View.VISIBLE);
                    }
                }
                // Both adapters are refreshed after their lists change.
                taskAttachmentAdapter.notifyDataSetChanged();
                taskKeyValueAdapter.notifyDataSetChanged();

            }
            // When distribute equals "2" the flow records and state are shown and the
            // read-confirmation block is hidden; any other value does the reverse and builds the
            // tabs.
            if (!TextUtils.isEmpty(taskInfo.getDistribute())
                    && TextUtils.equals(taskInfo.getDistribute(), "2")) {
                llReadConfirm.setVisibility(View.GONE);
                //显示流程记录和办结状态
                if(flowInfo != null) {
                    if (!ListUtils.isEmpty(flowInfo.getFlowRecords())) {
                        TaskFlowAdapter taskFlowAdapter = new TaskFlowAdapter(this, flowInfo.getFlowRecords());
                        rvFlow.setLayoutManager(new LinearLayoutManager(this));
                        rvFlow.setAdapter(taskFlowAdapter);
                        llFlow.setVisibility(View.VISIBLE);
                        // Flow states other than COMPLETE and ACTIVE leave tvState's text and
                        // colour as they were.
                        if (TextUtils.equals("COMPLETE", flowInfo.getFlowState())) {
                            tvState.setText("已办结");
                            tvState.setTextColor(Color.parseColor("#00C563"));
                        } else if (TextUtils.equals("ACTIVE", flowInfo.getFlowState())) {
                            tvState.setText("未办结");
                            tvState.setTextColor(Color.parseColor("#FFB950"));
                        }
                    } else {
                        llFlow.setVisibility(View.GONE);
                    }
                }
            } else {
                llFlow.setVisibility(View.GONE);
                llReadConfirm.setVisibility(View.VISIBLE);
                this.initTab(taskInfo);
            }

        } else {
            // Without task info both the detail and flow blocks are hidden; the read-confirmation
            // block is left as it was.
            llDetail.setVisibility(View.GONE);
            llFlow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds two ReadUserFragment instances for the same task, with status "0" and "1", in the
     * same order as their tab labels, then hands them to tabLayout with flChange as the container
     * and selects the first tab.
     */
    public void initTab(TaskInfo info) {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        String[] titles = new String[]{"未确认", "已确认"};
        for (int i = 0; i < titles.length; i++) {
            if(i == 0){
                ReadUserFragment fragment1=   ReadUserFragment.newInstance("0", info.getFlowInstanceId(), info.getServiceId());
                fragments.add(fragment1);
            }else if(i == 1){
                ReadUserFragment fragment2 = ReadUserFragment.newInstance("1", info.getFlowInstanceId(), info.getServiceId());
                fragments.add(fragment2);
            }

        }

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("未确认", 0, 0));
        tabEntities.add(new TabEntity("已确认", 0, 0));

         // Removes views left in flChange by an earlier call before the tabs are set again.
         flChange.removeAllViewsInLayout();
        tabLayout.setTabData(tabEntities, this, R.id.fl_change, fragments);
        tabLayout.refreshDrawableState();
        tabLayout.setCurrentTab(0);

    }

    /**
     * Order matters: views are bound before initViews uses them, and getPreDatas sets the task and
     * presenter before getDetail sends the request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_task_flow_detail);
        ButterKnife.bind(this);
        this.getPreDatas();
        this.initViews();
        this.getDetail();
    }

    /**
     * Creates the adapters over the shared lists before any data arrives, so setData and
     * onViewClicked only refill those lists and notify.
     */
    public void initViews() {
        super.initView();

        taskKeyValueAdapter = new TaskKeyValueAdapter(this, keyValueBeanList);
        recyclerviewDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDetail.setAdapter(taskKeyValueAdapter);
        recyclerviewDetail.addItemDecoration(new SpacesDecoration(20));

        taskAttachmentAdapter = new TaskAttachmentAdapter(attachmentList);
        rvAttachments.setLayoutManager(new LinearLayoutManager(this));
        rvAttachments.setAdapter(taskAttachmentAdapter);
        rvAttachments.addItemDecoration(new SpacesDecoration(20));
        taskAttachmentAdapter.setOnItemClickListener(new AttachmentClickListener3(this));

        titleBar.setOnBarClickListener(new FlowDetailBarListener(this));
    }
    /**
     * Pager adapter over a fixed list of fragments and matching titles; isEmpty checks only for a
     * null list, so an empty list counts as not empty.
     */
    class UserPageAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<Fragment>();
        public String[] titles;

        public UserPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        /* *will be added on the last position
         * @param fragment
         */
        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        public boolean isEmpty() {
            return fragments == null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells a ViewPager that every page has moved, so notifyDataSetChanged
            // rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }

    @OnClick({R.id.tv_expand, R.id.tv_go_service, R.id.ll_no_support})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Both service views share the same path: record the service as recently used, then
            // open a URL.
            case R.id.ll_no_support:
            case R.id.tv_go_service:

                // Matches the task's service id against the cached services' app ids, ignoring
                // case; the first match is saved as recently used and the search stops.
                if (!TextUtils.isEmpty(_cur_task.getServiceId())) {
                    List<AppService> services = TeacherVersionUtils.getCachedAllServices();
                    for (AppService service : services) {

                        if (_cur_task.getServiceId().equalsIgnoreCase(service.getAppId())) {
                            ApplicationOpenHelper.saveRecentUseServiceList(service);
                            break;
                        }

                    }
                }
                //查看地址优先于办理地址，移动端地址优先于PC端地址
                if (!TextUtils.isEmpty(mobileServiceViewUrl)) {
                    // Mobile URLs are opened through MampUrlRouter, while PC URLs are passed to
                    // NoSupportActivity under the "url" extra.
                    MampUrlRouter.routeUrl(this, mobileServiceViewUrl);
                } else {
                    if (!TextUtils.isEmpty(pcServiceViewUrl)) {
                        Intent intent = new Intent(this, NoSupportActivity.class);
                        intent.putExtra("url", pcServiceViewUrl);
                        startActivity(intent);
                    } else {

                        if (!TextUtils.isEmpty(mobileServiceDealUrl)) {
                            MampUrlRouter.routeUrl(this, mobileServiceDealUrl);
                        } else {
                            Intent intent = new Intent(this, NoSupportActivity.class);
                            intent.putExtra("url", pcServiceDealUrl);
                            startActivity(intent);
                        }
                    }
                }

                break;

            // Expanding copies the full lists back and shows attachments only if there are any.
            // Collapsing keeps the first key-value row and hides attachments, or shows only the
            // first attachment when there are no key-value rows. Example: 3 rows and 2 attachments
            // expand to 3 + 2 and collapse to 1 row.
            case R.id.tv_expand:
                if (TextUtils.equals(tvExpand.getText().toString(), "展开全部")) {
                    keyValueBeanList.clear();
                    keyValueBeanList.addAll(keyValueBeanoriginalData);
                    attachmentList.clear();
                    attachmentList.addAll(attachmentOriginalData);
                    if (attachmentList.size() > 0) {
                        rvAttachments.setVisibility(View.VISIBLE);
                    } else {
                        rvAttachments.setVisibility(View.GONE);
                    }
                    tvExpand.setText("收起");
                } else {
                    keyValueBeanList.clear();
                    attachmentList.clear();
                    if (keyValueBeanoriginalData.size() > 0) {
                        keyValueBeanList.add(keyValueBeanoriginalData.get(0));
                        rvAttachments.setVisibility(View.GONE);
                    } else {
                        if (attachmentOriginalData.size() > 0) {
                            attachmentList.add(attachmentOriginalData.get(0));
                            rvAttachments.setVisibility(View.VISIBLE);
                        }
                    }
                    tvExpand.setText("展开全部");
                }

                taskAttachmentAdapter.notifyDataSetChanged();
                taskKeyValueAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Appends the counts to the tab labels, e.g. a = 3 and b = 5 give "未确认3" and "已确认5".
     */
    public void setTabNum(int a, int b) {
        tabLayout.getTitleView(0).setText("未确认" + a );
        tabLayout.getTitleView(1).setText("已确认" + b);
    }
    /**
     * A null result clears the four URLs but leaves the container and views as they were; a
     * non-null one shows the container before filling it.
     */
    @Override
    public void showFlowDetailResult(FlowDetailInfo info) {
        if (info != null) {
            rlContainer.setVisibility(View.VISIBLE);
            setData(info);
        } else {
            this.pcServiceDealUrl = null;
            this.mobileServiceDealUrl = null;
            this.pcServiceViewUrl = null;
            this.mobileServiceViewUrl = null;
        }
    }

    @Override
    public void onFlowDetailError() {

    }

}
