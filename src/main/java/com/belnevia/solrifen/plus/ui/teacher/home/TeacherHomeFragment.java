/*
 * Drives the teacher home screen. Once the view exists, it wires views and listeners, then asks
 * the presenter for care data, the menu configuration, hot questions and the undone-task count.
 * The show callbacks then fill or hide one section each. Hot questions are kept in
 * mYouWantKnowList and shown mShowNum at a time, and the change-other button pages through them in
 * a loop. The top-right icon acts on mDisplayItemInfoList: it runs a single item directly or opens
 * a popup with all items. The recent-services row is rebuilt whenever a
 * SaveRecentUseAppServiceEvent arrives.
 */
package com.belnevia.solrifen.plus.ui.teacher.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.MenuPopActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.model.UserCareData;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.AppServiceAdapter;
import com.belnevia.solrifen.plus.ui.teacher.home.adapter.UserCareAdapterNew;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;
import com.belnevia.solrifen.plus.ui.teacher.service.TeacherAppServiceFragment;
import com.belnevia.solrifen.plus.utils.GridSpacingItemDecoration;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.widget.RefreshLayoutMinAnimation;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AspectFactory;
import unnamed.MampUrlRouter;
import unnamed.AppItemClickListener3;
import unnamed.ScrollToTopRunnable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherHomeMoreAppsClickListener;
import unnamed.TeacherHomePresenter;
import unnamed.TeacherHomeRefreshListener;
import unnamed.TeacherTagClickListener;
import unnamed.ToastUtil;

public class TeacherHomeFragment extends MvpFragment implements TeacherHomeContract.View, View.OnClickListener {

    public static final String TAG = "TeacherHomeFragment";
    /**
     * Every view field from here down to scrollView is assigned by TeacherHomeFragment_ViewBinding
     * and set back to null on unbind, so these fields hold views only between those two calls.
     */
    public ImageView ivOptIcon;
    public LinearLayout llSearch;
    public ImageView ivBoya;
    public LinearLayout llYouWantKnow;
    public TextView tvChangeOther;
    public TagContainerLayout tagYouWantKnow;
    public RefreshLayoutMinAnimation refreshLayoutMinAnimation;
    public LinearLayout llCareData;
    public RecyclerView rvUserCare;
    public TextView tvMyAppAll;
    public RecyclerView rvMyAppService;
    public TextView tvSearch;
    public TextView tvSchoolName;
    public RelativeLayout rlHead;
    public NestedScrollView scrollView;

