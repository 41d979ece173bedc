package com.belnevia.solrifen.campus.activity;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.CloseWebViewEvent;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.module.AdImageView;
import com.belnevia.solrifen.campus.activity.module.TabEntity;
import com.belnevia.solrifen.campus.android.fragment.MeFragment;
import com.belnevia.solrifen.campus.fragment.app.FeatureFragment;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.custom.NotificationInitHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.PushManagerHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.data.dao.impl.WelcomeDaoImpl;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.presenter.app.HomePresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IMainView;
import com.belnevia.solrifen.plus.api.YouZanApi;
import com.belnevia.solrifen.plus.model.ModelView;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.wangxin.WxFragment;
import com.belnevia.solrifen.plus.utils.LoginV5Helper;
import com.belnevia.solrifen.user.bean.TabResBean;
import com.belnevia.solrifen.user.bean.event.CircleReplyNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.CloseFloatBtnEvent;
import com.belnevia.solrifen.user.bean.event.IMMsgNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.MsgRedEvent;
import com.belnevia.solrifen.user.bean.event.MsgRefreshEvent;
import com.belnevia.solrifen.user.bean.event.MsgReplyAllReadEvent;
import com.belnevia.solrifen.user.bean.event.RefreshMeFragmentEvent;
import com.belnevia.solrifen.user.bean.event.RefreshTenantAppConfigEvent;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;
import com.belnevia.solrifen.widget.HomeModelViewDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TaskUtils;
import unnamed.MampUrlRouter;
import unnamed.DebugLog;
import unnamed.ApiClient2;
import unnamed.DailyPopupScheduler;
import unnamed.AppStyleHelper;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.NotificationUtils;
import unnamed.CircleVisibilityUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;
import unnamed.ToastUtil;
import me.leolin.shortcutbadger.ShortcutBadger;
import unnamed.VideoPlayerManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.GlideFacade;
import unnamed.ApiErrorSubscriber;

