/*
 * Builds the classmate-circle screen: a tab strip over a swipeable pager whose pages are child
 * fragments chosen by tenant settings, app variant and whether the user is a teacher.
 * onViewCreated runs initData, which fills fragmentList and tabTitles in the same order, installs
 * a pager adapter that reads that list, and then applies theme colors from a ThemeBean that has to
 * be set beforehand. EventBus handlers on the main thread show score toasts while the screen is in
 * the foreground, refresh the current page, and show a recommend tip whose shown state is kept in
 * SPCacheUtil flags. onClick and onResume report each call to aspect objects through join points
 * built from static parts that are created once when the class loads.
 */
package com.belnevia.solrifen.user.classmate;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.model.VoteTotalEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.FreshTipEvent;
import com.belnevia.solrifen.user.bean.event.MsgRefreshEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;
import com.belnevia.solrifen.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.AspectFactory;
import unnamed.CoinToast;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabSelectListener;
import unnamed.TeacherTabSelectListener;
import unnamed.ClassmateTabListener;

public class ClassmateCircleFragment extends MvpFragment
        implements View.OnClickListener {

    public SlidingTabLayout       classmateTab;
    public NoScrollViewPager      classmatePage;
    public ImageView              imgMedia;
    /**
     * Pages in pager order: entry i pairs with tabTitles[i], and the adapters and onRefreshEvent
     * index it by the pager's current position.
     */
    public List<Fragment> fragmentList;
    public String[]       tabTitles;
    public SchoolCircleFragment    schoolCircleFragment;
    public EasySightingFragment    easySightingFragment;//世界
    public RelativeLayout                  relativeTab;
    /**
     * Starts true, is set true in onResume and false in onStop; the toast handlers drop their
     * events while it is false.
     */
    public boolean isForeground = true;
    /**
     * True only when the tenant's ybSwitch contains "YMM"; it picks the multi-tab layouts and
     * decides whether the theme title color goes to the tab strip or to the single title text.
     */
    public boolean isDefault;

    public TextView           tvCircleTitle;
    public RelativeLayout     relativeClassMateTitle;
    public ImageView          imgMediaTwo;
    public View               statusBar;
    public LinearLayout       titleTop;
    public ThemeBean  themeBean;
    public int recomIndex = 0;//推荐页面位于第几个，0:在校内之前，1:在校内之后
    public ImageView                       recommendTriangle;
    public LinearLayout                    recommendInfo;
    public TextView                        totalVotes;
    public RelativeLayout                  rlRecommendTip;

    /**
     * Stays null for teachers, and on the three-tab student path when tenant info is missing.
     */
    public ClassmateRecommendFragment classmateRecommendFragment;
    /**
     * Kept so the tip bounce can be cancelled when it restarts, when hideMsgDot hides the tip, and
     * in onDestroy.
     */
    private ObjectAnimator rewardNoticeAnimator;
    /**
     * Built once in preClinit and reused for every call, so each onClick or onResume only creates
     * the join point itself.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public static JoinPoint.StaticPart onResumeStaticPart = null;

    static {
        preClinit();
    }

    /**
     * Describes onClick and onResume as method-execution signatures; the static initializer runs
     * it on class load, before either method can be called.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory(
                "ClassmateCircleFragment.java",
                ClassmateCircleFragment.class);
        onClickStaticPart = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.ClassmateCircleFragment", "android.view.View", "view", "", "void"), 440);
        onResumeStaticPart = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature("1", "onResume", "com.belnevia.solrifen.user.classmate.ClassmateCircleFragment", "", "", "", "void"), 537);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classmate_circle;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable
                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with trackEnd on the same key in onDestroy, so the measured span runs from view
        // creation to destruction.
        TrackTime.trackBegin("circleTime_new");

        initView();
        initData();


    }

    private void initView() {
        imgMediaTwo.setOnClickListener(this);
        imgMedia.setOnClickListener(this);
    }

    private void initData() {

        fragmentList = new ArrayList<>();
        schoolCircleFragment = SchoolCircleFragment.newInstance();
        // Tenant info may be null; isDefault then stays false, which gives teachers the
        // single-page layout and students the two-tab layout.
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            String ybSwitch = tenantInfo.ybSwitch;
            if (!TextUtils.isEmpty(ybSwitch)) {
                isDefault = ybSwitch.contains("YMM");
            }
        }

        // The non-campus variant draws its own status bar spacer and splits by role; the campus
        // variant hides the spacer and always uses the student tabs.
        if (!SystemManager.getInstance().isCpdailyCampusVersion()) {
            statusBar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                statusBar.setVisibility(View.VISIBLE);
                // Reads the platform status bar height; getIdentifier returns 0 when the name is
                // not found, so the app's own dimen is used instead.
                int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resId <= 0) {
                    resId = R.dimen.status_bar_height;
                }
                statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(resId)));
            } else {
                statusBar.setVisibility(View.GONE);
            }
            // The tab strip is centered in its parent only on the non-campus variant.
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) classmateTab.getLayoutParams();
            llp.addRule(RelativeLayout.CENTER_IN_PARENT);
            classmateTab.setLayoutParams(llp);

            //区分老师学生
            if (SystemManager.getInstance().isTeacher()) {
                /**
                 * 老师显示世界
                 */
                initTeacherTab();
            } else {
                relativeTab.setVisibility(View.VISIBLE);
                relativeClassMateTitle.setVisibility(View.GONE);
                initStudentTab();
            }
        } else {
            statusBar.setVisibility(View.GONE);
            relativeTab.setVisibility(View.VISIBLE);
            relativeClassMateTitle.setVisibility(View.GONE);
            initStudentTab();
        }

        // Runs last so the views chosen by the layout above are already visible; it changes
        // nothing unless setThemeBean was called before the view was created.
        setTitleBarBg();
    }

    /**
     * 老师展示
     */
    private void initTeacherTab() {

        // Default: two tabs, school page then EasySighting; otherwise a single school page under a
        // plain title, with the tab strip hidden.
        if (isDefault) {
            relativeTab.setVisibility(View.VISIBLE);
            relativeClassMateTitle.setVisibility(View.GONE);
            tabTitles = new String[2];
            tabTitles[0] = "校内";
            tabTitles[1] = "全国";

            fragmentList.add(schoolCircleFragment);
            easySightingFragment = EasySightingFragment.newInstance();
            fragmentList.add(easySightingFragment);
            // The adapter reads fragmentList on each call, so its count is the size of the list at
            // the moment the pager asks.
            classmatePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Override
                public Fragment getItem(final int position) {
                    return fragmentList.get(position);
                }
            });

            if (!LoginV6Helper.isAuth()) {
                classmatePage.setNoScroll(true);
            }

            classmateTab.setViewPager(classmatePage, tabTitles);
            classmateTab.setOnTabSelectListener(new TeacherTabSelectListener(this));
        } else {
            // The title comes from TenantInfo.getCircleName, and tabTitles stay null on this path.
            tvCircleTitle.setText(TenantInfo.getCircleName());
            relativeTab.setVisibility(View.GONE);
            relativeClassMateTitle.setVisibility(View.VISIBLE);
            fragmentList.add(schoolCircleFragment);
            classmatePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Override
                public Fragment getItem(final int position) {
                    return fragmentList.get(position);
                }
            });
        }

    }

    /**
     * 学生展示
     */
    private void initStudentTab() {

        // Three pages: the recommend page sits first or second depending on homeFirstShow, and
        // EasySighting is last; recomIndex records which, so later code treats position 1 as the
        // recommend page only when recomIndex is 1.
        if (isDefault) {

            tabTitles = new String[3];
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            /**
             * 需判断首页显示是否有推荐，如有推荐，需判断是校内，推荐，还是全国，将其按顺序放在fragmentList以及显示tabTitles里
             */
            if (tenantInfo != null) {
                // Example: homeFirstShow "RECOMMEND" gives recommend, school, EasySighting with
                // recomIndex 0; any other value, null included, gives school, recommend,
                // EasySighting with recomIndex 1.
                if (TextUtils.equals(tenantInfo.homeFirstShow, "RECOMMEND")) {
                    recomIndex = 0;
                    tabTitles[0] = "推荐";
                    tabTitles[1] = "校内";
                    tabTitles[2] = "全国";
                    classmateRecommendFragment = ClassmateRecommendFragment.newInstance();
                    fragmentList.add(classmateRecommendFragment);
                    fragmentList.add(schoolCircleFragment);
                } else {
                    recomIndex = 1;
                    tabTitles[0] = "校内";
                    tabTitles[1] = "推荐";
                    tabTitles[2] = "全国";
                    fragmentList.add(schoolCircleFragment);
                    classmateRecommendFragment = ClassmateRecommendFragment.newInstance();
                    fragmentList.add(classmateRecommendFragment);
                }
                // The three-tab path passes false here and the two-tab path passes true.
                classmateRecommendFragment.setYibanRecommend(false);
            }
            easySightingFragment = EasySightingFragment.newInstance();
            fragmentList.add(easySightingFragment);

            classmatePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Override
                public Fragment getItem(final int position) {
                    return fragmentList.get(position);
                }
            });
            if (!LoginV6Helper.isAuth()) {
                classmatePage.setNoScroll(true);
            }
            // A limit of 3 keeps every page of this three-page pager alive, since at most two
            // others exist beside the current one.
            classmatePage.setOffscreenPageLimit(3);
            classmateTab.setViewPager(classmatePage, tabTitles);

            // Every page change goes through hideMsgDot, which clears the recommend hints when
            // position 1 holds the recommend page.
            classmatePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    hideMsgDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            classmateTab.setOnTabSelectListener(new ClassmateTabListener(this));

        } else {

            // Two pages; when tenant info is missing the school page goes first and recomIndex is
            // 1.
            tabTitles = new String[2];
            TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
            /**
             * 需判断首页显示是否有推荐，如有推荐，需判断是校内，推荐，还是全国，将其按顺序放在fragmentList以及显示tabTitles里
             */
            {
                if (tenantInfo != null && TextUtils.equals(tenantInfo.homeFirstShow, "RECOMMEND")) {
                    recomIndex = 0;
                    tabTitles[0] = "推荐";
                    tabTitles[1] = "校内";
                    classmateRecommendFragment = ClassmateRecommendFragment.newInstance();
                    fragmentList.add(classmateRecommendFragment);
                    fragmentList.add(schoolCircleFragment);
                } else {
                    recomIndex = 1;
                    tabTitles[0] = "校内";
                    tabTitles[1] = "推荐";
                    fragmentList.add(schoolCircleFragment);
                    classmateRecommendFragment = ClassmateRecommendFragment.newInstance();
                    fragmentList.add(classmateRecommendFragment);
                }
                classmateRecommendFragment.setYibanRecommend(true);
            }

            classmatePage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Override
                public Fragment getItem(final int position) {
                    return fragmentList.get(position);
                }
            });

            if (!LoginV6Helper.isAuth()) {
                classmatePage.setNoScroll(true);
            }

            classmateTab.setViewPager(classmatePage, tabTitles);

            classmatePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    hideMsgDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            classmateTab.setOnTabSelectListener(new TabSelectListener(this));

        }

        // The red dot goes on tab 1 only while the recommend page is second and the persisted
        // first-show flag is unset; hideMsgDot sets that flag the first time the page is selected,
        // so after that the dot is not shown again.
        if (recomIndex == 1) {//如果推荐位于校内的后面
            if (!SPCacheUtil.getBoolean("classmate_recom_is_first_show", false)) {
                classmateTab.showMsg(recomIndex, 0);
            }
        }
    }

    /**
     * Delegates to the school page and returns false before initData has created it.
     */
    public boolean isHasNewFresh() {

        if (schoolCircleFragment == null)
            return false;

        return schoolCircleFragment.isHasNewFresh();
    }

    public void setHasNewFresh(boolean hasNewFresh) {
        if (schoolCircleFragment == null)
            return;
        schoolCircleFragment.setHasNewFresh(hasNewFresh);
    }

    public static ClassmateCircleFragment newInstance() {
        ClassmateCircleFragment fragment = new ClassmateCircleFragment();
        return fragment;
    }

    /**
     * The aspect callback sits in finally, so it runs whether or not super.onResume throws; any
     * throwable then passes through sneakyThrow unchanged.
     */
    @Override
    public void onResume() {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onResumeStaticPart, this, this);
            try {
                super.onResume();
                isForeground = true;
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
    }

    /**
     * Cancels the tip animator so its infinite repeat does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardNoticeAnimator != null) {
            rewardNoticeAnimator.cancel();
        }
        TrackTime.trackEnd("circleTime_new");
    }

    /**
     * Both icons open SchoolFragment inside a ContainerActivity; when requireAuthOnTop returns
     * true the click stops there, and the finally block still reports the click to the aspect.
     */
    @Override
    public void onClick(
            final View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                switch (v.getId()) {
                    case R.id.img_media://添加
                    case R.id.img_media_two://查找同学
                        if (LoginV6Helper.requireAuthOnTop()) {
                            return;
                        }
                        mActivity.startActivity((ContainerActivity.getIntent(mActivity, SchoolFragment.class)));
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignored while in the background or for a null event; shows the tip text if it is non-empty,
     * and a coin toast only for a nonzero score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishFreshTip(FreshTipEvent msg) {
        if (!isForeground) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg.getTip())) {
            toast(msg.getTip());
        }
        if (msg.getScore() != 0) {
            CoinToast.addCoinToast(mActivity, msg.getScore(), UIUtils.getString(R.string.publish_fresh_gold));
        }
    }

    /**
     * Like onPublishFreshTip: a coin toast only in the foreground and only for a non-null result
     * with a nonzero score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSucess(PublishResult result) {
        if (!isForeground) {
            return;
        }
        if (result != null && result.getScore() != 0) {
            CoinToast.addCoinToast(mActivity, result.getScore(), UIUtils.getString(R.string.publish_comment_gold));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent event) {
        if (event == null) {
            return;
        }

        alertWarn(event.getErrMsg());
    }

    /**
     * Only the instance whose hosting activity matches the event's activity submits the share
     * score, so instances in other activities ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(ShareOutSuccessEvent msg) {
        if (msg.getActivity() == mActivity) {
            ApiClient2.getInstance().submitScore(getActivity(), "SHARE", true);
        }
    }

    /**
     * Refreshes whichever page is current: the school page on any event, the recommend page only
     * when the event is a reselect, and EasySighting never; it expects fragmentList to hold an
     * entry at the current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MsgRefreshEvent event) {
        int currentItem = classmatePage.getCurrentItem();
        Fragment fragment = fragmentList.get(currentItem);
        if (fragment instanceof SchoolCircleFragment) {
            schoolCircleFragment.refreshAfterTabReselect(event);
        } else if (fragment instanceof ClassmateRecommendFragment && event.isReselcet()) {
            classmateRecommendFragment.refreshAfterTabReselect(event);
        }
    }

    //--------------投票
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteTotalEvent(VoteTotalEvent totalEvent) {

        // The tip shows only while the recommend tab is second and the animation flag is unset.
        // Example: tab left 40px, first title 120px wide and dip2px(28) of 84px give the triangle
        // a left margin of 244px; dip2px(20) of 60px plus 40 / 2 gives the info box 80px.
        if (!SPCacheUtil.getBoolean("CLASSMATE_RECOMMEND_ANIM_IS_SHOWED", false) && recomIndex == 1) {
            rlRecommendTip.setVisibility(View.VISIBLE);
            totalVotes.setText(String.valueOf(totalEvent.totalNum));
            RelativeLayout.LayoutParams triangleParam = (RelativeLayout.LayoutParams) recommendTriangle.getLayoutParams();
            triangleParam.leftMargin = classmateTab.getLeft() + classmateTab.getTitleView(0).getWidth() + UIUtils.dip2px(28);
            RelativeLayout.LayoutParams infoParam = (RelativeLayout.LayoutParams) recommendInfo.getLayoutParams();
            infoParam.leftMargin = UIUtils.dip2px(20) + classmateTab.getLeft() / 2;

            startRewardNoticeAnim();
        }
    }

    private void startRewardNoticeAnim() {
        // Moves the tip up 4dp and back, one second each way, repeating forever. The animator is
        // kept, so a new start, hiding the tip or destroying the screen cancels it.
        if (rewardNoticeAnimator != null) {
            rewardNoticeAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlRecommendTip, "translationY", -UIUtils.dip2px(4));
        rewardNoticeAnimator = animator;
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    /**
     * Acts only when position 1 is selected and recomIndex is 1, that is, on the recommend page;
     * it sets both persisted flags, hides the dot and the tip, and stops the bounce, so neither
     * hint comes back later.
     */
    public final void hideMsgDot(int position) {
        //如果是推荐页，隐藏红点,推荐提示和小红点只出现提示一次
        if (position == 1) {//推荐页位于第二位
            if (recomIndex == 1) {//如果推荐位于校内的后面
                if (!SPCacheUtil.getBoolean("classmate_recom_is_first_show", false)) {
                    //隐藏红点
                    SPCacheUtil.putBoolean("classmate_recom_is_first_show", true);
                    classmateTab.hideMsg(1);
                }
            }
            if (recomIndex == 1) {//如果推荐位于校内的后面
                if (!SPCacheUtil.getBoolean("CLASSMATE_RECOMMEND_ANIM_IS_SHOWED", false)) {
                    SPCacheUtil.putBoolean("CLASSMATE_RECOMMEND_ANIM_IS_SHOWED", true);
                    rlRecommendTip.setVisibility(View.GONE);
                    if (rewardNoticeAnimator != null) {
                        rewardNoticeAnimator.cancel();
                    }
                }
            }
        }
    }

    /**
     * Must be called before onViewCreated, because setTitleBarBg reads it only once, at the end of
     * initData.
     */
    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it can't parse; the catch keeps
     * any color applied before the failure, and the rest keep their layout defaults.
     */
    private void setTitleBarBg() {
        try {
            if (themeBean != null) {
                if (isDefault) {
                    classmateTab.setTextSelectColor(Color.parseColor(themeBean.getTitleCorlor()));
                } else {
                    tvCircleTitle.setTextColor(Color.parseColor(themeBean.getTitleCorlor()));
                }
                titleTop.setBackgroundColor(Color.parseColor(themeBean.getTitleBgcorlor()));
            }
        } catch (Exception e) {
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
