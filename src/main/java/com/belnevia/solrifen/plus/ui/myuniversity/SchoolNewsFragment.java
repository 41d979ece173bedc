/*
 * Hosts a tabbed news screen. onViewCreated reads the title mode from the arguments and sets up
 * the header views, then requests the tenant's channel list through ApiClient2 with a
 * NewsTabSubscriber given this fragment. initTab turns the list field into matching tab titles and
 * child fragments, adding a recommend tab first when there are two or more channels, and connects
 * them to the ViewPager and SlidingTabLayout. Each page loads when it is first selected, through
 * initPage. Theme colors arrive through setThemeBean and are applied by setTitleBarBg, which does
 * nothing while the views are unbound.
 */
package com.belnevia.solrifen.plus.ui.myuniversity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ChannelBean;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.schoolnews.CommonNewsFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.yiban.YibanNewsFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.DisplayItemsSubscriber;
import unnamed.FileAttachmentUtils;
import unnamed.ListUtils;
import unnamed.NewsTabSubscriber;
import unnamed.RightIconClickListener;
import unnamed.SchoolNewsClickListener3;

public class SchoolNewsFragment extends MvpFragment {

    public SlidingTabLayout newsTab;
    public RelativeLayout relativeTablayout;
    public ViewPager newsPage;
    public TitleBar titleBar;
    public View noDataView;
    /**
     * These are the title modes read from the SHOW_TITLE_TYPE argument: HIDE_TOP shows titleBar
     * and hides titleTop, HIDE_TITLE_BAR does the reverse, and 0 (the value when there are no
     * arguments) hides both.
     */
    public static final int HIDE_TOP = 1;
    public static final int HIDE_TITLE_BAR = 2;
    /**
     * This is the name of the extra first tab that initTab adds. Tabs are matched on this exact
     * name, so a real channel with the same name also gets a RecommendNewsFragment.
     */
    public static final String RECOMMEND = "推荐";
    public static final String SHOW_TITLE_TYPE = "show_title_type";
    public TextView platformTitle;
    public ImageView rightIcon;

    public ImageView ivBoya;
    public LinearLayout titleTop;

    public View statusBar;

    /**
     * initTab reads this channel list and, when it has two or more entries, changes it in place by
     * inserting the recommend entry at index 0.
     */
    public List<ChannelBean> list;
    public ThemeBean themeBean;
    /**
     * initTab builds tabTitles and fragmentList together, one slot per list entry, so a tab's
     * title and its page share an index.
     */
    public String[] tabTitles;
    public List<Fragment> fragmentList;
    /**
     * This stays 0 unless the arguments carry SHOW_TITLE_TYPE. A value other than 0, 1 or 2
     * changes no header visibility, so the layout's defaults stay.
     */
    public int showTitleTYpe;
    public LoginUserInfo userInfo;
    public ArrayList<HomeDisplayItemInfo> mDisplayItems;

    public static SchoolNewsFragment newInstance() {
        return new SchoolNewsFragment();
    }

    /**
     * Use this overload to choose a title mode. The no-argument newInstance leaves the arguments
     * null, so the mode stays 0 and both headers are hidden.
     */
    public static SchoolNewsFragment newInstance(int showType) {
        SchoolNewsFragment fragment = new SchoolNewsFragment();
        Bundle args = new Bundle();
        args.putInt(SHOW_TITLE_TYPE, showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_news;
    }

    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments()!=null){
            showTitleTYpe=getArguments().getInt(SHOW_TITLE_TYPE);
        }