public class HomeActivity extends BaseCommActivity<HomePresenter> implements View.OnClickListener, AdImageView.ShowImageDrawableCallback,
        IMainView {
    public View mAvContainer;
    public static final String REFRESH_CONFIG_EVENT = "freshConfigEvent";
    public static HomeActivity mInstance;
    private RelativeLayout tabParentLayout;
    private ImageView tabBg;
    private LinearLayout switchIdentifyTip;
    //底部导航业务切换
    private CommonTabLayout bottomTabLayout;
    public static boolean isFirstLaunch = true; // 判断是否是第一次启动App
    public int circleReplyNum = 0;
    private int mCurrentNavPosition = -1;
    private View mNavContainer;
    private ClassmateCircleFragment circleFragment;
    private FeatureFragment featureFragment;
    private View mAvSkipBtn;
    private AdItem mAdItem;
    private int mAvShowTime = 1;
    private ArrayList<Fragment> childFragmentList;
    private ArrayList<CustomTabEntity> tabEntities;
    private AdImageView mIvAd;
    private TextView mTvAvShowTime;
    private String[] tabTitles;
    private int[] unselectIconIds;
    private int[] selectIconIds;
    private Disposable countDownDisposable;
    private long oldClickTabTime;
    //我的模块
    private MeFragment mMyFragment;
    private AppServiceFragment mAppServiceFragment;
    //意向用户切换正式用户浮层
    private TextView switchIdentifyTxt;
    private ImageView cloesTip;
    private DailyPopupScheduler timerUtil;
    private HomeModelViewDialog mHomeModelViewDialog;
    private TabResBean tabResBean;

    public static void open(String id) {
        BaseActivity foregroundActivity = BaseActivity.getForegroundActivity();
        Intent intent = new Intent(foregroundActivity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        foregroundActivity.startActivity(intent);
    }

    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return (HomePresenter.class);
    }

    @Override
    public int getContentViewId() {
        return (R.layout.activity_home);
    }

    @Override
    public void initView() {
        ShortcutBadger.applyCount(UIUtils.getContext(), 0);
        tabParentLayout = findViewById(R.id.ll_buttom);
        tabBg = findViewById(R.id.tab_bg);
        bottomTabLayout = findViewById(R.id.tl_nav);
        mNavContainer = findViewById(R.id.ll_buttom);
        mIvAd = findViewById(R.id.iv_ad);
        mAvContainer = findViewById(R.id.rl_av_container);
        mTvAvShowTime = findViewById(R.id.tv_av_show_time);
        mAvSkipBtn = findViewById(R.id.ll_av_skip_btn);
        mAvSkipBtn.setOnClickListener(this);
        //意向用户切换正式用户提示框
        switchIdentifyTip = findViewById(R.id.switch_identify);
        switchIdentifyTip.setOnClickListener(this);
        switchIdentifyTxt = (TextView) findViewById(R.id.switch_identify_txt);
        cloesTip = findViewById(R.id.close_tip);
        cloesTip.setOnClickListener(this);
        mIvAd.setCallback(this);
        HomeActivity.mInstance = this;

        if (isFirstLaunch) {
            mAvContainer.setVisibility(View.VISIBLE);
        } else {
            mAvContainer.setVisibility(View.GONE);
        }
        boolean isNew = CacheFactory.loadSpCache("tab_is_new", boolean.class, false);
        if (isNew) {
            tabResBean = AppStyleHelper.loadTabStyleConfig();
        }
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationUtils.showNotificationReminder(HomeActivity.this);
                getModelView();//活动浮层
                loginOperation();
                getLeaderWord();
            }
        }, 5 * 1000);
        NotificationInitHelper.getSelfMsgNoticeState();
    }

    private void getModelView() {
        boolean islogin = CacheFactory.loadSpCache("is_login", boolean.class, false);
        if (!islogin){
            return;
        }
        final YouZanApi api = ApiClient2.getInstance().getService(YouZanApi.class);
        ApiClient2.getInstance().makeRequest(api.getModelView(), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                ModelView modelView = ApiClient2.convertObject(o, ModelView.class);
                if (modelView != null) {
                    String key = "model_view_" + modelView.getWid() + SystemManager.getInstance().getUserId();
                    if (!SPCacheUtil.getBoolean(key, false)) {
                        if (!getSupportFragmentManager().isDestroyed()) {
                            SPCacheUtil.putBoolean(key, true);
                            mHomeModelViewDialog = new HomeModelViewDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", modelView);
                            mHomeModelViewDialog.setArguments(bundle);
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.add(mHomeModelViewDialog, "loading");
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        });
    }

    /**
     * 校长致辞
     */
    private void getLeaderWord() {
        final String userId = SystemManager.getInstance().getUserId();
        final String tenant = SystemManager.getInstance().getTenantId();
        boolean isShow = CacheFactory.loadSpCache(tenant + userId + "is_show_leader_word", boolean.class, false);
        if (!isShow) {
            final YouZanApi api = ApiClient2.getInstance().getService(YouZanApi.class);
            ApiClient2.getInstance().makeRequest(api.getLeaderWord(), new ApiErrorSubscriber<Object>() {
                @Override
                public void onNextDo(Object value) {
                    final ModelView modelView = ApiClient2.convertObject(value, ModelView.class);
                    if (modelView != null) {
                        final Dialog dialog = DialogUtils.createFullscreenDialog(HomeActivity.this, R.layout.layout_leader_word);

                        ImageView img = dialog.findViewById(R.id.leader_word_img);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (NetWorkUtil.isMobileConnection()) {
                                    Toast toast = Toast.makeText(HomeActivity.this, UIUtils.getString(R.string.leader_word_tip), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                                ActivityNavigator.openVideoPreviewFinish(HomeActivity.this, modelView.getVideoUrl(), true);

                            }
                        });

                        ImageLoader4.loadImageWithPlaceholder(modelView.getVideoImg(), img, 0);
                        ImageView close = dialog.findViewById(R.id.leader_word_close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        TextView title = dialog.findViewById(R.id.leader_word_title);
                        TextView content = dialog.findViewById(R.id.leader_word_content);
                        title.setText("" + modelView.getVideoTitle());
                        content.setText("" + modelView.getVideoDesc());
                        dialog.show();
                        SPCacheUtil.putBoolean(tenant + userId + "is_show_leader_word", true);
                    }
                }
            });
        }

    }

    private boolean isHaveRequestLoginOperation = false;

    private void loginOperation() {
        boolean islogin = CacheFactory.loadSpCache("is_login", boolean.class, false);
        if (!islogin || isHaveRequestLoginOperation) {
            return;
        }
        isHaveRequestLoginOperation = true;
        ApiClient2.getInstance().submitScore(this, "LOGIN_IN", true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && BasisApplication.SYSTEM_BAR_HEIGHT == 0) {
            int resourceId = UIUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                BasisApplication.SYSTEM_BAR_HEIGHT = UIUtils.getResources().getDimensionPixelSize(resourceId);
                if (BasisApplication.SYSTEM_BAR_HEIGHT == 0) {
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    BasisApplication.SYSTEM_BAR_HEIGHT = frame.top;
                }
            } else {
                BasisApplication.SYSTEM_BAR_HEIGHT = (int) (UIUtils.getDip10() * 2.2);
            }
        }
    }

    /**
     * 初始化底部导航
     */
    public void initTabIcon() {
        boolean isIdentity = false;
        LoginUserInfo info = SystemManager.getInstance().getLoginUserInfo();
        if (info != null && "TEACHER".equalsIgnoreCase(info.userRole)) {
            if (TaskUtils.hasTaskUrl()) {
                isIdentity = true;
            }
        }
        if (tabResBean == null) {
            initTabFromResource(isIdentity);
        } else {
            initTabFromDisk(isIdentity);
        }

        resetCurrentPosition();
    }

    /**
     * 更新tabBar
     *
     * @param isIdentity 是否教师身份
     */
    private void initTabFromDisk(boolean isIdentity) {
        if (tabResBean == null || tabResBean.getMain() == null || tabResBean.getService() == null ||
                tabResBean.getMsg() == null || tabResBean.getMine() == null) {
            return;
        }
        initTabLayoutParams(true);
        Resources resources = getResources();
        if (resources != null) {
            tabTitles = resources.getStringArray(R.array.home_tab_titles);

            if (isIdentity) {
                tabTitles[3] = "提醒";
            }
            tabTitles[1] = TenantInfo.getCircleName();

            tabEntities = new ArrayList<CustomTabEntity>();
            tabEntities.add(new TabEntity(tabTitles[0], tabResBean.getMain().getSelect(), tabResBean.getMain().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
            tabEntities.add(new TabEntity(tabTitles[1], tabResBean.getCircle().getSelect(), tabResBean.getCircle().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
            tabEntities.add(new TabEntity(tabTitles[2], tabResBean.getService().getSelect(), tabResBean.getService().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
            tabEntities.add(new TabEntity(tabTitles[3], tabResBean.getMsg().getSelect(), tabResBean.getMsg().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));
            tabEntities.add(new TabEntity(tabTitles[4], tabResBean.getMine().getSelect(), tabResBean.getMine().getNormal(), tabResBean.getnColor(), tabResBean.getsColor(), 1));

            if (SystemManager.getInstance().isServiceShowInRecommend()) {
                tabEntities.remove(2);
            }
            if (!CircleVisibilityUtils.isCircleVisible()) {
                tabEntities.remove(1);
            }
            bottomTabLayout.setTabData(tabEntities);

            File themeBackFile = new File(ModuleCommImpl.getInstance().getFileJsPath() + "/tab/theme/" + tabResBean.getBgImage());
            if (themeBackFile.exists()) {
                String path = CommonTabLayout.HOME_TAB_DIR_THEME + tabResBean.getBgImage();
                ImageLoader.getInstance().displayImage(path, tabBg);
            }

            bottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switchNavTab(position, false);
                }

                @Override
                public void onTabReselect(int position) {
                    switchNavTab(position, true);
                }
            });

        }
    }

    /**
     * 加载本地资源
     *
     * @param isIdentity 是否教师身份
     */
    private void initTabFromResource(boolean isIdentity) {

        initTabLayoutParams(false);

        Resources resources = getResources();
        if (resources != null) {
            tabTitles = resources.getStringArray(R.array.home_tab_titles);
            if (isIdentity) {
                tabTitles[3] = "提醒";
            }
            TypedArray unselectIds = resources.obtainTypedArray(R.array.unselected_ids);
            TypedArray selectIds = resources.obtainTypedArray(R.array.selected_ids);

            if (SystemManager.getInstance().isServiceShowInRecommend()) {
                tabTitles = resources.getStringArray(R.array.home_tab_titles_without_find);
                selectIds = resources.obtainTypedArray(R.array.selected_ids_without_find);
                unselectIds = resources.obtainTypedArray(R.array.unselected_ids_without_find);
            }
            tabTitles[1] = TenantInfo.getCircleName();
            //未选中的icon
            int len = unselectIds.length();
            unselectIconIds = new int[len];
            for (int i = 0; i < len; i++) {
                unselectIconIds[i] = unselectIds.getResourceId(i, 0);
            }
            unselectIds.recycle();
            //选中的icon
            len = selectIds.length();
            selectIconIds = new int[len];
            for (int i = 0; i < len; i++) {
                selectIconIds[i] = selectIds.getResourceId(i, 0);
            }
            selectIds.recycle();

            tabEntities = new ArrayList<CustomTabEntity>();
            for (int i = 0; i < tabTitles.length; i++) {
                tabEntities.add(new TabEntity(tabTitles[i], selectIconIds[i], unselectIconIds[i]));
            }
            if (!CircleVisibilityUtils.isCircleVisible()) {
                tabEntities.remove(1);
            }
            bottomTabLayout.setTabData(tabEntities);

            bottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switchNavTab(position, false);
                }

                @Override
                public void onTabReselect(int position) {
                    switchNavTab(position, true);
                }
            });
        }
    }

    /**
     * 切换底部tab
     *
     * @param position
     * @param isReselect
     */
    public void switchNavTab(final int position, boolean isReselect) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - oldClickTabTime < 200) {
            return;
        }
        oldClickTabTime = currentTime;
        if (childFragmentList == null) return;
        if (position < childFragmentList.size()) {
            Fragment fragment = childFragmentList.get(position);
            if (fragment instanceof FeatureFragment) { //选择到首页的时候
                ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName());
                switchFragment(position);
                isPublicFloatBtnVisible(UIUtils.getString(R.string.confirm_consult_list_tip));
            } else if (fragment instanceof ClassmateCircleFragment) {//圈子管理
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName());
                switchFragment(position);
                if (CircleVisibilityUtils.isCircleVisible()) {
                    EventBus.getDefault().post(new MsgRefreshEvent(position, isReselect));
                }
                isPublicFloatBtnVisible(UIUtils.getString(R.string.confirm_classmate_list_tip));
            } else if (fragment instanceof AppServiceFragment) {//跳转业务fragment
                ShenCeHelper.track(ShenCeEvent.CLICK_SERVICE.getActionName());
                switchFragment(position);
                isPublicFloatBtnVisible(UIUtils.getString(R.string.confirm_service_tip));
            } else if (fragment instanceof WxFragment || fragment instanceof NoticeFragment) {//切换到消息
                ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName());
                switchFragment(position);
                if (SystemManager.getInstance().isLogin()) {
                    refreshWxConversation();
                    BaiChuanIMHelper.refreshMeCache();
                }
                isPublicFloatBtnVisible(UIUtils.getString(R.string.confirm_im_tip));
            } else if (fragment instanceof MeFragment) {//切换到我的
                ShenCeHelper.track(ShenCeEvent.CLICK_MINE.getActionName());
                switchFragment(position);
                EventBus.getDefault().post(new RefreshMeFragmentEvent());
                switchIdentifyTip.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 初始化底部tab的高度与样式
     *
     * @param isTransparentTab 是否TAB透明
     */
    private void initTabLayoutParams(boolean isTransparentTab) {
        View hasTransLine = findViewById(R.id.tab_line_nontransparent);
        if (isTransparentTab) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabParentLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = UIUtils.dip2px(UIUtils.getDimens(R.dimen.transparent_tab_height));
                tabParentLayout.setLayoutParams(layoutParams);
            }
            hasTransLine.setVisibility(View.GONE);
            tabBg.setVisibility(View.VISIBLE);
            bottomTabLayout.setBackgroundColor(UIUtils.getColor(R.color.tab_transparent));
            bottomTabLayout.setIconHeight(UIUtils.getDimens(R.dimen.transparent_tab_icon_height));
            bottomTabLayout.setIconWidth(UIUtils.getDimens(R.dimen.transparent_tab_icon_height));
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabParentLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = UIUtils.dip2px(UIUtils.getDimens(R.dimen.non_transparent_tab_height));
                tabParentLayout.setLayoutParams(layoutParams);
            }
            hasTransLine.setVisibility(View.VISIBLE);
            tabBg.setVisibility(View.GONE);
            bottomTabLayout.setBackgroundColor(UIUtils.getColor(R.color.white));
            bottomTabLayout.setIconHeight(UIUtils.getDimens(R.dimen.non_transparent_tab_icon_height));
            bottomTabLayout.setIconWidth(UIUtils.getDimens(R.dimen.non_transparent_tab_icon_height));
        }
    }

    /**
     * 根据是否开启同学圈 刷新同学圈
     */
    private void checkClassmateCircle() {
        if (tabEntities == null) {
            return;
        }
        if (CircleVisibilityUtils.isCircleVisible()) {
            boolean isHasFragment = false;
            for (Fragment f : childFragmentList) {
                if (f.getClass().getName().equals(ClassmateCircleFragment.class.getName())) {
                    isHasFragment = true;
                    break;
                }
            }
            if (!isHasFragment) {
                childFragmentList.add(1, ClassmateCircleFragment.newInstance());
            }
        } else {
            deleteTabByClassName(ClassmateCircleFragment.class.getName());
        }
    }

    private void deleteTabByClassName(String classname) {
        boolean isExist = false;
        int index = 0;
        for (Fragment fragment : childFragmentList) {
            if (fragment.getClass().getName().equals(classname)) {
                isExist = true;
                break;
            }
            index++;
        }
        if (isExist) {
            removeFragmentByIndex(index);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initViewConfig() {
        LoginUserInfo info = SystemManager.getInstance().getLoginUserInfo();
        childFragmentList = new ArrayList<Fragment>(5);
        childFragmentList.add(featureFragment = FeatureFragment.newInstance());
        if (CircleVisibilityUtils.isCircleVisible()) {
            childFragmentList.add(circleFragment = ClassmateCircleFragment.newInstance());
        }
        if (!SystemManager.getInstance().isServiceShowInRecommend() && !isExistAppServiceFragment()) {
            childFragmentList.add(mAppServiceFragment = AppServiceFragment.newInstance());
        }
        if (info != null && "TEACHER".equalsIgnoreCase(info.userRole)) {//“老师角色身份”
            if (TaskUtils.hasTaskUrl()) {
                childFragmentList.add(NoticeFragment.newInstance());
            } else {
                childFragmentList.add(WxFragment.newInstance());
            }
        } else {
            childFragmentList.add(WxFragment.newInstance());
        }
        childFragmentList.add(mMyFragment = MeFragment.newInstance());
        initTabIcon();

        String showLoginViewJson = SPCacheUtil.getString("showLoginView", "{}");
        if (!"{}".equals(showLoginViewJson)) {
            try {
                JSONObject object = new JSONObject(showLoginViewJson);
                String action = object.optString("action");
                String openUrl = object.optString("openUrl");
                if ("openApp".equals(action) && !TextUtils.isEmpty(openUrl)) {
                    BrowsePageActivity.open(null, openUrl);
                    SPCacheUtil.remove("showLoginView");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_av_skip_btn:
                closeAdImage();
                break;
            case R.id.switch_identify:
                SchoolSelectActivity.openSchoolSelect(this, 1);
                break;
            case R.id.close_tip:
                isCloseFloat = true;
                switchIdentifyTip.setVisibility(View.GONE);
                EventBus.getDefault().post(new CloseFloatBtnEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshTabUnreadMessageSize(int allHintSize) {
        if (bottomTabLayout != null) {
            int index = getImFragmentIndex();
            if (allHintSize >= 1) {
                bottomTabLayout.showMsg(index, allHintSize);
                bottomTabLayout.setMsgMargin(index, -11f, 2);
            } else {
                bottomTabLayout.hideMsg(index);
            }

            //刷新教工消息队列
            for (final Fragment fragment : childFragmentList) {
                if (fragment instanceof NoticeFragment) {
                    ((NoticeFragment) fragment).showMsg();
                    break;
                }
            }

        }
    }

    @Override
    public void showOrHideTabBar(final boolean show) {
        if ((mNavContainer.getVisibility() == View.VISIBLE && show) || (mNavContainer.getVisibility() == View.GONE && !show)) {
            return;
        }
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                mNavContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void removeFragmentByIndex(int index) {
        Fragment fragment = childFragmentList.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            transaction.remove(fragment);
            childFragmentList.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 记录当前可见的子Fragment位置
     */
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public void resetCurrentPosition() {
        if (childFragmentList == null || childFragmentList.size() <= 0) return;
        for (int i = 0; i < childFragmentList.size(); i++) {
            Fragment fragment = childFragmentList.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                mCurrentNavPosition = i;
                return;
            }
        }
    }

    /**
     * 切换主界面Fragment
     *
     * @param position
     */
    @Override
    public void switchFragment(int position) {
        if (position >= childFragmentList.size()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        Fragment targetFragment = childFragmentList.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = null;
        if (mCurrentNavPosition != -1) {
            currentFragment = childFragmentList.get(mCurrentNavPosition);
        }
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.tab_content, targetFragment, "" + position);
        }
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();
        mCurrentNavPosition = position;
    }


    public void refreshWxConversation() {
        Fragment fragment = childFragmentList.get(childFragmentList.size() - 2);
        if (fragment != null) {
            if (fragment instanceof WxFragment) {
                ((WxFragment) fragment).refreshWxConversation();
            } else if (fragment instanceof NoticeFragment) {
                ((NoticeFragment) fragment).refreshWxConversation();
            }
        }
    }

    @Override
    public void loadUrl(int type, String url) {

    }

    @Override
    public void setCurrentTab(int position) {
        if (bottomTabLayout != null) {
            bottomTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void toggleNavBar(boolean isShow) {

    }

    @Override
    public void switchHomeTopTab(String tabId) {

    }

    @Override
    public void showAd(AdItem o) {
        if (o == null) {
            closeAdImage();
        } else {
            startAdAnim(o);
        }
    }

    private void startAdAnim(AdItem adItem) {
        mAdItem = adItem;
        if (BasisApplication.isNet()) {
            if (adItem != null && !TextUtils.isEmpty(adItem.imgUrl)) {
                mTvAvShowTime.setText(String.valueOf(adItem.durationLength));
                GlideFacade.with(UIUtils.getContext()).load(adItem.imgUrl).override(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()).into(mIvAd);
                if (mAvSkipBtn.getVisibility() != View.VISIBLE) {
                    mAvSkipBtn.setVisibility(View.VISIBLE);
                }
                mIvAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAdItem != null) {
                            ShenCeHelper.track(ShenCeEvent.CLICK_START_UP.getActionName());
                            MampUrlRouter.routeUrl(HomeActivity.this, mAdItem.linkUrl);
                        }
                    }
                });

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
    public void closeAd() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeAdImage();
            }
        }, 5 * 1000);
    }

    @Override
    public void showFinish() {
        mAvShowTime = mAdItem != null ? mAdItem.durationLength : 3;
        startAvTimer();
    }

    @Override
    public void showNextKnownTipView(JSONArray array) {

    }


    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebView(CloseWebViewEvent event) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(MsgReplyAllReadEvent msgEvent) {
        //更新一下 bottomtablayout 的 图标
        if (circleFragment.isHasNewFresh()) {
            bottomTabLayout.showMsg(1, 0);
            bottomTabLayout.setMsgMargin(1, 0, 2);
        } else {
            bottomTabLayout.hideMsg(1);
        }
        circleReplyNum = 0;
        updateShortCutBadger();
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

    public void updateShortCutBadger() {
        if (BaiChuanIMHelper.getIMKit() != null && BaiChuanIMHelper.getIMKit().getIMCore() != null) {
            int imMsgNum = BaiChuanIMHelper.getIMKit().getIMCore().getConversationService().getAllUnreadCount();
            ShortcutBadger.applyCount(UIUtils.getContext(), imMsgNum + circleReplyNum + TransFragment.Trans_Todo_Num);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeRedEvent(MsgRedEvent event) {
        showUserPageTip(event.getNewFansNum(), event.getNewVisitNum(), event.getNewFaqNum());
    }

    @Override
    public void setRedReminder(int tabId, int num, boolean visible, int ntci, int nvi) {
        switch (tabId) {
            // 1、2：更新同学圈角标
            case 1:
            case 2:
                if (visible) {
                    if (circleFragment != null) {
                        circleFragment.setHasNewFresh(true);
                    }
                }
                if (num <= 0 && visible) {
                    bottomTabLayout.showMsg(1, 0);
                    bottomTabLayout.setMsgMargin(1, 0, 2);
                } else if (num > 0) {
                    bottomTabLayout.showMsg(1, num);
                    bottomTabLayout.setMsgMargin(1, -11, 2);
                }
                circleReplyNum = num <= 0 ? 0 : num;
                updateShortCutBadger();
                break;
            // 3、4：更新“我的”角标
            case 3:
            case 4:
                showUserPageTip(nvi, ntci, 0);
                break;
            default:
                break;
        }

    }

    private void showUserPageTip(int fans, int visitor, int faq) {
        if (bottomTabLayout != null) {
            if (visitor > 0 || fans > 0 || faq > 0) {
                bottomTabLayout.showMsg(childFragmentList.size() - 1, 0);
                bottomTabLayout.setMsgMargin(childFragmentList.size() - 1, 0, 2);
            } else {
                bottomTabLayout.hideMsg(childFragmentList.size() - 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTabByConfig(RefreshTenantAppConfigEvent msgEvent) {
        fixStatusBar();

        PushManagerHelper.initPush();

        LoginV5Helper.syncLoginState();
        LoginV5Helper.validate();

        mPresenter.switchHomeTab();
        if (featureFragment != null) {
            featureFragment.refresh();
        }
        isPublicFloatBtnVisible(UIUtils.getString(R.string.confirm_consult_list_tip));

        //切换学校的时候调用这个
        //更新圈子，如果没开圈子
        checkClassmateCircle();
        //服务模块是否存在
        checkServiceTab();
        //刷新消息模块，如果为老师则替换提醒消息
        checkMsgTab();

        boolean isNew = CacheFactory.loadSpCache("tab_is_new", boolean.class, false);
        if (isNew) {
            tabResBean = AppStyleHelper.loadTabStyleConfig();
        }

        initTabIcon();
        SystemManager.getInstance().loadUserMsg();

        showDelayMsg();
        mPresenter.showHomePage();

        new WelcomeDaoImpl().loadServerStartPageAdConfig();
        if (timerUtil == null) {
            timerUtil = new DailyPopupScheduler();
        }
        timerUtil.scheduleShow();
    }

    public void showDelayMsg() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isTeacher = false;
                boolean isSwitchIdentity = SPCacheUtil.getBoolean("SWITCH_IDENTITY_RE_LOGIN", false);
                if (isSwitchIdentity) {
                    alertSuccess("切换成功");
                    SPCacheUtil.putBoolean("SWITCH_IDENTITY_RE_LOGIN", false);
                }
                LoginUserInfo info = SystemManager.getInstance().getLoginUserInfo();
                if (info != null && "TEACHER".equalsIgnoreCase(info.userRole)) {
                    if (TaskUtils.hasTaskUrl()) {
                        isTeacher = true;
                    }
                }
                if (isTeacher) {
                    NoticeFragment.getTotalTodoTaskNum();
                }
            }
        }, 2000);

        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showPendingTipDialog(HomeActivity.this);
            }
        }, 5000);
    }

    private boolean isCloseFloat;

    private void isPublicFloatBtnVisible(String tip) {
        if (Boolean.valueOf(SystemManager.getInstance().isTodayCampus())
                && !SystemManager.getInstance().isSchoolNumber()
                && !isCloseFloat) {
            switchIdentifyTip.setVisibility(View.VISIBLE);
        } else {
            switchIdentifyTip.setVisibility(View.GONE);
        }
        switchIdentifyTxt.setText(tip);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaiChuanIMHelper.refreshGlobalUnReadMsg();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeActivity.this.fixStatusBar();
                BaiChuanIMHelper.refreshGlobalUnReadMsg();
            }
        }, 2000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 电池优化白名单
            case 10:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            Intent whiteListIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                            startActivity(whiteListIntent);
                            return;
                        } catch (Exception e) {
                            try {
                                Intent whiteListIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                                startActivity(whiteListIntent);
                            } catch (Exception e1) {
                                Toast.makeText(this, R.string.no_support_battery_white_list, Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                    }
                    try {
                        Intent whiteListIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                        startActivity(whiteListIntent);
                    } catch (Exception e) {
                        Toast.makeText(this, R.string.no_support_battery_white_list, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private int getImFragmentIndex() {
        int index = 0;
        for (Fragment f : childFragmentList) {
            if (f instanceof NoticeFragment || f instanceof WxFragment) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * 消息tab 各种动态切换
     */
    private void checkMsgTab() {
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        int topTab = getImFragmentIndex();

        DebugLog.debug("checkMsgTab", "消息页签是：" + topTab);
        DebugLog.debug("checkMsgTab", "登录状态为：" + SystemManager.getInstance().isLogin());
        if (childFragmentList.size() > 0) {
            Fragment imFragment = childFragmentList.get(topTab);
            boolean isTeacherRole = false;
            if (loginUserInfo != null && "TEACHER".equalsIgnoreCase(loginUserInfo.userRole)) {
                if (TaskUtils.hasTaskUrl()) {
                    isTeacherRole = true;
                }
            }

            boolean isStudentRole = false;
            if (loginUserInfo != null
                    && ("STUDENT".equalsIgnoreCase(loginUserInfo.userRole)
                    || "MEDIA".equalsIgnoreCase(loginUserInfo.userRole))) {
                isStudentRole = true;
            }
            //角色与当前消息页不匹配时替换消息页
            if ((isTeacherRole && !(imFragment instanceof NoticeFragment))
                    || (isStudentRole && !(imFragment instanceof WxFragment))
                    || (loginUserInfo == null && !(imFragment instanceof WxFragment))) {
                DebugLog.debug("checkMsgTab", "角色变化，替换标签页");
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(imFragment).commitAllowingStateLoss();
                childFragmentList.set(topTab, isTeacherRole ? NoticeFragment.newInstance() : WxFragment.newInstance());
            }
            if (isTeacherRole) {
                NoticeFragment.getTotalTodoTaskNum();
            }
        }
    }

    private void checkServiceTab() {
        if (SystemManager.getInstance().isServiceShowInRecommend()) {
            if (isExistAppServiceFragment()) {
                deleteTabByClassName(AppServiceFragment.class.getName());
            }
        } else {
            if (!isExistAppServiceFragment()) {
                mAppServiceFragment = AppServiceFragment.newInstance();
                childFragmentList.add(CircleVisibilityUtils.isCircleVisible() ? 2 : 1, mAppServiceFragment);
            }
        }
    }

    boolean isExistAppServiceFragment() {
        boolean isExistFrame = false;
        for (Fragment f : childFragmentList) {
            if (f instanceof AppServiceFragment) {
                isExistFrame = true;
                break;
            }
        }
        return isExistFrame;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mHomeModelViewDialog != null) {
            mHomeModelViewDialog.dismissAllowingStateLoss();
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
    public void onBackPressed() {
        BaseFragment fragment = BaseFragment.getForegroundFragment();
        if (fragment != null) {
            if (!fragment.onBackPressed()) {
                mPresenter.exitBy2Click();
            }
        } else {
            mPresenter.exitBy2Click();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String circleId = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(circleId)) {
            setCurrentTab(0);
            switchFragment(0);
            jumpToCircleById(circleId);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("message"))) {
            int idx = getImFragmentIndex();
            setCurrentTab(idx);
            switchFragment(idx);
            String url = intent.getStringExtra("message_url");
            if (!TextUtils.isEmpty(url) && !url.contains("mamp://")) {
                BrowsePageActivity.open("", url, false, "", false);
            }
        }
        int index = intent.getIntExtra("home_index", -1);
        if (index >= 0 && index < childFragmentList.size()) {
            setCurrentTab(index);
            switchFragment(index);
        }
        if (intent.getBooleanExtra(REFRESH_CONFIG_EVENT, false)) {
            EventBus.getDefault().post(new RefreshTenantAppConfigEvent("手动刷新"));
        }
    }

    public void jumpToCircleById(String id) {
        if (featureFragment != null) {
            featureFragment.jumpToCicleById(id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 1、2：分享返回
                case 1:
                case 2:
                    ToastUtil.show(this, "分享成功");
                    break;
                // 279：绑定手机号返回
                case 279:
                    ToastUtil.show(this, "绑定手机号成功");
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && VideoPlayerManager.getCurrentPlayer() != null) {
            // 全屏播放状态
            if (VideoPlayerManager.getCurrentPlayer().currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                JZVideoPlayer.backPress();
                //去掉txunvideo标准的全屏状态的返回事件。
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isCloseFloat() {
        return isCloseFloat;
    }

    /**
     * 关闭启动广告页
     */
    private void closeAdImage() {
        mAvContainer.setVisibility(View.GONE);
        if (LoginV5Helper.isFirstCampusLogin()) {
            DialogUtils.showConfirmDialogWithCancel(this,
                    UIUtils.getString(R.string.confirm_first_dialog),
                    UIUtils.getString(R.string.confirm_look_first));
        }
    }

    private void startAvTimer() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS).take(mAvShowTime).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (mTvAvShowTime != null) {
                    mTvAvShowTime.setText(String.valueOf(mAvShowTime - aLong - 1));
                } else if (countDownDisposable != null) {
                    countDownDisposable.dispose();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                closeAdImage();
            }

            @Override
            public void onComplete() {
                closeAdImage();
            }
        });
    }
}
