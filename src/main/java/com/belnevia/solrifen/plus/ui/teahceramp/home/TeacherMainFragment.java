/*
 * Builds a teacher home screen inside a NestedScrollView with pull-to-refresh: a banner, a grid of
 * app services, horizontal home cards, user care cards and a paged news list. onViewCreated wires
 * each section's view and adapter once. After that, methods such as getBanners and getSchoolNews
 * ask the presenter for data, and the results come back through the View callbacks here. Those
 * callbacks refill the lists the adapters already hold and then notify them. The app grid merges
 * recommended and recently used services, and is rebuilt again whenever a recent-use event arrives
 * on the event bus.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.MenuPopActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserCareCard;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.service.ApmAllServiceFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.AppServiceAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.TeacherCardAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.TeacherNewsAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.UserCardAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlineBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.utils.LinearLayoutWrapperManager;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.utils.TeacherBannerImageLoader;
import com.belnevia.solrifen.user.bean.event.ApmHeadReadEvent;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppActivityManager;
import unnamed.AppServiceItemClickListener;
import unnamed.BannerClickListener;
import unnamed.DismissDialogClickListener13;
import unnamed.HeadlineItemClickListener;
import unnamed.HomePageCareClickListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.MampUrlRouter;
import unnamed.RefreshListener5;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.TeacherMainInitCallback;
import unnamed.TeacherMainPresenter;

/**
 * initViews uses the view fields without null checks, so those fields must be bound before
 * onViewCreated reaches it.
 */
public class TeacherMainFragment extends MvpFragment implements TeacherMainContract.View {

    public static final String TAG = "TeacherMainFragment";

    public static TeacherMainFragment newInstance() {
        return new TeacherMainFragment();
    }

    public ImageView iv_top;

    public TextView tvSearch;

    public RecyclerView cardRecycler;

    public RelativeLayout rlServiceNone;

    public RecyclerView rvMyAppService;

    public TextView allService;

    public TwinklingRefreshLayout refreshLayout;

    public RecyclerView rvCard;

    public Banner banner;

    public RecyclerView rvNews;

    public NestedScrollView scrollview;

    public ImageView iv_boya;

    public LinearLayout llService;

    public LinearLayout llCards;

    public LinearLayout llNews;

    public TeacherMainPresenter presenter;

    /**
     * Both lists are created in initViews and handed to their adapter or banner, so later updates
     * clear and refill these same instances rather than replacing them.
     */
    public List<AppService> appServiceList;
    public List<BannerBean> bannerList;

    public AppServiceAdapter appServiceAdapter;

    /**
     * Holds at most four services, the head of the presenter's recommendation list, and is
     * refilled on every showAppServiceList call.
     */
    public List<AppService> recomendAppServiceList = new ArrayList<>();

    public TeacherCardAdapter teacherCardAdapter;
    public TeacherNewsAdapter teacherNewsAdapter;

    /**
     * These lists are shared with teacherCardAdapter and teacherNewsAdapter, so changing their
     * contents must be followed by a notify call on the matching adapter.
     */
    public List<HomePageCareData> homePageCareDataList = new ArrayList<>();
    public List<HeadlineBean> newList = new ArrayList<>();
    public UserCardAdapter cardAdapter;

    /**
     * Inflated lazily by addFootView and reused afterwards, so the same view is added back to
     * wrapperAdapter each time.
     */
    public View footView;
    /**
     * The next news page to request; it starts at 1 and showHeadLineDatas increments it only when
     * a full page of ten rows arrives.
     */
    public int pageNum = 1;
    /**
     * Wraps teacherNewsAdapter so an end-of-list footer can be added or removed. The shown code
     * adds only footers, so wrapper positions line up with newList indexes.
     */
    public HeaderAndFooterWrapper wrapperAdapter;

    @Override
    public void inject() {
        // The presenter is kept with its concrete type for the fetch calls and also stored in the
        // base field for the base class.
        this.presenter = new TeacherMainPresenter(this);
        this.mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews must run before initData, because the data callbacks fill adapters and lists
        // that initViews creates.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();

    }

