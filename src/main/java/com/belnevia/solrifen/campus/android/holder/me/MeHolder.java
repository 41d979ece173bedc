/*
 * Drives the personal "me" page: after the layout inflates, it binds every view and click handler
 * and wires pull-to-refresh, and each refresh reloads the campus card and the logged-in user.
 * Either outcome of the user request starts a fan-out of requests for statistics, new visitors,
 * fans, FAQ messages, replies, the school list and the dynamic-review check, and each callback
 * updates its own views. The four new-item counters are shared fields, and each of their fetch
 * callbacks posts all four together on the EventBus. Follow count and sport data are requested
 * only from the statistics success callback, because the follow count adds to the cached
 * statistic. Clicks go through one handler that asks for authentication on most entries and
 * reports every click to a tracking aspect.
 */
package com.belnevia.solrifen.campus.android.holder.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.listener.HYRunMileageAndRankCallback;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.ui.view.widget.ProgressWheel;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.solrifen.pluginimpl.compplugin.Des3;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMineEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.ECardInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSocialInfo;
import com.belnevia.solrifen.plus.model.NewVisitor;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.ui.coin.MyCoinActivity;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;
import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.plus.ui.level.MyLevelActivity;
import com.belnevia.solrifen.plus.ui.myclass.MyClassFragment;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.user.activity.FocusActivity;
import com.belnevia.solrifen.user.activity.MyQrCodeActivity;
import com.belnevia.solrifen.user.activity.ReplyActivity;
import com.belnevia.solrifen.user.bean.event.MsgFansEvent;
import com.belnevia.solrifen.user.bean.event.MsgRedEvent;
import com.belnevia.solrifen.user.collect.MyCollectActivity;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.RefreshLayoutMinAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppActivityManager;
import unnamed.AspectFactory;
import unnamed.BasePresenter2;
import unnamed.CircleVisibilityUtils;
import unnamed.GlideFacade;
import unnamed.GlideRequest;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.NetworkRefreshListener;
import unnamed.StringHelper;

