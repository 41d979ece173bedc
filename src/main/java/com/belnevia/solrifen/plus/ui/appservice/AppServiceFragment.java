/*
 * Runs the campus service screen: a draggable grid of the user's favourite services, every service
 * grouped by category, a guest grid for logged-out users, a poster banner and tenant news.
 * onViewCreated first fills the views from presenter caches and then asks
 * FavouriteAppServicePresenter for fresh data. The callbacks chain favourites, then category
 * groups, then recommended apps, and showRecommendAppServiceList renders and re-caches all of
 * them. myFavAppServiceList and mAppGroupByCategoryList are shared along that chain, so favourites
 * are stored before groups arrive and groups before recommendations. Edit mode (isAppEditing) is
 * toggled from the edit buttons and pushed to the favourite adapter and to each category adapter
 * outside noEditingAdapterGroupIds.
 */
package com.belnevia.solrifen.plus.ui.appservice;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.AppTenantNewsAdapter;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MyCampusInfo;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;
import com.belnevia.solrifen.plus.utils.BannerImageLoader;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import unnamed.ApiClient2;
import unnamed.AppDragListener;
import unnamed.AppNewsMoreClickListener;
import unnamed.AppServiceClickListener2;
import unnamed.AppServiceClickListener3;
import unnamed.AppServiceDragCallback;
import unnamed.AppServiceRefreshListener;
import unnamed.AppServiceSearchClickListener;
import unnamed.AppServiceSearchClickListener2;
import unnamed.AppServiceSearchClickListener3;
import unnamed.AppStoreListener;
import unnamed.BannerPosterClickListener;
import unnamed.BasePresenter2;
import unnamed.CloseWaveProgressRunnable;
import unnamed.FavouriteAppServicePresenter;
import unnamed.LoginRequiredClickListener;
import unnamed.SearchTextWatcher;
import unnamed.TenantListSubscriber;
import unnamed.ValidatedClickListener;

/**
 * Implements AppServiceContract.View for the presenter callbacks. The login, edit and add-entry
 * views use this fragment's onClick, while the other widgets get dedicated listener objects
 * constructed with this fragment.
 */
public class AppServiceFragment extends MvpFragment implements AppServiceContract.View, View.OnClickListener {

