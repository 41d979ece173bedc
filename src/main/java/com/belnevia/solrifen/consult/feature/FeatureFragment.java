/*
 * Builds the home feed as one RecyclerView whose RecommendAdapter, over freshItemList, is wrapped
 * by a HeaderAndFooterWrapper. Header slots 0 to 3 hold the course schedule, featured apps,
 * recently used apps and the poster banner, and each slot is added or removed as its data arrives.
 * onViewCreated wires views and starts requests, and RecommendPresenter answers through the show*
 * callbacks, which refill freshItemList in place and notify the wrapper. The card list from
 * showCardList chooses which feed request is made, and setCard and assembleCardData splice card
 * items into the feed. isDestroy turns late callbacks into no-ops, and the lifecycle methods start
 * and stop the banner and release video players.
 */
package com.belnevia.solrifen.consult.feature;

import cn.jzvd.JZVideoPlayerManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.MenuPopActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.VoteDetailExceptionEvent;
import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.utils.BannerImageLoader;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.AutoTextView;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.HomeTaoBean;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyInfo;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividerNoHeadDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.ActivityNavigator;
import cn.jzvd.JZUtils;
import unnamed.AppActivityManager;
import unnamed.FeatureClickListener;
import unnamed.FeatureDisplayItemsObserver;
import unnamed.FeatureHighlightTask;
import unnamed.FeatureItemClickListener;
import unnamed.FeatureRefreshListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ListUtils;
import cn.jzvd.JZMediaManager;
import unnamed.PlayerController;
import unnamed.PosterBannerClickListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RecommendPresenter;
import unnamed.SharedPrefsHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;
import unnamed.TopicDetailPresenter;
import unnamed.CourseScheduleHeader;
import unnamed.FeatureAppItemClickListener;

/**
 * @function:首页
 */