        if(showTitleTYpe==HIDE_TOP){
            titleBar.setVisibility(View.VISIBLE);
            titleTop.setVisibility(View.GONE);
        }else if(showTitleTYpe==HIDE_TITLE_BAR){
            titleBar.setVisibility(View.GONE);
            titleTop.setVisibility(View.VISIBLE);
            // This applies any theme that setThemeBean has already stored. A theme that arrives
            // later is applied by setThemeBean itself.
            setTitleBarBg();
            // The campus variant hides the status bar spacer. Otherwise, on API 19 and above, the
            // spacer is sized to the system status bar.
            if(SystemManager.getInstance().isCpdailyCampusVersion()){
                statusBar.setVisibility(View.GONE);
            }else{
                //4.4以上才有沉浸式状态栏的状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    statusBar.setVisibility(View.VISIBLE);

                    // getIdentifier returns 0 when the platform has no such dimension, so the
                    // app's own status_bar_height resource is used instead.
                    int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if(statusBarHeightId <= 0){
                        statusBarHeightId = R.dimen.status_bar_height;
                    }
                    // The spacer is full width, and its height is the resolved status bar height
                    // in pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(statusBarHeightId));

                    statusBar.setLayoutParams(params);

                }else{
                    statusBar.setVisibility(View.GONE);
                }
            }
            // The robot menu, the display-item request and the right icon click handler are set up
            // only in this header mode.
            initMenus();
            rightIcon.setOnClickListener(new RightIconClickListener(this));
        }else if(showTitleTYpe==0){
            //默认什么都不显示
            titleBar.setVisibility(View.GONE);
            titleTop.setVisibility(View.GONE);
        }
        // This runs for every title mode, so the channels load even when both headers are hidden.
        initData();

    }

    private void initData() {
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        getNewsTabList();
    }

    /**
     * The request is asynchronous. Its result goes to a NewsTabSubscriber that holds this
     * fragment.
     */
    private void getNewsTabList() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTenantChannel(),
                new NewsTabSubscriber(this));
    }


    public final void initTab() {

        // For an empty list (as ListUtils judges it), the tabs and pager are hidden, the no-data
        // view is shown, and no pages are built.
        if (ListUtils.isEmpty(list)) {
            relativeTablayout.setVisibility(View.GONE);
            newsPage.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            return;
        }

        // A single channel needs no tab strip, but the pager still shows its one page.
        if (list.size() == 1) {
            relativeTablayout.setVisibility(View.GONE);
        }

        // For example, channels A, B and C become [recommend, A, B, C], which gives four titles
        // and four pages.
        if (list.size() >= 2) {
            ChannelBean newsTabBean = new ChannelBean();
            newsTabBean.name = RECOMMEND;
            list.add(0, newsTabBean);
        }

        tabTitles = new String[list.size()];

        fragmentList = new ArrayList<>(list.size());
        // Each entry becomes one page: the recommend name gets a RecommendNewsFragment, channel id
        // yb_channel_circle gets a YibanNewsFragment, and anything else gets a CommonNewsFragment
        // keyed by its channel id and name.
        for (int i = 0; i < list.size(); i++) {
            ChannelBean tabBean = list.get(i);
            if (tabBean == null) {
                continue;
            }
            tabTitles[i] = tabBean.name;
            if (TextUtils.equals(tabBean.name, RECOMMEND)) {
                RecommendNewsFragment recommendNewsFragment = RecommendNewsFragment.newInstance();
                fragmentList.add(recommendNewsFragment);
            } else if (TextUtils.equals(tabBean.channelId, "yb_channel_circle")) {
                YibanNewsFragment yibanNewsFragment = YibanNewsFragment.newInstance();
                fragmentList.add(yibanNewsFragment);
                // This refresh at index 0 can fire only for a single-channel list. With two or
                // more channels, the recommend entry holds index 0 and takes the first branch.
                if (i == 0)
                    yibanNewsFragment.callRefresh();
            } else {
                CommonNewsFragment commonNewsFragment = CommonNewsFragment.newInstance(tabBean.channelId,
                        tabBean.name);
                fragmentList.add(commonNewsFragment);
                if (i == 0)
                    commonNewsFragment.callRefresh();
            }
        }


        // The adapter returns the instances already stored in fragmentList instead of creating new
        // pages.
        newsPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

        });
        // Selecting a page starts its first load through initPage.
        newsPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The off-screen limit equals the tab count, so every page stays alive once it is created
        // and keeps its loaded content when the user swipes away.
        newsPage.setOffscreenPageLimit(tabTitles.length);
        newsTab.setViewPager(newsPage, tabTitles);

    }

    /**
     * This looks up the page at the given position and calls callRefresh only when isLoaded
     * reports false, so a page loads on its first visit and reuses its content after that.
     * Fragments of any other type are ignored.
     */
    private void initPage(int position) {
        if (!ListUtils.isEmpty(fragmentList)) {
            Fragment fragment = fragmentList.get(position);
            if (fragment != null) {
                if (fragment instanceof RecommendNewsFragment) {
                    RecommendNewsFragment recommendNewsFragment = (RecommendNewsFragment) fragment;
                    if (!recommendNewsFragment.isLoaded()) {
                        recommendNewsFragment.callRefresh();
                    }
                } else if (fragment instanceof CommonNewsFragment) {
                    CommonNewsFragment commonNewsFragment = (CommonNewsFragment) fragment;
                    if (!commonNewsFragment.isLoaded()) {
                        commonNewsFragment.callRefresh();
                    }
                } else if (fragment instanceof YibanNewsFragment) {
                    YibanNewsFragment yibanNewsFragment = (YibanNewsFragment) fragment;
                    if (!yibanNewsFragment.isLoaded()) {
                        yibanNewsFragment.callRefresh();
                    }
                }
            }
        }
    }

    /**
     * Once a theme is stored, later calls change nothing. Passing null leaves the field null, so a
     * later call can still set a theme.
     */
    public void setThemeBean(ThemeBean themeBean) {
        if (this.themeBean == null) {
            this.themeBean = themeBean;
            setTitleBarBg();
        }
    }

    private void setTitleBarBg() {
        // platformTitle is null before the views are bound and after the binding's unbind clears
        // it, so theme calls at those times do nothing.
        if (platformTitle == null) {
            return;
        }
        if (themeBean != null) {
            // If Color.parseColor cannot read a color string it throws, and the catch skips the
            // remaining steps while keeping the ones already applied.
            try {
                platformTitle.setTextColor(Color.parseColor(themeBean.getTitleCorlor()));
                // mutate gives this view its own drawable state, so the tint does not change other
                // users of the same resource.
                Drawable drawable = getResources().getDrawable(R.drawable.right_scan_icon).mutate();
                rightIcon.setImageDrawable(FileAttachmentUtils.tintDrawable(drawable, ColorStateList.valueOf(Color.parseColor(themeBean.getTitleCorlor()))));
                platformTitle.getPaint().setFakeBoldText(true);
                titleTop.setBackgroundColor(Color.parseColor(themeBean.getTitleBgcorlor()));
            } catch (Exception e) {
            }
        }
    }

    private void initMenus() {
        // The robot entry is shown when the student or the teacher robot is enabled and isDefault
        // returns false.
        if ((SystemManager.getInstance().isStudentRobotEnable()
                || SystemManager.getInstance().isTeacherRobotEnable())&&!SystemManager.getInstance().isDefault()) {
            ivBoya.setVisibility(View.VISIBLE);
            ivBoya.setOnClickListener(new SchoolNewsClickListener3(this));
        } else {
            ivBoya.setVisibility(View.GONE);
        }
        // Within this class, display items are requested only in HIDE_TITLE_BAR mode, because that
        // branch is the only caller of initMenus.
        getDisplayItems();
    }

    /**
     * The request is asynchronous. Its response goes to a DisplayItemsSubscriber that holds this
     * fragment.
     */
    public final void getDisplayItems(){
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getFeatureAppItem(), new DisplayItemsSubscriber(this));
    }

}
