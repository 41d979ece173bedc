package com.belnevia.solrifen.plus.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.CloseWebViewEvent;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.SchoolSelectActivity;
import com.belnevia.solrifen.campus.activity.module.AdImageView;
import com.belnevia.solrifen.campus.activity.module.TabEntity;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.appwidget.NewAppWidget;
import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PushManagerHelper;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMineEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.data.dao.impl.WelcomeDaoImpl;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.AuthEvent;
import com.belnevia.solrifen.plus.model.OssAppConfig;
import com.belnevia.solrifen.plus.model.ThemeBean;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;
import com.belnevia.solrifen.plus.ui.teacher.mine.TeacherMineFragment;
import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.utils.LoginCommonHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.TabResBean;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiCountEvent;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiEvent;
import com.belnevia.solrifen.user.bean.event.AppNewsMoreEvent;
import com.belnevia.solrifen.user.bean.event.CircleReplyNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.IMMsgNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.MsgRedEvent;
import com.belnevia.solrifen.user.bean.event.MsgRefreshEvent;
import com.belnevia.solrifen.user.bean.event.MsgReplyAllReadEvent;
import com.belnevia.solrifen.user.bean.event.RefreshMeFragmentEvent;
import com.belnevia.solrifen.user.bean.event.RefreshTenantAppConfigEvent;
import com.belnevia.solrifen.user.bean.event.TeacherVersionChangeEvent;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppActivityManager;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.AppStyleHelper;
import me.leolin.shortcutbadger.ShortcutBadger;
import unnamed.CircleTabSwitcher;
import unnamed.CircleVisibilityUtils;
import unnamed.CloseAdTask;
import unnamed.CountDownSubscriber2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DailyPopupScheduler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.HomeActivityClickListener;
import unnamed.HomeAdClickListener;
import unnamed.HomeDelayedTask;
import unnamed.HomeLoginFinishListener;
import unnamed.HomeStartupTask;
import unnamed.HomeTabSelectListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.MampUrlRouter;
import unnamed.OssAppConfigSubscriber;
import unnamed.ShowHomeDialogTask;
import unnamed.RongCloudUtils;
import unnamed.TaskUtils;
import unnamed.TeacherWorkClickListener;
import unnamed.TeacherTitleBarCallback;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VideoPlayerManager;

public class HomeActivity extends MvpActivity implements HomeContract.View, View.OnClickListener, AdImageView.ShowImageDrawableCallback {

    public String[] tabTitles;
    public int[] unselectIconIds;
    public int[] selectIconIds;

    public ArrayList<CustomTabEntity> tabEntities;
    public CommonTabLayout bottomTabLayout;
    public RelativeLayout tabParentLayout;
    // Background image shown behind a themed (transparent) tab bar
    public ImageView tabBg;
    public HomePresenter homePresenter;
    // Fragments shown by the bottom tabs, in tab order
    public ArrayList<Fragment> childFragmentList;
    public int circleReplyNum = 0;
    public static final String REFRESH_CONFIG_EVENT = "freshConfigEvent";
    public int mCurrentNavPosition = -1;
    public TabResBean tabResBean;
    public ThemeBean themeBean;
    public ClassmateCircleFragment circleFragment;
    public FeatureFragment featureFragment;

    public static OssAppConfig mGlobalOssAppConfig;
    public AppServiceFragment mAppServiceFragment;

    public SchoolNewsFragment schoolNewsFragment;

    public AdItem mAdItem;
    public View mAvContainer;
    public AdImageView mIvAd;
    public TextView mTvAvShowTime;
    public View mAvSkipBtn;
    public Disposable countDownDisposable;
    public int mAvShowTime = 1;
    public DailyPopupScheduler timerUtil;
    public boolean isHaveRequestLoginOperation = false;


    public static HomeActivity mInstance;
    public static boolean isFirstLaunch = true;

    public final void closeAdImage() {
        mAvContainer.setVisibility(View.GONE);

        if(LoginCommonHelper.isFirstLoginCampus()){
            DialogUtils.showConfirmDialogWithCancel(this,UIUtils.getString(R.string.confirm_first_dialog), UIUtils.getString(R.string.confirm_look_first));
        }

    }



    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        initHomeView();
        if (SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            initTeacherVersion();
        } else {
            initMultiVersion();
            loginTwoMinuteTask();
        }

        startWidgetService();
        showLoginView();
        initHomeData();
        if (getIntent().getBooleanExtra("appwidget_circle", false)) {
            UIUtils.postDelayed(new CircleTabSwitcher(this), 500);
        }

        if(getIntent().getBooleanExtra("appwidget_auth", false)){
            SchoolSelectActivity.openSchoolSelect(this,1);
        }