    public final void initData() {
        TeacherVersionUtils.initBoyaRobot(new TeacherMainInitCallback(this));
    }

    private void initListeners() {

    }

    private void initViews() {

        appServiceList = new ArrayList<>();
        bannerList = new ArrayList<>();

        // The robot entry icon is shown only when a robot URL is configured.
        if (TextUtils.isEmpty(TeacherVersionUtils.getAmpRobotUrl())){
            iv_boya.setVisibility(View.GONE);
        }else {
            iv_boya.setVisibility(View.VISIBLE);
        }

        initRefreshView();

        initScrollView();

        initAppServiceView();

        initCardsView();

        initUserCardsView();

        initSchoolNewsView();

    }

    /**
     * @desc 校园动态列表
     */
    private void initSchoolNewsView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        teacherNewsAdapter = new TeacherNewsAdapter(newList);
        teacherNewsAdapter.setOnItemClickListener(new HeadlineItemClickListener(this));

        // The wrapper is built before it is set on the RecyclerView, so footers can be changed
        // later without swapping adapters.
        wrapperAdapter = new HeaderAndFooterWrapper(teacherNewsAdapter);

        rvNews.setLayoutManager(linearLayoutManager);
        // Dividers are inset 15dp on the left and flush on the right, and are half a dp thick.
        rvNews.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mActivity)
                        .color(mActivity.getResources().getColor(R.color.color_F0F2F5))
                        .marginProvider(new FlexibleDividerDecoration.MarginProvider() {
                            @Override
                            public int dividerRight(int position, RecyclerView parent) {
                                return 0;
                            }

                            @Override
                            public int dividerLeft(int position, RecyclerView parent) {
                                return UIUtils.dip2px(15);
                            }
                        })
                        .sizeResId(R.dimen.dp_0_5)
                        .build());
        // The RecyclerView is made non-focusable so it does not take focus and scroll the
        // surrounding NestedScrollView to itself.
        rvNews.setFocusable(false);
        rvNews.setAdapter(wrapperAdapter);

    }

    /**
     * @desc 用户卡片列表
     */
    private void initUserCardsView() {

        cardAdapter = new UserCardAdapter();
        // Care cards stack vertically, separated by 10dp transparent gaps.
        cardRecycler.setLayoutManager(new LinearLayoutWrapperManager(getContext(), LinearLayoutManager.VERTICAL, false));
        cardRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.trans).size(UIUtils.dip2px(10)).build());
        cardRecycler.setFocusable(false);
        cardRecycler.setAdapter(cardAdapter);

    }

    /**
     * @desc 首页卡片列表
     */
    private void initCardsView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        teacherCardAdapter = new TeacherCardAdapter(homePageCareDataList);
        teacherCardAdapter.setOnItemClickListener(new HomePageCareClickListener(this));

        // A transparent vertical divider acts only as spacing between the horizontally scrolling
        // cards.
        rvCard.addItemDecoration(
                new VerticalDividerItemDecoration
                        .Builder(getContext())
                        .color(getContext().getResources().getColor(R.color.transparent))
                        .sizeResId(R.dimen.item_margin_5)
                        .build());


        rvCard.setLayoutManager(linearLayoutManager);
        rvCard.setFocusable(false);
        rvCard.setAdapter(teacherCardAdapter);


    }

    /**
     * @desc 服务列表
     */
    private void initAppServiceView() {
        // Nested scrolling is off so the grid scrolls with the outer NestedScrollView. With four
        // columns, the eleven services plus the trailing extra cell fill at most three rows.
        rvMyAppService.setNestedScrollingEnabled(false);
        rvMyAppService.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        appServiceAdapter = new AppServiceAdapter(appServiceList);
        appServiceAdapter.setOnItemClickListener(new AppServiceItemClickListener(this));
        rvMyAppService.setAdapter(appServiceAdapter);
    }

    /**
     * @desc 滚动视图
     */
    private void initScrollView() {

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is in pixels. The back-to-top button appears once the content has
                // scrolled more than 200 pixels, and hides again above that.
                if (scrollY > 200) {
                    iv_top.setVisibility(View.VISIBLE);
                } else {
                    iv_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @desc 刷新视图
     */
    private void initRefreshView() {

        // Load-more stays disabled until showHeadLineDatas receives a full page of news.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener5(this));
    }

    /**
     * 获取banner数据
     */
    public final void getBanners() {
        presenter.getBanner();
    }

    /**
     * 获取首页卡片数据
     */
    public final void getCardData() {
        presenter.getHomePageData("");
    }

    /**
     * 获取校园动态，每页10条
     */
    public final void getSchoolNews() {
        // Requests page pageNum with ten rows per page. For example, the first call sends "1" and
        // "10".
        presenter.getHeadlines("", String.valueOf(pageNum), String.valueOf(10));
    }

    /**
     * 获取用户卡片列表
     */
    public final void getUserCareCards() {
        presenter.getUserCareCards();
    }

    private List<AppService> getRecentlyApp() {
        return ApplicationOpenHelper.getRecentUseServiceList();
    }

    @Override
    public void onGetBannerError() {

    }

    @Override
    public void onGetUserInfoSuccess(UserBean userBean) {
        if (userBean != null && "01".equals(userBean.getPoliticalStatusCode())) {
            // Both cache keys are suffixed with the logged-in user's id, so the switch and
            // timestamp are tracked per user. The switch defaults to true.
            if (SPCacheUtil.getBoolean("dang_fei_switch" + SystemManager.getInstance().getLoginUserInfo().id, true)) {
                long time = SPCacheUtil.getLong("dang_fei_time" + SystemManager.getInstance().getLoginUserInfo().id, 0);
                // On the first visit, the code stores now plus seven days (604,800,000 ms, which
                // fits in an int) and shows the dialog immediately.
                if (time == 0) {
                    SPCacheUtil.putLong("dang_fei_time" + SystemManager.getInstance().getLoginUserInfo().id, System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7);
                    showHuodongDialog();
                } else {
                    // On later visits, the raw gap from the stored time is passed to
                    // DateUtil.getTimeDiffer. That gap is negative until the seven days have
                    // passed. When the result exceeds 30, the dialog is shown and the stored time
                    // is reset to now.
                    long timeDiffer = DateUtil.getTimeDiffer(System.currentTimeMillis() - time);
                    if (timeDiffer > 30) {
                        showHuodongDialog();
                        SPCacheUtil.putLong("dang_fei_time" + SystemManager.getInstance().getLoginUserInfo().id, System.currentTimeMillis());
                    }
                }
            }
        }
    }

    @Override
    public void showAppServiceList(List<AppService> appServices) {
        // 接口推荐的应用最多只取前四个
        recomendAppServiceList.clear();
        // The section is made visible even for a null or empty list. An empty result then shows
        // the no-service placeholder through filterAppList.
        llService.setVisibility(View.VISIBLE);
        // For example, six recommended services keep only the first four, three keep all three,
        // and null keeps none.
        if (appServices != null && appServices.size() > 4) {
            recomendAppServiceList.addAll(appServices.subList(0, 4));
        } else if (appServices != null) {
            recomendAppServiceList.addAll(appServices);
        }

        filterAppList();
    }

    @Override
    public void showHomePageCareData(List<HomePageCareData> homePageCareData) {
        // The callback expects a non-null list; an empty one hides the whole cards section.
        homePageCareDataList.clear();
        homePageCareDataList.addAll(homePageCareData);

        if (homePageCareDataList.isEmpty()) {
            llCards.setVisibility(View.GONE);
        } else {
            llCards.setVisibility(View.VISIBLE);
        }
        teacherCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHomePageCareDataError() {
        llCards.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendAppServiceListError() {
        llService.setVisibility(View.GONE);
    }

    /**
     * 筛选应用列表，最多展示11个应用
     */
    private void filterAppList() {
        // The grid order is recommended services first, then recently used ones not already
        // recommended. At most eleven are shown, plus one extra trailing entry.
        List<AppService> showList = new ArrayList<>();   //最终展示应用列表
        List<AppService> rmvList = new ArrayList<>();  //最近使用中已在推荐列表里的应用

        //最近使用应用列表
        List<AppService> recentlyList = getRecentlyApp();

        // The flag marks recommended entries so they can be told apart from recently used ones in
        // the combined list.
        for (AppService service : recomendAppServiceList) {
            service.isRecommendAppFlag = true;
        }

        //先添加接口推荐的应用至显示列表
        showList.addAll(recomendAppServiceList);

        if (recentlyList.size() > 0) {
            //遍历最近使用的应用列表，检测是否推荐
            for (int recently = 0; recently < recentlyList.size(); recently++) {
                AppService appService = recentlyList.get(recently);

                // At this point showList holds only the recommended services, at most four. So
                // this check only skips the comparison when nothing was recommended.
                if (showList.size() > 0 && showList.size() <= 11) {
                    //开始遍历检测
                    for (int app = 0; app < showList.size(); app++) {
                        //遍历到是推荐的应用
                        if (TextUtils.equals(showList.get(app).getAppId(), appService.getAppId())) {
                            //已在推荐列表中，记为需移除
                            rmvList.add(appService);
                        }
                    }
                }
            }
        }
        //从最近使用应用列表中移除已推荐的应用
        recentlyList.removeAll(rmvList);

        //再添加其余最近使用的应用至显示列表
        showList.addAll(recentlyList);

        // In the empty branch, appServiceList and the adapter keep their previous contents; only
        // the visibility of the grid and the placeholder changes.
        if (showList.isEmpty()) {
            //暂无应用

            rvMyAppService.setVisibility(View.GONE);
            rlServiceNone.setVisibility(View.VISIBLE);
        } else {
            rvMyAppService.setVisibility(View.VISIBLE);
            rlServiceNone.setVisibility(View.GONE);

            //最多展示11个
            List<AppService> tempList = showList.size() > 11 ? showList.subList(0, 11) : showList;
            appServiceList.clear();
            appServiceList.addAll(tempList);

            // The extra entry, built with the boolean constructor and named "更多", is always the
            // last cell, after the capped list.
            AppService appService = new AppService(true);
            appService.setName("更多");
            appServiceList.add(appService);

            appServiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeans) {
        bannerList.clear();
        bannerList.addAll(bannerBeans);
        // A single empty BannerBean is added when nothing arrives, so the banner still has one
        // page to show.
        if (bannerList.size() == 0) {
            bannerList.add(new BannerBean());
        }

        // The banner's inner pager gets a 10dp margin between pages.
        BannerViewPager viewPager = (BannerViewPager) banner.findViewById(R.id.bannerViewPager);
        viewPager.setPageMargin(UIUtils.dip2px(10));
        viewPager.setClipChildren(true);

        // Images are center-cropped with 12px rounded corners.
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundedCorners(12));

        // Style 1 with autoplay every 3000 ms. The click listener receives the list as delivered,
        // not bannerList, so it never sees the placeholder entry.
        banner.setBannerStyle(1)
                .setImageLoader(new TeacherBannerImageLoader(options))
                .setImages(bannerList)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setOnBannerListener(new BannerClickListener(this,bannerBeans))
                .start();
    }

    /**
     * The dialog fills the screen, anchored to the bottom with no decor padding. The close icon's
     * listener receives both this fragment and the dialog.
     */
    private void showHuodongDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dangyuan, null);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DismissDialogClickListener13(this, dialog));

        // The layout params are applied before the content view is set and before show, so the
        // full-size window takes effect when the dialog first appears.
        window.setAttributes(params);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is checked for null because onStart can run without a bound view. Autoplay
        // runs only while the fragment is started, and onStop pauses it.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    public final void getUserInfo() {
        presenter.getLoginUserInfo();
    }

    public final void getUnReadTaskSummary() {
        presenter.getToOperateTaskCount();
    }

    @Override
    public void getCareCardsSuccess(List<UserCareCard> cards) {
        if (cards == null || cards.isEmpty()) {
            cardRecycler.setVisibility(View.GONE);
        } else {
            cardAdapter.setData(cards, false);
            cardRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCareCardsError() {

    }

    @Override
    public void getUnReadTaskSummaryError() {
        // 这里不弹出提示
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent event) {
        filterAppList();
    }

    @Override
    public void getToOperateTaskCountSuccess(long count) {
        // The count is forwarded only while attached, and the host is assumed to be a
        // HomeActivity.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).refreshWorkTodoMessageSize(count);
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void showHeadLineDatas(HeadlinePageDatas headlinePageDatas) {

        // Both finishers are called because this result may answer either a pull-to-refresh or a
        // load-more request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        // The first page replaces the list and drops any footer, so a refresh starts clean.
        if (pageNum == 1) {
            newList.clear();
            wrapperAdapter.removeFootView(0);
        }
        newList.addAll(headlinePageDatas.getRows());
        // A full page means more may exist. For example, page 1 with 10 rows moves pageNum to 2
        // and turns on auto load. Page 2 with 4 rows then turns load-more off, and the total of 14
        // exceeds 5, so a footer is added.
        if (headlinePageDatas.getRows().size() >= 10) {
            pageNum++;
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setAutoLoadMore(true);
        } else {

            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setAutoLoadMore(false);

            // The footer count check keeps a second footer from being added. Lists of five or
            // fewer items show no footer.
            if (newList.size() > 5 && wrapperAdapter.getFootersCount() == 0) {
                addFootView();
            } else if (newList.size() <= 5) {
                wrapperAdapter.removeFootView(0);
            }
        }
        if (newList.size() == 0) {
            llNews.setVisibility(View.GONE);
        } else {
            llNews.setVisibility(View.VISIBLE);
            // The adapter is notified only in the visible branch. An empty list just hides the
            // section.
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHeadLineDatasError() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // After an error, items already loaded stay visible; the section is hidden only if nothing
        // was ever loaded.
        if (newList.isEmpty()) {
            llNews.setVisibility(View.GONE);
        }
    }

    private void addFootView() {
        if (footView == null) {
            // The footer view spans the full screen width.
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            footView.setLayoutParams(params);
        }
        wrapperAdapter.addFootView(footView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(ContainerActivity.getIntent(getContext(), TeacherSearchFragmentNew.class));
                break;
            case R.id.iv_boya:
                MampUrlRouter.openBoyaPage(getActivity());
                break;
            case R.id.id_all_service:
                // Opening all services needs two checks. A user who has not entered is shown the
                // apply dialog, and nothing opens while requireAuthOnTop reports that
                // authentication is still required.
                if (!SystemManager.getInstance().isEnter()) {
                    DialogUtils.showApplyDialog(AppActivityManager.getTopActivity());
                    return;
                }
                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }
                startActivity(ContainerActivity.getIntent(getContext(), ApmAllServiceFragment.class));
                break;

            case R.id.iv_opt_icon:
                MenuPopActivity.handleItemClick(getActivity(),"扫一扫","mamp://scan");
                break;
            case R.id.iv_top:
                // fling(0) stops any ongoing fling, so the smooth scroll to the top is not fought
                // by leftover momentum.
                scrollview.fling(0);
                scrollview.smoothScrollTo(0,0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadReadEvent(ApmHeadReadEvent event) {
        // A read event refreshes only the first news item whose wid matches the id. Because only
        // footers are added, index i in newList is also the position in wrapperAdapter.
        String id = event.getId();
        for (int i = 0; i < newList.size(); i++) {
            String wid = newList.get(i).getWid();
            if (TextUtils.equals(id, wid)) {
                wrapperAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

}
