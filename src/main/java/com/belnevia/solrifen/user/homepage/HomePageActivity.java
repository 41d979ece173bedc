/*
 * Shows a user's profile page. onCreate reads the target user id from the intent and decides
 * whether the page is the logged-in user's own. It then builds the title bar, the two-tab pager
 * and the horizontal album list before firing the profile, statistics, conceal-status and
 * talk-circle requests. Results reach the activity through its HomePageContract.View methods,
 * which store them in fields such as userComplete, statistic and fansTotalNum and repaint the
 * header, bottom bar and data tab. Clicks, action sheets and EventBus events then drive follow,
 * reward, blacklist, footprint hiding, background replacement and profile refreshes, and most of
 * them read userComplete, so they wait for the first profile to load.
 */
package com.belnevia.solrifen.user.homepage;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.HeadWearUpdate;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.reward.RewardFragment;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;
import com.belnevia.solrifen.plus.utils.BannerImageLoader;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.user.bean.UserSimpleVo;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.user.bean.event.RefreshShowItemEvent;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;
import com.belnevia.solrifen.user.homepage.data.HomePageDataFragment;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.NoScrollViewPager;
import com.belnevia.solrifen.widget.StickyNavLayout;
import com.yalantis.ucrop.UCrop;
import com.youth.banner.Banner;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FileAttachmentUtils;
import unnamed.GlideFacade;
import unnamed.HomePagePresenter;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader4;
import unnamed.AddBlackListSubscriber;
import unnamed.AlertDialogBuilder;
import unnamed.BasePresenter2;
import unnamed.BlackListRemoveObserver;
import unnamed.BlackListSheetListener;
import unnamed.BlacklistStatusCallback2;
import unnamed.BannerPhotoClickListener;
import unnamed.CameraPermissionClickListener4;
import unnamed.HomeTopknotObserver;
import unnamed.HomePageAlbumClickListener;
import unnamed.HomePageClickListener;
import unnamed.HomePageStatisticObserver;
import unnamed.HomePageUserInfoCallback;
import unnamed.HomePageUserSubscriber;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.ApiClient2;
import unnamed.ProfileCompletionObserver;
import unnamed.ProfileEditPresenter;
import unnamed.RongCloudUtils;
import unnamed.SheetItemClickListener2;
import unnamed.ShowAlbumClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TalkCircleCallback;
import unnamed.TitleBarRightActionListener2;

/**
 * 用户主页
 */
