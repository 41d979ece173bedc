/*
 * Builds the home screen's channel area: a title, a sliding tab strip and a ViewPager with one
 * page per circle from a HomeDisplay model. Data first comes from the local cache when the view is
 * inflated. refresh() replaces it with a network fetch that also rewrites the cache. Both paths
 * end in setData, which filters the circles, rebuilds tabs and pages through initTab, and sets up
 * the right-hand menu icon. Most pages load lazily: initPage refreshes a page's holder the first
 * time it is selected, and jobPosition, findJobHolder and the static FindJobHolder.h5Url decide
 * when the job search icon shows.
 */
package com.belnevia.solrifen.campus.android.holder.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.ScanPopActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ChangeChannelEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickViewCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.SimpleClickEventProperty;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplay;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.LoginV5Result;
import com.belnevia.solrifen.plus.utils.LoginV5Helper;
import com.belnevia.solrifen.user.bean.event.IdentityDelEvent;
import com.belnevia.solrifen.widget.StickyNavLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CacheManager;
import unnamed.CollectionUtils;
import unnamed.FindJobHolder;
import unnamed.IdentityListLoader.IdentityListCallback;
import unnamed.IdentityListLoader;
import unnamed.GlideFacade;
import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;

/**
 * Holder behind the home feature screen. It listens for view clicks and for the sticky layout's
 * top-view state, and it is registered on the event bus because isNeedEventBus returns true.
 */
public class FeatureHolder extends BaseHolder implements View.OnClickListener, StickyNavLayout.TopViewStateListner {

    private TenantInfo mTenantInfo;
    private LoginUserInfo mLoginUserInfo;

    /**
     * Circle ids that initTab maps to dedicated page holders; any other id gets a generic
     * RecyclerViewHolder.
     */
    private static final String RECOMMEND = "RECOMMEND";
    private static final String READER = "READER";
    private static final String JOB = "JOB";
    private SlidingTabLayout tabLayout;
    private ViewPager viewPage;
    private FeaturePageAdapter featurePageAdapter;
    /**
     * Page holders, built to match list and titles by position, which initPage relies on when it
     * looks up holderList.get(position).
     */
    private List<BaseHolder> holderList;
    /**
     * Same list object as homeDisplay.newCircles, so the filtering in setData also changes the
     * model held in homeDisplay.
     */
    private List<Circle> list;
    private String[] titles;
    private ImageView rightIcon;
    private TextView title;
    private RelativeLayout relativeTablayout;
    private HomeDisplay homeDisplay;
    /**
     * True while the shown data came from the cache and false after refresh(); initTab hands it to
     * HomeRecommendHolder before that holder is built.
     */
    private boolean isCache;
    private int jobPosition = -1;
    private HomeRecommendHolder recommendHolder;
    private ReaderHolder readerHolder;
    private FindJobHolder findJobHolder;
    private ImageView ivJobSearch;
    private ImageView tabLayoutBelowLine;
    private ImageView ivWe2018Switch;
    /**
     * Kept so initTab can remove the previous listener before adding a new one; otherwise every
     * rebuild would stack another listener on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public FeatureHolder(Activity context) {
        super(context);
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_feature;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityChange(IdentityDelEvent event) {
    }

    @Override
    public void initAfterInflate() {
        // Every view lookup below must finish before getDataFromCache, because setData and initTab
        // write to title, tabLayout, viewPage and relativeTablayout.
        mTenantInfo = SystemManager.getInstance().getTenantInfo();
        mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        title = (TextView) findViewById(R.id.title);
        // Fake bold draws the title bold through its Paint, so the font itself does not need to
        // change.
        title.getPaint().setFakeBoldText(true);
        rightIcon = (ImageView) findViewById(R.id.right_icon);
        rightIcon.setOnClickListener(this);
        ivJobSearch = (ImageView) findViewById(R.id.find_job_search);
        ivJobSearch.setOnClickListener(this);
        title.setText(mTenantInfo != null && mTenantInfo.name != null ? mTenantInfo.name : "");
        tabLayout = (SlidingTabLayout) findViewById(R.id.feature_tab);
        tabLayoutBelowLine = (ImageView) findViewById(R.id.tabLayoutBelowLine);
        relativeTablayout = (RelativeLayout) findViewById(R.id.relative_tablayout);
        StickyNavLayout stickyNavLayout = (StickyNavLayout) findViewById(R.id.id_stickynavlayout);
        stickyNavLayout.addTopViewStateListner(this);
        viewPage = (ViewPager) findViewById(R.id.feature_page);
        getDataFromCache();
    }

    @Override
    public void onState(StickyNavLayout.TopViewState state) {
        // The divider under the tab strip shows only in the HIDE state, when the top view has
        // scrolled away and the tabs sit at the top; in every other state it is removed from
        // layout.
        switch (state) {
            case HIDE:
                tabLayoutBelowLine.setVisibility(View.VISIBLE);
                break;
            default:
                tabLayoutBelowLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs only when both tenant and login info are present. It clears the job-page state and then
     * builds pages from the cached HomeDisplay. If nothing is cached, setData is skipped, so the
     * tabs stay empty and the menu icon keeps its layout default.
     */
    private void getDataFromCache() {
        isCache = true;
        mTenantInfo = SystemManager.getInstance().getTenantInfo();
        mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (mTenantInfo != null && mLoginUserInfo != null) {
            title.setText(mTenantInfo != null && mTenantInfo.name != null ? mTenantInfo.name : "");
            jobPosition = -1;
            readerHolder = null;
            findJobHolder = null;
            setJobSearchVisible(false);
            homeDisplay = CacheManager.getHomeDisplay();
            if (homeDisplay != null) {
                setData();
            }
        }
    }