    public List<HotQuestion> mYouWantKnowList;
    /**
     * Number of pages of hot questions, the ceiling of list size over mShowNum: 12 questions at 5
     * per page give 3 pages.
     */
    public int mChangeTimes = 0;//总共可切换次数
    /**
     * Set to -1 after each load so the first setYouWantKnow call lands on page 0.
     */
    public int mChangeCurrentTime = 0;//当前展示的页序号
    public int mShowNum = 5;//展示条目
    /**
     * Typed as ArrayList because it is passed to putParcelableArrayListExtra. It stays null until
     * showHomeDisplayItem runs, and onClick treats null as not loaded yet.
     */
    public ArrayList<HomeDisplayItemInfo> mDisplayItemInfoList;//菜单配置项
    public TeacherHomePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public void inject() {
        presenter = new TeacherHomePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    /**
     * Checks login state first and then fires the four presenter requests. It then fills the
     * recent-services row with up to 8 entries and requests the app groups.
     */
    public final void initData() {
        LoginV6Helper.validate();
        presenter.getUserCareDataNew();
        presenter.getHomeDisplayItem();
        presenter.getYouWantKnow();
        presenter.getUndoTaskCount();
        //我的应用
        showMyService(ApplicationOpenHelper.getRecentUseServiceList(8));
        TeacherVersionUtils.requestAppGroupByCategory(presenter, true);
    }

    private void initListeners() {
        ivOptIcon.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivBoya.setOnClickListener(this);
        tvMyAppAll.setOnClickListener(this);
        tvChangeOther.setOnClickListener(this);

        tagYouWantKnow.setOnTagClickListener(new TeacherTagClickListener(this));
    }

    private void initViews() {
        // Only pull-down refresh is enabled, and showYouWantKnow is the callback that ends each
        // refresh.
        refreshLayoutMinAnimation.setEnableLoadmore(false);
        refreshLayoutMinAnimation.setEnableRefresh(true);
        refreshLayoutMinAnimation.setOnRefreshListener(new TeacherHomeRefreshListener(this));

        // The header shows the school name taken from the current tenant info.
        tvSchoolName.setText(SystemManager.getInstance().getTenantInfo().name);
    }

    /**
     * 创建新实例
     */
    public static TeacherHomeFragment newInstance() {
        // Creates the fragment with no arguments; all content is loaded after its view is created.
        TeacherHomeFragment fragment = new TeacherHomeFragment();

        return fragment;
    }

    /**
     * Static description of onClick, built once in the static block below and paired with each
     * click's join point for the analytics aspect.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @Override
    public void onClick(android.view.View v) {
        // The join point is built before the switch and reported in finally, so the click is
        // tracked even when a branch breaks early or throws.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            switch (v.getId()) {

                case R.id.iv_opt_icon:
                    //方式一  直接跳转
                    if (mDisplayItemInfoList == null) {
                        ToastUtil.show("获取菜单配置，请稍后...");
                        presenter.getHomeDisplayItem();
                        break;
                    }

                    // With exactly one item, that item is handled directly. With zero or several
                    // items, MenuPopActivity opens over the foreground activity with the whole
                    // list.
                    if (mDisplayItemInfoList.size() == 1) {
                        MenuPopActivity.handleItemClick(getActivity(), mDisplayItemInfoList.get(0).name,
                                mDisplayItemInfoList.get(0).openUrl);

                    } else {

                        //方式二  跳页面覆盖一层
                        Activity forePopActivity = BaseActivity.getForegroundActivity();
                        Intent intent = new Intent(forePopActivity, MenuPopActivity.class);
                        intent.putParcelableArrayListExtra("HomeDisplayItemInfo", mDisplayItemInfoList);
                        forePopActivity.startActivity(intent);
                    }
                    break;
                case R.id.ll_search:
                    startActivity(ContainerActivity.getIntent(getNotNullActivity(), TeacherSearchFragment.class));
                    break;
                case R.id.iv_boya:
                    MampUrlRouter.openBoyaPage(getNotNullActivity());
                    break;
                case R.id.tv_my_app_all:
                    //我的服务 查看全部
                    startActivity(ContainerActivity.getIntent(getNotNullActivity(), TeacherAppServiceFragment.class));
                    break;
                case R.id.tv_change_other:
                    // setYouWantKnow takes a modulo by mChangeTimes, which is non-zero only after
                    // a non-empty list has loaded.
                    if ((mYouWantKnowList != null) && (mYouWantKnowList.size() > 0)) {
                        setYouWantKnow();
                    }

                    break;
                default:
                    break;
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    static {
        AspectFactory factory = new AspectFactory("TeacherHomeFragment.java", TeacherHomeFragment.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment", "android.view.View", "v", "", "void"), 308);

    }

    /**
     * Advances one page and wraps around. With 12 questions and 3 pages, page 2 covers indices 10
     * to 12, so 2 tags show, and the next call returns to page 0 with indices 0 to 5. The tags get
     * a subList view of mYouWantKnowList, not a copy.
     */
    private void setYouWantKnow() {
        mChangeCurrentTime = (mChangeCurrentTime + 1) % mChangeTimes;
        int startIndex = mChangeCurrentTime * mShowNum;
        int endIndex = startIndex + mShowNum;
        endIndex = Math.min(endIndex, mYouWantKnowList.size());

        List<HotQuestion> subsetList = mYouWantKnowList.subList(startIndex, endIndex);
        tagYouWantKnow.setHotTags(subsetList);

        // Scrolls down by the scroll view's own height after the tags change.
        scrollView.smoothScrollTo(0, scrollView.getHeight());

    }

    /**
     * Delivered on the main thread because it rebuilds the recent-services row each time a
     * recently used service is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent event) {
        showMyService(ApplicationOpenHelper.getRecentUseServiceList(8));
    }

    //---------------------------------------------------------------接口请求-------------------------------------------------------------------------

    @Override
    public void showYouWantKnow(List<HotQuestion> hotQuestions) {
        // The refresh is ended before the data is checked, so a pull-to-refresh finishes even when
        // no questions come back.
        refreshLayoutMinAnimation.finishRefreshing();

        // Null or empty input shows the default search hint and hides the section, leaving the old
        // list and paging state untouched.
        if ((hotQuestions == null) || hotQuestions.isEmpty()) {
            tvSearch.setText("找服务、查流程都可以问我");
            llYouWantKnow.setVisibility(android.view.View.GONE);
            return;
        }
        // The first question's keyword becomes the search box text.
        tvSearch.setText(hotQuestions.get(0).getKeyword());
        llYouWantKnow.setVisibility(android.view.View.VISIBLE);
        // The list is reused across loads; its initial capacity holds 5 pages of mShowNum items.
        if (mYouWantKnowList == null) {
            mYouWantKnowList = new ArrayList<>(5 * mShowNum);
        } else {
            mYouWantKnowList.clear();
        }

        mYouWantKnowList.addAll(hotQuestions);

        // Ceiling division: 10 questions give 2 pages and 11 give 3.
        mChangeTimes = (mYouWantKnowList.size() % mShowNum == 0 ? mYouWantKnowList.size() / mShowNum : mYouWantKnowList.size() / mShowNum + 1);
        // With -1, the step in setYouWantKnow computes (-1 + 1) % mChangeTimes = 0 and shows page
        // 0.
        mChangeCurrentTime = -1;

        setYouWantKnow();


    }

    @Override
    public void showUserCareDataNew(List<UserCareData> userCareDatas) {
        // The list must be non-null; an empty one hides the care section.
        if (!userCareDatas.isEmpty()) {
            llCareData.setVisibility(android.view.View.VISIBLE);
            UserCareAdapterNew adapterNew = new UserCareAdapterNew(userCareDatas);
            rvUserCare.setAdapter(adapterNew);
            rvUserCare.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // Item decorations accumulate on a RecyclerView, so the divider is added only on the
            // first non-empty load.
            if (rvUserCare.getItemDecorationCount() == 0) {
                HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(mActivity);
                builder.color(getResources().getColor(R.color.page_bg));
                builder.sizeResId(R.dimen.item_margin_1);
                rvUserCare.addItemDecoration(builder.build());
            }

            // Jumps to the top at once and schedules ScrollToTopRunnable 200 ms later, after the
            // new adapter and layout manager are set.
            scrollView.scrollTo(0, 0);
            scrollView.postDelayed(new ScrollToTopRunnable(this), 200);
        } else {
            llCareData.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showHomeDisplayItem(List<HomeDisplayItemInfo> itemInfos) {

        // SystemManager filters the presenter's list, and the result decides both the icon set
        // here and the branch onClick takes.
        mDisplayItemInfoList = SystemManager.getInstance().getDisplayItems(itemInfos);
        ivOptIcon.setVisibility(android.view.View.VISIBLE);
        ivOptIcon.setClickable(true);

        // One item gets the scan icon and a direct action; any other count gets the more icon and
        // the popup.
        if (mDisplayItemInfoList.size() == 1) {
            //直接跳转
            ivOptIcon.setImageResource(R.drawable.scan_icon);
        } else {
            //跳转菜单项的pop
            ivOptIcon.setImageResource(R.drawable.action_more);

        }

    }

    @Override
    public void showUndoTaskDot(int size) {

        // Skipped when the fragment is detached. The cast requires the host activity to be
        // HomeActivity, which displays the count.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).refreshWorkTodoMessageSize(size);
        }

    }


    //---------------------------------------------------------------我的应用-------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public void showMyService(List<AppService> services) {
        // Caps the row at 8 services, so 11 saved entries show only the first 8. The same capped
        // list goes to AppItemClickListener3, so click positions match the adapter.
        int count = 8;
        if (services.size() > count) {
            services = services.subList(0, count);
        }
        // Span count 1 with horizontal orientation lays the items out as a single scrolling row.
        rvMyAppService.setLayoutManager(new GridLayoutManager(getNotNullActivity(),1,GridLayoutManager.HORIZONTAL,false));
        ItemClickAdapter adapter = new AppServiceAdapter(services);

        // 无应用时显示的空布局
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper<>(adapter);
        // The wrapper shows this view when the adapter is empty. It is stretched to the screen
        // width, and clicking it goes to TeacherHomeMoreAppsClickListener.
        android.view.View emptyView = LayoutInflater.from(getNotNullActivity()).inflate(R.layout.view_teacher_empty_service,
                null);
        // Full screen width lets the empty view fill the horizontal row.
        emptyView.findViewById(R.id.ll_empty).setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),LinearLayout.LayoutParams.WRAP_CONTENT));
        emptyView.setOnClickListener(new TeacherHomeMoreAppsClickListener(this));
        wrapper.setEmptyView(emptyView);
        rvMyAppService.setAdapter(wrapper);
        // Added only on the first call, because this method runs again on every recent-service
        // event; it is built with 8 and 10 dp spacing.
        if (rvMyAppService.getItemDecorationCount() == 0) {
            rvMyAppService.addItemDecoration(new GridSpacingItemDecoration(count, UIUtils.dip2px(10.0F), false));
        }
        adapter.setOnItemClickListener(new AppItemClickListener3(this, services));

        // The see-all link is hidden when there are no services.
        tvMyAppAll.setVisibility(services.size() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);

    }
}