public class HomePageActivity extends MvpActivity implements View.OnClickListener,
        HomePageContract.View, StickyNavLayout.TopViewStateListner {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.user_avatar)
    public ImageView userAvatar;
    @BindView(R.id.user_head_wear)
    public ImageView userHeadWear;
    @BindView(R.id.relative_user_head_wear)
    public RelativeLayout relativeUserHeadWear;
    @BindView(R.id.relative_talk_circle)
    public RelativeLayout relativeTalkCircle;
    @BindView(R.id.talk_name)
    public TextView talkName;
    @BindView(R.id.vip_level_iv)
    public ImageView vipLevelIv;
    @BindView(R.id.fans_num)
    public TextView fansNum;
    @BindView(R.id.linear_fans_num)
    public LinearLayout linearFansNum;
    @BindView(R.id.visit_num)
    public TextView visitNum;
    @BindView(R.id.linear_visit_num)
    public LinearLayout linearVisitNum;
    @BindView(R.id.feature_tab)
    public SlidingTabLayout featureTab;
    @BindView(R.id.feature_page)
    public NoScrollViewPager featurePage;
    @BindView(R.id.background_img)
    public ImageView backgroundImgView;
    /**
     * Shown in place of backgroundImgView when the profile has background images; setUserInfoData
     * switches the two so only one of them is visible at a time.
     */
    public Banner backImgViewBanner;

    @BindView(R.id.id_stickynavlayout_topview)
    public RelativeLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout)
    public StickyNavLayout idStickynavlayout;
    @BindView(R.id.linear_user_gender_bg)
    public LinearLayout linearUserGenderBg;
    @BindView(R.id.user_gender)
    public TextView userGender;
    @BindView(R.id.linear_feature_tab)
    public LinearLayout linearFeatureTab;

    // 剪辑后的图片
    public String localImg;

    @BindView(R.id.reward_info_tv)
    public TextView rewardInfoTv;

    /**
     * Logged-in user's info: compared with userId to set isMe, and its role decides which save
     * toast setProgressInfo shows.
     */
    public LoginUserInfo userInfo;

    /**
     * Set by onEditUpdate and cleared by setUserInfoData after its one-time progress toast and
     * data-tab refresh; while null, a profile load repaints without that save feedback.
     */
    public SaveUserInfoEvent infoEvent;

    /**
     * Profile of the viewed user, replaced by showUserInfo; while it is null, setUserInfoData
     * returns at once and onClick ignores every click, including the title-bar back button.
     */
    public UserComplete userComplete;

    /**
     * Pager pages in tab order: index 0 is the circle fragment and index 1 the data fragment,
     * matching tabTitles index for index.
     */
    public List<Fragment> fragmentList;
    public HomePageDataFragment dataFragment;
    public HomePageCircleFragment circleFragment;
    public String[] tabTitles;

    /**
     * userId comes from the "user_id" intent extra; talkId is opened by the talk-circle click,
     * which does nothing while it is empty.
     */
    public String userId, talkId;

    /**
     * Whether footprints are hidden from this user; showIsConceal sets it, each successful update
     * flips it, and it picks the label of the first "更多操作" sheet item.
     */
    public boolean isConceal;

    public View rootView;

    public HomePagePresenter presenter;

    /**
     * True only when userId equals the logged-in user's id; it switches the title icons, the data
     * requests, the bottom bar and the background-click behaviour.
     */
    public boolean isMe;

    /**
     * Profile completeness score from computePersonalInfoProgress, between 10 and 100;
     * setProgressInfo picks its toast from it and completeProfile reports only a value of exactly
     * 100.
     */
    public int progress;
    /**
     * Target file of a camera capture; the camera result is cropped only if this file is non-null
     * and exists.
     */
    public File cameraFile;

    /**
     * Chooses whether the blacklist sheet item reads as remove or add.
     */
    public boolean isInBlack;

    /**
     * Null until showStatistic stores a value; the reward click returns while it is null, and
     * showReward increments its reward count.
     */
    public Statistic statistic;

    /**
     * Follower count shown in fansNum, loaded from the statistics and then adjusted locally by
     * showFocus, so the count changes without another request.
     */
    public int fansTotalNum;

    /**
     * When empty, computePersonalInfoProgress counts only album images, backImgClick opens no
     * viewer on another user's page, and the replace sheet omits "查看大图".
     */
    public String backImgUrl;

    @BindView(R.id.ll_page_send_message)
    public LinearLayout llPageSendMessage;
    @BindView(R.id.ll_page_focus)
    public LinearLayout llPageFocus;
    @BindView(R.id.ll_page_reward)
    public LinearLayout llPageReward;

    /**
     * Bottom bar holding the message, follow and reward buttons; hidden on the user's own page.
     */
    public LinearLayout pageBottomLayout;
    public ImageView homePageIv;
    public ImageView rewardStatusIv;
    public TextView homePageFocus;
    public TextView homePageRewardTv;
    public TextView homePageSendMessage;
    public ImageView msgIv;

    @BindView(R.id.switch_identify)
    public RelativeLayout switchIdentify;
    public TextView switchIdentifyTxt;
    @BindView(R.id.close_tip)
    public ImageView closeTip;

    public AlertDialogBuilder alertDialog;
    public View blankSpace;
    public ImageView notAuthIv;

    public CustomRecyclerView recyclerAlbum;
    /**
     * Image URLs taken from the comma-separated background string; shared by the album adapter,
     * the progress score, saveEditInfo and backImgClick, and cleared and refilled on every
     * setUserInfoData.
     */
    public List<String> ablumList;
    public HomePageAblumAdapter adapter;

    public ImageView medalMark;

    public ImageView warnningTipImg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: getIntentData fills userId before the isMe comparison, isMe must be
        // settled before initTitleBar, initLogicData and getData, because each branches on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        getIntentData();
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        if (TextUtils.equals(userId, userInfo.id)) {
            isMe = true;
        }
        // userComplete is still null here, so the title name stays unset until setUserInfoData
        // runs.
        initTitleBar(true);
        initLogicData();
        // Requests go out last, after initLogicData has created the fragments, album list and
        // adapter that the result handlers fill.
        getData();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }



    /**
     * The presenter is created even when there is no intent; userId then stays null and isMe
     * depends on comparing null with the logged-in id.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
            //缓存用户信息
            RongCloudUtils.requestUserProfile(userId);
        }
        presenter = new HomePagePresenter(this);
    }


    /**
     * The switch-identity prompt is set only on other users' pages: hidden when the logged-in user
     * is authenticated, shown otherwise; on the own page it keeps its layout state.
     */
    private void initLogicData() {
        if (!isMe) {
            if (LoginV6Helper.isAuth()) {
                switchIdentify.setVisibility(View.GONE);
            } else {
                switchIdentify.setVisibility(View.VISIBLE);
            }
        }
        initListener();//初始化监听
        initViewPage();
        initAblum();
    }

    private void initListener() {
        // 标题栏右侧、及点击效果监听
        titleBar.setRightActionClickListener(new TitleBarRightActionListener2(this));
        // Every view registered below shares onClick, which dispatches by view id.
        switchIdentify.setOnClickListener(this);
        closeTip.setOnClickListener(this);
        relativeTalkCircle.setOnClickListener(this);
        relativeUserHeadWear.setOnClickListener(this);
        linearFansNum.setOnClickListener(this);
        linearVisitNum.setOnClickListener(this);
        rewardInfoTv.setOnClickListener(this);
        llPageSendMessage.setOnClickListener(this);
        llPageFocus.setOnClickListener(this);
        llPageReward.setOnClickListener(this);
        llPageSendMessage.setOnClickListener(this);
        llPageFocus.setOnClickListener(this);
        llPageReward.setOnClickListener(this);
        backgroundImgView.setOnClickListener(this);

    }


    private void initViewPage() {
        // Swiping between pages is disabled, so pages change only through the tab strip.
        featurePage.setScrollContainer(false);
        featurePage.setNoScroll(true);
        idStickynavlayout.addTopViewStateListner(this);
        fragmentList = new ArrayList<>();
        // Both fragments get the same userId; the data fragment is filled later by setUserInfoData
        // through initStudentData or initTeacherData.
        dataFragment = HomePageDataFragment.newInstance(userId);
        circleFragment = HomePageCircleFragment.newInstance(userId);
        tabTitles = new String[2];
        fragmentList.add(circleFragment);
        fragmentList.add(dataFragment);
        tabTitles[0] = "动态";
        tabTitles[1] = "资料";

        // 创建Adapter，并且设置给Viewpager
        featurePage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The adapter reads fragmentList on each call, so the pager's page count follows
                // the list size.
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        });

        // 切换页面时控制切换身份提示的显示
        featurePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 (the data tab) always hides the prompt; page 0 re-applies the rule from
                // initLogicData, and on the user's own page page 0 leaves it as it was.
                if (i == 1) {
                    switchIdentify.setVisibility(View.GONE);
                } else {
                    if (!isMe) {
                        if (LoginV6Helper.isAuth()) {
                            switchIdentify.setVisibility(View.GONE);
                        } else {
                            switchIdentify.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 同时设置SlidingTabLayout和ViewPager
        featureTab.setViewPager(featurePage, tabTitles);
    }


    /**
     * 初始化标题栏
     */
    private void initTitleBar(boolean isTranslucent) {
        // Called from onCreate with true and from onState on each sticky-header change: true gives
        // white text and icons on a gradient over the header image, false gives a white bar with
        // dark icons once the header is hidden.
        titleBar.setOnBackClickListener(this);
        if (isTranslucent) {
            titleBar.setTitleColor(UIUtils.getColor(R.color.white));
            titleBar.setBackground(UIUtils.getDrawable(R.drawable.shape_home_page_gradient));
            titleBar.setLeftImgIcon(R.drawable.white_back_icon);
            if (isMe) {
                titleBar.setRightActionIcon(R.drawable.white_page_edit);
            } else {
                titleBar.setRightActionIcon(R.drawable.white_action_more);
            }
        } else {
            titleBar.setBackgroundColor(UIUtils.getColor(R.color.white));
            titleBar.setTitleColor(UIUtils.getColor(R.color.black));
            titleBar.setLeftImgIcon(R.drawable.black_back_icon);
            if (isMe) {
                titleBar.setRightActionIcon(R.drawable.black_page_edit);
            } else {
                titleBar.setRightActionIcon(R.drawable.action_more);
            }
        }
        // The content description is reset on every call so that accessibility text matches the
        // edit icon on the own page and the more icon elsewhere.
        titleBar.ivRightAction.setContentDescription(getString(isMe ? R.string.bar_page_edit : R.string.bar_page_more));
        // This is null on the first call from onCreate, so only later calls from onState carry the
        // display name.
        if (userComplete != null) {

            titleBar.setTitleName(userComplete.getDisplayName());
        }
    }

    /**
     * The own page fetches its main page and its statistics. Another user's page fetches that
     * user's main page, statistics or a visit record, the conceal status and the talk circle.
     */
    private void getData() {
        if (isMe) {//获取自己的主页信息
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyMainPage(),
                    new HomePageUserInfoCallback(this));
            presenter.getMyStatistic();
        } else {//获取他人主页信息
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMainPage(map),
                    new HomePageUserSubscriber(this));
            // Authenticated viewers report the visit through uploadVisitRecord with a statistics
            // observer; unauthenticated viewers only fetch statistics through the presenter.
            if (LoginV6Helper.isAuth()) {
                ApiClient2.getInstance().uploadVisitRecord(userId, new HomePageStatisticObserver(this));
            } else {
                presenter.getStatistic(userId);
            }
            presenter.checkIsConceal(userId);
            getHerTalkCircle();
        }

    }

    private void getHerTalkCircle() {
        // Looks up the viewed user's talk circle; the result feeds talkId used by the talk-circle
        // click.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTalkByUserId(userId),
                new TalkCircleCallback(this));
    }

    /**
     * Repaints the header, album, head wear, gender, bottom bar and permissions from userComplete;
     * it may run many times (profile loads, save events), so every step sets state explicitly
     * rather than assuming defaults.
     */
    public final void setUserInfoData() {
        if (userComplete == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        titleBar.setTitleName(userComplete.getDisplayName());
        // The album is cleared first so that repeated loads do not append duplicate images.
        ablumList.clear();
        String backgroundImgUrl = userComplete.getBackgroundImg();
        if (!TextUtils.isEmpty(backgroundImgUrl)) {
            backgroundImgView.setVisibility(View.GONE);
            backImgViewBanner.setVisibility(View.VISIBLE);

            // Example: "a.jpg,b.jpg" becomes a two-image banner with no indicator and no autoplay,
            // and a click passes the same list to the photo listener.
            final List<String> backgroundImgList = Arrays.asList(backgroundImgUrl.split(","));
            backImgViewBanner.setImageLoader(new BannerImageLoader())
                    .setImages(backgroundImgList)//图片加载地址
                    .setBannerStyle(0)//不显示指示器
                    .setDelayTime(3000)//设置轮播时间
                    .isAutoPlay(false)
                    .setOnBannerListener(new BannerPhotoClickListener(this, backgroundImgList))
                    .start();//banner设置方法全部调用完毕时最后调用

            // Both branches give the same entries as the split above: "a.jpg,b.jpg" adds two URLs,
            // and a single URL without a comma adds one.
            if (backgroundImgUrl.contains(",")) {
                String[] temBannerItem = backgroundImgUrl.split(",");
                for (int i = 0; i < temBannerItem.length; i++) {
                    ablumList.add(temBannerItem[i]);
                }
            } else ablumList.add(backgroundImgUrl);
        } else {
            backgroundImgView.setVisibility(View.VISIBLE);
            backgroundImgView.setImageResource(R.drawable.home_page_default);
            backImgViewBanner.setVisibility(View.GONE);
        }
        // Notified after every rebuild, including the no-background case where the list stays
        // empty.
        adapter.notifyDataSetChanged();
        //加载头像
        ImageLoader4.loadAvatarImage(userComplete.getImg(), userAvatar, userComplete.getUserRole());
        // Runs only after a save event: it shows the completeness toast and reloads the data tab
        // by role, then clears infoEvent so later loads skip it.
        if (infoEvent != null) {
            computePersonalInfoProgress();
            setProgressInfo();
            // Only students trigger completeProfile, so the completion report is made only for
            // student profiles that reach 100.
            if (TextUtils.equals(userComplete.getUserRole(), "STUDENT")) {
                dataFragment.initStudentData(userComplete);
                completeProfile();
            } else if (TextUtils.equals(userComplete.getUserRole(), "TEACHER")) {
                dataFragment.initTeacherData(userComplete);
            }
            infoEvent = null;
        }

        TopknotVo topknotVo = userComplete.getTopknot();
        if (topknotVo != null) {
            userHeadWear.setVisibility(View.VISIBLE);
            // Glide loads the head-wear icon with fitCenter scaling into the overlay above the
            // avatar; it is hidden when the profile has no topknot.
            RequestBuilder<Drawable> glideRequestBuilder = GlideFacade.with(UIUtils.getContext())
                    .load(topknotVo.getIcon());
            glideRequestBuilder.apply(RequestOptions.fitCenterTransform());
            glideRequestBuilder.into(userHeadWear);

        } else {
            userHeadWear.setVisibility(View.GONE);
        }

        // The medal is only made visible here; it is never hidden again in this method.
        if (userComplete.isGetNewbieTaskBadge())//是否获取新手任务徽章
            medalMark.setVisibility(View.VISIBLE);

        // Any gender other than "FEMALE", including null, gets the male icon and background.
        if ("FEMALE".equals(userComplete.getGender())) {
            Drawable drawable = UIUtils.getDrawable(R.drawable.female);
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
            // intrinsic minimum size before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            userGender.setCompoundDrawables(drawable, null, null, null);
            linearUserGenderBg.setBackgroundResource(R.drawable.shape_user_woman_bg);
            userGender.setVisibility(View.VISIBLE);
        } else {
            Drawable drawable = UIUtils.getDrawable(R.drawable.male);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            userGender.setCompoundDrawables(drawable, null, null, null);
            linearUserGenderBg.setBackgroundResource(R.drawable.shape_user_gender_bg);
            userGender.setVisibility(View.VISIBLE);
        }

        if (isMe) {
            pageBottomLayout.setVisibility(View.GONE);
        } else {
            // Only other users' pages refresh and show the follow and reward buttons.
            refreshFocusView();
            refreshRewardView();
            pageBottomLayout.setVisibility(View.VISIBLE);
        }

        // Leader-protected profiles hide the private-message button.
        if (userComplete.isLeaderProtect()) {
            llPageSendMessage.setVisibility(View.GONE);
        } else {
            llPageSendMessage.setVisibility(View.VISIBLE);
        }

        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The sticky layout is resized to the system status bar height, read from the android
        // "status_bar_height" dimen resource, plus 48dp converted by dip2px.
        int height = getResources().getDimensionPixelSize(resourceId);

        idStickynavlayout.resizeHeight(height + UIUtils.dip2px(48.0f));

        if (userComplete.isAuth()) {
            notAuthIv.setVisibility(View.GONE);
        } else {
            notAuthIv.setVisibility(View.VISIBLE);
        }

        boolean isSameSchool = userComplete.isSameSchool();
        // An authenticated non-teacher viewing a teacher from another school gets the follow,
        // reward and message buttons dimmed to half opacity and their click listeners removed.
        if (LoginV6Helper.isAuth() && !isSameSchool && !SystemManager.getInstance().isTeacher()
                && TextUtils.equals(userComplete.getUserRole(), "TEACHER")) {
            homePageIv.setAlpha(0.5f);
            homePageFocus.setAlpha(0.5f);
            llPageFocus.setOnClickListener(null);
            rewardStatusIv.setAlpha(0.5f);
            homePageRewardTv.setAlpha(0.5f);
            llPageReward.setOnClickListener(null);

            msgIv.setAlpha(0.5f);
            homePageSendMessage.setAlpha(0.5f);
            llPageSendMessage.setOnClickListener(null);
        }
    }


    /**
     * The album is a horizontal list over ablumList; nested scrolling and scroll-container
     * behaviour are turned off, and the tab strip is passed as its nest parent.
     */
    private void initAblum() {
        ablumList = new ArrayList<>();
        adapter = new HomePageAblumAdapter(HomePageActivity.this, ablumList);
        adapter.setOnItemClickListener(new HomePageAlbumClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerAlbum.setLayoutManager(manager);

        recyclerAlbum.setNestedScrollingEnabled(false);

        recyclerAlbum.setScrollContainer(false);//false 不可以滚动在滚动的时候
        recyclerAlbum.setNestParent(featureTab);
        recyclerAlbum.setFocusableInTouchMode(false);
        // Focus is requested without touch focus, so the list gets focus without a touch focusing
        // it.
        recyclerAlbum.requestFocus();
        recyclerAlbum.setAdapter(adapter);
    }

    /**
     * Score = album tier + 30 for avatar + 10 each for signature, hometown and birthday. The tier
     * counts album images, plus one when backImgUrl is set: 0→10, 1→20, 2→30, 3 or more→40.
     * Example: two album images, empty backImgUrl, avatar and signature set: 30+30+10 = 70.
     */
    private void computePersonalInfoProgress() {
        int temAlbumSize = 0;

        if (TextUtils.isEmpty(backImgUrl))
            temAlbumSize = ablumList.size();
        else temAlbumSize = ablumList.size() + 1;

        switch (temAlbumSize) {
            case 0:
                progress = 10;
                break;
            case 1:
                progress = 20;
                break;
            case 2:
                progress = 30;
                break;
            default:
                progress = 40;
                break;
        }

        if (!TextUtils.isEmpty(userComplete.getImg())) {
            progress += 30;
        }
        if (!TextUtils.isEmpty(userComplete.getSignature())) {
            progress += 10;
        }
        if (!TextUtils.isEmpty(userComplete.getHometown())) {
            progress += 10;
        }
        if (!TextUtils.isEmpty(userComplete.getBirthday())) {
            progress += 10;
        }
    }

    /**
     * Teachers always get the plain save toast. Students see it only on their own page: 100 gives
     * the plain toast, 60–99 the profile/photo-wall hint, 40–59 the nine-photo hint, and below 40
     * the avatar hint. Example: 70 gives the "待完善" hint.
     */
    private void setProgressInfo() {
        if (TextUtils.equals(userInfo.userRole, "TEACHER")) {
            alertSuccess("保存成功");
            return;
        }
        if (isMe) {
            if (progress > 100) {
                return;
            } else if (progress >= 60 && progress < 100) {
                alertSuccess("保存成功（个人信息/照片墙待完善哦～）");
            } else if (progress >= 40 && progress < 60) {
                alertSuccess("保存成功（照片墙可上传9张靓照哦～）");
            } else if (progress == 100) {
                alertSuccess("保存成功");
            } else {
                alertSuccess("保存成功（赶紧上传张头像吧～）");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10000 crops the captured cameraFile, 9999 crops the first path from
        // "select_result", and a UCrop result hands the cropped Uri to operationImage.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            if (cameraFile != null && cameraFile.exists()) {//裁剪拍摄的图片
                ImageFileHelper.cropImage(this, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9999) {//裁剪从相册选择的图片
            List<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first selected image is used.
            if (!ListUtils.isEmpty(paths)) {
                ImageFileHelper.cropImage(this, paths.get(0));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            operationImage(UCrop.getOutput(data));
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing responds until the profile has loaded, because most branches read userComplete.
        if (userComplete == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_page_send_message: //私信
                // requireAuthOnTop returning true ends the click; the message, reward and follow
                // actions also need the other user to be authenticated.
                if (LoginV6Helper.requireAuthOnTop()) return;
                if (!userComplete.isAuth()) {
                    alertWarn("对方未认证，你还不能和TA互动");
                    return;
                }

                if (userComplete != null) {
                    BaiChuanIMHelper.openP2pChattingPage(userId, userComplete.getName());
                }
                break;
            case R.id.close_tip:
                switchIdentify.setVisibility(View.GONE);
                break;
            case R.id.switch_identify:
                LoginV6Helper.requireAuthOrShowDialog(this);
                break;
            case R.id.linear_fans_num://粉丝
                if (LoginV6Helper.requireAuthOnTop()) return;

                Intent intentFans = new Intent(this, FansActivity.class);
                intentFans.putExtra("userId", userId);
                startActivity(intentFans);
                break;
            case R.id.linear_visit_num://访客
                if (LoginV6Helper.requireAuthOnTop()) return;
                startActivity(ContainerActivity.getIntent(this, VisitorFragment.class)
                        .putExtra("userId", userId));
                break;
            case R.id.relative_talk_circle:
                if (LoginV6Helper.requireAuthOnTop()) return;
                // The talk circle opens only once a talk id is known.
                if (TextUtils.isEmpty(talkId)) {
                    return;
                }
                MampUrlRouter.openTopicDetail(talkId);
                break;
            case R.id.reward_info_tv://被打赏过
                if (LoginV6Helper.requireAuthOnTop()) return;
                startActivity(ContainerActivity.getIntent(this, RewardFragment.class)
                        .putExtra("userId", userId));
                break;
            case R.id.relative_user_head_wear:
                // On their own page a student opens the head-wear picker; in every other case a
                // non-empty avatar opens the photo viewer at index 0.
                if (isMe && TextUtils.equals(userComplete.getUserRole(), "STUDENT")) {
                    if (LoginV6Helper.requireAuthOnTop()) return;
                    MampUrlRouter.openHeadWear(this);
                } else {
                    if (!TextUtils.isEmpty(userComplete.getImg())) {
                        List<String> imgs = new ArrayList<>();
                        imgs.add(userComplete.getImg());
                        PhotoActivity.openPhotoAlbum(this,imgs,null,0);
                    }

                }
                break;
            case R.id.title_bar_back://后退
                // Posts the focus state before finishing, the same as the hardware back key.
                setIntentResult();
                finish();
                break;
            case R.id.background_img:
                backImgClick(0);
                break;
            case R.id.ll_page_reward://打赏
                if (LoginV6Helper.requireAuthOnTop()) return;
                if (!userComplete.isAuth()) {
                    alertWarn("对方未认证，你还不能和TA互动");
                    return;
                }

                // Reward needs the statistics too, because showReward increments the reward count
                // from them.
                if (userComplete == null || statistic == null) {
                    return;
                }
                // Only one reward per day is allowed; once isTodayReward is set, a notice is shown
                // instead.
                if (!userComplete.isTodayReward()) {
                    reward();
                } else {
                    alertWarn(R.string.home_page_already_rewarded_notice);
                }
                break;
            case R.id.ll_page_focus://关注
                if (LoginV6Helper.requireAuthOnTop()) return;
                if (!userComplete.isAuth()) {
                    alertWarn("对方未认证，你还不能和TA互动");
                    return;
                }
                focus();

                break;
        }

    }


    /**
     * Publishes the current focus state for userId on EventBus so that listeners can update after
     * leaving the page; nothing is posted if the profile never loaded.
     */
    private void setIntentResult() {
        if (userComplete != null) {
            FocusEvent event = new FocusEvent();
            event.userId = userId;
            event.isFocused = userComplete.isFocused();
            EventBus.getDefault().post(event);
        }
    }


    /**
     * 底部关注栏刷新
     */
    private void refreshFocusView() {
        // The icon, text colour and label follow isFocused; showFocus calls this after each
        // successful toggle.
        if (userComplete.isFocused()) {
            homePageIv.setBackgroundResource(R.drawable.home_page_attened);
            homePageFocus.setTextColor(Color.parseColor("#52C7CA"));
            homePageFocus.setText("已关注");

        } else {
            homePageIv.setBackgroundResource(R.drawable.home_page_atten_black);
            homePageFocus.setTextColor(Color.parseColor("#333333"));
            homePageFocus.setText("关注");
        }
    }

    /**
     * 底部打赏栏刷新
     */
    private void refreshRewardView() {
        // The icon, text colour and label follow isTodayReward.
        if (userComplete.isTodayReward()) {
            rewardStatusIv.setBackgroundResource(R.drawable.home_page_rewarded_icon);
            homePageRewardTv.setTextColor(Color.parseColor("#52C7CA"));
            homePageRewardTv.setText("已赏");
        } else {
            rewardStatusIv.setBackgroundResource(R.drawable.home_page_reward_normal_icon);
            homePageRewardTv.setTextColor(Color.parseColor("#333333"));
            homePageRewardTv.setText("打赏");
        }
    }


    /**
     * 刷新 被打赏数量
     */
    private void refreshRewardNum() {
        // Example: a count of 3 shows "共3人打赏"; zero or less hides the line.
        if (statistic.getRewardUserNum() > 0) {
            rewardInfoTv.setVisibility(View.VISIBLE);
            rewardInfoTv.setText("共" + statistic.getRewardUserNum() + "人打赏");
        } else {
            rewardInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Sends "UNDO" when already following and "DO" otherwise, keyed by the profile's own id; the
     * outcome arrives in showFocus with the same toggle.
     */
    public void focus() {
        if (userComplete != null) {
            // This local userId is the profile's id and shadows the field read from the intent.
            String userId = userComplete.getId();
            String toggle = userComplete.isFocused() ? "UNDO" : "DO";
            // An empty profile id sends nothing.
            if (TextUtils.isEmpty(userId)) return;
            Map<String, String> map = new HashMap<>(2);
            map.put("userId", userId);
            map.put("toggle", toggle);
            presenter.focus(map);
        }
    }

    /**
     * The isRewarding flag blocks a second request while one is pending; showReward clears it on
     * both success and failure.
     */
    private void reward() {
        if (userComplete == null) return;
        //防止多次点击
        if (userComplete.isRewarding()) {
            Toast.makeText(this, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        userComplete.setRewarding(true);
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", userId);
        map.put("rewardType", "USER_HOMEPAGE");
        presenter.reward(map);
    }

    @Override
    public void showIsConceal(boolean isConceal) {
        this.isConceal = isConceal;
    }

    /**
     * The message is chosen from the state before the change, then the flag flips: true becomes
     * false after "已取消隐藏".
     */
    @Override
    public void isUpdateConcealSucess() {
        if (isConceal) {
            alertSuccess("已取消隐藏");
        } else {
            alertSuccess("隐藏成功");
        }

        isConceal ^= true;
    }

    @Override
    public void isUpdateConcealFail(String msg) {
        alertWarn(msg);
    }

    /**
     * Failures change nothing. "UNDO" lowers fansTotalNum but never below 0; "DO" raises it.
     * Example: 5 followers, then UNDO, gives 4; 0 followers, then UNDO, stays 0.
     */
    @Override
    public void showFocus(boolean success, String toggle) {
        if (success) {
            if ("UNDO".equals(toggle)) {
                alertSuccess("取消关注成功");
                userComplete.setFocused(false);
                if (fansTotalNum > 0) {
                    fansTotalNum--;
                }
            } else if ("DO".equals(toggle)) {
                alertSuccess("关注成功");
                userComplete.setFocused(true);
                fansTotalNum++;
            }
            fansNum.setText(String.valueOf(fansTotalNum));
            refreshFocusView();
        }
    }

    /**
     * On success the today flag is inverted (false becomes true) and the reward count goes up by
     * one, for example 2 to 3, before both views repaint.
     */
    @Override
    public void showReward(boolean success, String msg) {
        if (success) {
            alertSuccess(FileAttachmentUtils.getRewardText(userComplete.getAliasThenName()));
            userComplete.setRewarding(false);
            userComplete.setTodayReward(!userComplete.isTodayReward());
            statistic.setRewardUserNum(statistic.getRewardUserNum() + 1);
            refreshRewardView();
            refreshRewardNum();
        } else {
            alertWarn(msg);
            userComplete.setRewarding(false);
        }
    }

    @Override
    public void showUserInfo(UserComplete userComplete) {
        this.userComplete = userComplete;
        setUserInfoData();
    }


    @Override
    public void showStatistic(Statistic vo) {
        // A null result keeps the previous statistics and views.
        if (vo == null) return;
        statistic = vo;
        refreshRewardNum();
        fansTotalNum = vo.getFans();
        fansNum.setText(String.valueOf(fansTotalNum));
        fansNum.getPaint().setFakeBoldText(true);
        visitNum.setText(String.valueOf(statistic.getVisit()));
        visitNum.getPaint().setFakeBoldText(true);

        // Levels at or below 1 use the level-one icon, 2 through 7 map one to one, and 8 or higher
        // use the level-eight icon; for example, 0 gives level one and 9 gives level eight.
        int level = statistic.getLevel();
        if (level <= 1) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_one);
        } else if (level == 2) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_two);
        } else if (level == 3) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_three);
        } else if (level == 4) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_four);
        } else if (level == 5) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_five);
        } else if (level == 6) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_six);
        } else if (level == 7) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_seven);
        } else if (level >= 8) {
            vipLevelIv.setBackgroundResource(R.drawable.vip_level_eight);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the focus event before finishing, even before the profile loads; in that case
        // setIntentResult posts nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setIntentResult();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onState(StickyNavLayout.TopViewState state) {
        // A hidden top view switches the title bar to its opaque style; every other state restores
        // the translucent style.
        switch (state) {
            case HIDE:
                initTitleBar(false);
                break;
            default:
                initTitleBar(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditUpdate(SaveUserInfoEvent event) {
        // The event is kept so that the next setUserInfoData shows the save toast and refreshes
        // the data tab.
        infoEvent = event;
        if (isMe) {
            presenter.getMyMainPage();
        } else {
            presenter.getMainPage(UserComplete.getUserIdMap(userId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeadWear(HeadWearUpdate update) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyMainPage(),
                new HomeTopknotObserver(this));
    }

    @Override
    public void showUserFreshList(List<FreshItem> items) {
    }

    /**
     * A null crop output is ignored. Otherwise the cropped file's path becomes localImg, is
     * previewed in backgroundImgView and then saved.
     */
    private void operationImage(Uri uri) {
        if (uri == null) return;
        localImg = ImageFileHelper.getRealFilePath(HomePageActivity.this, uri);
        ImageLoader4.loadImageWithPlaceholder(localImg, backgroundImgView, 0);
        saveEditInfo();
    }

    /**
     * Builds the upload list in this order: avatar first when present (setting hasHead), then the
     * new background, then the existing album images. Example: avatar set and two album images
     * gives [avatar, new image, a1, a2].
     */
    private void saveEditInfo() {
        if (userComplete == null) {
            alertWarn("个人数据获取失败");
            return;
        }
        UserSimpleVo userSimpleVo = new UserSimpleVo();
        userSimpleVo.alias = userComplete.getAlias();
        userSimpleVo.signature = userComplete.getSignature();
        userSimpleVo.hometown = userComplete.getHometown();
        userSimpleVo.birthday = userComplete.getBirthday();
        List<String> paths = new ArrayList<>();
        //修改头像 重新排在第一位
        if (!TextUtils.isEmpty(userComplete.getImg())) {//个人信息头像不为空
            paths.add(userComplete.getImg());
            userSimpleVo.hasHead = true;
        }
        //添加背景图
        paths.add(localImg);
        paths.addAll(ablumList);

        MessageManager.showProgressDialog("正在保存");
        // A progress dialog is shown first, then the save work runs on the long thread pool with
        // the paths and text fields.
        ThreadManager.getLongPool().execute(new ProfileEditPresenter(this, paths, userSimpleVo));
    }


    /**
     * Reports completion only at exactly 100, the maximum score computePersonalInfoProgress can
     * produce.
     */
    private void completeProfile() {
        if (progress == 100) {
            HashMap<String, String> param = new HashMap<>(1);
            param.put("opType", "COMPLETE_USER_INFO");
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.scoreOperation(param), new ProfileCompletionObserver(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShowItem(RefreshShowItemEvent event) {
        if (userComplete != null) {
            userComplete.setUserHideItems(event.getHideItems());
        }
    }

    /**
     * Own page: opens the replace-background sheet. Other users: opens the viewer over backImgUrl
     * followed by the album at the given position, only when backImgUrl is set.
     */
    private void backImgClick(int position) {

        if (isMe) {
            initReplaceSheetDialog();
        } else {
            if (!TextUtils.isEmpty(backImgUrl)) {
                final ArrayList<String> backImgArray = new ArrayList<>();
                backImgArray.add(backImgUrl);
                backImgArray.addAll(ablumList);
                PhotoActivity.openPhotoAlbum(HomePageActivity.this, backImgArray, null, position);
            }
        }
    }

    /**
     * "查看大图" is offered only when a background URL exists; camera and gallery options are always
     * added.
     */
    private void initReplaceSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("更换背景");
        if (!TextUtils.isEmpty(backImgUrl)) {
            dialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new ShowAlbumClickListener(this));
        }
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new CameraPermissionClickListener4(this));// 调用摄像头来编辑原始图片
        dialog.addSheetItem("从相册中选择", ActionSheetDialog.SheetItemColor.Blue, new HomePageClickListener(this));
        dialog.setSheetItems();
        dialog.showDialog();
    }

    /**
     * Labels reflect the current isConceal and isInBlack values at the moment the sheet is opened,
     * so reopening it shows the updated wording.
     */
    public final void initFootPrintDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("更多操作");
        dialog.addSheetItem(isConceal ? "取消对TA隐藏足迹" : "对TA隐藏足迹", ActionSheetDialog.SheetItemColor.Blue, new SheetItemClickListener2(this));
        dialog.addSheetItem(isInBlack ? "移出黑名单" : "加入黑名单",
                ActionSheetDialog.SheetItemColor.Red, new BlackListSheetListener(this));
        dialog.show();
    }

    /**
     * Sends a one-element user list with shield type "USER"; nothing is sent before the profile
     * loads.
     */
    public final void addBlack() {

        if (userComplete == null) return;
        List<String> userIds = new ArrayList<>();
        userIds.add(userComplete.getId());
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        map.put("shieldType", "USER");
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.addBlackList(map),
                new AddBlackListSubscriber(this));

    }

    /**
     * Mirror of addBlack with the same request body, sent to the remove endpoint.
     */
    public final void removeBlack() {

        if (userComplete == null) return;
        List<String> userIds = new ArrayList<>();
        userIds.add(userComplete.getId());
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        map.put("shieldType", "USER");
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.removeBlackList(map),
                new BlackListRemoveObserver(this));

    }

    /**
     * Asks the RongIM client for this user's blacklist status; before the profile loads, a warning
     * is shown instead.
     */
    public final void getBlackStatus() {
        if (userComplete == null) {
            alertWarn("个人数据未获取到");
            return;
        }
        RongIM.getInstance().getBlacklistStatus(userComplete.getId(),
                new BlacklistStatusCallback2(this));
    }

}