        if(getIntent().getBooleanExtra("appwidget_class_detail", false)){
            String url = getIntent().getStringExtra("url");
            if(!TextUtils.isEmpty(url))
            ApplicationOpenHelper.showApp("课程详情",url);

        }
        RongCloudUtils.connect();
        jumpAppByMsg(getIntent());

    }

    private void startWidgetService() {
        Intent intent = new Intent(this, NewAppWidget.class);
        intent.setAction("com.solrifen.widget.logined");
        sendBroadcast(intent);
    }

    private void initHomeData() {
        LoginCommonHelper.syncLoginState();

        PushManagerHelper.initPush();
        SystemManager.getInstance().loadUserMsg();
        homePresenter = new HomePresenter(this);
        SystemManager.getInstance().refreshTenantTags();
        ApiClient2.getInstance().loadSchoolList();
        homePresenter.showHomePage();

        homePresenter.initFeedMsg();

        new WelcomeDaoImpl().loadServerStartPageAdConfig();

        homePresenter.convertYibanUrl();

        getOssAppConfig();

        delayOption();
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            getNoticUnReadCount();
            TeacherNoticeUtils.requestNoticeCount();
        }

    }

    private void getNoticUnReadCount() {
        if (!SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            return;
        }
        long unprocessedCount = TeacherNoticeUtils.getUnprocessedCount();
        refreshTabUnreadNotifySize((int) unprocessedCount);
    }


    private void initHomeView() {
        if (!SystemManager.getInstance().isCpdailyCampusVersion() && !SystemManager.getInstance().isTeacherVersionWorkEdition())
            getTeacherTitleBarBg();
        // Clear the launcher badge
        ShortcutBadger.applyCount(UIUtils.getContext(), 0);

        tabParentLayout = (RelativeLayout) findViewById(R.id.ll_buttom);
        tabBg = (ImageView) findViewById(R.id.tab_bg);
        bottomTabLayout = (CommonTabLayout) findViewById(R.id.tl_nav);

        mIvAd = (AdImageView) findViewById(R.id.iv_ad);
        mAvContainer = findViewById(R.id.rl_av_container);
        mTvAvShowTime = (TextView) findViewById(R.id.tv_av_show_time);
        mAvSkipBtn = findViewById(R.id.ll_av_skip_btn);
        mAvSkipBtn.setOnClickListener(this);
        mIvAd.setCallback(this);
        mInstance = this;
        if (isFirstLaunch) {
            mAvContainer.setVisibility(View.VISIBLE);
        } else {
            mAvContainer.setVisibility(View.GONE);
        }

        if (isFirstLaunch) {
            SystemBootManager.getInstance().bootGuide(7, this);
        }

    }

    private void initMultiVersion() {
        childFragmentList = new ArrayList<>(5);
        if (SystemManager.getInstance().isCpdailyCampusVersion()) {
            featureFragment = FeatureFragment.newInstance();
            childFragmentList.add(featureFragment);

        } else {
            schoolNewsFragment = SchoolNewsFragment.newInstance(SchoolNewsFragment.HIDE_TITLE_BAR);
            childFragmentList.add(schoolNewsFragment);
        }
        if (CircleVisibilityUtils.isCircleVisible()) {
            circleFragment = ClassmateCircleFragment.newInstance();
            childFragmentList.add(circleFragment);
        }

        if ((SystemManager.getInstance().isTeacher() || !SystemManager.getInstance().isCpdailyCampusVersion()) && !isExistAppServiceFragment()) {
            mAppServiceFragment = AppServiceFragment.newInstance();
            childFragmentList.add(mAppServiceFragment);

        }

        if (!SystemManager.getInstance().isTeacher() || !TaskUtils.hasTaskUrl()) {
            childFragmentList.add(RongConListFragment.newInstance());
        } else {
            childFragmentList.add(NoticeFragment.newInstance());
        }

        childFragmentList.add(MeFragment.newInstance());
        initStudentTabIcon();
    }

    public boolean isExistAppServiceFragment() {
        for (Fragment fragment : childFragmentList) {
            if (fragment instanceof AppServiceFragment) {
                return true;
            }
        }
        return false;
    }

    public void initStudentTabIcon() {
        boolean isNewTab = CacheFactory.loadSpCache("tab_is_new", boolean.class, false);
        if (isNewTab) {
            tabResBean = AppStyleHelper.loadTabStyleConfig();
        }

        bottomTabLayout.setTextSelectColor(getResources().getColor(R.color.tab_selected_color));
        bottomTabLayout.setTextUnselectColor(getResources().getColor(R.color.tab_unselected_color));
        boolean isTeacherHasTaskUrl = false;
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            if ("TEACHER".equalsIgnoreCase(loginUserInfo.userRole) && TaskUtils.hasTaskUrl()) {
                isTeacherHasTaskUrl = true;
            }
        }

        if (tabResBean == null) {
            initTabFromResource(isTeacherHasTaskUrl);
        } else {
            initTabFromDisk(isTeacherHasTaskUrl);
        }
        resetCurrentPosition();
    }


    // Tabs built from the icons and titles bundled in the resources
    private void initTabFromResource(boolean isTeacherHasTaskUrl) {
        initTabLayoutParams(false);
        Resources resources = getResources();
        if (resources == null) return;

        tabTitles = resources.getStringArray(R.array.home_tab_titles);
        if (isTeacherHasTaskUrl) {
            tabTitles[3] = "提醒";
        }
        TypedArray unselectIcons = resources.obtainTypedArray(R.array.unselected_ids);
        TypedArray selectIcons = resources.obtainTypedArray(R.array.selected_ids);
        if (SystemManager.getInstance().isCpdailyCampusVersion()) {
            tabTitles = resources.getStringArray(R.array.home_tab_titles_without_find);
            selectIcons = resources.obtainTypedArray(R.array.selected_ids_without_find);
            unselectIcons = resources.obtainTypedArray(R.array.unselected_ids_without_find);
        }
        tabTitles[1] = TenantInfo.getCircleName();
        int size = unselectIcons.length();
        unselectIconIds = new int[size];
        for (int i = 0; i < size; i++) {
            unselectIconIds[i] = unselectIcons.getResourceId(i, 0);
        }
        unselectIcons.recycle();
        size = selectIcons.length();
        selectIconIds = new int[size];
        for (int i = 0; i < size; i++) {
            selectIconIds[i] = selectIcons.getResourceId(i, 0);
        }
        selectIcons.recycle();

        tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectIconIds[i], unselectIconIds[i]));
        }

        if (!CircleVisibilityUtils.isCircleVisible()) {
            tabEntities.remove(1);
        }
        bottomTabLayout.setTabData(tabEntities);
        bottomTabLayout.setOnTabSelectListener(new HomeTabSelectListener(this));
    }

    // Tabs built from a downloaded tab theme
    private void initTabFromDisk(boolean isTeacherHasTaskUrl) {
        if (tabResBean == null || tabResBean.getMain() == null
                || tabResBean.getService() == null
                || tabResBean.getMsg() == null
                || tabResBean.getMine() == null) return;

        initTabLayoutParams(true);
        Resources resources = getResources();
        if (resources == null) return;

        tabTitles = resources.getStringArray(R.array.home_tab_titles);
        if (isTeacherHasTaskUrl) {
            tabTitles[3] = "提醒";
        }
        tabTitles[1] = TenantInfo.getCircleName();

        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(tabTitles[0], tabResBean.getMain().getSelect(), tabResBean.getMain().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
        tabEntities.add(new TabEntity(tabTitles[1], tabResBean.getCircle().getSelect(), tabResBean.getCircle().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
        tabEntities.add(new TabEntity(tabTitles[2], tabResBean.getService().getSelect(), tabResBean.getService().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
        tabEntities.add(new TabEntity(tabTitles[3], tabResBean.getMsg().getSelect(), tabResBean.getMsg().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
        tabEntities.add(new TabEntity(tabTitles[4], tabResBean.getMine().getSelect(), tabResBean.getMine().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));

        if (!CircleVisibilityUtils.isCircleVisible()) {
            tabEntities.remove(1);
        }
        if (SystemManager.getInstance().isCpdailyCampusVersion()) {
            tabEntities.remove(2);
        }

        bottomTabLayout.setTabData(tabEntities);

        File tabThemeImg = new File(ModuleCommImpl.getInstance().getFileJsPath() + "/tab/theme/" + tabResBean.getBgImage());
        if (tabThemeImg.exists()) {
            String localThemeImgPath = CommonTabLayout.HOME_TAB_DIR_THEME + tabResBean.getBgImage();
            ImageLoader.getInstance().displayImage(localThemeImgPath, tabBg);
        }

        bottomTabLayout.setOnTabSelectListener(new HomeTabSelectListener(this));
    }

    private void initTabLayoutParams(boolean isTransparentTab) {
        View divider = findViewById(R.id.tab_line_nontransparent);
        if (isTransparentTab) {
            RelativeLayout.LayoutParams transparentParams = (RelativeLayout.LayoutParams) tabParentLayout.getLayoutParams();
            if (transparentParams != null) {
                transparentParams.height = UIUtils.dip2px(UIUtils.getDimens(R.dimen.transparent_tab_height));
                tabParentLayout.setLayoutParams(transparentParams);
            }
            divider.setVisibility(View.GONE);
            tabBg.setVisibility(View.VISIBLE);
            bottomTabLayout.setBackgroundColor(UIUtils.getColor(R.color.tab_transparent));
            bottomTabLayout.setIconHeight(UIUtils.getDimens(R.dimen.transparent_tab_icon_height));
            bottomTabLayout.setIconWidth(UIUtils.getDimens(R.dimen.transparent_tab_icon_height));
        } else {
            RelativeLayout.LayoutParams nontransparentParams = (RelativeLayout.LayoutParams) tabParentLayout.getLayoutParams();
            if (nontransparentParams != null) {
                nontransparentParams.height = UIUtils.dip2px(UIUtils.getDimens(R.dimen.non_transparent_tab_height));
                tabParentLayout.setLayoutParams(nontransparentParams);
            }
            divider.setVisibility(View.VISIBLE);
            tabBg.setVisibility(View.GONE);
            bottomTabLayout.setBackgroundColor(UIUtils.getColor(R.color.white));
            bottomTabLayout.setIconHeight(UIUtils.getDimens(R.dimen.non_transparent_tab_icon_height));
            bottomTabLayout.setIconWidth(UIUtils.getDimens(R.dimen.non_transparent_tab_icon_height));
        }
    }

    // Tabs of the teacher work edition
    private void initTeacherVersion() {
        childFragmentList = new ArrayList<>(4);
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            childFragmentList.add(TeacherMainFragment.newInstance());
            childFragmentList.add(ApmJobsFragment.newInstance());
            childFragmentList.add(NotificationFragment.newInstance());
            childFragmentList.add(TeacherPersonalFragment.newInstance());
        } else {
            childFragmentList.add(TeacherHomeFragment.newInstance());
            childFragmentList.add(TeacherWorkFragment.newInstance());
            childFragmentList.add(RongConListFragment.newInstance());
            childFragmentList.add(TeacherMineFragment.newInstance());
        }
        initTabForTeacher();
        resetCurrentPosition();
    }

    private void initTabForTeacher() {
        initTabLayoutParams(false);
        Resources resources = getResources();
        if (resources == null) return;

        TypedArray selectIcons;
        TypedArray unselectIcons;
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            tabTitles = resources.getStringArray(R.array.home_tab_teacher_titles_new);
            selectIcons = resources.obtainTypedArray(R.array.selected_teacher_ids_new);
            unselectIcons = resources.obtainTypedArray(R.array.unselected_teacher_ids_new);
            bottomTabLayout.setTextSelectColor(getResources().getColor(R.color.amp_primary_blue));
            bottomTabLayout.setTextUnselectColor(getResources().getColor(R.color.amp_tab_unselect));
        } else {
            tabTitles = resources.getStringArray(R.array.home_tab_teacher_titles);
            selectIcons = resources.obtainTypedArray(R.array.selected_teacher_ids);
            unselectIcons = resources.obtainTypedArray(R.array.unselected_teacher_ids);
            bottomTabLayout.setTextSelectColor(getResources().getColor(R.color.tab_selected_color));
            bottomTabLayout.setTextUnselectColor(getResources().getColor(R.color.tab_unselected_color));
        }

        int size = unselectIcons.length();
        unselectIconIds = new int[size];
        for (int i = 0; i < size; i++) {
            unselectIconIds[i] = unselectIcons.getResourceId(i, 0);
        }
        unselectIcons.recycle();

        size = selectIcons.length();
        selectIconIds = new int[size];
        for (int i = 0; i < size; i++) {
            selectIconIds[i] = selectIcons.getResourceId(i, 0);
        }
        selectIcons.recycle();

        tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectIconIds[i], unselectIconIds[i]));
        }

        bottomTabLayout.setTabData(tabEntities);
        bottomTabLayout.setOnTabSelectListener(new HomeTabSelectListener(this));
    }

    @Override
    public FragmentActivity getContext() {
        return this;
    }

    @Override
    public void setCurrentTab(int position) {
        if(bottomTabLayout!=null){
            bottomTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return !SystemManager.getInstance().isTeacherVersionWorkEdition() && !SystemManager.getInstance().isCpdailyCampusVersion();
    }

    @Override
    public boolean isNeedStatusBarDarkMode() {
        return Build.VERSION.SDK_INT > 19;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmpRefreshReceiveNotiCountEvent(AmpRefreshReceiveNotiCountEvent event) {
        refreshTabUnreadNotifySize((int) event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmpRefreshReceiveNotiEvent(AmpRefreshReceiveNotiEvent event) {
        if (TextUtils.equals(event.getFrom(), "push_click")) {
            int ampIndex = getAMPNotifyFragmentIndex();
            if (ampIndex > -1) {
                switchFragment(ampIndex);
                setCurrentTab(ampIndex);
            }
        }
    }

    private int getAMPNotifyFragmentIndex() {
        int index = -1;
        for (int i = 0; i < childFragmentList.size(); i++) {
            if (childFragmentList.get(i) instanceof NotificationFragment) {
                index = i;
            }
        }
        return index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeRedEvent(MsgRedEvent event) {
        showUserPageTip(event.getNewFansNum(), event.getNewVisitNum(), event.getNewFaqNum(), event.getNewReplyNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(AuthEvent event) {
        if (event.isHasNew() && SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            refreshTabUnreadNotifySize(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppNewsMore(AppNewsMoreEvent event) {
        Activity topActivity = AppActivityManager.getTopActivity();
        if (topActivity != null) {
            if (topActivity instanceof MyColleagueActivity) {
                MyColleagueActivity myColleagueActivity = (MyColleagueActivity) topActivity;
                myColleagueActivity.jump2TenantNews();
            } else {
                MampUrlRouter.openSchoolNews(topActivity, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherVersionChange(TeacherVersionChangeEvent event) {
        if (SystemManager.getInstance().isTeacherLocalWorkEdition()) {
            DialogUtils.showConfirmDialog(this, "是否切换到资讯版？", "确定", new HomeActivityClickListener(this)).show();
        } else {
            DialogUtils.showConfirmDialog(this, "是否切换到办公版？", "确定", new TeacherWorkClickListener(this)).show();
        }
    }

    private int getTeacherFragmentIndex() {
        int index = -1;
        for (int i = 0; i < childFragmentList.size(); i++) {
            if (childFragmentList.get(i) instanceof ApmJobsFragment || childFragmentList.get(i) instanceof TeacherWorkFragment) {
                index = i;
            }
        }
        return index;
    }

    public final int getCircleFragmentIndex() {
        int index = -1;
        for (int i = 0; i < childFragmentList.size(); i++) {
            if (childFragmentList.get(i) instanceof ClassmateCircleFragment) {
                index = i;
            }
        }
        return index;
    }

    public void loginTwoMinuteTask() {
        if (timerUtil == null) {
            timerUtil = new DailyPopupScheduler();
        }
        timerUtil.scheduleShow();
    }

    private void startAvTimer() {
        if(countDownDisposable!=null)
            countDownDisposable.dispose();
        CountDownSubscriber2 countDownSubscriber = new CountDownSubscriber2(this);
        Observable.interval(1L, TimeUnit.SECONDS)
                .take(mAvShowTime).observeOn(AndroidSchedulers.mainThread())
                .subscribe(countDownSubscriber);
        countDownDisposable = (Disposable) countDownSubscriber;
    }

    @Override
    public void showAd(AdItem adItem) {
        if (adItem == null) {
            closeAdImage();
        } else {
            startAdAnim(adItem);
        }
    }

    @Override
    public void showFinish() {
        mAvShowTime = mAdItem == null ? 3 : mAdItem.durationLength;
        startAvTimer();
    }

    @Override
    public void refreshTabUnreadMessageSize(int newMsgSize) {
        if (bottomTabLayout == null) return;
        int imIndex = getImFragmentIndex();
        if (imIndex == -1) {
            return;
        }

        if (newMsgSize < 1) {
            bottomTabLayout.hideMsg(imIndex);
        } else {
            if (childFragmentList.get(imIndex) instanceof NotificationFragment) {
                bottomTabLayout.showDot(imIndex);
                bottomTabLayout.setMsgMargin(imIndex, -5, 2);
            } else {
                bottomTabLayout.showMsg(imIndex, newMsgSize);
                bottomTabLayout.setMsgMargin(imIndex, -11, 2);
            }

        }
        for (Fragment fragment : childFragmentList) {
            if (fragment instanceof NoticeFragment) {
                NoticeFragment noticeFragment = (NoticeFragment) fragment;
                noticeFragment.showMsg();
                break;
            }
        }

    }

    public void refreshTabUnreadNotifySize(int newMsgSize) {
        if (bottomTabLayout == null) return;
        int ampIndex = getAMPNotifyFragmentIndex();
        if (ampIndex == -1) {
            return;
        }

        if (newMsgSize > 0) {
            if (childFragmentList.get(ampIndex) instanceof NotificationFragment) {
                bottomTabLayout.showDot(ampIndex);
                bottomTabLayout.setMsgMargin(ampIndex, -5, 2);
            } else {
                bottomTabLayout.showMsg(ampIndex, newMsgSize);
                bottomTabLayout.setMsgMargin(ampIndex, -11, 2);
            }
        } else {
            bottomTabLayout.hideMsg(ampIndex);
        }
    }

    public void refreshWorkTodoMessageSize(long newMsgSize) {
        if (bottomTabLayout == null) return;
        int tIndex = getTeacherFragmentIndex();
        if (tIndex == -1) {
            return;
        }

        if (newMsgSize > 0) {
            bottomTabLayout.showMsg(tIndex, (int) newMsgSize);
            bottomTabLayout.setMsgMargin(tIndex, -5, 2);
        } else {
            bottomTabLayout.hideMsg(tIndex);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleReplyNumChangeEvent(CircleReplyNumChangeEvent event) {
        circleReplyNum = event.getCircleNum();
        updateShortCutBadger();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMMsgNumChangeEvent(IMMsgNumChangeEvent event) {
        updateShortCutBadger();
    }

    @Override
    public void setRedReminder(int type, int num, boolean isNew, int readNum, int uploadNum) {
        // Types 1 and 2 concern the circle tab, 3 and 4 the user page
        if (type == 1 || type == 2) {
            if (circleFragment == null) {
                return;
            }
            if (isNew) {
                circleFragment.setHasNewFresh(true);
            }
            if (num <= 0 && isNew) {
                bottomTabLayout.showMsg(1, 0);
                bottomTabLayout.setMsgMargin(1, 0, 2);
            } else if (num > 0) {
                bottomTabLayout.showMsg(1, num);
                bottomTabLayout.setMsgMargin(1, -11, 2);
            }
            circleReplyNum = num <= 0 ? 0 : num;
            updateShortCutBadger();
        } else if (type == 3 || type == 4) {
            showUserPageTip(uploadNum, readNum, 0, num);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(MsgReplyAllReadEvent event) {
        if (circleFragment == null) {
            return;
        }
        if (circleFragment.isHasNewFresh()) {
            bottomTabLayout.showMsg(1, 0);
            bottomTabLayout.setMsgMargin(1, 0, 2);
        } else {
            bottomTabLayout.hideMsg(1);
        }
        circleReplyNum = 0;
        updateShortCutBadger();
    }

    public void updateShortCutBadger() {
        if (RongCloudUtils.loggedIn) {
            int circleNum = circleReplyNum;
            int imUnReadMsg = RongIM.getInstance().getTotalUnreadCount();
            int customUnRead = CustomConversationHelper.getCustomUnReadCount();
            imUnReadMsg = imUnReadMsg + customUnRead;

            // Launcher badge: circle replies, IM messages and pending transactions
            ShortcutBadger.applyCount(UIUtils.getContext(), circleNum + imUnReadMsg + TransFragment.Trans_Todo_Num);
        } else {
            ShortcutBadger.applyCount(UIUtils.getContext(), 0);
        }
    }


    public void refreshConversationList() {
        for (Fragment fragment : childFragmentList) {
            if (fragment != null) {
                if (fragment instanceof RongConListFragment) {
                    RongConListFragment rongConListFragment = (RongConListFragment) fragment;
                    rongConListFragment.refreshImConversationList();
                } else if (fragment instanceof NoticeFragment) {
                    NoticeFragment noticeFragment = (NoticeFragment) fragment;
                    noticeFragment.refreshWxConversation();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebView(CloseWebViewEvent event) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    private int getImFragmentIndex() {
        int index = -1;
        for (int i = 0; i < childFragmentList.size(); i++) {
            Fragment fragment = childFragmentList.get(i);
            if (fragment instanceof NoticeFragment || fragment instanceof RongConListFragment) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    public void resetCurrentPosition() {
        if (childFragmentList == null || childFragmentList.size() <= 0) {
            return;
        }
        int position = 0;
        for (Fragment fragment : childFragmentList) {
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                mCurrentNavPosition = position;
                break;
            }
            position++;
        }
    }

    public void switchNavTab(int itemId, boolean needRefresh) {

        // Ignore taps that come less than 200 ms apart
        long curTime = System.currentTimeMillis();
        if (curTime - oldClickTabTime < 200) {
            return;
        }
        oldClickTabTime = curTime;
        if (childFragmentList == null || itemId >= childFragmentList.size()) {
            return;
        }
        switchFragment(itemId);

        Fragment fragment = childFragmentList.get(itemId);
        if (fragment instanceof FeatureFragment) {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("底TAB").toJsonObject());
        } else if (fragment instanceof SchoolNewsFragment) {
            if (themeBean != null) {
                    ((SchoolNewsFragment) fragment).setThemeBean(themeBean);
            }
        } else if (fragment instanceof ClassmateCircleFragment) {
            ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("底TAB").toJsonObject());
            if (CircleVisibilityUtils.isCircleVisible())
                EventBus.getDefault().post(new MsgRefreshEvent(itemId, needRefresh));
            if (themeBean != null) {
                    ((ClassmateCircleFragment) fragment).setThemeBean(themeBean);
            }
        } else if (fragment instanceof AppServiceFragment) {
            if (themeBean != null) {
                    ((AppServiceFragment) fragment).setThemeBean(themeBean);
            }
        } else if (fragment instanceof RongConListFragment) {
            if (themeBean != null) {
                    ((RongConListFragment) fragment).setThemeBean(themeBean);

            }
            ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), new ClickMsgEventProperty("底TAB").toJsonObject());
            refreshConversationList();
        } else if (fragment instanceof NoticeFragment) {
            if (themeBean != null) {
                    ((NoticeFragment) fragment).setThemeBean(themeBean);
            }
            ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), new ClickMsgEventProperty("底TAB").toJsonObject());
            refreshConversationList();
        } else if (fragment instanceof MeFragment) {
            ShenCeHelper.track(ShenCeEvent.CLICK_MINE.getActionName(), new ClickMineEventProperty("底TAB").toJsonObject());
            EventBus.getDefault().post(new RefreshMeFragmentEvent());
        }

    }

    @Override
    public void switchFragment(int posotin) {
        if (posotin >= childFragmentList.size()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }

        Fragment targetFragment = childFragmentList.get(posotin);
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment lastFragment = null;
        if (mCurrentNavPosition != -1) {
            lastFragment = childFragmentList.get(mCurrentNavPosition);
        }
        if (lastFragment != null && lastFragment.isAdded()) {
            transaction.hide(lastFragment);
        }

        if (!targetFragment.isAdded()) {
            transaction.add(R.id.tab_content, targetFragment, posotin + "");
        }
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();
        mCurrentNavPosition = posotin;
        TrackTime.trackSwitch(lastFragment, targetFragment);
    }


    public long oldClickTabTime;

    private void showUserPageTip(int visitNum, int faqNum, int thumpUpNum, final int replyNum) {
        if (bottomTabLayout == null || SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            return;
        }

        // The user page is the last tab
        if (visitNum <= 0 && faqNum <= 0 && thumpUpNum <= 0 && replyNum <= 0) {
            bottomTabLayout.hideMsg(childFragmentList.size() - 1);
        } else {
            bottomTabLayout.showMsg(childFragmentList.size() - 1, 0);
            bottomTabLayout.setMsgMargin(childFragmentList.size() - 1, 0, 2);
        }

    }

    @Override
    public void onBackPressed() {
        BaseFragment currBaseFragment = BaseFragment.getForegroundFragment();
        if (currBaseFragment != null) {
            if (!currBaseFragment.onBackPressed()) {
                homePresenter.exitBy2Click();
            }
        } else {
            homePresenter.exitBy2Click();
        }
    }

    public static void getOssAppConfig() {
        ApiClient2.getInstance().requestDynamicUrlWithCallback(String.format(Locale.CHINA, "https://img.campus.example/appconfig/webview.json?v=%s", System.currentTimeMillis()), new OssAppConfigSubscriber());
    }

    public static void open(String id) {
        Activity activity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(activity, HomeActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public void delayOption() {
        UIUtils.postDelayed(new HomeDelayedTask(this), 2000);
        UIUtils.postDelayed(new HomeStartupTask(this), 5000);

        // The authentication hint is shown only once per user and tenant
        String unauthTenantId = SystemManager.getInstance().getTenantId();
        String unauthUserId = SystemManager.getInstance().getUserId();
        String unauthSPKey = unauthUserId + "_AUTH_STATUS_TIP_" + unauthTenantId;
        boolean hasTip = SPCacheUtil.getBoolean(unauthSPKey, false);

        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            String joinType = tenantInfo.joinType;
            boolean noJoin = TextUtils.equals(joinType, "NONE");

            if (SystemManager.getInstance().isEnter() && !LoginV6Helper.isAuth() && !noJoin && !hasTip) {
                SPCacheUtil.putBoolean(unauthSPKey, true);
                UIUtils.postDelayed(new ShowHomeDialogTask(this), 6000);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
        LoginV6Helper.validateSession(new HomeLoginFinishListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homePresenter != null) {
            homePresenter.onDestroy();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (timerUtil != null) {
            timerUtil.cancelTimer();
        }
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1 || requestCode == 2) {
            ToastUtil.show(this, "分享成功");
        } else if (requestCode == 279) {
            ToastUtil.show(this, "绑定手机号成功");
        }
        if (childFragmentList != null) {
            // Only the first teacher mine page receives these results
            for (Fragment fragment : childFragmentList) {
                if (fragment instanceof TeacherMineFragment) {
                    if (requestCode == 10000 || requestCode == 9999 || requestCode == 69) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
            setCurrentTab(0);
            switchFragment(0);
        }
        jumpAppByMsg(intent);
        int homeIndex = intent.getIntExtra("home_index", -1);
        if (homeIndex >= 0 && homeIndex < childFragmentList.size()) {
            setCurrentTab(homeIndex);
            switchFragment(homeIndex);
        }
        if (intent.getBooleanExtra(REFRESH_CONFIG_EVENT, false)) {
            EventBus.getDefault().post(new RefreshTenantAppConfigEvent("手动刷新"));
        }
        if (intent.getBooleanExtra("appwidget_circle", false)) {
            int circleIndex = getCircleFragmentIndex();
            if (circleIndex > -1) {
                setCurrentTab(circleIndex);
                switchFragment(circleIndex);
            }
        }
        if (intent.getBooleanExtra("appwidget_auth", false)) {
            SchoolSelectActivity.openSchoolSelect(this, 1);
        }
        if (intent.getBooleanExtra("appwidget_class_detail", false)) {
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                ApplicationOpenHelper.showApp("课程详情", url);
            }
        }
    }

    public final void loginOperation() {
        Boolean aBoolean = (CacheFactory.loadSpCache("is_login", boolean.class, false));
        if (aBoolean && !isHaveRequestLoginOperation){
            isHaveRequestLoginOperation = true;
            ApiClient2.getInstance().submitScore(this, "LOGIN_IN", true);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ll_av_skip_btn:
                closeAdImage();
                break;
            case R.id.switch_identify:
                SchoolSelectActivity.openSchoolSelect(this,1);
                break;
            default:
                break;
        }
    }

    public void showLoginView() {
        String showLoginViewJson = SPCacheUtil.getString("showLoginView", "{}");
        if ("{}".equals(showLoginViewJson)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(showLoginViewJson);
            String action = jsonObject.optString("action");
            String openUrl = jsonObject.optString("openUrl");
            if (!"openApp".equals(action) || TextUtils.isEmpty(openUrl)) {
                return;
            }
            BrowsePageActivity.open(null, openUrl);
            SPCacheUtil.remove("showLoginView");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void jumpAppByMsg(Intent msgIntent) {
        if (msgIntent == null) {
            return;
        }

        String miUrl = msgIntent.getStringExtra("cpdaily_mi_url");
        if (!TextUtils.isEmpty(miUrl)) {
            MampUrlRouter.routeUrl(this, miUrl);
        }

        // A pushed message opens the message tab and, for web links, the page itself
        String message = msgIntent.getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            int imIndex = getImFragmentIndex();
            if (imIndex > -1) {
                setCurrentTab(imIndex);
                switchFragment(imIndex);
            }

            String messageUrl = msgIntent.getStringExtra("message_url");
            if (!TextUtils.isEmpty(messageUrl) && !messageUrl.contains("mamp://")) {
                BrowsePageActivity.open(
                        "", messageUrl,
                        false, "", false);
            }
        }
    }

    private void getTeacherTitleBarBg() {
        ApiClient2.getInstance().makeRequest(
                BasePresenter2.mBaseUserApi.getCampusInfo(),
                new TeacherTitleBarCallback(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measure the status bar height once, falling back to the visible frame or an estimate
        if(hasFocus && BasisApplication.SYSTEM_BAR_HEIGHT == 0) {
            int resourceId = UIUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                BasisApplication.SYSTEM_BAR_HEIGHT = UIUtils.getResources().getDimensionPixelSize(resourceId);
                if (BasisApplication.SYSTEM_BAR_HEIGHT == 0){
                    Rect r = new Rect();
                    Window win = getWindow();
                    win.getDecorView().getWindowVisibleDisplayFrame(r);
                    BasisApplication.SYSTEM_BAR_HEIGHT = r.top;
                }
            }else {
                BasisApplication.SYSTEM_BAR_HEIGHT = (int) (UIUtils.getDip10() * 2.2);
            }
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void closeAd() {
        UIUtils.postDelayed(new CloseAdTask(this), 5 * 1000);

    }

    private void startAdAnim(AdItem adItem) {
        mAdItem = adItem;
        if (BasisApplication.isNet()) {
            if (adItem != null && !TextUtils.isEmpty(adItem.imgUrl)) {
                mTvAvShowTime.setText(String.valueOf(adItem.durationLength));
                RequestBuilder<Drawable> requestBuilder = Glide.with(UIUtils.getContext()).load(adItem.imgUrl);
                requestBuilder.apply(RequestOptions.overrideOf(UIUtils.getScreenWidth(),UIUtils.getScreenHeight()));
                requestBuilder.into(mIvAd);
                if (mAvSkipBtn.getVisibility() != View.VISIBLE) {
                    mAvSkipBtn.setVisibility(View.VISIBLE);
                }
                mIvAd.setOnClickListener(new HomeAdClickListener(this));
            } else {
                if (mAvContainer.getVisibility() != View.VISIBLE) {
                    mAvContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            closeAdImage();
        }
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves a full-screen video first
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && VideoPlayerManager.getCurrentPlayer() != null && VideoPlayerManager.getCurrentPlayer().currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
            JZVideoPlayer.backPress();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