public class MeHolder extends BaseHolder implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Activity that hosts this page; it is used to start every target page and to build the
     * visitor avatar views.
     */
    public Activity activity;

    // 认证按钮
    public TextView tvAuth;

    // 粉丝
    public RelativeLayout rlFans;
    public TextView tvFansNum;
    public TextView tvFollowNum;
    public TextView tvFansNew;

    // 关注
    public LinearLayout llFollow;

    // 积分
    public LinearLayout llScore;
    public TextView tvScoreNum;

    // 等级
    public TextView tvLevel;

    // 来访
    public RelativeLayout rlVisitor;
    public TextView tvVisitorNum;
    public TextView tvVisitorNew;
    public RelativeLayout rlNewVisitor;

    // 数据统计
    public RelativeLayout rlGpa;
    public TextView tvGpaNum;

    // 我的体育
    public RelativeLayout rlMySport;
    public TextView tvSportNum;
    public TextView tvSportRank;

    // 第二课堂
    public RelativeLayout rlSecondClass;
    public TextView tvSecondClassNum;

    // 回复
    public RelativeLayout rlReply;
    public TextView tvReplyNew;
    public TextView mTvFaqNew;

    // 进入我的收藏
    public RelativeLayout rlMyCollect;

    // myinfo
    public TextView mTvNike;
    public TextView mTvClass;
    public ImageView mPhoto;
    public ImageView headSwear;

    public RelativeLayout rlMyMajor;
    public RelativeLayout rlMyClass;
    public RelativeLayout rlCoinMall;

    // 我的学习空间
    public RelativeLayout rlMyStudyRoom;

    // 头像挂件
    public RelativeLayout rlAvatarMall;
    public TextView ivAvatarMallNew;

    // 我的二维码
    public RelativeLayout reMyQrCode;

    // 我的回答
    public RelativeLayout reMyOption;

    // school
    public RelativeLayout rlMySchool;
    public TextView tvSchoolNew;
    /**
     * Current user, assigned only in initUserInfoAllDetail; while it is null, initCoinRl,
     * showUserInfo, getStatistic and several click cases stop early.
     */
    public LoginUserInfo mLoginUserInfo;
    // 下拉刷新
    public RefreshLayoutMinAnimation refreshLayout;

    public RelativeLayout rlUserInfo;

    public ImageView mySetting;

    /**
     * Last statistics returned by getStatistic. The score and level clicks read it, and
     * getMyFocusMediaCount adds its focus count to the fetched circle count.
     */
    public Statistic mStatistic;

    /**
     * Copied from the login user's id in showUserInfo and passed to the fans, follow and
     * visitor-list requests, so it is null until user info has been shown once.
     */
    public String mUserId;

    public LinearLayout eCardRootLinear;

    public TextView cardBalanceTv;

    public ProgressWheel cardProgress;
    public ImageView balanceIsShowIv;
    public LinearLayout quanCunLinear;
    public LinearLayout payCodeLinear;

    public View quanCunLinearSplit;
    public View payCodeLinearSplit;


    /**
     * Read from the "shop_url" cache in initCoinRl and passed to the router when the coin mall
     * entry is clicked.
     */
    public String mShopUrl;

    /**
     * True in today-campus mode; initOpenData sets it, and showUserInfo then shows the major and
     * class entries without the auth and id checks.
     */
    public boolean isPublic;

    /**
     * Last card response, replaced on each successful card request; updateECardView shows "--"
     * while it is still null.
     */
    public ECardInfo eCardInfo;

    // 意见
    public View optionLine;
    public View bottomView;

    /**
     * Filled only from a pushed MsgFansEvent; it decides the fans badge in
     * setPushNewVisitorOrNewFans but does not change newFansNum.
     */
    public List<UserSimple> newFansList;

    /**
     * Counts of new fans and replies reported in MsgRedEvent; each starts at 0, and the fans or
     * reply page click resets it to 0.
     */
    public int newFansNum;
    public int newReplyNum;

    /**
     * Number of new visitors from the last visitor fetch, or 0 when the list is empty or null.
     */
    public int newVisitNum;

    /**
     * Static, so one FAQ message count is shared by every MeHolder instance and is reported in
     * each MsgRedEvent.
     */
    public static int newFaqNum;

    /*  动态竖线视图 */
    public View dynamicBottomView;

    /* 点击圈动态入口  */
    public RelativeLayout reDynamicReview;


    /**
     * Keeps the activity in its own field as well as passing it to BaseHolder, because the click
     * handlers and the avatar loader need it directly.
     */
    public MeHolder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.holder_me;
    }

    /**
     * Order matters: initConfig looks up refreshLayout and the other views that initRefreshLayout
     * and later callbacks use. Data is not loaded here; it is loaded by
     * refreshLoginUserInfoAndInitUserInfo.
     */
    @Override
    public void initAfterInflate() {
        initConfig();
        initOpenData();
        initRefreshLayout();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Only pull-down refresh is active: load-more and overscroll are off. A refresh reloads
        // the card data and the user, and the user request then reloads everything else.
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new NetworkRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshECardData();
                refreshLoginUserInfoAndInitUserInfo();
            }
        });
    }

    /**
     * The today-campus flag is read again each time user info is rebuilt. In that mode the fans
     * and reply counters reset to 0 so no badge count is posted for them.
     */
    private void initOpenData() {
        isPublic = SystemManager.getInstance().isTodayCampus();
        if (isPublic) {
            newFansNum = 0;
            newReplyNum = 0;
        }
    }

    /**
     * 初始化控件
     */
    private void initConfig() {
        // Looks up each view and registers this holder as the click listener, setting the first
        // visibility from the user's role. The sport entry shows only for students or teachers,
        // the avatar mall only for students, and the answers entry hides for school accounts.
        rlFans = (RelativeLayout) findViewById(R.id.rl_fans);
        tvFansNum = (TextView) findViewById(R.id.tv_fans);
        tvFansNew = (TextView) findViewById(R.id.tv_fans_new);
        rlFans.setOnClickListener(this);

        llFollow = (LinearLayout) findViewById(R.id.ll_follow);
        tvFollowNum = (TextView) findViewById(R.id.tv_follow);
        llFollow.setOnClickListener(this);

        llScore = (LinearLayout) findViewById(R.id.ll_score);
        tvScoreNum = (TextView) findViewById(R.id.tv_score);
        llScore.setOnClickListener(this);

        tvLevel = (TextView) findViewById(R.id.tv_level);
        tvLevel.setOnClickListener(this);
        rlMySport = (RelativeLayout) findViewById(R.id.rl_sport);
        rlMySport.setOnClickListener(this);
        tvSportNum = (TextView) findViewById(R.id.tv_sport_num);
        tvSportRank = (TextView) findViewById(R.id.tv_sport_rank);
        if (SystemManager.getInstance().isStudent() || SystemManager.getInstance().isTeacher()) {
            rlMySport.setVisibility(View.VISIBLE);
        } else {
            rlMySport.setVisibility(View.GONE);
        }

        rlVisitor = (RelativeLayout) findViewById(R.id.rl_visitor);
        rlVisitor.setOnClickListener(this);
        tvVisitorNum = (TextView) findViewById(R.id.tv_visitor_num);
        tvVisitorNew = (TextView) findViewById(R.id.tv_visitor_new);

        rlNewVisitor = (RelativeLayout) findViewById(R.id.rl_new_visitor);

        rlAvatarMall = (RelativeLayout) findViewById(R.id.rl_avatar_mall);
        rlAvatarMall.setOnClickListener(this);
        rlAvatarMall.setVisibility(SystemManager.getInstance().isStudent() ? View.VISIBLE : View.GONE);

        ivAvatarMallNew = (TextView) findViewById(R.id.iv_avatar_mall_new);
        // The avatar mall badge is keyed per user id; the key is set to true when the entry is
        // clicked, so the badge shows until that user taps it once.
        boolean clickAvatarMall = SPCacheUtil.getBoolean(SystemManager.getInstance().getUserId() + "_click_avatar_mall", false);
        if (!clickAvatarMall) {
            ivAvatarMallNew.setVisibility(View.VISIBLE);
        } else {
            ivAvatarMallNew.setVisibility(View.GONE);
        }


        rlGpa = (RelativeLayout) findViewById(R.id.rl_gpa);
        rlGpa.setOnClickListener(this);
        tvGpaNum = (TextView) findViewById(R.id.tv_gpa_num);

        rlSecondClass = (RelativeLayout) findViewById(R.id.rl_second_class);
        rlSecondClass.setOnClickListener(this);
        tvSecondClassNum = (TextView) findViewById(R.id.tv_second_class_num);

        rlReply = (RelativeLayout) findViewById(R.id.rl_replay);
        rlReply.setOnClickListener(this);
        tvReplyNew = (TextView) findViewById(R.id.tv_replay_new);
        // 隐藏回复的新消息
        tvReplyNew.setVisibility(View.GONE);

        // 常见问题
        mTvFaqNew = (TextView) findViewById(R.id.tv_faq_new);

        rlMyCollect = (RelativeLayout) findViewById(R.id.rl_my_collect);
        rlMyCollect.setOnClickListener(this);

        rlUserInfo = (RelativeLayout) findViewById(R.id.rl_relative_userinfo);
        rlUserInfo.setOnClickListener(this);

        if (SystemManager.getInstance().isTeacher()) {
            // Teachers get 20dp padding on the sides, 50dp on top and 30dp at the bottom on the
            // user header; other roles keep the layout's padding.
            rlUserInfo.setPadding(UIUtils.dip2px(20.0F), UIUtils.dip2px(50.0F), UIUtils.dip2px(20.0F), UIUtils.dip2px(30.0F));
        }

        refreshLayout = (RefreshLayoutMinAnimation) findViewById(R.id.refresh);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.holder_me_scroll_view);

        // This holder's onScrollChange enables pull-to-refresh only at the top of the scroll view.
        scrollView.setOnScrollChangeListener(this);

        // ecard
        eCardRootLinear = (LinearLayout) findViewById(R.id.eCardRootLinear);
        mPhoto = (ImageView) findViewById(R.id.civ_photo);
        mPhoto.setOnClickListener(this);
        headSwear = (ImageView) findViewById(R.id.head_swear);
        mTvNike = (TextView) findViewById(R.id.tv_nike);
        mTvClass = (TextView) findViewById(R.id.tv_class);
        mySetting = (ImageView) findViewById(R.id.my_setting);
        mySetting.setOnClickListener(this);

        reMyQrCode = (RelativeLayout) findViewById(R.id.re_my_qrcode);
        reMyQrCode.setOnClickListener(this);

        reMyOption = (RelativeLayout) findViewById(R.id.re_my_option);
        reMyOption.setOnClickListener(this);
        if (SystemManager.getInstance().isSchoolNumber()) {
            reMyOption.setVisibility(View.GONE);
        }
        rlCoinMall = (RelativeLayout) findViewById(R.id.rl_coin_mall);
        rlMyMajor = (RelativeLayout) findViewById(R.id.rl_my_major);
        rlMyClass = (RelativeLayout) findViewById(R.id.rl_my_class);
        rlMyStudyRoom = (RelativeLayout) findViewById(R.id.rl_my_study_room);
        rlMyStudyRoom.setOnClickListener(this);
        rlMyMajor.setOnClickListener(this);
        rlMyClass.setOnClickListener(this);
        // Same view as rlCoinMall, found again by id, so this registers the coin mall click
        // listener.
        findViewById(R.id.rl_coin_mall).setOnClickListener(this);
        // Called during view setup, while mLoginUserInfo is still unset, so this call returns
        // early; the later calls from showUserInfo and initUserInfoAllDetail do the work.
        initCoinRl();

        rlMySchool = (RelativeLayout) findViewById(R.id.re_my_school);
        rlMySchool.setOnClickListener(this);
        tvSchoolNew = (TextView) findViewById(R.id.tv_school_new);

        optionLine = findViewById(R.id.opition_line);
        bottomView = findViewById(R.id.bottom_view);

        dynamicBottomView = findViewById(R.id.dynamic_bottom_view);
        reDynamicReview = (RelativeLayout) findViewById(R.id.re_dynamic_review);
        reDynamicReview.setOnClickListener(this);

        tvAuth = (TextView) findViewById(R.id.tv_auth);
        tvAuth.setOnClickListener(this);
        tvAuth.setVisibility(LoginV6Helper.isAuth() ? View.GONE : View.VISIBLE);
        // Until the user is authenticated, the auth button shows in place of the level label.
        tvLevel.setVisibility(LoginV6Helper.isAuth() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both guards let the method be called before the views or the user exist. The shop URL is
     * reread from the cache each time, so the coin mall click always routes to the latest cached
     * value.
     */
    private void initCoinRl() {
        if (rlCoinMall == null) {
            return;
        }
        if (mLoginUserInfo == null) {
            return;
        }
        mShopUrl = SPCacheUtil.getString("shop_url", "");
        if (!TextUtils.isEmpty(mShopUrl) && SystemManager.getInstance().isStudent()) {
            rlCoinMall.setVisibility(View.GONE);
        } else {
            rlCoinMall.setVisibility(View.GONE);
        }
    }

    /**
     * Called each time user info is rebuilt. Every call finds the card views again, installs new
     * click listeners in place of the old ones, and starts another card request.
     */
    private void initEcard() {
        // The card block and its child views exist only when a card URL is cached. The card fields
        // stay null otherwise, and updateECardView then does nothing.
        String url = CacheFactory.loadSpCache("ecard_url", String.class, "");
        if (TextUtils.isEmpty(url)) {
            eCardRootLinear.setVisibility(View.GONE);
        } else {
            eCardRootLinear.setVisibility(View.VISIBLE);
            cardBalanceTv = (TextView) findViewById(R.id.cardBalance);
            cardProgress = (ProgressWheel) findViewById(R.id.cardProgress);
            balanceIsShowIv = (ImageView) findViewById(R.id.balanceIsShow);
            quanCunLinear = (LinearLayout) findViewById(R.id.quanCunLinear);
            payCodeLinear = (LinearLayout) findViewById(R.id.payCodeLinear);
            quanCunLinearSplit = findViewById(R.id.quanCunLinearSplit);
            payCodeLinearSplit = findViewById(R.id.payCodeLinearSplit);

            String balance = CacheFactory.loadSpCache("ecard_balance", String.class, "");
            // No cached balance means nothing can be shown yet, so a spinner shows until
            // updateECardView hides it when the request returns.
            if (TextUtils.isEmpty(balance)) {
                cardBalanceTv.setText("");
                cardProgress.setVisibility(View.VISIBLE);
            }

            // 是否显示电子卡余额
            balanceIsShowIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the cached show flag, which defaults to true, and redraws right away
                    // from the current eCardInfo; no new request is made.
                    boolean loadSpCache = (boolean) CacheFactory.loadSpCache("ecard_balance_show", boolean.class, true);
                    CacheFactory.refresSpCache("ecard_balance_show", boolean.class, !loadSpCache);
                    updateECardView();
                }
            });

            // 圈存
            final String quanCun = CacheFactory.loadSpCache("ecard_quan_cun", String.class, "");
            final String openUrl = CacheFactory.loadSpCache("ecard_open_url", String.class, "");
            if (TextUtils.isEmpty(quanCun)) {
                quanCunLinear.setVisibility(View.GONE);
                quanCunLinearSplit.setVisibility(View.GONE);
            }

            // 付款码
            final String payCode = CacheFactory.loadSpCache("ecard_pay_code", String.class, "");
            if (TextUtils.isEmpty(payCode)) {
                payCodeLinear.setVisibility(View.GONE);
                payCodeLinearSplit.setVisibility(View.GONE);
            }

            cardBalanceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each card action first checks the cached login flag and opens the login page
                    // when it is false or missing; an empty link then makes the tap do nothing.
                    if (!(boolean) CacheFactory.loadSpCache("is_login", boolean.class, false)) {
                        PageHelper.openLoginPage();
                        return;
                    }
                    if (TextUtils.isEmpty(openUrl)) {
                        return;
                    }
                    ApplicationOpenHelper.showApp("我的校园卡", openUrl);
                }
            });

            quanCunLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!(boolean) CacheFactory.loadSpCache("is_login", boolean.class, false)) {
                        PageHelper.openLoginPage();
                        return;
                    }
                    if (TextUtils.isEmpty(quanCun)) {
                        return;
                    }
                    if (quanCun.startsWith("mamp://")) {
                        ApplicationOpenHelper.showAppCheck("圈存", quanCun);
                    } else {
                        BrowsePageActivity.open("圈存", quanCun);
                    }
                }
            });

            payCodeLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!(boolean) CacheFactory.loadSpCache("is_login", boolean.class, false)) {
                        PageHelper.openLoginPage();
                        return;
                    }
                    if (TextUtils.isEmpty(payCode)) {
                        return;
                    }
                    BrowsePageActivity.open("付款码", payCode);
                }
            });
            refreshECardData();
        }

    }

    /**
     * Reads the card URL from the cache again, so a pull-to-refresh does nothing for the card when
     * the URL is empty. On success, the untyped result is written to a JSON string with fastjson
     * and read into ECardInfo with Gson, then the view is redrawn.
     */
    private void refreshECardData() {
        String ecardUrl = CacheFactory.loadSpCache("ecard_url", String.class, "");
        if (!TextUtils.isEmpty(ecardUrl)) {
            ApiClient2.getInstance().requestDynamicUrlWithCallback(ecardUrl, new ApiErrorSubscriber<Object>() {
                @Override
                public void onNextDo(Object stringResultBean) {
                    eCardInfo = new Gson().fromJson(JSON.toJSONString(stringResultBean), ECardInfo.class);
                    updateECardView();
                }
            });
        }
    }

    /**
     * The guard covers the case where initEcard never found the card views because no card URL was
     * cached. Each successful result also stores the balance in the cache, so the next initEcard
     * skips the spinner.
     */
    private void updateECardView() {
        if (cardProgress == null || cardBalanceTv == null || balanceIsShowIv == null) {
            return;
        }
        cardProgress.setVisibility(View.GONE);
        if (eCardInfo == null) {
            // With no card data yet, the balance shows "--" only when the text is empty, so text
            // already shown is kept.
            if (TextUtils.isEmpty(cardBalanceTv.getText().toString())) {
                cardBalanceTv.setText("--");
            }
            return;
        }
        String balanceStr = eCardInfo.getCard_balance();
        CacheFactory.refresSpCache("ecard_balance", String.class, balanceStr);
        boolean isShow = (boolean) CacheFactory.loadSpCache("ecard_balance_show", boolean.class, true);
        if (isShow) {
            balanceIsShowIv.setImageResource(R.drawable.icon_show);
        } else {
            balanceIsShowIv.setImageResource(R.drawable.icon_hide);
        }
        if (TextUtils.isEmpty(balanceStr)) {
            // The cached show flag masks the balance: with the flag true, "12.50" stays "12.50"
            // and an empty balance shows "--"; with the flag false, both show "****".
            cardBalanceTv.setText(isShow ? "--" : "****");
        } else {
            cardBalanceTv.setText(isShow ? balanceStr : "****");
        }
    }

    // 通知新来访、新粉丝、常见问题和新回复的数量
    public void postNewFansOrNewVisitor() {
        // Sends all four counters together, so listeners always get the latest known value of
        // each, even if only one request just finished.
        EventBus.getDefault().post(new MsgRedEvent(newVisitNum, newFansNum, newFaqNum, newReplyNum));
    }

    /**
     * Called with a pushed fans event. The fans badge follows the pushed list, and visitors and
     * statistics are fetched again. newFansNum is left as it is.
     */
    public void setPushNewVisitorOrNewFans(MsgFansEvent msg) {
        newFansList = msg.getNewFansList();
        tvFansNew.setVisibility(newFansList != null && newFansList.size() > 0 ? View.VISIBLE : View.GONE);
        getNewVisitor();
        getStatistic();
    }

    /**
     * Static description of the onClick execution, built once in the static block and reused for
     * every click's join point.
     */
    public static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        AspectFactory factory = new AspectFactory("MeHolder.java", MeHolder.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.campus.android.holder.me.MeHolder",
                        "android.view.View", "view", "", "void"), 786);
    }

    /**
     * The body runs inside try/finally, so the tracking aspect gets the join point after every
     * click, including early returns and thrown exceptions; anything thrown is passed on unchanged
     * by rethrow.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);

            try {
                int id = v.getId();
                if (id == R.id.my_setting) {
                    // The settings click is tracked here, before the auth gate, so it is reported
                    // even when the gate returns early.
                    ShenCeHelper.track(ShenCeEvent.CLICK_MINE.getActionName(), new ClickMineEventProperty("设置").toJsonObject());
                }

                // Avatar, settings, answers, user header and visitor clicks skip the auth gate.
                // Every other id returns at once when requireAuthOnTop reports true, so its page
                // is not opened.
                switch (id) {
                    case R.id.civ_photo:
                    case R.id.my_setting:
                    case R.id.re_my_option:
                    case R.id.rl_relative_userinfo:
                    case R.id.rl_visitor:
                        break;
                    default:
                        if (LoginV6Helper.requireAuthOnTop()) {
                            return;
                        }
                }

                // 获取个人信息
                switch (id) {
                    case R.id.civ_photo:
                    case R.id.rl_relative_userinfo: {
                        if (mLoginUserInfo == null) {
                            return;
                        }
                        ShenCeHelper.track(ShenCeEvent.CLICK_MINE.getActionName(), new ClickMineEventProperty("个人主页").toJsonObject());
                        // Opens the profile page that fits the user's role; it needs the loaded
                        // user for the id and role.
                        ActivityNavigator.openFreshByRole(activity, mLoginUserInfo.id, mLoginUserInfo.userRole);
                    }
                    break;
                    // 设置
                    case R.id.my_setting:
                        activity.startActivity(ContainerActivity.getIntent(activity, SettingsFragment.class));
                        // 粉丝
                        break;
                    case R.id.rl_fans: {
                        Intent intent = new Intent(activity, FansActivity.class);
                        intent.putExtra("userId", mUserId);
                        activity.startActivity(intent);
                        // Resets the fans counter when the fans page opens, so the next posted
                        // MsgRedEvent reports zero new fans.
                        newFansNum = 0;
                    }
                    break;
                    // 关注
                    case R.id.ll_follow: {
                        Intent intent = new Intent(activity, FocusActivity.class);
                        intent.putExtra("userId", mUserId);
                        // Passes the follow count already shown, for example "12K", so the follow
                        // page receives the formatted text and not the raw number.
                        intent.putExtra("focusTotal", tvFollowNum.getText().toString());
                        activity.startActivity(intent);
                    }
                    break;
                    //积分
                    case R.id.ll_score: {
                        // 我的积分页面
                        if(mStatistic != null){
                            ShenCeHelper.track(ShenCeEvent.CLICK_MINE.getActionName(), new ClickMineEventProperty("今币").toJsonObject());
                            Intent intent = new Intent(activity,MyCoinActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("score", mStatistic.getScore());
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                        }

                    }
                    break;
                    // 来访
                    case R.id.rl_visitor: {
                        activity.startActivity(ContainerActivity.getIntent(activity, VisitorFragment.class)
                                .putExtra("userId", SystemManager.getInstance().getUserId()));
                    }
                    break;
                    // 体育
                    case R.id.rl_sport: {
                        String mSportUrl = "mamp://run/myrunning";
                        // Routes a fixed run URL through the router that starts the running
                        // module.
                        MampUrlRouter.startHyRun(activity, mSportUrl);
                    }
                    break;
                    // 等级
                    case R.id.tv_level : {
                        // The level label checks auth again, because the earlier gate has already
                        // let this id through; the whole statistic is then passed to the level
                        // page as a Parcelable.
                        if(LoginV6Helper.requireAuthOnTop()) {
                            return;
                        }
                        if(mStatistic == null) {
                            return;
                        }
                        Intent intent = new Intent(activity, MyLevelActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", mStatistic);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;
                    // 回复
                    case R.id.rl_replay: {
                        Intent intent = new Intent(activity, ReplyActivity.class);
                        intent.putExtra("reply_new_num", newReplyNum);
                        activity.startActivity(intent);
                        // The reply count is passed to the reply page first and reset after, and
                        // the badge is hidden right away, without waiting for getNewReply.
                        newReplyNum = 0;
                        tvReplyNew.setVisibility(View.GONE);
                    }
                    break;
                    // 我的收藏
                    case R.id.rl_my_collect: {
                        Intent intent = new Intent(activity, MyCollectActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                    // 我的二维码
                    case R.id.re_my_qrcode: {
                        Intent intent = new Intent(activity, MyQrCodeActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                    //学习轨迹
                    case R.id.rl_my_study_room: {
                        BrowsePageActivity.open("", "https://xueban.vlearn.cn/app/default?f_t_id=YOUR_F_T_ID&xb_redirect_uri=https%3a%2f%2fxueban.vlearn.cn%2fsu%2fFVuvmm");

                    }
                    break;
                    // 我的问答
                    case R.id.re_my_option: {
                        if (mLoginUserInfo == null) {
                            return;
                        }
                        MampUrlRouter.openFaq(activity);
                    }
                    break;
                    // 积分商城
                    case R.id.rl_coin_mall:
                        MampUrlRouter.routeUrl(activity, mShopUrl);
                        break;
                    case R.id.rl_avatar_mall:
                        MampUrlRouter.openHeadWear(activity);
                        // Sets the per-user flag read in initConfig, so the avatar mall badge
                        // stays hidden on later loads.
                        SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_click_avatar_mall", true);
                        ivAvatarMallNew.setVisibility(View.GONE);
                        break;
                    case R.id.re_my_school:
                        // 所有学校
                        MampUrlRouter.openSchoolList(activity);
                        break;
                    case R.id.rl_my_major:
                        // In today-campus mode, the major and class entries open a confirmation
                        // dialog and do not navigate.
                        if (SystemManager.getInstance().isTodayCampus()) {
                            DialogUtils.showSecurityConfirmDialog(activity, UIUtils.getString(R.string.confirm_consult_tip));
                            return;
                        }
                        activity.startActivity(ContainerActivity
                                .getIntent(activity, ClassmateFragment.class).putExtra("Only_My_Major", true));
                        break;
                    case R.id.rl_my_class:
                        if (SystemManager.getInstance().isTodayCampus()) {
                            DialogUtils.showSecurityConfirmDialog(activity, UIUtils.getString(R.string.confirm_consult_tip));
                            return;
                        }
                        if (mLoginUserInfo == null) {
                            return;
                        }
                        // The class page is opened with the class id of the loaded user, so the
                        // click needs mLoginUserInfo.
                        activity.startActivity(ContainerActivity.getIntent(activity, MyClassFragment.class).putExtra("classId", mLoginUserInfo.classId));
                        break;
                    // 动态复习
                    case R.id.re_dynamic_review:
                        ActivityNavigator.openCircleHome(activity);
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Passes on any Throwable from the body or the aspect call, checked ones included,
            // without wrapping it.
            throw rethrow(throwable);
        }

    }

    // 原样抛出切面方法声明的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write "throw rethrow(...)" where a
        // statement must end the path.
        throw (T) thrown;
    }

    /**
     * 判断登录
     */
    private boolean isLogin() {
        // A missing flag counts as logged out, because the default passed is false.
        return (boolean) CacheFactory.loadSpCache("is_login", boolean.class, false);
    }

    /**
     * 获取我的主页数据
     */
    private void getStatistic() {
        // Needs both a loaded user and the cached login flag. On success it stores the score on
        // the user, keeps the bean in mStatistic, fills the counters, and only then requests the
        // follow count and sport data, because getMyFocusMediaCount reads mStatistic.
        if (mLoginUserInfo == null || !isLogin()) {
            return;
        }
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMyStatistic(), new ApiErrorSubscriber<Statistic>() {
            @Override
            public void onNextDo(Statistic bean) {
                // Stops the pull-to-refresh animation when statistics come back.
                refreshLayout.finishRefreshing();
                if (bean != null) {
                    // 保存积分
                    SystemManager.getInstance().setScoreIntoUserInfo(bean.getScore());
                    mStatistic = bean;
                    // Locale.CHINA keeps the digits of the level label fixed whatever the device
                    // locale; level 7 shows "LV7".
                    tvLevel.setText(String.format(Locale.CHINA, "LV%d", bean.getLevel()));

                    tvScoreNum.setText(numFormat(bean.getScore()));
                    tvFansNum.setText(numFormat(bean.getFans()));
                    tvVisitorNum.setText(numFormat(bean.getVisit()));
                    tvGpaNum.setText(bean.getGpa());
                    tvSecondClassNum.setText(bean.getSecondClass());

                    //获取圈子关注的数量
                    getMyFocusMediaCount();

                    // 获取体育数据
                    getSportNum();
                }
            }

        });
    }

    /**
     * 获取用户信息和关注数
     */
    public void refreshLoginUserInfoAndInitUserInfo() {
        // Either way the page is rebuilt. On success, the fresh user is stored Des3-encoded as
        // JSON under "login_userinfo" first; on error, the rebuild runs with whatever
        // SystemManager already holds.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getLoginUserInfo(), new ApiErrorSubscriber<LoginUserInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                initUserInfoAllDetail();
            }

            @Override
            public void onNextDo(LoginUserInfo bean) {
                CacheFactory.refresSpCache("login_userinfo", String.class, Des3.encode(new Gson().toJson(bean)));
                // 更新完毕后更新界面
                initUserInfoAllDetail();
            }
        });
    }

    /**
     * Reloads the user from SystemManager, recomputes the mode, rebuilds the card block and
     * header, then sends each request. The order between the requests is not fixed; each callback
     * updates only its own views and counters.
     */
    private void initUserInfoAllDetail() {
        mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        initOpenData();
        initEcard();
        showUserInfo();
        getStatistic();

        // 获取最新的来访人
        getNewVisitor();
        // 获取新的粉丝
        getNewFans();
        // 常见问题新消息
        getNewFaqNum();

        // 获取新的回复
        getNewReply();

        // 积分商城入口
        initCoinRl();

        // 更新学校列表
        ApiClient2.getInstance().loadSchoolList();

        isCheckUser();
    }

    /**
     * 动态复习
     */
    private void isCheckUser() {
        // Switches between two layouts: a check-user result of true shows the dynamic-review
        // entry, its divider and the option line, and hides the bottom spacer. An error, or a
        // result that cannot be converted to Boolean, gives the other layout.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.isCheckUser(), new ApiErrorSubscriber<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        optionLine.setVisibility(View.GONE);
                        bottomView.setVisibility(View.VISIBLE);
                        reDynamicReview.setVisibility(View.GONE);
                        dynamicBottomView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNextDo(Object resultBean) {
                        boolean isISCheckUser = false;
                        try {
                            isISCheckUser = ApiClient2.convertObject(resultBean, Boolean.class);
                        } catch (Exception e) {

                        }
                        if (isISCheckUser) {
                            optionLine.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.GONE);
                            reDynamicReview.setVisibility(View.VISIBLE);
                            dynamicBottomView.setVisibility(View.VISIBLE);
                        } else {
                            optionLine.setVisibility(View.GONE);
                            bottomView.setVisibility(View.VISIBLE);
                            reDynamicReview.setVisibility(View.GONE);
                            dynamicBottomView.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * 计算总量
     *
     * @param num
     */
    private String numFormat(int num) {
        // Values under 10000 show in full; larger ones are truncated to thousands, so 9999 shows
        // "9999", 10000 shows "10K" and 15780 shows "15K".
        if (num < 10000) {
            return num + "";
        } else {
            return (num / 1000) + "K";
        }
    }

    /**
     * 获取个人信息
     */
    private void showUserInfo() {
        // Returns at once when the user is not loaded, so mUserId is still unset for the
        // visitor-list request in that case.
        if (mLoginUserInfo == null) {
            return;
        }

        mUserId = mLoginUserInfo.id;

        ImageLoader4.loadAvatarImage(mLoginUserInfo.img, mPhoto, mLoginUserInfo.userRole);

        TopknotVo topknot = mLoginUserInfo.topknot;
        if (topknot != null) {
            headSwear.setVisibility(View.VISIBLE);
            // The avatar ornament loads with no placeholder, and its view is hidden when the user
            // has no topknot.
            ImageLoader4.loadImageNoPlaceholder(topknot.getIcon(), headSwear);
        } else {
            headSwear.setVisibility(View.GONE);
        }

        // The tenant alias, if enabled and not empty, replaces the name; otherwise the name is
        // shown.
        if (CircleVisibilityUtils.isTenantAliasEnabled()) {
            if (!TextUtils.isEmpty(mLoginUserInfo.alias)) {
                mTvNike.setText(mLoginUserInfo.alias);
            } else {
                mTvNike.setText(mLoginUserInfo.name);
            }
        } else {
            mTvNike.setText(mLoginUserInfo.name);
        }

        // 用户角色相关信息
        mTvClass.setText(mLoginUserInfo.getDisplayRoleInfo());

        // The QR code entry is toggled only for the STUDENT role, shown when a student number
        // exists; other roles keep the layout's visibility.
        if ("STUDENT".equals(mLoginUserInfo.userRole)) {
            if (StringHelper.isEmpty(mLoginUserInfo.studentNo)) {
                reMyQrCode.setVisibility(View.GONE);
            } else {
                reMyQrCode.setVisibility(View.VISIBLE);
            }
        }

        if (isPublic) {
            rlMyMajor.setVisibility(View.VISIBLE);
            rlMyClass.setVisibility(View.VISIBLE);
        } else {
            // Outside public mode, these entries need authentication and the student role. Major
            // also needs academy and major ids, class needs a class id, and the study room entry
            // is only ever made visible here.
            if (LoginV6Helper.isAuth()) {
                boolean isStudent = SystemManager.getInstance().isStudent();
                if (isStudent) {
                    rlMyStudyRoom.setVisibility(View.VISIBLE);
                }
                rlMyMajor.setVisibility(isStudent && !TextUtils.isEmpty(mLoginUserInfo.academyId)
                                && !TextUtils.isEmpty(mLoginUserInfo.majorId) ? View.VISIBLE : View.GONE);
                rlMyClass.setVisibility(isStudent && !TextUtils.isEmpty(mLoginUserInfo.classId) ? View.VISIBLE : View.GONE);
            } else {
                rlMyMajor.setVisibility(View.GONE);
                rlMyClass.setVisibility(View.GONE);
            }
        }
        initCoinRl();
    }

    /**
     * 获取新消息
     */
    private void getNewVisitor() {

        // Two requests run side by side: the first sets the new-visitor badge and counter and
        // posts the counts; the second redraws the visitor avatar row.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getNewVisit(), new ApiErrorSubscriber<NewVisitor>() {
            @Override
            public void onNextDo(NewVisitor bean) {
                List<UserSimple> visitList = bean.getNewVisitUser();
                if (visitList != null && visitList.size() > 0) {
                    newVisitNum = visitList.size();
                    tvVisitorNew.setVisibility(View.VISIBLE);
                } else {
                    tvVisitorNew.setVisibility(View.GONE);
                    newVisitNum = 0;
                }
                postNewFansOrNewVisitor();
            }
        });
        // 更新来访人头像
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getVisitListWithoutResetNew(mUserId, 0L, 4), new ApiErrorSubscriber<List<Visitor>>() {
            @Override
            public void onNextDo(List<Visitor> visitors) {
                // Clears the old avatars first so repeated refreshes do not stack rows.
                rlNewVisitor.removeAllViews();
                int circleSize = UIUtils.dip2px(26.0F);
                int circleSpace = UIUtils.dip2px(22.0F);
                int BorderWidth = UIUtils.dip2px(2.0F);
                for (int i = 0; i < visitors.size(); i++) {
                    CircleImageView imageView = new CircleImageView(activity);
                    imageView.setBorderColor(Color.WHITE);
                    imageView.setBorderWidth(BorderWidth);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(circleSize,
                            circleSize);
                    // Avatars are 26dp wide and placed 22dp apart, so each covers 4dp of the one
                    // before; the third avatar starts 44dp from the left. Later views draw on top
                    // of earlier ones.
                    layoutParams.leftMargin = circleSpace * i;

                    imageView.setLayoutParams(layoutParams);
                    GlideRequest<Drawable> requestBuilder =
                            GlideFacade.with(UIUtils.getContext()).load(visitors.get(i).getUser().getImg());
                    // A visitor with no image URL, or one that fails to load, shows the default
                    // avatar.
                    requestBuilder.fallbackRes(R.drawable.default_man);
                    requestBuilder.error(R.drawable.default_man);
                    requestBuilder.into(imageView);
                    rlNewVisitor.addView(imageView);
                }
            }
        });

    }

    /**
     * 刷新统计数据
     */
    public void refreshStatics() {
        // Public entry for other screens to reload statistics; it has the same guards as
        // getStatistic.
        getStatistic();
    }


    /**
     * 常见问题
     */
    private void getNewFaqNum() {
        // Fetches the unread count from the customer-service SDK. It updates the FAQ badge and the
        // shared static count, then posts all counts.
        KF5SDKManager.fetchMsgCount(new ApiErrorSubscriber<Integer>() {
            @Override
            public void onNextDo(Integer num) {
                mTvFaqNew.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                newFaqNum = num;
                postNewFansOrNewVisitor();
            }
        });
    }

    /**
     * 获取新粉丝，用户新粉丝通知
     */
    private void getNewFans() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getNewFans(), new ApiErrorSubscriber<List<UserSimple>>() {
            @Override
            public void onNextDo(List<UserSimple> bean) {
                // The number of new fans is the size of the returned list; it sets the badge and
                // the counter posted in MsgRedEvent.
                newFansNum = bean.size();
                tvFansNew.setVisibility(newFansNum > 0 ? View.VISIBLE : View.GONE);
                postNewFansOrNewVisitor();
            }
        });
    }

    /**
     * 获取新回复
     */
    private void getNewReply() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getReplyNum(), new ApiErrorSubscriber<UserSocialInfo>() {
            @Override
            public void onNextDo(UserSocialInfo bean) {
                // Stores the server reply count before showing it, so later posts and the reply
                // page get the same number.
                newReplyNum = bean.replyMsgNum;
                showNewReplyRedDot(newReplyNum);
                postNewFansOrNewVisitor();
            }
        });
    }

    /**
     * Only shows or hides the badge; the count itself is not shown on screen.
     */
    public void showNewReplyRedDot(int newReplyNum) {
        if (newReplyNum > 0) {
            tvReplyNew.setVisibility(View.VISIBLE);
        } else {
            tvReplyNew.setVisibility(View.GONE);
        }
    }


    /**
     * 获取圈子关注的数量
     */
    private void getMyFocusMediaCount() {
        // The follow count shown is the statistic's focus count plus the circle follow count. On
        // error the statistic's count is shown alone, so this always needs mStatistic to be set
        // first.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getMyFocusMediaCount(""), new ApiErrorSubscriber<Integer>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                tvFollowNum.setText(numFormat(mStatistic.getFocus()));
            }

            @Override
            public void onNextDo(Integer num) {
                tvFollowNum.setText(numFormat(mStatistic.getFocus() + num));
            }
        });
    }

    /**
     * 获取体育数据
     */
    private void getSportNum() {
        // Authenticated users get running mileage and monthly rank for their tenant, with role
        // code 1 for students and 2 for all others. Users who are not authenticated see
        // placeholders and no request is made.
        if (LoginV6Helper.isAuth()) {
            HYRunInitManager.getMileageAndRankWithTenantCode(AppActivityManager.getTopActivity(),
                    SystemManager.getInstance().getTenantInfo().tenantCode, SystemManager.getInstance().isStudent() ? 1 : 2,
                    SystemManager.getInstance().getLoginUserInfo().studentNo, new HYRunMileageAndRankCallback() {
                        @Override
                        public void onSuccess(int mileageInt, int percent, int roomNo, int rank) {
                            // The integer division drops the last digit before scaling, so 12345
                            // becomes 1234 and then 12.34, shown as "12.34km".
                            float mileage = mileageInt / 10 * 1.0F / 100.0F;
                            tvSportNum.setText(String.format("%skm", mileage));
                            tvSportRank.setText(String.format("校内月排名%s", rank));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure, zero mileage and a no-rank label take the place of any
                            // earlier values.
                            tvSportNum.setText("0km");
                            tvSportRank.setText("暂无排名");
                        }
                    });
        } else {
            tvSportNum.setText("0");
            tvSportRank.setText("认证后显示校内排名");
        }
    }

    /**
     * Does nothing; this holder updates its views from the request callbacks.
     */
    @Override
    public void refreshView() {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int x, int y, int oldl, int oldt) {
        // Pull-to-refresh is allowed only when the scroll view is at the very top; any other
        // scroll offset turns it off, so scrolling back up inside the page does not start a
        // refresh.
        if (y == 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
    }


    /**
     * 刷新学校入口及新消息提示
     *
     * @param schoolCount
     */
    public void refreshSchoolLayout(int schoolCount) {
        // The school entry shows when the count is positive. The badge shows when any cached
        // school has comments: the loop stops at the first one found, and an empty list leaves the
        // badge as it was.
        if (schoolCount > 0) {
            rlMySchool.setVisibility(View.VISIBLE);
        } else {
            rlMySchool.setVisibility(View.GONE);
        }
        List<SchoolNumBean> schoolNumBeans = SystemManager.getInstance().getSchoolList();
        if (!ListUtils.isEmpty(schoolNumBeans)) {
            for (SchoolNumBean schoolNumBean : schoolNumBeans) {
                if (schoolNumBean.commentCount > 0) {
                    tvSchoolNew.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tvSchoolNew.setVisibility(View.GONE);
                }
            }
        }
    }
}