    /**
     * Reloads tenant and user info and updates the title at once. The page rebuild then waits for
     * getRecommendInfo's response. Because isCache is now false, a HomeRecommendHolder built from
     * that response is marked as not coming from the cache.
     */
    public void refresh() {
        isCache = false;
        mTenantInfo = SystemManager.getInstance().getTenantInfo();
        mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        title.setText(mTenantInfo != null && mTenantInfo.name != null ? mTenantInfo.name : "");
        getRecommendInfo();
    }

    private void we2018() {
        ivWe2018Switch.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2018, 3, 20);
        if (System.currentTimeMillis() < calendar.getTimeInMillis()
                && !"public_tenant".equals(SystemManager.getInstance().getTenantId())
                && !"MEDIA".equals(mLoginUserInfo.userRole)) {
            IdentityListLoader identityListLoader = new IdentityListLoader(new IdentityListCallback() {
                @Override
                public void showIdentities(List<LoginV5Result> result) {
                    if (result != null && result.size() > 0) {
                        String WE_HISTORY_USER_ID = SystemManager.getInstance().getPersonId() + "_WE_HISTORY_USER_ID";
                        if ("2018we".equals(mTenantInfo.tenantCode)
                                && !"MEDIA".equals(mLoginUserInfo.userRole)) {
//                            已经登陆过的身份id或userID
                            String historyUserId = SPCacheUtil.getString(WE_HISTORY_USER_ID, "");
                            if (TextUtils.isEmpty(historyUserId)) {
                                ivWe2018Switch.setVisibility(View.GONE);
                            } else {
                                boolean hasIdentity = false;
//                                身份切换列表里存不存在登陆过得userID
                                for (LoginV5Result bean : result) {
                                    if (bean.getUserId().equals(historyUserId)) {
                                        hasIdentity = true;
                                        break;
                                    }
                                }

                                if (hasIdentity) {
                                    ivWe2018Switch.setVisibility(View.VISIBLE);
                                    ivWe2018Switch.setImageResource(R.drawable.icon_switch_myschool);
                                    ivWe2018Switch.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            LoginV5Helper.switchIdentity(historyUserId, mHostActivity, null);
                                        }
                                    });
                                } else {
                                    ivWe2018Switch.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            String userId = null;
                            int num2018we = 0;
                            for (LoginV5Result bean : result) {
                                if (!SystemManager.getInstance().getUserId().equals(bean.getUserId())
                                        && !"MEDIA".equals(bean.getUserType())
                                        && !"public_tenant".equals(bean.getTenantId())) {

                                    if ("2018we".equals(bean.getTenantCode())) {
                                        num2018we++;
                                        userId = bean.getUserId();
                                    }
                                }
                            }
                            if (num2018we == 1) {
                                ivWe2018Switch.setVisibility(View.VISIBLE);
                                ivWe2018Switch.setImageResource(R.drawable.icon_switch_2018we);
                                final String finalWe2018IdentityUserId = userId;
                                ivWe2018Switch.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
//                                        记录当前身份userID
                                        SPCacheUtil.putString(WE_HISTORY_USER_ID,mLoginUserInfo.id);
                                        LoginV5Helper.switchIdentity(finalWe2018IdentityUserId, mHostActivity, null);
                                    }
                                });
                            } else {
                                ivWe2018Switch.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ivWe2018Switch.setVisibility(View.GONE);
                    }
                }
            });
            identityListLoader.getIdentityList();
        }
    }

    /**
     * Requests HomeDisplay through ApiClient2. Error handling is left to ApiErrorSubscriber, so
     * only the success path is handled here.
     */
    private void getRecommendInfo() {
        final UserApi api = ApiClient2.getInstance().getService(UserApi.class);

        ApiClient2.getInstance().makeRequest(api.getHomeDisplay(), new ApiErrorSubscriber<HomeDisplay>() {
            @Override
            public void onNextDo(HomeDisplay data) {
                // A non-null result is stored as JSON under a fixed cache key. setData runs even
                // when data is null, and in that case configMenu hides the menu icon.
                FeatureHolder.this.homeDisplay = data;
                if (FeatureHolder.this.homeDisplay != null) {
                    CacheManager.saveCache("customcache/v3/circles/homeDisplay", JSON.toJSONString(data));
                }
                setData();
            }
        });
    }

    /**
     * Filters the circle list and rebuilds the tabs and pages when circles remain. configMenu
     * always runs at the end, even when homeDisplay is null.
     */
    private void setData() {
        if (homeDisplay != null){
            list = homeDisplay.newCircles;
            if (list != null) {
                // Uses the iterator to remove while walking the list, which avoids the
                // ConcurrentModificationException that a list.remove inside a for-each loop would
                // throw.
                for (Iterator<Circle> iterator = list.iterator(); iterator.hasNext(); ) {
                    Circle circle = iterator.next();
                    if ("同学圈".equals(circle.getName())) {
                        iterator.remove();    //使用迭代器的remove()方法删除元素
                    }
                    // A JOB circle is dropped for a known user who is not a STUDENT. This is the
                    // reverse of the check in initTab, so JOB circles reaching initTab belong to
                    // students or to a null user.
                    if (JOB.equals(circle.id) && mLoginUserInfo != null && !"STUDENT".equals(mLoginUserInfo.userRole)) {
                        iterator.remove();
                    }
                }
            }

            if (!CollectionUtils.isEmpty(list)) {
                initTab();
                // With a single circle the tab strip is hidden and only the one page shows. For
                // example, a list reduced to [RECOMMEND] hides relativeTablayout.
                if (list.size() <= 1) {
                    relativeTablayout.setVisibility(View.GONE);
                } else {
                    relativeTablayout.setVisibility(View.VISIBLE);
                }
            }
        }
        configMenu();
    }

    /**
     * 根据圈子列表生成标签和对应的页面
     */
    public void initTab() {
        // Rebuilds every page from list. It resets the job index and holders first, and releases
        // the old recommend holder's event-bus registration and banner playback so the discarded
        // instance stops working in the background.
        if (!CollectionUtils.isEmpty(list)) {
            jobPosition = -1;
            readerHolder = null;
            findJobHolder = null;
            setJobSearchVisible(false);
            if (recommendHolder != null) {
                recommendHolder.unRegisterEventBus();
                recommendHolder.stopBannerPlay();
                recommendHolder = null;
            }
            // titles and holderList are sized from list, so tab i, page i and circle i line up.
            titles = new String[list.size()];
            holderList = new ArrayList<>(list.size());
            for (int i = 0; i < list.size(); i++) {
                Circle circle = list.get(i);
                if (circle != null) {
                    titles[i] = circle.name;
                    if (RECOMMEND.equals(circle.id)) {
                        // Set on the class before construction so the new instance can read it
                        // while it is being built.
                        HomeRecommendHolder.isCache = isCache;
                        recommendHolder = new HomeRecommendHolder(mHostActivity);
                        holderList.add(recommendHolder);
                    } else if (READER.equals(circle.id)) {
                        readerHolder = new ReaderHolder(mHostActivity);
                        holderList.add(readerHolder);
                    } else if (JOB.equals(circle.id)){
                        if (mLoginUserInfo == null || "STUDENT".equals(mLoginUserInfo.userRole)) {
                            // Tab index of the job page, read by the tab and page listeners to
                            // show the search icon. It is reset to -1 at the start of each rebuild
                            // so a stale index cannot match after a rebuild.
                            jobPosition = i;
                            // Static, so the value is shared by every FindJobHolder. The tab and
                            // page listeners read it later to decide whether the search icon
                            // shows.
                            FindJobHolder.setH5Url(circle.h5Url);
                            findJobHolder = new FindJobHolder(mHostActivity);
                            holderList.add(findJobHolder);
                        }
                    } else {
                        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(mHostActivity);
                        recyclerViewHolder.setData(circle.id, circle.name, circle.bannerId);
                        // Only a generic page at index 0 is refreshed at once, because it is
                        // visible first. The other generic pages wait for initPage.
                        if (i == 0) {
                            recyclerViewHolder.callRefresh();
                        }
                        holderList.add(recyclerViewHolder);
                    }
                }
            }
            // The adapter copies holderList, so its page count is fixed until the next initTab
            // creates a new adapter.
            featurePageAdapter = new FeaturePageAdapter(holderList);
            viewPage.setAdapter(featurePageAdapter);
            tabLayout.setViewPager(viewPage, titles);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab clicks and page swipes run the same logic. initPage checks isLoaded, so
                    // running it from both listeners for one selection triggers no second refresh.
                    initPage(position);
                    if (findJobHolder != null && position == jobPosition) {
                        // The search icon shows only on the job page when h5Url is empty. When a
                        // web URL is set, the icon stays hidden.
                        if (TextUtils.isEmpty(FindJobHolder.h5Url)) {
                            setJobSearchVisible(true);
                        } else {
                            setJobSearchVisible(false);
                        }
                    } else {
                        setJobSearchVisible(false);
                    }

                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // Returns both the strip and its indicator to the first tab after a rebuild, matching
            // the eagerly refreshed page at index 0.
            tabLayout.setCurrentTab(0);
            tabLayout.updateTabSelection(0);
            if (pageChangeListener != null) {
                viewPage.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reads list by the selected position, so list must still match the adapter
                    // that was built from it.
                    if ("同学圈".equals(list.get(position).getName())) {
                        ShenCeHelper.track(ShenCeEvent.CLICK_VIEW_CIRCLE.getActionName(), new ClickViewCircleEventProperty("首页同学圈", "all").toJsonObject());
                    }
                    /*神策数据埋点 切换频道*/
                    ShenCeHelper.track(ShenCeEvent.CHANGE_CHANNEL.getActionName(), new ChangeChannelEventProperty(list.get(position).getName(), list.get(position).getId()).toJsonObject());
                    initPage(position);
                    if (findJobHolder != null && position == jobPosition) {
                        if (TextUtils.isEmpty(FindJobHolder.h5Url)) {
                            setJobSearchVisible(true);
                        } else {
                            setJobSearchVisible(false);
                        }
                    } else {
                        setJobSearchVisible(false);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPage.addOnPageChangeListener(pageChangeListener);

        }
    }

    /**
     * Guarded against a null ivJobSearch because initTab and the listeners can call this on any
     * path.
     */
    public void setJobSearchVisible(boolean isShow) {
        if (ivJobSearch != null) {
            ivJobSearch.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Refreshes the holder at position only if it has not loaded yet. Each of the four known
     * holder types is checked separately because their isLoaded and callRefresh are reached
     * through their own types. Holders of any other type are ignored.
     */
    private void initPage(int position) {

        if (!CollectionUtils.isEmpty(list)) {
            Circle circle = list.get(position);
            if (circle != null) {
                if (!CollectionUtils.isEmpty(holderList)) {
                    BaseHolder baseHolder = holderList.get(position);
                    if (baseHolder != null) {
                        if (baseHolder instanceof HomeRecommendHolder) {
                            HomeRecommendHolder home = ((HomeRecommendHolder) baseHolder);
                            if (!home.isLoaded()) {
                                home.callRefresh();
                            }
                        } else if (baseHolder instanceof RecyclerViewHolder) {
                            RecyclerViewHolder recy = ((RecyclerViewHolder) baseHolder);
                            if (!recy.isLoaded()) {
                                recy.callRefresh();
                            }
                        } else if (baseHolder instanceof ReaderHolder) {
                            ReaderHolder reder = (ReaderHolder) baseHolder;
                            if (!reder.isLoaded()) {
                                reder.callRefresh();
                            }
                        } else if (baseHolder instanceof FindJobHolder) {
                            FindJobHolder job = (FindJobHolder) baseHolder;
                            if (!job.isLoaded()) {
                                job.callRefresh();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * No items hide and disable the icon. One item loads that item's icon, falling back to the
     * default more icon while loading or on error. Two or more items show the default more icon,
     * which opens the pop-up list.
     */
    private void configMenu() {
        if (rightIcon != null && homeDisplay != null && homeDisplay.displayItems != null && homeDisplay.displayItems.size() > 0) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setClickable(true);
            if (homeDisplay.displayItems.size() == 1) {
                GlideFacade.with(UIUtils.getContext()).load(homeDisplay.displayItems.get(0).icon).placeholder(R.drawable.action_more).error(R.drawable.action_more).into(rightIcon);
            } else {
                rightIcon.setImageResource(R.drawable.action_more);
            }
        } else {
            rightIcon.setVisibility(View.GONE);
            rightIcon.setClickable(false);
        }
    }


    @Override
    public void refreshView() {
    }

    /**
     * Expects list to be set and id to be non-null. An id that matches no circle leaves index at
     * 0, so the first tab is selected.
     */
    public void jumpToCircleById(String id) {
        int index = 0;
        for (int i=0;i<list.size();i++){
            if (id.equals(list.get(i).id)){
                index = i;
                break;
            }
        }
        // The strip and the pager are both moved so the tab indicator and the visible page agree.
        tabLayout.setCurrentTab(index);
        viewPage.setCurrentItem(index);
    }

    /**
     * Serves the holders' root views as pages. Holders outlive their pages, so a page re-added
     * later reuses the same view and keeps its loaded state.
     */
    class FeaturePageAdapter extends PagerAdapter {

        private List<BaseHolder> baseHolderList = new ArrayList<>();

        public FeaturePageAdapter(List<BaseHolder> authGroupList) {
            // Copies the entries, so a later change to the caller's list does not change getCount
            // while the adapter is attached.
            baseHolderList.addAll(authGroupList);
        }

        @Override
        public int getCount() {
            return baseHolderList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // A null holder adds no view and returns null, and isViewFromObject then matches no
            // view for that position.
            BaseHolder holder = baseHolderList.get(position);
            if (holder != null) {
                view = holder.getRootView();
                ((ViewPager) container).addView(view);
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(baseHolderList.get(position).getRootView());
        }
    }

    /**
     * With exactly one item, that item is opened directly through ScanPopActivity.handleItemClick.
     * With more items, the list is passed as a parcelable extra to ScanPopActivity, which is
     * started from the foreground activity rather than the host.
     */
    private void showScanMenu() {
        if (homeDisplay != null && homeDisplay.displayItems != null) {
            if (homeDisplay.displayItems.size() == 1) {
                ScanPopActivity.handleItemClick(mHostActivity, homeDisplay.displayItems.get(0).name, homeDisplay.displayItems.get(0).openUrl);
            } else {
                BaseActivity baseActivity = BaseActivity.getForegroundActivity();
                Intent intent = new Intent(baseActivity, ScanPopActivity.class);
                intent.putParcelableArrayListExtra("HomeDisplayItemInfo", homeDisplay.displayItems);
                baseActivity.startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each click records a tracking event before acting. The job search click does nothing
        // more when no job page exists.
        switch (v.getId()) {
            case R.id.right_icon:
                ShenCeHelper.track(ShenCeEvent.SIMPLE_CLICK.getActionName(), new SimpleClickEventProperty("首页快捷入口").toJsonObject());
                showScanMenu();
                break;
            case R.id.find_job_search:
                /*神策数据埋点 点击*/
                ShenCeHelper.track(ShenCeEvent.SIMPLE_CLICK.getActionName(), new SimpleClickEventProperty("职位搜索").toJsonObject());
                if (findJobHolder != null) {
                    findJobHolder.openJobSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The host must forward these lifecycle calls. Only the recommend page gets them, to resume or
     * stop its banner.
     */
    public void onResume() {
        if (recommendHolder != null) {
            recommendHolder.onResume();
        }
    }

    public void onStop() {
        if (recommendHolder != null) {
            recommendHolder.stopBannerPlay();
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The recommend holder then gives up its event-bus
        // registration and banner playback, which its own lifecycle does not release.
        super.onDestroy();
        if (recommendHolder != null) {
            recommendHolder.unRegisterEventBus();
            recommendHolder.stopBannerPlay();
        }
    }
}