public class FeatureFragment extends MvpFragment implements View.OnClickListener,
        MultiItemTypeAdapter.OnItemClickListener, RecommendContract.View ,
        RecyclerView.OnChildAttachStateChangeListener{

    /**
     * Main feed list; initRecyclerView gives it the wrapper as adapter, so header and footer
     * positions come before adapter positions.
     */
    public RecyclerView recyclerView;
    /**
     * Almost every data change calls notifyDataSetChanged on this wrapper rather than on the inner
     * adapter. Header indexes are fixed slots: 0 course, 1 featured apps, 2 recently used apps, 3
     * posters; footer index 0 is the end-of-list view.
     */
    public HeaderAndFooterWrapper wrapper;
    public RecommendAdapter adapter;
    public TwinklingRefreshLayout refreshLayout;
    /**
     * Created in initRefreshLayout; every feed callback calls finishRefreshOrLoadMore on it, with
     * true for refreshes and false for load-more.
     */
    public TwinklingRefreshWrapper refreshWrapper;
    public RecommendPresenter presenter;

    public LinearLayout titleTop;
    public AutoTextView platformTitle;
    public TextView featureIndicator;
    public TextView tenantTitle;
    public ImageView rightIcon;

    public View posterView;
    public Banner banner;
    /**
     * Last poster list from showPoster; an empty or null list removes header slot 3.
     */
    public List<Poster> posterList;
    public CardPositionComparator comparatorCard;
    public View featureAppView;
    /**
     * Once FeatureAppAdapter has been built over this instance, showAppList only clears and
     * refills it, so the adapter keeps seeing the same list.
     */
    public List<HomeApp> featureAppList;
    public RecyclerView featureAppRecycler;
    public FeatureAppAdapter featureAppAdapter;
    public View recentlyAppView;

    public CourseScheduleHeader courseLogic;
    public HomeCourse homeCourse;
    public View classHeadView;

    public ImageView ivSuperTopicTip;
    public RecyclerView recentlyAppRecycler;
    /**
     * Rebuilt in place by getRecentlyApp, with a trailing "更多" entry whenever it is non-empty;
     * RecentlyAppServiceAdapter is built over this same instance.
     */
    public List<AppService> recentUseServiceList;

    public RecentlyAppServiceAdapter recentlyAppServiceAdapter;

    /**
     * Card configuration after de-duplication in showCardList; setCard sorts it in place, so
     * showCardList must have set it before any path that calls setCard.
     */
    public List<CardBean> cardList;
    /**
     * Query parameters taken from card links; showCardList resets them all to "" first, but each
     * becomes null when its parameter is absent from the link, because Uri.getQueryParameter
     * returns null then.
     */
    public String taoName, pkUid, topicId = "", studyId = "", storeServerUrl = "", storeName = "";
    public long timeValue;
    /**
     * Built by showHomeCardInfo or showTaoList; setCard and assembleCardData add a tao card only
     * when this is non-null.
     */
    public HomeTaoBean homeTaoBean;
    public LayoutInflater inflater;
    public WelfareAgencyInfo welfareAgencyInfo;
    public TopicBean topicBean;
    public List<FreshItem> cpdailyFreshList;
    public List<FreshItem> tenantFreshList;
    /**
     * isCpdailyVersion and isAuth are set by inflateMultiVersion and decide which presenter
     * request loadDataList and loadDataListNoCard make, and whether setCard places cards by
     * position.
     */
    public boolean isCpdailyVersion;
    public boolean isAuth;
    public List<FreshItem> freshItemList;
    public RecommendInfo recommendInfo;

    /**
     * When true, setRecommendData replaces freshItemList; when false it appends to it.
     */
    public boolean isFresh = true;
    /**
     * Set in onDestroy; the presenter callbacks check it first and then return without touching
     * views.
     */
    public boolean isDestroy;
    public TopicDetailPresenter topicDetailPresenter;
    public Unbinder unbinder;
    public ImageView ivBoya;
    /**
     * Menu entries for the top-right icon; onClick treats null as not loaded yet and requests them
     * again.
     */
    public ArrayList<HomeDisplayItemInfo> mDisplayItems;

    public static FeatureFragment newInstance() {
        return new FeatureFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature;
    }

    @Override
    public void inject() {
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initData creates the presenter, adapter, wrapper and inflater that
        // every later step uses, and inflateMultiVersion sets isAuth and isCpdailyVersion before
        // getCardList, whose result is branched on by loadDataList.
        initView();
        initData();
        inflateMultiVersion();
        getCardList();
        inflateCourseHeader();
        initFeatureHeader();
        // The wrapper becomes the RecyclerView adapter only after the course header is added, and
        // the other header slots are filled later by the presenter callbacks.
        initRecyclerView();
        initRefreshLayout();
        initMenus();
    }

    /**
     * Three cases. Authenticated campus version: tenant title and indicator shown, fixed platform
     * title, and the highlight may be scheduled. Authenticated other version: both hidden, and
     * SystemManager writes the tenant name. Unauthenticated: both shown with the fixed title,
     * after an alert.
     */
    private void inflateMultiVersion() {
        isAuth = LoginV6Helper.isAuth();
        isCpdailyVersion = SystemManager.getInstance().isCpdailyCampusVersion();
        if (isAuth) {
            if (isCpdailyVersion) {
                tenantTitle.setVisibility(View.VISIBLE);
                featureIndicator.setVisibility(View.VISIBLE);
                platformTitle.getPaint().setFakeBoldText(true);
                platformTitle.setText("今日校园");
                mySchoolTips();
            } else {
                tenantTitle.setVisibility(View.GONE);
                featureIndicator.setVisibility(View.GONE);
                platformTitle.getPaint().setFakeBoldText(true);
                SystemManager.getInstance().setTenantName(platformTitle);
            }
        } else {
            alertSuccess("未认证");
            featureIndicator.setVisibility(View.VISIBLE);
            tenantTitle.setVisibility(View.VISIBLE);
            platformTitle.getPaint().setFakeBoldText(true);
            platformTitle.setText("今日校园");
        }
    }

    /**
     * Schedules FeatureHighlightTask 200 ms later, and only when the user has entered and the
     * "app_transfer_anim_is_showed" flag is still false; the flag is read here but never written.
     */
    public void mySchoolTips() {
        if (SystemManager.getInstance().isEnter()) {
            if (!SPCacheUtil.getBoolean("app_transfer_anim_is_showed", false)) {
                UIUtils.postDelayed(new FeatureHighlightTask(this), 200L);
            }
        }
    }

    private void initView() {
        tenantTitle.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
    }

    /**
     * freshItemList is created here and never reassigned. The adapter holds this same instance, so
     * every later clear, add and remove shows up in the adapter.
     */
    private void initData() {
        platformTitle.getPaint().setFakeBoldText(true);
        // Created with a null view; this class uses it for onReserved and for the super topic red
        // dot in getRecentlyApp.
        topicDetailPresenter = new TopicDetailPresenter(null);
        presenter = new RecommendPresenter(this);

        freshItemList = new ArrayList<>();
        adapter = new RecommendAdapter(mActivity, freshItemList, true,recyclerView);
        adapter.setPkWhere("今选");
        adapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        inflater = LayoutInflater.from(mActivity);
        comparatorCard = new CardPositionComparator();
    }

    /**
     * Occupies header slot 0; when createView returns null no course header exists and slot 0
     * stays empty.
     */
    private void inflateCourseHeader() {
        courseLogic = new CourseScheduleHeader();
        //课程表header
        classHeadView = courseLogic.createView(mActivity);
        if(classHeadView != null) {
            wrapper.addHeaderView(classHeadView, 0);
        }
    }

    /**
     * Poster and app requests answer through showPoster (slot 3) and showAppList (slot 1), while
     * getRecentlyApp fills slot 2 straight away from local data.
     */
    private void initFeatureHeader() {
        presenter.getPosterList("HOME");
        presenter.getHomeAppList();
        getRecentlyApp();
        topicDetailPresenter.onReserved();

        TeacherVersionUtils.getAppGroupByCategoryList(true);
    }

    private void initRecyclerView() {
        // A one-column grid that acts as a vertical list; the child-attach listener lets
        // onChildViewDetachedFromWindow stop videos that scroll off screen.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        recyclerView.setAdapter(wrapper);
    }

    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new FeatureRefreshListener(this));
    }

    /**
     * The ivBoya entry is shown only when a student or teacher robot is enabled and
     * SystemManager.isDefault() is false; in every case the menu items are then fetched.
     */
    private void initMenus() {
        if (SystemManager.getInstance().isStudentRobotEnable() ||
                SystemManager.getInstance().isTeacherRobotEnable()) {
            if (SystemManager.getInstance().isDefault()) {
                ivBoya.setVisibility(View.GONE);
            } else {
                ivBoya.setVisibility(View.VISIBLE);
                ivBoya.setOnClickListener(new FeatureClickListener(this));
            }
        } else {
            ivBoya.setVisibility(View.GONE);
        }
        getDisplayItems();
    }

    /**
     * 获取首页展示入口的信息列表
     */
    private void getDisplayItems() {
        // FeatureDisplayItemsObserver receives the response for this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getFeatureAppItem(),
                new FeatureDisplayItemsObserver(this));
    }
    /************************************************ MVP部分 *************************************************/
    public final void getCardList() {
        // The "HOME" card configuration comes back through showCardList, which then picks the feed
        // request to make.
        presenter.getCardList("HOME");
    }

    /**
     * Has three phases: de-duplicate cards, read query parameters from the kept links, then
     * request the feed. Cards that are null or have an empty link are dropped. cardBeans itself is
     * expected to be non-null.
     */
    @Override
    public void showCardList(List<CardBean> cardBeans) {
        if (isDestroy) {
            return;
        }
        // Cleared so that values parsed from an earlier card list cannot survive into this one.
        studyId = "";
        topicId = "";
        storeServerUrl = "";
        storeName = "";
        taoName = "";
        pkUid = "";
        List<CardBean> cardBeanList = new ArrayList<>();
        boolean isHasFilterTao = false;
        boolean isHasFilterTopic = false;
        boolean isHasFilterStore = false;
        boolean isHasFilterCourse = false;
        boolean isHasFilterPk = false;

        // Keeps only the first card for each of the five prefixes; showAdCard and unknown links
        // are never de-duplicated. Example: tao?a, tao?b, showAdCard, showAdCard becomes tao?a,
        // showAdCard, showAdCard.
        for (CardBean cardBean : cardBeans) {
            if (cardBean == null) {
                continue;
            }
            String linkUrl = cardBean.getLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                continue;
            }
            if (linkUrl.startsWith("mamp://tao")) {
                if (isHasFilterTao){
                    continue;
                } else {
                    isHasFilterTao = true;
                }
            }
            if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
                if (isHasFilterTopic){
                    continue;
                } else {
                    isHasFilterTopic = true;
                }
            }
            if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
                if (isHasFilterStore){
                    continue;
                } else {
                    isHasFilterStore = true;
                }
            }
            if (linkUrl.startsWith("mamp://courseCard")) {
                if (isHasFilterCourse){
                    continue;
                } else {
                    isHasFilterCourse = true;
                }
            }
            if (linkUrl.startsWith("mamp://pkCard")) {
                if (isHasFilterPk){
                    continue;
                } else {
                    isHasFilterPk = true;
                }
            }
            cardBeanList.add(cardBean);
        }
        cardList = cardBeanList;
        // No usable card leads to the card-less request; otherwise the request carries the values
        // parsed below.
        if (ListUtils.isEmpty(cardList)) {
            loadDataListNoCard();
        } else {
            for (int i = 0; i < cardList.size(); i++) {
                CardBean cardBean = cardList.get(i);
                if (cardBean == null) {
                    continue;
                }
                String linkUrl = cardBean.getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) {
                    continue;
                }
                Uri uri = Uri.parse(linkUrl);
                if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
                    if (uri != null) {
                        // getQueryParameter returns null when topicId is missing, so topicId can
                        // be null here.
                        topicId = uri.getQueryParameter("topicId");
                    }
                } else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
                    if (uri != null) {
                        storeServerUrl = uri.getQueryParameter("serverUrl");
                        storeName = uri.getQueryParameter("desc");
                    }
                } else if (linkUrl.startsWith("mamp://courseCard")) {
                    if (uri != null) {
                        studyId = uri.getQueryParameter("groupId");
                    }
                } else if (linkUrl.startsWith("mamp://tao")) {
                    if (uri != null) {
                        taoName = uri.getQueryParameter("desc");
                    }
                } else if (linkUrl.startsWith("mamp://pkCard")) {
                    if (uri != null) {
                        pkUid = uri.getQueryParameter("uid");
                    }
                }
            }

            // The two product endpoints share storeServerUrl and differ only in category=3 and
            // category=4; both stay "" when there is no store card.
            String recommendCouponsApi = "";
            if (!TextUtils.isEmpty(storeServerUrl)) {
                recommendCouponsApi = storeServerUrl + "/wec-coin-mall-apps/shop/products?category=3&available=1&current_school=1";
            }
            String recommendVoucherApi = "";
            if (!TextUtils.isEmpty(storeServerUrl)) {
                recommendVoucherApi = storeServerUrl + "/wec-coin-mall-apps/shop/products?category=4&available=1&current_school=1";
            }
            // The arguments map to loadDataList's parameters by position: studyId as tagName, the
            // category 3 endpoint as posterUrl and the category 4 endpoint as category.
            loadDataList(studyId, recommendCouponsApi, recommendVoucherApi);
        }
        // Notifies straight away even though the feed request is still running, so the list
        // redraws with the current items.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showPoster(List<Poster> poster) {
        posterList = poster;
        // initPoster must run first, because it inflates posterView and banner, which
        // initPosterData reads.
        initPoster();
        initPosterData();
    }

    /**
     * Header slot 3: posterView is inflated once and then reused. It is removed when the list is
     * empty and added at most once, because of the headIsAdded check.
     */
    private void initPoster() {
        if (ListUtils.isEmpty(posterList)) {
            if (posterView != null && wrapper.headIsAdded(3)) {
                wrapper.removeHeadView(3);
            }
        } else {
            if (posterView == null) {
                posterView = inflater.inflate(R.layout.recommend_poster, null);
                banner = (Banner) posterView.findViewById(R.id.recommend_banner);
            }
            if (!wrapper.headIsAdded(3)) {
                wrapper.addHeaderView(posterView, 3);
                wrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * banner is non-null here because initPoster inflated it whenever posterList is non-empty. The
     * pager gets 20 dp side margins and 10 dp between pages, and images are centre-cropped with a
     * corner radius of 12 and change every 3000 ms.
     */
    private void initPosterData() {
        if (ListUtils.isEmpty(posterList)) {
            return;
        }
        BannerViewPager viewPager = (BannerViewPager) banner.findViewById(R.id.bannerViewPager);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = UIUtils.dip2px(20.0F);
        params.rightMargin = UIUtils.dip2px(20.0F);
        viewPager.setPageMargin(UIUtils.dip2px(10.0F));
        viewPager.setClipChildren(true);

        final int BORDER_RADIUS = 12;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(BORDER_RADIUS));
        //设置样式
        banner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader(options))
                .setImages(posterList)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setOnBannerListener(new PosterBannerClickListener(this))
                .start();
    }

    /**
     * Refilled in place rather than replaced so that an existing FeatureAppAdapter keeps seeing
     * the same list; getHomeApp then updates header slot 1.
     */
    @Override
    public void showAppList(List<HomeApp> homeApps) {
        if (featureAppList == null) {
            featureAppList = new ArrayList<>();
        }
        featureAppList.clear();
        featureAppList.addAll(homeApps);
        getHomeApp();
    }

    /**
     * Finishes the refresh and turns off load-more even when recommendInfo is null. At most two
     * feed items are built: one wraps the cpdaily list and one wraps the tenant list, each only
     * when non-empty. No cards are placed.
     */
    @Override
    public void showConsultCard(RecommendInfo recommendInfo) {
        if (isDestroy) {
            return;
        }
        refreshWrapper.finishRefreshOrLoadMore(true);
        refreshLayout.setEnableLoadmore(false);    //禁止上拉加载
        refreshLayout.setAutoLoadMore(false);

        if (recommendInfo == null) {
            return;
        }
        freshItemList.clear();
        this.recommendInfo = recommendInfo;
        cpdailyFreshList = recommendInfo.getCpdailyList();
        if (!ListUtils.isEmpty(cpdailyFreshList)) {
            FreshItem freshItem = new FreshItem();
            freshItem.cpdailyList = cpdailyFreshList;
            freshItemList.add(freshItem);
        }
        tenantFreshList = recommendInfo.getTenantList();
        if (!ListUtils.isEmpty(tenantFreshList)) {
            FreshItem freshItem = new FreshItem();
            freshItem.tenantList = tenantFreshList;
            freshItemList.add(freshItem);
        }

        setItemDecoration();
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showTopicBean(TopicBean topicBean) {

    }

    /**
     * showHomeCardInfo must run before setRecommendData, because setRecommendData calls setCard,
     * which reads the tao, store, course and topic beans that showHomeCardInfo builds.
     */
    @Override
    public void showRecommendInfo(RecommendInfo recommendInfo) {
        if (isDestroy) {
            return;
        }
        refreshWrapper.finishRefreshOrLoadMore(true);
        if (recommendInfo == null) {
            return;
        }
        this.recommendInfo = recommendInfo;
         showHomeCardInfo();
        //帖子
        List<FreshItem> freshList = recommendInfo.getFreshItemList();

        setItemDecoration();
        setRecommendData(freshList, true);
    }

    /**
     * Page results with no card placement; setRecommendData replaces or appends depending on
     * isFresh.
     */
    @Override
    public void showRecommendList(List<FreshItem> freshList) {
        if (isDestroy) {
            return;
        }
        refreshWrapper.finishRefreshOrLoadMore(true);
        if (freshList == null) {
            return;
        }

        setItemDecoration();
        setRecommendData(freshList, false);
    }

    /**
     * The list is cleared before setCard, so setCard sees an empty feed. In the campus version no
     * card then finds an anchor and each is appended, and the other version always appends. The
     * result is the cards in position order, followed by the cpdaily item and then the tenant
     * item.
     */
    @Override
    public void showRecommendListByRole(String userRole, RecommendInfo recommendInfo) {
        if (isDestroy) {
            return;
        }
        refreshWrapper.finishRefreshOrLoadMore(true);
        refreshLayout.setEnableLoadmore(false);    //禁止上拉加载
        refreshLayout.setAutoLoadMore(false);

        if (recommendInfo == null) {
            return;
        }
        freshItemList.clear();
        this.recommendInfo = recommendInfo;
        showHomeCardInfo();
        setCard();

        cpdailyFreshList = recommendInfo.getCpdailyList();
        if (!ListUtils.isEmpty(cpdailyFreshList)) {
            FreshItem freshItem = new FreshItem();
            freshItem.cpdailyList = cpdailyFreshList;
            freshItemList.add(freshItem);
        }
        tenantFreshList = recommendInfo.getTenantList();
        if (!ListUtils.isEmpty(tenantFreshList)) {
            FreshItem freshItem = new FreshItem();
            freshItem.tenantList = tenantFreshList;
            freshItemList.add(freshItem);
        }

        setItemDecoration();
        wrapper.notifyDataSetChanged();
    }

    /**
     * Load-more page: always appended. A page with fewer than 10 items adds the end-of-list footer
     * once. For example, a page of 7 adds it, while a page of 10 leaves load-more to
     * updateLoadMoreEnabled.
     */
    @Override
    public void showRecommendListByLoad(List<FreshItem> freshList) {
        if (isDestroy) {
            return;
        }
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (freshList == null) {
            return;
        }
        refreshWrapper.updateLoadMoreEnabled(freshList.size());

        freshItemList.addAll(freshList);
        if (freshList.size() < 10) {
            if (!wrapper.footIsAdded(0)) {
                View finalView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
                // Gives the footer's root layout the full screen width, because it is inflated
                // without a parent.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) finalView.findViewById(R.id.bottom_root_ll);
                linearLayout.setLayoutParams(layoutParams);
                wrapper.addFooterView(finalView, 0);
            }
        }
        wrapper.notifyDataSetChanged();
    }

    /**
     * 首页是今日校园的卡片接口
     */
    private void loadDataList(String tagName,String posterUrl,String category){
        if(isAuth){
          if(isCpdailyVersion){
              presenter.getRecommendInfo(topicId, tagName,0, timeValue,posterUrl,category);
          }else{
              //使用topicId和studyId作为入参
              presenter.getStudentVersionRecommendInfo(topicId, tagName,0,posterUrl,category);
          }
        }else{
            presenter.getRecommendInfo(topicId, tagName, 0, timeValue,posterUrl,category);
        }

    }

    /**
     * 首页今日校园的卡片没有返回
     */
    private void loadDataListNoCard() {
        // Same branching as loadDataList, but the authenticated non-campus case asks only for the
        // consult card, which answers through showConsultCard.
        if(isAuth){
            if(isCpdailyVersion){
                presenter.getRecommendList(timeValue);
            }else{
                presenter.getConsultCard();
            }
        }else{
            presenter.getRecommendList(timeValue);
        }
    }

    /**
     * Header slot 1. featureAppView and its 5-column grid are built on first use; later calls only
     * notify the existing adapter, which shares featureAppList. An empty list removes the slot.
     */
    private void getHomeApp() {
        if (ListUtils.isEmpty(featureAppList)) {
            if (featureAppView != null && wrapper.headIsAdded(1)) {
                wrapper.removeHeadView(1);
                wrapper.notifyDataSetChanged();
            }
        } else {
            if (featureAppView == null) {
                featureAppView = inflater.inflate(R.layout.recommend_appservice, null);
                featureAppRecycler = (RecyclerView) featureAppView.findViewById(R.id.rv_my_app_service);
                featureAppRecycler.setNestedScrollingEnabled(false);
                featureAppRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false));
                featureAppAdapter = new FeatureAppAdapter(featureAppList);
                featureAppRecycler.setAdapter(featureAppAdapter);
                featureAppAdapter.setOnItemClickListener(new FeatureAppItemClickListener(this));
            } else {
                featureAppAdapter.notifyDataSetChanged();
            }
            if (!wrapper.headIsAdded(1)) {
                wrapper.addHeaderView(featureAppView, 1);
                wrapper.notifyDataSetChanged();
            }
        }
    }

    //最近使用应用
    public final void getRecentlyApp() {
        // Outside the campus version slot 2 is never filled, so this returns before touching any
        // list.
        if (!SystemManager.getInstance().isCpdailyCampusVersion()) {
            return;
        }

        if (recentUseServiceList == null) {
            recentUseServiceList = new ArrayList<>();
        }
        recentUseServiceList.clear();
        recentUseServiceList.addAll(ApplicationOpenHelper.getSuperTopicAndRecentUseServiceList());         //添加超级话题模块
        // An empty list removes slot 2. Otherwise a "更多" entry is appended, so 3 recent services
        // become 4 grid cells.
        if (ListUtils.isEmpty(recentUseServiceList)) {
            if (recentlyAppView != null && wrapper.headIsAdded(2)) {
                wrapper.removeHeadView(2);
                wrapper.notifyDataSetChanged();
            }
        } else {
            AppService moreService = new AppService(true);
            moreService.setName("更多");
            recentUseServiceList.add(moreService);

            if (recentlyAppView == null) {
                recentlyAppView = inflater.inflate(R.layout.recently_appservice, null);
                ivSuperTopicTip = (ImageView) recentlyAppView.findViewById(R.id.iv_super_topic_tip);
                recentlyAppRecycler = (RecyclerView) recentlyAppView.findViewById(R.id.rv_my_app_service);
                recentlyAppRecycler.setNestedScrollingEnabled(false);
                recentlyAppRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false));
                recentlyAppServiceAdapter = new RecentlyAppServiceAdapter(recentUseServiceList);
                recentlyAppRecycler.setAdapter(recentlyAppServiceAdapter);
                recentlyAppServiceAdapter.setOnItemClickListener(new FeatureItemClickListener(this));
            } else {
                recentlyAppServiceAdapter.setFirstAppIndex();
                recentlyAppServiceAdapter.notifyDataSetChanged();
            }

            // 超级话题的小红点显示
            if (!topicDetailPresenter.getRecentTopics().isEmpty() && !topicDetailPresenter.isSuperTopicClicked()) {
                ivSuperTopicTip.setVisibility(View.VISIBLE);
            } else {
                ivSuperTopicTip.setVisibility(View.GONE);
            }

            // Notifies even when the header was already added, so the grid's new contents are
            // redrawn.
            if (!wrapper.headIsAdded(2)) {
                wrapper.addHeaderView(recentlyAppView, 2);
            }
            wrapper.notifyDataSetChanged();
        }
    }

    /************************************************ 视图部分 *************************************************/

    private void showHomeCardInfo() {
        if (recommendInfo == null) {
            return;
        }
        List<TodayTao> taoList = recommendInfo.getTaoList();
        if (taoList != null) {
            if (taoList.size() == 0) {
                TodayTao tao = new TodayTao();
                tao.setItemtype("empty_tao");
                taoList.add(tao);
            } else if (taoList.size() == 1) {
                TodayTao tao = new TodayTao();
                tao.setItemtype("single_tao");
                taoList.add(tao);
            }
            HomeTaoBean homeTaoBean = new HomeTaoBean();
            // taoName comes from the tao card link parsed in showCardList.
            homeTaoBean.setTaoName(taoName);
            homeTaoBean.setList(taoList);
            this.homeTaoBean = homeTaoBean;
        }

        //福利社卡片
        List<WelfareAgencyBean> agencyList = recommendInfo.getWelfareList();
        // When the welfare list is null the previous welfareAgencyInfo is kept; otherwise it takes
        // the store URL and name parsed in showCardList.
        if (agencyList != null) {
            WelfareAgencyInfo agencyInfo = new WelfareAgencyInfo();
            agencyInfo.results = agencyList;
            agencyInfo.serverUrl = storeServerUrl;
            agencyInfo.desc = storeName;
            welfareAgencyInfo = agencyInfo;
        }

        //课程卡片
        homeCourse = recommendInfo.getHomeCourse();

        //话题卡片
        topicBean = recommendInfo.getTopicBean();
    }

    /**
     * Same padding rule as showHomeCardInfo, but taoName is not set. The new bean replaces the one
     * in the first feed item that already has a tao bean, and that item is marked first; when no
     * such item exists only the field is updated.
     */
    @Override
    public void showTaoList(List<TodayTao> taoList) {
        if (taoList != null) {
            if (taoList.size() == 0) {
                TodayTao tao = new TodayTao();
                tao.setItemtype("empty_tao");
                taoList.add(tao);
            } else if (taoList.size() == 1) {
                TodayTao tao = new TodayTao();
                tao.setItemtype("single_tao");
                taoList.add(tao);
            }
            HomeTaoBean homeTaoBean = new HomeTaoBean();
            homeTaoBean.setList(taoList);
            this.homeTaoBean = homeTaoBean;

            for (int i = 0; i < freshItemList.size(); i++) {
                FreshItem freshItem = freshItemList.get(i);
                if (freshItem == null) {
                    continue;
                }
                if (freshItem.getHomeTaoBean() != null) {
                    freshItem.setFirst(true);
                    freshItem.setHomeTaoBean(this.homeTaoBean);
                    break;
                }
            }
            wrapper.notifyDataSetChanged();
        }
    }

    /**
     * A null list leaves the feed untouched; otherwise the feed is replaced or appended per
     * isFresh, and cards are placed only when needsetCard is true.
     */
    private void setRecommendData(List<FreshItem> freshList, boolean needsetCard) {
        if (freshList == null) {
            return;
        }
        if (isFresh) {
            freshItemList.clear();
        }
        freshItemList.addAll(freshList);
        if (needsetCard) {
            setCard();
        }
        wrapper.notifyDataSetChanged();
    }

    /**
     * Orders cards by ascending position; Collections.sort is stable, so cards with equal
     * positions keep their server order.
     */
    class CardPositionComparator implements Comparator<CardBean> {
        @Override
        public int compare(CardBean o1, CardBean o2) {
            if (o1.getPosition() > o2.getPosition()) {
                return 1;
            } else if (o1.getPosition() < o2.getPosition()) {
                return -1;
            }
            return 0;
        }
    }

    //设置首页卡片
    private void setCard() {
        Collections.sort(cardList, comparatorCard);
        for (CardBean cardBean : cardList) {
            if (cardBean == null) {
                continue;
            }
            int presetPosition = 0;
            // Negative positions are clamped to 0, so they are placed before the first counted
            // item.
            if (cardBean.getPosition() < 0) {
                presetPosition = 0;
            } else {
                presetPosition = cardBean.getPosition();
            }
            String linkUrl = cardBean.getLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                continue;
            }
            int originalIndex = -1;
            boolean placed = false;
            // Taken before any insertion for this card; a position larger than the full list size
            // goes straight to the end.
            int presetData = freshItemList.size();
            if (!isCpdailyVersion) {
                assembleCardData(linkUrl);
                continue;
            } else {
                for (int i = 0; i < freshItemList.size(); i++) {
                    FreshItem freshItem = freshItemList.get(i);
                    if (freshItem == null || TextUtils.isEmpty(freshItem.freshId)) {
                        continue;
                    }

                    // Checked only when a counted item is reached, so a list with no freshId items
                    // leaves placed false and the fallback below appends the card.
                    if (presetPosition > presetData) {
                        // 位置超出列表时追加到末尾一次
                        assembleCardData(linkUrl);
                        placed = true;
                        break;
                    } else {
                        originalIndex++;
                        // Example: with counted items A, B, C and position 1, index 0 is skipped
                        // and at index 1 the card goes before B, giving A, card, B, C.
                        if (originalIndex != presetPosition) {
                            continue;
                        }
                        // placed is set before the card data is checked, so a card whose data is
                        // missing here (null bean or empty list) is dropped rather than appended
                        // by the fallback.
                        placed = true;
                        if (linkUrl.startsWith("mamp://tao")) {
                            Uri uri = Uri.parse(linkUrl);
                            String h5OpenUrl = uri.getQueryParameter("h5OpenUrl");
                            FreshItem freshItemTao = new FreshItem();
                            if (homeTaoBean != null) {
                                homeTaoBean.setH5OpenUrl(h5OpenUrl);
                                freshItemTao.setHomeTaoBean(homeTaoBean);
                                freshItemList.add(i, freshItemTao);
                            }
                        } else if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
                            if (topicBean != null && !ListUtils.isEmpty(topicBean.getFreshList())) {
                                FreshItem freshItemTopic = new FreshItem();
                                freshItemTopic.setTopicBean(topicBean);
                                freshItemList.add(i, freshItemTopic);
                            }
                        } else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
                            if (welfareAgencyInfo != null && !ListUtils.isEmpty(welfareAgencyInfo.results)) {
                                FreshItem freshItemStore = new FreshItem();
                                freshItemStore.setWelfareAgencyBean(welfareAgencyInfo);
                                freshItemList.add(i, freshItemStore);
                            }
                        } else if (linkUrl.startsWith("mamp://showAdCard")) {
                            FreshItem freshItemPost = new FreshItem();
                            Uri uri = Uri.parse(linkUrl);
                            if (uri != null) {
                                String showType = uri.getQueryParameter("showType");
                                String openUrl = uri.getQueryParameter("openUrl");
                                String mark = uri.getQueryParameter("mark");
                                String title = uri.getQueryParameter("title");
                                String imgUrl = uri.getQueryParameter("img");
                                freshItemPost.setPosterCard(new PosterCard(showType, openUrl, mark, title, imgUrl));
                                freshItemList.add(i, freshItemPost);
                            }
                        } else if (linkUrl.startsWith("mamp://courseCard")) {
                            if (homeCourse != null && !ListUtils.isEmpty(homeCourse.details)) {
                                FreshItem freshItemClass = new FreshItem();
                                freshItemClass.setHomeCourse(homeCourse);
                                freshItemList.add(i, freshItemClass);
                            }
                        } else if (linkUrl.startsWith("mamp://pkCard")) {
                            FreshItem freshItemPk = new FreshItem();
                            freshItemPk.setNeedVote(true);
                            freshItemPk.setPkUid(pkUid);
                            freshItemList.add(i, freshItemPk);
                        }
                    }
                }
                // Reached when the position equals or exceeds the number of counted items without
                // passing the size check. For example, position 3 with three counted items is
                // appended at the end.
                if (!placed) {
                    assembleCardData(linkUrl);
                }
            }
        }
    }

    /**
     * 卡片数据的组装
     * @param linkUrl 卡片链接
     */
    private void assembleCardData(String linkUrl) {
        if (linkUrl.contains("mamp://tao")) {
            Uri uri = Uri.parse(linkUrl);
            String h5OpenUrl = uri.getQueryParameter("h5OpenUrl");
            FreshItem freshItemTao = new FreshItem();
            if (homeTaoBean != null) {
                homeTaoBean.setH5OpenUrl(h5OpenUrl);
                freshItemTao.setHomeTaoBean(homeTaoBean);
                freshItemList.add(freshItemTao);
            }
        } else if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
            if (topicBean != null && !ListUtils.isEmpty(topicBean.getFreshList())) {
                FreshItem freshItemTopic = new FreshItem();
                freshItemTopic.setTopicBean(topicBean);
                freshItemList.add(freshItemTopic);
            }
        } else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
            if (welfareAgencyInfo != null && !ListUtils.isEmpty(welfareAgencyInfo.results)) {
                FreshItem freshItemStore = new FreshItem();
                freshItemStore.setWelfareAgencyBean(welfareAgencyInfo);
                freshItemList.add(freshItemStore);
            }
        } else if (linkUrl.startsWith("mamp://showAdCard")) {
            FreshItem freshItemPost = new FreshItem();
            Uri uri = Uri.parse(linkUrl);
            if (uri != null) {
                String showType = uri.getQueryParameter("showType");
                String openUrl = uri.getQueryParameter("openUrl");
                String mark = uri.getQueryParameter("mark");
                String title = uri.getQueryParameter("title");
                String imgUrl = uri.getQueryParameter("img");

                // The poster card is built only from the link's query parameters, so any that are
                // missing arrive as null.
                freshItemPost.setPosterCard(new PosterCard(showType, openUrl, mark, title, imgUrl));
                freshItemList.add(freshItemPost);
            }

        } else if (linkUrl.startsWith("mamp://courseCard")) {
            if (homeCourse != null && !ListUtils.isEmpty(homeCourse.details)) {
                FreshItem freshItemClass = new FreshItem();
                freshItemClass.setHomeCourse(homeCourse);
                freshItemList.add(freshItemClass);
            }
        } else if(linkUrl.startsWith("mamp://pkCard")) {
            FreshItem freshItemPk = new FreshItem();
            freshItemPk.setNeedVote(true);
            freshItemPk.setPkUid(pkUid);
            freshItemList.add(freshItemPk);
        }
    }

    /**
     * Removes index 0 as many times as there were decorations, because the indexes shift after
     * each removal. The new divider is built with the current header count, so it must be redone
     * after headers change.
     */
    private void setItemDecoration() {
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new DividerNoHeadDecoration(wrapper.getHeadersCount()));
    }

    /**
     * The position includes header rows. With 3 headers, position 5 maps to feed index 2, and
     * header or footer clicks fall outside the range and are ignored.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        int wrapperPosition = position - wrapper.getHeadersCount();
        if (wrapperPosition < 0 || wrapperPosition >= freshItemList.size()) {
            return;
        }
        FreshItem freshItem = freshItemList.get(wrapperPosition);
        if (freshItem == null) {
            return;
        }
        // Only items with a reference count as articles. The click is tracked and the detail
        // opened, and the shown read count goes up only when SharedPrefsHelper.putBoolean returns
        // true for the item's freshId key.
        if (freshItem.reference != null) {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),
                    new ClickHomeClickEventProperty("资讯").toJsonObject());
            ActivityNavigator.openConsultDetail(mActivity, freshItem.freshId);

            if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                //阅读数的更新
                freshItem.readNum++;
                adapter.notifyItemChanged(wrapperPosition);
                wrapper.notifyDataSetChanged();
            }
        } else if (freshItem.getTopicBean() != null) {             //话题卡片的点击不作统计
            //话题
            ActivityNavigator.openTopicDetailByPoster(mActivity, freshItem.getTopicBean().getId(), freshItem.getTopicBean().getPosterId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    /**
     * tenant_title tracks the click, then asks users who have not entered to apply, and stops when
     * LoginV6Helper.requireAuthOnTop() returns true. right_icon re-requests a missing menu, opens
     * a single entry directly, or passes all entries to MenuPopActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tenant_title:
                ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(),
                        new ClickSchoolEventProperty("首页").toJsonObject());

                if(!SystemManager.getInstance().isEnter()) {
                    DialogUtils.showApplyDialog(AppActivityManager.getTopActivity());
                    return;
                }

                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }
                TrackTime.trackSwitch(this, null);
                mActivity.startActivity(new Intent(mActivity, MyColleagueActivity.class));

                break;
            case R.id.right_icon:
                //右上角的按钮
                if (mDisplayItems == null) {
                    ToastUtil.show("获取菜单配置，请稍后...");
                    getDisplayItems();
                } else if(mDisplayItems.size() == 1){
                    MenuPopActivity.handleItemClick(getNotNullActivity(), mDisplayItems.get(0).name,
                            mDisplayItems.get(0).openUrl);
                }else {
                    // Launched from the foreground activity taken from BaseActivity rather than
                    // from mActivity.
                    Activity activity = BaseActivity.getForegroundActivity();
                    Intent intent = new Intent(activity, MenuPopActivity.class);
                    intent.putParcelableArrayListExtra("HomeDisplayItemInfo", mDisplayItems);
                    activity.startActivity(intent);
                }

                break;
        }
    }

    /**
     * Removes only the first feed item whose pk uid matches the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteDetailExceptionEvent(VoteDetailExceptionEvent event) {
        if (ListUtils.isEmpty(freshItemList)) return;
        for (int i = 0; i < freshItemList.size(); i++) {
            if (TextUtils.equals(freshItemList.get(i).getPkUid(), event.pkUid)) {
                freshItemList.remove(i);
                wrapper.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A saved recently used service rebuilds header slot 2 and resets the divider decoration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecentUseAppServiceEvent(SaveRecentUseAppServiceEvent event) {
        setItemDecoration();
        getRecentlyApp();
    }

    /**
     * Each resume restarts the banner, sets PlayerController as the video media interface again,
     * and fetches course info once when the course header asks for it; clearing the flag prevents
     * repeated fetches.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay(); 
        }

        if (courseLogic != null && courseLogic.isNeedCrawl()) {
            courseLogic.getAllCourseInfo();
            courseLogic.setNeedCrawl(false);
        }

        JZVideoPlayer.setMediaInterface(new PlayerController());
    }

    @Override
    public void onPause() {
        // The banner stops auto-play while the fragment is not visible, and onResume restarts it.
        super.onPause();
        if (banner != null) {
            banner.stopAutoPlay();
        }

        // Auto-complete players are kept through onPause and are released only in onDestroy. All
        // other states are released on pause.
        if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                JZVideoPlayerManager.getCurrentJzvd().currentState != JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * Once isDestroy is set, presenter callbacks that arrive later return early. Players left in
     * auto-complete, which onPause kept, are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    /**
     * When a detached row's player includes the data source now playing, every video is released
     * and the row's duration view is shown again; rows without that player are ignored.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (view == null) return;

        JZCustomVideoPlayer player = (JZCustomVideoPlayer) view.findViewById(R.id.video_player_list);
        if(player != null){
            if (player.dataSourceObjects != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects,
                    JZMediaManager.getCurrentDataSource())) {
                JZVideoPlayer.releaseAllVideos();
                player.duration.setVisibility(View.VISIBLE);

            }
        }
    }
}