    /**
     * Argument key read by initViews; when true, the title bar is resized, centred and given a
     * visible close icon and back arrow.
     */
    public static final String IS_SINGLE_PAGE = "is_single_page";

    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_app_edit)
    public TextView tvAppEdit;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.tv_my_service)
    public TextView tvMyService;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.ll_no_app)
    public LinearLayout llNoApp;
    @BindView(R.id.tv_no_app_trying)
    public TextView tvNoAppTrying;
    @BindView(R.id.tv_no_app_coming_soon)
    public TextView tvNoAppComingSoon;
    @BindView(R.id.tv_no_app_auth)
    public TextView tvNoAppAuth;
    @BindView(R.id.tv_guest_service)
    public TextView tvGuestService;
    @BindView(R.id.guest_app_gridview)
    public GridView guestGridView;
    @BindView(R.id.my_app_gridview)
    public DragGridView favAppDragGridView;
    @BindView(R.id.ll_service_category_container)
    public LinearLayout llServiceCategoryContainer;
    @BindView(R.id.tv_click_to_add_app)
    public TextView tvClickToAddApp;
    @BindView(R.id.refresh_view)
    public TwinklingRefreshLayout refresh;

    @BindView(R.id.ll_search_show)
    public LinearLayout llSearchShow;
    @BindView(R.id.ll_search_container)
    public LinearLayout llSearchContainer;
    @BindView(R.id.tv_search_cancel)
    public TextView tvSearchCancel;
    @BindView(R.id.et_search)
    public IconCenterEditText etSearch;
    @BindView(R.id.ll_search_category_container)
    public LinearLayout llSearchCategoryContainer;
    @BindView(R.id.ll_empty_search)
    public LinearLayout llEmptySearch;
    @BindView(R.id.iv_default_my_university)
    public ImageView defaultMyUniversity;
    @BindView(R.id.relative_default_teacher)
    public RelativeLayout relativeDefaultTeacher;
    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.ll_service_add)
    public LinearLayout llServiceAdd;
    @BindView(R.id.tv_service_default_my_university)
    public TextView serviceDefaultSlogan;

    @BindView(R.id.ll_app_news)
    public LinearLayout llAppNews;
    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.tv_app_news_more)
    public TextView tvAppNewsMore;


    @BindView(R.id.my_service_app_edit)
    public TextView myServiceAppEdit;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.wpv)
    public WaveProgressView wpv;

    /**
     * Group id that, together with the literal id in initData, makes up noEditingAdapterGroupIds;
     * category adapters with either id never switch into edit mode.
     */
    public final String RECENT_USE_SERVICE_LIST = "RecentUseServiceList";

    /**
     * Assigned in inject, which also stores it as mBasePresenter. initData returns early while it
     * is null, but initFromCache and inflateByVersion call it without a check.
     */
    public FavouriteAppServicePresenter presenter;
    /**
     * Divider of the most recently inflated category view; after showAppGroupByCategory it belongs
     * to the last group shown.
     */
    public View lastDivider;

    /**
     * True while edit mode is on. It stops favourite clicks from opening apps and is copied into
     * every editable category adapter.
     */
    public boolean isAppEditing = false;
    /**
     * Cleared when recommended apps arrive; while it is true the edit buttons do nothing, so edit
     * mode cannot start during a refresh.
     */
    public boolean isRefreshing;
    //判断我的服务是否在拖动
    public boolean isDragging = false;
    /**
     * Fixed-size list from Arrays.asList, so nothing can be added to it; it is filled in initData
     * before any adapter is compared against it.
     */
    public List<String> noEditingAdapterGroupIds;

    /**
     * Shared by the favourites, groups and recommendation callbacks. It can be replaced by cached,
     * fetched or recommended lists, so it may be the very list a callback passed in.
     */
    public List<AppService> myFavAppServiceList = new ArrayList<>();

    public List<AppGroupByCategory> mSearchAppGroupByCategoryList = new ArrayList<>();
    public List<AppGroupByCategory> mAppGroupByCategoryList = new ArrayList<>();
    /**
     * One adapter per category shown, rebuilt by showAppGroupByCategory; the edit and favourite
     * callbacks iterate it to redraw their add or remove markers.
     */
    public List<AppGridViewAdapter> mAppGridViewAdapterList = new ArrayList<>();

    public AppTenantNewsAdapter appTenantNewsAdapter;
    /**
     * Backing list handed to AppTenantNewsAdapter once; showTenantNews refills it in place so the
     * same adapter sees the new items.
     */
    public List<FreshItem> mFreshItems = new ArrayList<>();

    public MyCampusInfo myCampusInfo;//校园信息,目前包含是否显示栏目和海报的配置信息
    public ThemeBean themeBean;
    public AppDragAdapter favAppDragAdapter;
    public AppGridViewAdapter guestAppAdapter;

    //校内服务推荐url
    public String innerAppUrl;
    public String mAppIds;

    //控制海报是否显示 0、不显示海报，1、显示校园海报
    public int isShowPoster = -1;

    /**
     * Stores the flag in the fragment arguments, where initViews reads it back.
     */
    public static AppServiceFragment newInstance(boolean isSinglePage) {

        Bundle args = new Bundle();
        args.putBoolean(IS_SINGLE_PAGE, isSinglePage);

        AppServiceFragment fragment = new AppServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same result as newInstance(false).
     */
    public static AppServiceFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean(IS_SINGLE_PAGE, false);
        AppServiceFragment fragment = new AppServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_service;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Views and adapters must exist before cached data is bound, and cached data is shown
        // before network requests go out. inflateByVersion runs last, so its visibility choices
        // win over those set earlier. The theme is applied here only outside the campus version.
        initViews();
        initListeners();
        initFromCache();
        initData();
        inflateByVersion();
        if (!SystemManager.getInstance().isCpdailyCampusVersion()) {
            setTitleBarBg();
        }
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void inject() {
        // The base class field mBasePresenter refers to this same presenter instance.
        presenter = new FavouriteAppServicePresenter(this);
        mBasePresenter = presenter;
    }

    private void initViews() {
        // getArguments is null when the fragment was created without newInstance; the normal bold
        // title is then used.
        if (getArguments() != null && getArguments().getBoolean(IS_SINGLE_PAGE, false)) {
            // The 48 dp height and 24 dp top margin are converted to pixels by UIUtils.dip2px
            // before they are assigned.
            rlTitleBar.getLayoutParams().height = UIUtils.dip2px(48);
            ((LinearLayout.LayoutParams) rlTitleBar.getLayoutParams()).topMargin = UIUtils.dip2px(24);

            TextView title = (TextView) rlTitleBar.findViewById(R.id.tv_title_name);
            ((RelativeLayout.LayoutParams) title.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT);

            ImageView ivClose = (ImageView) rlTitleBar.findViewById(R.id.iv_title_close);
            ivClose.setVisibility(View.VISIBLE);

            // 关闭页面
            ivClose.setOnClickListener(new AppServiceClickListener3(this));
            titleBar.setIvBackVisible(true);
        } else {
            ((TextView) rlTitleBar.findViewById(R.id.tv_title_name)).getPaint().setFakeBoldText(true);
        }

        // The edit text starts hidden; initFromCache or showRecommendAppServiceList show it once
        // there are apps, except in today-campus mode.
        tvAppEdit.setVisibility(View.GONE);

        // Only pull-to-refresh is enabled; overscroll and load-more stay off. Edit mode turns
        // refresh off again until editing ends.
        refresh.setOverScrollBottomShow(false);
        refresh.setEnableOverScroll(false);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(false);
        refresh.setAutoLoadMore(false);
        refresh.setOnRefreshListener(new AppServiceRefreshListener(this));
    }


    private void initListeners() {
        btnLogin.setOnClickListener(this);
        tvAppEdit.setOnClickListener(this);
        myServiceAppEdit.setOnClickListener(this);
        llServiceAdd.setOnClickListener(this);
        // Both adapters are created here, before initFromCache binds data;
        // setFavAppServiceListAndNotify and initGuestAppServiceList assume they already exist.
        guestAppAdapter = new AppGridViewAdapter(getActivity(), this);
        guestGridView.setAdapter(guestAppAdapter);
        favAppDragAdapter = new AppDragAdapter(getActivity(), this);
        favAppDragGridView.setAdapter(favAppDragAdapter);
        favAppDragAdapter.setDragAdapterListener(new AppDragListener(this));
        favAppDragGridView.setDragCallback(new AppServiceDragCallback(this));
        favAppDragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click that arrives while isDragging is set and the delete area is hidden is
                // swallowed, and the flag is cleared, so only that one click is lost. While the
                // delete area is visible the click goes to the grid. Otherwise the tapped app
                // opens through verifyThenOpenApp only when edit mode is off.
                if (isDragging && !favAppDragGridView.isDeleteViewVisible()) {
                    isDragging = false;
                    return;
                } else if (favAppDragGridView.isDeleteViewVisible()) {
                    favAppDragGridView.clicked(position);
                } else {
                    if (!isAppEditing) {
                        ApplicationOpenHelper.verifyThenOpenApp(favAppDragAdapter.getList().get(position), getActivity());
                    }
                }
            }
        });
        favAppDragGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false does not consume the long press, so a click can still follow it;
                // the click handler above decides what that click does.
                favAppDragGridView.startDrag(position);
                return false;
            }
        });

        llSearchShow.setOnClickListener(new AppServiceSearchClickListener3(this));
        tvSearchCancel.setOnClickListener(new AppServiceSearchClickListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        tvAppNewsMore.setOnClickListener(new AppNewsMoreClickListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        // banner is a bound view and may be null when no view is bound; auto-play runs only
        // between onStart and onStop.
        if (null != banner) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != banner) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Resets the screen to the logged-in layout and starts the requests. In today-campus mode only
     * the guest grid is shown and groups are fetched with true. Otherwise favourites are fetched
     * first, and the groups follow from showFavouriteAppServiceList.
     */
    public void initData() {
        if (presenter == null) return;
        noEditingAdapterGroupIds = Arrays.asList("1012", RECENT_USE_SERVICE_LIST);
        LoginV6Helper.validate();
        presenter.getServiceDisplay();
        // The runnable runs after 5000 ms on the handler of the calling thread, whether or not any
        // data has arrived by then.
        new Handler().postDelayed(new CloseWaveProgressRunnable(this), 5000);
        tvAppEdit.setText("编辑");
        llNoLogin.setVisibility(View.GONE);
        tvGuestService.setVisibility(View.GONE);
        guestGridView.setVisibility(View.GONE);
        tvMyService.setVisibility(View.VISIBLE);
        if (SystemManager.getInstance().isTodayCampus()) {
            guestGridView.setVisibility(View.VISIBLE);
            tvMyService.setVisibility(View.GONE);
            llNoApp.setVisibility(View.GONE);
            tvAppEdit.setVisibility(View.GONE);
            tvClickToAddApp.setVisibility(View.GONE);
            favAppDragGridView.setVisibility(View.GONE);
            llServiceCategoryContainer.setVisibility(View.GONE);
            presenter.getAppGroupByCategoryList(true);
        } else {
            presenter.getFavouriteAppServiceList();
        }
        // News is requested only in the campus version and only if myCampusInfo was set with
        // showInfoTopic equal to 1; otherwise the news block is hidden. Because this runs from
        // onViewCreated, setMyCampusInfo must be called before the view is created for news to
        // load.
        if (SystemManager.getInstance().isCpdailyCampusVersion() && myCampusInfo != null && myCampusInfo.showInfoTopic == 1) {
            presenter.getTenantNews();
        } else {
            llAppNews.setVisibility(View.GONE);
        }

    }

    private void inflateByVersion() {
        // Both branches request the banner posters and hide the old title bar. Only the non-campus
        // branch shows the default teacher block and the TitleBar with the tenant name.
        if (SystemManager.getInstance().isCpdailyCampusVersion()) {
            rlTitleBar.setVisibility(View.GONE);
            myServiceAppEdit.setVisibility(View.VISIBLE);
            presenter.getServiceBannerPoster();
            titleBar.setVisibility(View.GONE);

        } else {
            presenter.getServiceBannerPoster();
            rlTitleBar.setVisibility(View.GONE);
            relativeDefaultTeacher.setVisibility(View.VISIBLE);
            myServiceAppEdit.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            serviceDefaultSlogan.getPaint().setFakeBoldText(true);
            // Without cached tenant info the name is fetched asynchronously, and
            // TenantListSubscriber receives the reply.
            if (tenantInfo == null) {
                ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTenantInfo(SystemManager.getInstance().getTenantId()), new TenantListSubscriber(this));
            } else {
                titleBar.setTitleName(tenantInfo.name);
                // Names longer than 6 characters get a line break after the greeting. For example,
                // a 7-character name is shown on a second line, while a 6-character name stays on
                // the same line.
                if (!TextUtils.isEmpty(tenantInfo.name) && tenantInfo.name.length() > 6) {
                    serviceDefaultSlogan.setText("欢迎来到\n" + tenantInfo.name);
                } else {
                    serviceDefaultSlogan.setText("欢迎来到" + tenantInfo.name);
                }
            }
            // The TitleBar's right action gets its own listener, constructed with this fragment.
            titleBar.setRightActionClickListener(new AppServiceSearchClickListener2(this));
        }
    }


    /**
     * Shows cached data before the network replies. A logged-in user gets cached favourites and
     * groups: if both are empty, the no-app view replaces the container; otherwise both are bound
     * and the wave progress closes at once. A guest gets the cached guest list, or a hidden
     * container when that list is empty.
     */
    private void initFromCache() {
        if (SystemManager.getInstance().isLogin()) {
            myFavAppServiceList = presenter.getCachedFavAppService();
            mAppGroupByCategoryList = presenter.getCachedGroupByCategory();
            if (myFavAppServiceList.isEmpty() && mAppGroupByCategoryList.isEmpty()) {
                llNoApp.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.GONE);
            } else {
                setFavAppServiceListAndNotify(myFavAppServiceList);
                showAppGroupByCategory(mAppGroupByCategoryList);
                if (!SystemManager.getInstance().isTodayCampus()) {
                    tvAppEdit.setVisibility(View.VISIBLE);
                }
                closeWaveProgress();
            }
        } else {
            List<AppService> guestAppServiceList = presenter.getCachedGuestAppService();
            if (guestAppServiceList.size() > 0) {
                initGuestAppServiceList(guestAppServiceList);
            } else {
                llContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置我的应用列表
     *
     * @param myFavAppServiceList
     */
    public void setFavAppServiceListAndNotify(List<AppService> myFavAppServiceList) {
        // In today-campus mode the favourites grid and its edit controls stay hidden, whatever
        // list is passed.
        if (SystemManager.getInstance().isTodayCampus()) {
            tvAppEdit.setVisibility(View.GONE);
            tvClickToAddApp.setVisibility(View.GONE);
            favAppDragGridView.setVisibility(View.GONE);
            return;
        }
        // A null list is treated like an empty one: the add hint is shown and the adapter gets a
        // fresh empty list instead of null.
        if (myFavAppServiceList == null || myFavAppServiceList.isEmpty()) {
            tvClickToAddApp.setVisibility(View.VISIBLE);
            favAppDragGridView.setVisibility(View.GONE);
            favAppDragAdapter.setListInfo(new ArrayList<AppService>());
        } else {
            tvClickToAddApp.setVisibility(View.GONE);
            favAppDragGridView.setVisibility(View.VISIBLE);
            favAppDragAdapter.setListInfo(myFavAppServiceList);
        }
        tvMyService.setText("我的服务 ");

    }

    /**
     * 游客模式下设置应用列表
     *
     * @param guestAppServiceList
     */
    private void initGuestAppServiceList(List<AppService> guestAppServiceList) {
        // In today-campus mode the guest label stays hidden, but the guest grid is still shown.
        llContainer.setVisibility(View.VISIBLE);
        if (!SystemManager.getInstance().isTodayCampus()) {
            tvGuestService.setVisibility(View.VISIBLE);
            tvGuestService.setText("游客服务 ");
        }
        guestGridView.setVisibility(View.VISIBLE);
        guestAppAdapter.setListInfo(guestAppServiceList);
    }

    public void setThemeBean(ThemeBean themeBean) {
        // Only the first non-null theme is kept, and later calls are ignored. A null argument
        // leaves the field empty, so a later call can still set it.
        if (this.themeBean == null) {
            this.themeBean = themeBean;
            setTitleBarBg();
        }
    }

    public void setTitleBarBg() {
        // Needs both the view and the theme. onViewCreated and setThemeBean each call this, so
        // whichever happens second applies the theme.
        if (null == this.titleBar) return;
        if (null == this.themeBean) return;
        if (!TextUtils.isEmpty(themeBean.title)) {
            titleBar.setTitleName(themeBean.title);
        }
        // A colour string that Color.parseColor cannot read throws IllegalArgumentException, which
        // is dropped here; any styling applied before the failing call stays in place.
        try {
            titleBar.setTitleColor(Color.parseColor(themeBean.getTitleCorlor()));
            titleBar.setRightTextColor(Color.parseColor(themeBean.getTitleCorlor()));
            titleBar.getTvTitle().getPaint().setFakeBoldText(true);
            titleBar.setCustomBackground(Color.parseColor(themeBean.getTitleBgcorlor()));
        } catch (Exception e) {
        }
    }

    public void setMyCampusInfo(MyCampusInfo myCampusInfo) {
        // The argument must be non-null. Its showCampusPoster value replaces the -1 default that
        // showServiceBanner checks.
        this.myCampusInfo = myCampusInfo;
        isShowPoster = myCampusInfo.showCampusPoster;
    }

    @Override
    public void showFavouriteAppServiceList(List<AppService> favouriteAppServiceList) {
        // Only stores the list. Nothing is drawn until groups are requested here with false and
        // showRecommendAppServiceList later renders everything.
        this.myFavAppServiceList = favouriteAppServiceList;
        presenter.getAppGroupByCategoryList(false);

    }

    @Override
    public void showGuestAppServiceList(List<AppService> guestAppServiceList) {
        // An empty or null guest list hides the container and shows the no-app view only in
        // today-campus mode. A non-empty list is shown and cached for the next initFromCache.
        closeWaveProgress();
        if (guestAppServiceList == null || guestAppServiceList.isEmpty()) {
            llContainer.setVisibility(View.GONE);
            if (SystemManager.getInstance().isTodayCampus()) {
                llNoApp.setVisibility(View.VISIBLE);
            }
        } else {
            initGuestAppServiceList(guestAppServiceList);
            presenter.cacheGuestAppService(guestAppServiceList);
        }
    }

    /**
     * 拉取分组列表回调
     *
     * @param appGroupByCategoryList
     */
    @Override
    public void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategoryList) {
        // updateFromLocalGroup reads this field, so it must be assigned first.
        mAppGroupByCategoryList = appGroupByCategoryList;

        // 更新我的应用列表
        updateFromLocalGroup();
        // 拉取推荐应用
        presenter.getRecommendAppServiceList();
    }

    /**
     * 更新我的应用列表
     */
    public void updateFromLocalGroup() {
        // Replaces each favourite with the group object that has the same app id, compared
        // ignoring case, so both grids share one instance and a flag set on it shows in both. For
        // example, favourite "a1" becomes the group's "A1" object; favourites with no match stay
        // unchanged.
        int favSize = myFavAppServiceList.size();
        for (int i = 0; i < favSize; i++) {
            String appId = myFavAppServiceList.get(i).getAppId();
            AppService serviceFromGroupList = getAppServiceFromGroupList(appId);
            if (serviceFromGroupList != null) {
                myFavAppServiceList.set(i, serviceFromGroupList);
            }
        }
    }

    /**
     * 将"我的应用"和分组列表中属于推荐的应用标记为推荐应用
     *
     * @param favoriteAppIds 推荐应用的id集合
     * @param favList        我的应用
     * @param groupList      全部应用
     */
    private void checkIsRecommendApp(Set<String> favoriteAppIds, List<AppService> favList, List<AppGroupByCategory> groupList) {
        // Only ever sets flags to true; apps whose id is not in the set keep whatever flag they
        // already carry.
        if (favList != null && !favList.isEmpty()) {
            for (AppService favApp : favList) {
                if (favoriteAppIds.contains(favApp.appId)) {
                    favApp.isRecommendAppFlag = true;
                }
            }
        }

        if (groupList != null && !groupList.isEmpty()) {
            for (AppGroupByCategory appGroupByCategory : groupList) {
                List<AppService> apps = appGroupByCategory.getApps();
                if (apps != null && !apps.isEmpty()) {
                    for (AppService app : apps) {
                        if (favoriteAppIds.contains(app.appId)) {
                            app.isRecommendAppFlag = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示服务推荐列表
     *
     * @param recommendAppServiceList
     */
    @Override
    public void showRecommendAppServiceList(List<AppService> recommendAppServiceList) {
        // Ends the loading indicator and pull-to-refresh, caches the recommendations and, if edit
        // mode was on, leaves it the same way the edit button does.
        closeWaveProgress();
        refresh.finishRefreshing();
        presenter.cacheRecommendAppService(recommendAppServiceList);
        isRefreshing = false;
        if (isAppEditing) {
            isAppEditing = false;
            showEditingView(false);
            tvAppEdit.setText("编辑");
            myServiceAppEdit.setText("编辑");
            refresh.setEnableRefresh(true);
            if (!TextUtils.isEmpty(innerAppUrl)) {
                llServiceAdd.setVisibility(View.VISIBLE);
            }
        }
        // 首次登录进来，"我的应用"为空，将"推荐"应用默认添加进"我的应用"
        if (SystemManager.getInstance().isServiceFirstLogin(true) && (myFavAppServiceList == null || myFavAppServiceList.isEmpty()) && !SystemManager.getInstance().isTodayCampus()) {
            // On first login with no favourites, outside today-campus mode, the recommendations
            // become the favourites, and each one is passed to favoriteAppService with a null
            // adapter.
            myFavAppServiceList = recommendAppServiceList;
            for (AppService appService : recommendAppServiceList) {
                presenter.favoriteAppService(null, appService);
            }
        }

        // 我的应用与应用列表中都没有应用
        if ((myFavAppServiceList == null || myFavAppServiceList.isEmpty()) &&
                (mAppGroupByCategoryList == null || mAppGroupByCategoryList.isEmpty() || getAppCountInCategory(mAppGroupByCategoryList) == 0)) {
            // Reached when there are no favourites and either no groups or groups whose app counts
            // sum to zero, for example two groups with 0 apps each.
            llNoApp.setVisibility(View.VISIBLE);
            int campusStatus = LoginCommonHelper.getCampusStatus();
            // Campus status 1 shows a plain empty message. Any other value shows the
            // invalid-identity text and a re-auth button whose listener gets that status.
            if (campusStatus == 1) {
                tvNoAppTrying.setText("暂时还没有服务哦~");
                tvNoAppComingSoon.setVisibility(View.GONE);
                tvNoAppAuth.setVisibility(View.GONE);
            } else {
                tvNoAppTrying.setText("认证失效");
                tvNoAppComingSoon.setVisibility(View.VISIBLE);
                tvNoAppComingSoon.setText("校内身份失效，重新认证才能访问服务");
                tvNoAppAuth.setVisibility(View.VISIBLE);
                tvNoAppAuth.setOnClickListener(new AppServiceClickListener2(this, campusStatus));
            }
            llContainer.setVisibility(View.GONE);
            tvAppEdit.setVisibility(View.GONE);
        } else {
            llNoApp.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            if (!SystemManager.getInstance().isTodayCampus()) {
                tvAppEdit.setVisibility(View.VISIBLE);
            }
            // Ids of the recommended apps; a null recommendation list gives an empty set, so
            // nothing gets flagged.
            Set<String> favoriteAppIds = new HashSet<>();
            if (recommendAppServiceList != null) {
                for (AppService favApp : recommendAppServiceList) {
                    favoriteAppIds.add(favApp.appId);
                }
            }

            checkIsRecommendApp(favoriteAppIds, myFavAppServiceList, mAppGroupByCategoryList);

            // 设置新手引导显示
            if (!myFavAppServiceList.isEmpty()) {
                // The onboarding tip goes to the second favourite when there are at least two,
                // otherwise to the first. For example, size 3 gives index 1 and size 1 gives index
                // 0.
                int index = 0;
                if (myFavAppServiceList.size() >= 2) {
                    index = 1;
                }
                myFavAppServiceList.get(index).tipViewId = R.id.my_app_view;
            }

            // Each list is drawn and then cached, so the next initFromCache starts from what was
            // last shown.
            setFavAppServiceListAndNotify(myFavAppServiceList);
            presenter.cacheFavAppService(myFavAppServiceList);

            showAppGroupByCategory(mAppGroupByCategoryList);
            presenter.cacheGroupByCategory(mAppGroupByCategoryList);
        }
    }

    private int getAppCountInCategory(List<AppGroupByCategory> appGroupByCategoryList) {

        // Sums app counts over all groups, and null gives 0. Each group's getApps must be non-null
        // here.
        if (appGroupByCategoryList == null) {
            return 0;
        }
        int counter = 0;
        for (AppGroupByCategory a : appGroupByCategoryList) {
            counter += a.getApps().size();
        }
        return counter;
    }

    public void showSearchAppGroupByCategory(List<AppGroupByCategory> appGroupByCategoryList, String keyword) {
        // Rebuilds the search results from scratch, skipping groups without apps, and gives each
        // adapter the keyword along with its apps. These adapters are not added to
        // mAppGridViewAdapterList, so showEditingView never reaches them.
        llSearchCategoryContainer.removeAllViews();
        if (appGroupByCategoryList == null || appGroupByCategoryList.isEmpty()) {
            llEmptySearch.setVisibility(View.VISIBLE);
        } else {
            llEmptySearch.setVisibility(View.GONE);
            for (AppGroupByCategory appGroupByCategory : appGroupByCategoryList) {
                if (appGroupByCategory.getApps() == null || appGroupByCategory.getApps().isEmpty()) {
                    continue;
                }
                LayoutInflater inflater = LayoutInflater.from(UIUtils.getContext());
                View view = inflater.inflate(R.layout.app_service_cateroty, null);
                TextView serviceLabel = (TextView) view.findViewById(R.id.serviceLabel);
                GridView serviceLabelAppGridView = (GridView) view.findViewById(R.id.serviceLabelAppGridView);
                AppGridViewAdapter appGridViewAdapter = new AppGridViewAdapter(getActivity(), this);
                serviceLabelAppGridView.setAdapter(appGridViewAdapter);
                serviceLabel.setText(appGroupByCategory.getCategoryName());
                appGridViewAdapter.setListInfo(appGroupByCategory.getApps(), keyword);
                llSearchCategoryContainer.addView(view);

            }
        }
    }

    public void showAppGroupByCategory(List<AppGroupByCategory> appGroupByCategoryList) {
        if (appGroupByCategoryList == null) {
            return;
        }
        // The loop walks a copy, so it is not affected by changes to the caller's list.
        List<AppGroupByCategory> newList = new ArrayList<>();
        newList.addAll(appGroupByCategoryList);
        llServiceCategoryContainer.setVisibility(View.VISIBLE);
        // Old views and their adapters are dropped together, which keeps mAppGridViewAdapterList
        // in step with the container.
        llServiceCategoryContainer.removeAllViews();
        mAppGridViewAdapterList.clear();
        for (int i = 0; i < newList.size(); i++) {
            AppGroupByCategory appGroupByCategory = newList.get(i);
            // Empty groups are skipped, so there can be fewer adapters than groups.
            if (appGroupByCategory.getApps() == null || appGroupByCategory.getApps().isEmpty()) {
                continue;
            }
            // 调用LayoutInflater的inflater()方法
            LayoutInflater inflater = LayoutInflater.from(UIUtils.getContext());
            View view = inflater.inflate(R.layout.app_service_cateroty, null);
            lastDivider = view.findViewById(R.id.divider);
            TextView serviceLabel = (TextView) view.findViewById(R.id.serviceLabel);
            GridView serviceLabelAppGridView = (GridView) view.findViewById(R.id.serviceLabelAppGridView);
            AppGridViewAdapter appGridViewAdapter = new AppGridViewAdapter(getActivity(), this);
            // Only these main category adapters get a store listener and a group id; that group id
            // is what gets checked against noEditingAdapterGroupIds.
            appGridViewAdapter.setOnStoreAppListener(new AppStoreListener(this));
            serviceLabelAppGridView.setAdapter(appGridViewAdapter);
            serviceLabel.setText(appGroupByCategory.getCategoryName());
            appGridViewAdapter.setListInfo(appGroupByCategory.getApps());
            appGridViewAdapter.setGroupId(appGroupByCategory.getCategoryId());
            llServiceCategoryContainer.addView(view);
            mAppGridViewAdapterList.add(appGridViewAdapter);
        }

        // The last group's divider is hidden when no recommendation URL is known; with a URL it
        // stays visible.
        if (lastDivider != null && TextUtils.isEmpty(innerAppUrl)) {
            lastDivider.setVisibility(View.GONE);
        }

    }

    @Nullable
    private AppService getAppServiceFromGroupList(String appId) {
        // Linear search in which the first match wins, so an id that appears in several groups
        // resolves to the earliest group. appId must be non-null, because equalsIgnoreCase is
        // called on it.
        for (AppGroupByCategory appGroupByCategory : mAppGroupByCategoryList) {
            if (appGroupByCategory.getApps() == null) continue;
            for (AppService appService : appGroupByCategory.getApps()) {
                if (appId.equalsIgnoreCase(appService.getAppId())) {
                    return appService;
                }
            }
        }
        return null;
    }

    @Override
    public void cancelFavoriteSuccess(AppDragAdapter appDragAdapter, AppService appService) {
        // List.remove uses equals and removes the first matching entry. The list is re-set and the
        // passed adapter notified; then the editable category adapters redraw against the new
        // list, and the list is cached.
        favAppDragAdapter.getList().remove(appService);
        setFavAppServiceListAndNotify(favAppDragAdapter.getList());
        appDragAdapter.notifyDataSetChanged();
        for (AppGridViewAdapter appGridViewAdapter : mAppGridViewAdapterList) {
            if (!noEditingAdapterGroupIds.contains(appGridViewAdapter.getGroupId())) {
                appGridViewAdapter.showEditingView(isAppEditing, favAppDragAdapter.getList());
            }
        }
        presenter.cacheFavAppService(favAppDragAdapter.getList());
    }

    @Override
    public void favoriteSuccess(AppGridViewAdapter adapter, AppService appService) {
        // The contains check stops the same app from being added to the favourites twice. Category
        // adapters are refreshed only when a grid adapter was passed, not for the null-adapter
        // calls from the first-login path.
        if (!favAppDragAdapter.getList().contains(appService)) {
            favAppDragAdapter.getList().add(appService);
        }
        setFavAppServiceListAndNotify(favAppDragAdapter.getList());
        if (adapter != null) {
            for (AppGridViewAdapter appGridViewAdapter : mAppGridViewAdapterList) {
                if (!noEditingAdapterGroupIds.contains(appGridViewAdapter.getGroupId())) {
                    appGridViewAdapter.showEditingView(isAppEditing, favAppDragAdapter.getList());
                }
            }
        }
        presenter.cacheFavAppService(favAppDragAdapter.getList());
    }

    @Override
    public void onClick(final android.view.View v) {

        // Dispatches by view id; ids not listed below are ignored.
        switch (v.getId()) {
            case R.id.btn_login:
                PageHelper.openLoginPage();
                break;
            case R.id.my_service_app_edit:
            case R.id.tv_app_edit:
                // The tap is tracked before the login check, so guest taps are counted too.
                ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(), new ClickSchoolEventProperty("编辑服务").toJsonObject());

                // Guests are sent to the login page, and edit mode never starts.
                if (!SystemManager.getInstance().isLogin()) {
                    PageHelper.openLoginPage();
                    break;
                }
                // Status 1 toggles edit mode, 2 and 3 show different dialogs, and any other value
                // does nothing.
                int campusStatus = LoginCommonHelper.getCampusStatus();
                if (campusStatus == 1) {
                    if (isRefreshing) break;
                    // Leaving edit mode re-enables refresh and shows the add entry again only if a
                    // recommendation URL is known. Entering it hides the add entry and disables
                    // refresh until editing ends.
                    if (isAppEditing) {
                        isAppEditing = false;
                        showEditingView(false);
                        tvAppEdit.setText("编辑");
                        myServiceAppEdit.setText("编辑");
                        refresh.setEnableRefresh(true);
                        if (!TextUtils.isEmpty(innerAppUrl)) {
                            llServiceAdd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isAppEditing = true;
                        showEditingView(true);
                        tvAppEdit.setText("完成");
                        myServiceAppEdit.setText("完成");
                        refresh.setEnableRefresh(false);
                        llServiceAdd.setVisibility(View.GONE);
                    }
                } else if (campusStatus == 2) {
                    DialogUtils.showIKnowDialog(getActivity(), "身份失效", "校内身份已失效，请重新验证", new LoginRequiredClickListener(this)).show();
                } else if (campusStatus == 3) {
                    DialogUtils.showIKnowDialog(getActivity(), "查看失败", "校内平台服务器故障，请稍后再试", new ValidatedClickListener(this)).show();
                }
                break;
            case R.id.ll_service_add:
                // Opens the stored URL with empty string arguments; with no URL the tap does
                // nothing.
                if (!TextUtils.isEmpty(innerAppUrl)) {
                    BrowsePageActivity.open("", innerAppUrl, false, "", false);
                }
                break;
            default:
                break;
        }
    }

    public boolean isAppEditing() {
        return isAppEditing;
    }

    /**
     * 显示应用编辑中的状态，显示删除等图标
     *
     * @param isEditing 是否编辑中
     */
    private void showEditingView(boolean isEditing) {
        // The favourite adapter is always updated; editable category adapters also receive the
        // current favourite list.
        favAppDragAdapter.showEditingView(isEditing);
        for (AppGridViewAdapter appGridViewAdapter : mAppGridViewAdapterList) {
            if (!noEditingAdapterGroupIds.contains(appGridViewAdapter.getGroupId())) {
                appGridViewAdapter.showEditingView(isEditing, favAppDragAdapter.getList());
            }
        }
    }

    public void performSearchShow() {
        // Hides the edit text, shows the search container and asks showKeyboard to focus etSearch.
        tvAppEdit.setVisibility(View.GONE);
        llSearchContainer.setVisibility(View.VISIBLE);
        showKeyboard(etSearch);
    }

    /**
     * 服务首页海报（获取推广列表）
     *
     * @param posterList
     */
    @Override
    public void showServiceBanner(@Nullable List<Poster> posterList) {
        // A non-empty list replaces the default images with the banner. The titles list holds one
        // entry per poster, using "" for unnamed ones, so its positions match the images.
        if (posterList != null && !posterList.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            defaultMyUniversity.setVisibility(View.GONE);
            relativeDefaultTeacher.setVisibility(View.GONE);

            List<String> bannerTitles = new ArrayList<>();
            boolean hasTitle = false;
            for (Poster poster : posterList) {
                if (TextUtils.isEmpty(poster.getAdName())) {
                    bannerTitles.add("");
                } else {
                    bannerTitles.add(poster.getAdName());
                    hasTitle = true;
                }
            }
            // Style 3 is used when at least one poster has a name, otherwise style 2.
            if (hasTitle) {
                banner.setBannerStyle(3);
            } else {
                banner.setBannerStyle(2);
            }
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader())
                    //设置图片集合
                    .setImages(posterList)
                    .setBannerTitles(bannerTitles)
                    //设置轮播时间
                    .setDelayTime(3000)
                    //设置是否自动轮播
                    .isAutoPlay(true)
                    //设置点击事件
                    .setOnBannerListener(new BannerPosterClickListener(this, posterList))
                    //必须最后调用的方法，启动轮播图。
                    .start();
        } else {
            // Without posters, isShowPoster 0 hides both defaults. Values -1 and 1 fall through to
            // the role-based default: teachers see the teacher block, everyone else the university
            // image.
            banner.setVisibility(View.GONE);
            if (isShowPoster == 0) {
                defaultMyUniversity.setVisibility(View.GONE);
                relativeDefaultTeacher.setVisibility(View.GONE);
                return;
            }
            //无海报数据
            if (SystemManager.getInstance().isTeacher()) {
                defaultMyUniversity.setVisibility(View.GONE);
                relativeDefaultTeacher.setVisibility(View.VISIBLE);
            } else {
                defaultMyUniversity.setVisibility(View.VISIBLE);
                relativeDefaultTeacher.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users never see the no-app view when returning to the screen.
        if (!SystemManager.getInstance().isLogin()) {
            llNoApp.setVisibility(View.GONE);
        }
    }


    /**
     * <p>展示推荐服务按钮</p>
     *
     * @param url
     */
    @Override
    public void showServiceDisplay(String url) {
        // A non-empty URL is stored and shows the add entry. An empty one hides the entry but
        // keeps any earlier URL in innerAppUrl, which onClick and the edit toggle still read.
        if (!TextUtils.isEmpty(url)) {
            innerAppUrl = url;
            llServiceAdd.setVisibility(View.VISIBLE);
        } else {
            llServiceAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTenantNews(List<FreshItem> freshItemList) {
        // A FreshItem(true) is appended after the real items as one trailing extra entry; for
        // example, 3 news items give the adapter 4 items.
        llAppNews.setVisibility(View.VISIBLE);
        mFreshItems.clear();
        mFreshItems.addAll(freshItemList);
        mFreshItems.add(new FreshItem(true));
        // The adapter and its horizontal one-row grid are created on the first call, with nested
        // scrolling off. Later calls only notify, because the adapter already holds mFreshItems.
        if (null == appTenantNewsAdapter) {
            appTenantNewsAdapter = new AppTenantNewsAdapter(mActivity, mFreshItems);
            rvNews.setLayoutManager(new GridLayoutManager(mActivity, 1, GridLayoutManager.HORIZONTAL, false));

            rvNews.setNestedScrollingEnabled(false);
            rvNews.setScrollContainer(false);
            rvNews.setAdapter(appTenantNewsAdapter);
        } else {
            appTenantNewsAdapter.notifyDataSetChanged();
        }

    }
}
