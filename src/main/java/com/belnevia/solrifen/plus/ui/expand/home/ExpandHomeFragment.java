/*
 * Shows a user's expand-list home page: a header with profile data, charm value and relation
 * count, followed by a paged list of imprints in a RecyclerView inside a NestedScrollView.
 * onViewCreated reads the arguments and decides isMe and type. It then wires listeners and builds
 * the list, and only after that branches into one of four page setups: a passed bean, the
 * signed-in user's own page, another user's page, or a join-application notice. Data arrives
 * through ExpandHomeContract.View callbacks from ExpandHomePresenter, and EventBus events from
 * other screens trigger reloads. convertDate marks which rows show a year or date header,
 * comparing each imprint with the one before it or with nextImPrint across pages.
 */
package com.belnevia.solrifen.plus.ui.expand.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.model.ExpandModifyEvent;
import com.belnevia.solrifen.plus.model.ExpandPublishEvent;
import com.belnevia.solrifen.plus.model.ExpandStickerDelEvent;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.home.adapter.ExpandHomeAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.AcceptJoinInvitationEvent;
import com.belnevia.solrifen.user.widget.ImprintItemDecoration;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.CustomPopWindow;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppMetaUtils;
import unnamed.ExpandBubbleAnimatorListener;
import unnamed.ExpandHomeFilterClickListener;
import unnamed.ExpandHomePresenter;
import unnamed.ExpandHomeRefreshListener;
import unnamed.ImageLoader4;
import unnamed.ImprintDecorationCallback;
import unnamed.ImprintItemClickListener;
import unnamed.ListUtils;
import unnamed.LoveAnimatorListener;
import unnamed.MampUrlRouter;
import unnamed.SharedPrefsHelper;

/**
 * 扩列首页
 */
public class ExpandHomeFragment extends MvpFragment implements View.OnClickListener, ExpandHomeContract.View {

    /**
     * Presenter created in inject and also stored as mBasePresenter; every data request on this
     * page goes through it.
     */
    public ExpandHomePresenter presnter;
    public TextView charmValue;
    public ViewStub expandCharmStub;
    public View charmView;
    public View bottomBlankView;
    public TitleBar titleBar;
    public TextView userName;
    public TextView introduce;
    public TextView userConstellation;
    public TextView relationSpectrum;
    public LinearLayout linearPublish;
    public TextView publishTxt;
    public LinearLayout linearJoinQueue;
    public LinearLayout linearImprint;
    public TextView imprintNum;
    public RelativeLayout imprintBottom;
    public TextView joinQueue;
    public ExpandHomeBean expandHomeBean;
    /**
     * Page mode read from EXPAND_HOME_TYPE; onViewCreated rewrites EXPAND_HOME_HER to
     * EXPAND_HOME_MY when the target is the signed-in user, and later branches compare against
     * this rewritten value.
     */
    public int type;
    public ImageView userBackimg;
    public String userId;
    /**
     * True when the page belongs to the signed-in user. It must be settled before initListener
     * runs, because title colour and the floating join button depend on it.
     */
    public boolean isMe;
    /**
     * Paging cursor passed to getMyImprintList; onPublishScuess resets it to 0 to reload from the
     * first page.
     */
    public long timeValue;
    public TextView sameSchool;
    public Animator bubbleAnimator;
    public ImageView genderImg;

    // 数据加载
    public ExpandHomeAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout rootView;
    public List<Imprint> imprintList;
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Current year as a string, filled by initPageData before any convertDate call; first rows
     * whose year equals it hide the year header.
     */
    public String currentYear;
    /**
     * Last imprint of the list loaded so far. convertDate compares the first row of a new page
     * with it to decide whether that row repeats the year and date header; null means no earlier
     * page.
     */
    public Imprint nextImPrint;
    public ViewStub slideStub;
    public View slideView;
    public ViewStub doubleStub;
    public View doubleView;
    /**
     * Imprint count shown in imprintNum; it is set from notesCount and then adjusted locally on
     * publish (+1) and delete (-1).
     */
    public int printNum;
    public LinearLayoutManager layoutManager;
    public RelativeLayout relativeBasicInfo;
    public TwinklingRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public TwinklingRefreshWrapper refreshWrapper;
    public RelativeLayout relativeOvalJoin;
    public ImageView ovalJoinImg;
    /**
     * Scroll distance, dip2px(300), over which the header fades out completely.
     */
    public int totalHeight;
    public View anchor;
    public CustomPopWindow popMenus;
    public TextView tvAll;
    public TextView tvFemale;
    public TextView tvMale;
    public TextView soulMatch;
    /**
     * Set only by showIsFriend on a TA page; onClick uses it to choose between opening a chat and
     * sending an apply.
     */
    public boolean isFriend;
    public RelativeLayout relativeGenderImg;
    public LinearLayout doubleClickView;
    /**
     * Time of the previous tap on the double-click area. It starts at 0, so the first tap never
     * counts as a double tap.
     */
    public long lastTime;
    public ViewStub expandLoveStub;
    public ImageView expandLove;
    public Animator loveAnimator;

    public static final String EXPAND_HOME_TYPE = "expand_home_type"; // 0 其他用户  1 我的 2 TA 3 通知申请
    public static final String EXPAND_USER_ID = "expand_user_id";
    /**
     * Type values stored under EXPAND_HOME_TYPE; 0, the default when the key is missing, means an
     * ordinary user.
     */
    public static final int EXPAND_HOME_MY = 1;
    public static final int EXPAND_HOME_HER = 2;
    public static final int EXPAND_HOME_APPLY = 3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_home;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * 选择普通用户类型
     *
     * @param expandHomeBean 被选中用户的信息
     * @return ExpandHomeFragment
     */
    public static ExpandHomeFragment newInstance(ExpandHomeBean expandHomeBean) {
        // Bean-based page: no type or user id is put in the arguments, so onViewCreated reads type
        // 0 and takes userId from the bean.
        ExpandHomeFragment expandHomeFragment = new ExpandHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("expand_home_bean", expandHomeBean);
        expandHomeFragment.setArguments(bundle);
        return expandHomeFragment;
    }

    /**
     * 选择特殊类型的用户
     * 0 普通用户  1 我的   2 TA     3 通知申请
     *
     * @param userId 被选中用户的id
     * @param type   0 普通用户  1 我的   2 TA    3 通知申请
     * @return ExpandHomeFragment
     */
    public static ExpandHomeFragment newInstance(String userId, int type) {
        ExpandHomeFragment expandHomeFragment = new ExpandHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXPAND_USER_ID, userId);
        bundle.putInt(EXPAND_HOME_TYPE, type);
        expandHomeFragment.setArguments(bundle);
        return expandHomeFragment;
    }

    @Override
    public void inject() {
        // mBasePresenter gets the same instance so the base class can manage the presenter tied to
        // this view.
        presnter = new ExpandHomePresenter(this);
        mBasePresenter = presnter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Argument getters return null or 0 for missing keys, so the bean factory yields type 0
        // and the id factory yields a null bean.
        if (getArguments() != null) {
            expandHomeBean = getArguments().getParcelable("expand_home_bean");
            type = getArguments().getInt(EXPAND_HOME_TYPE);
            userId = getArguments().getString(EXPAND_USER_ID);
        }
        // Without a bean, type comes from the arguments and defaults to 0 when absent. isMe is
        // set for EXPAND_HOME_MY or a TA page of the signed-in user. With a bean, its userId overrides any passed id.
        if (expandHomeBean == null) {
            if (type == EXPAND_HOME_MY || (type == EXPAND_HOME_HER && TextUtils.equals(userId, SystemManager.getInstance().getUserId()))) {
                isMe = true;
            }
        } else {
            userId = expandHomeBean.userId;
        }

        // Order matters: initPageData creates imprintList, the adapter wrapper and currentYear.
        // The init methods below, and any presenter callback that calls convertDate, depend on
        // them.
        initListener();
        initRefreshLayout();
        initPageData();

        // Each branch sets up one page mode; only the ordinary-user branch uses the passed bean's
        // data instead of fetching from the presenter.
        if (type == EXPAND_HOME_MY) {
            initMy();
        } else if (type == EXPAND_HOME_HER) { // TA
            if (TextUtils.equals(userId, SystemManager.getInstance().getUserId())) { //TA是自己
                type = EXPAND_HOME_MY;
                isMe = true;
                initMy();
            } else { // TA不是自己
                initHer();
            }
        } else if (type == EXPAND_HOME_APPLY) { // 通知
            initApply();
        } else { // 普通用户
            initData();
            initImprint();
            initGuide();
        }
    }

    /**
     * 动态设置basicInfo的高度
     *
     * @param hasImprint 是否有印记
     */
    private void setBasicInfoHeight(boolean hasImprint) {
        // With imprints the header is dip2px(332) shorter than the screen; without them only
        // dip2px(274), so an empty list gives the header 58 dp more space to fill the page.
        int screenHeight = UIUtils.getScreenHeight();
        int heightNormal = screenHeight - UIUtils.dip2px(332);
        int heightLimit = screenHeight - UIUtils.dip2px(274);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeBasicInfo.getLayoutParams();

        if (hasImprint) {
            layoutParams.height = heightNormal;
        } else {
            layoutParams.height = heightLimit;
        }

        relativeBasicInfo.setLayoutParams(layoutParams);
    }

    /**
     * 与我无关
     */
    private void initData() {
        // Nothing is filled when the page was opened by user id only; those pages are filled by
        // showUserInfoById instead.
        if (expandHomeBean != null) {
            titleBar.setRightActionIcon(0);
            titleBar.setRightActionName("筛选");
            presnter.getFriendsCount(expandHomeBean.userId);

            // The image address is a fixed host prefix joined to the bean's relative
            // backgroundUrl.
            ImageLoader4.loadImageWithPlaceholder("http://img.campus-app.example" + expandHomeBean.backgroundUrl, userBackimg, 0);
            userName.setText(expandHomeBean.alias);
            if (TextUtils.equals(expandHomeBean.gender, "FEMALE")) {
                genderImg.setImageResource(R.drawable.female);
            } else {
                genderImg.setImageResource(R.drawable.male);
            }
            charmValue.setText("魅力值 " + expandHomeBean.charm);
            String constellation = expandHomeBean.getConstellation();
            if (TextUtils.isEmpty(constellation)) {
                userConstellation.setVisibility(View.GONE);
            } else {
                userConstellation.setVisibility(View.VISIBLE);
                userConstellation.setText(constellation);
            }
            introduce.setText(expandHomeBean.introduction);
            titleBar.setTitleName(expandHomeBean.alias);
            TenantInfo adentInfo = SystemManager.getInstance().getTenantInfo();
            // The school label is shown only for other users and only when tenant info is known:
            // "同校" for a matching tenant id, otherwise the other user's school name.
            if (!isMe && adentInfo != null) {
                sameSchool.setVisibility(View.VISIBLE);
                if (TextUtils.equals(expandHomeBean.tenantId, adentInfo.id)) {
                    sameSchool.setText("同校");
                } else {
                    sameSchool.setText(expandHomeBean.tenantName);
                }
            }
        }
    }

    /**
     * 只与我有关
     */
    private void initMy() {
        // The own page lets the introduction take up to 9 lines. Four presenter requests fill the
        // header, relation count, first imprint page and apply red dot.
        introduce.setMaxLines(9);

        presnter.getUserInfoById(userId);
        presnter.getFriendsCount(userId);
        presnter.getMyImprintList(userId, timeValue);
        presnter.getApplyNum(userId); // 扩列申请数量
        imprintBottom.setVisibility(View.VISIBLE);
        // INVISIBLE alone would still reserve space, so the join button is also shrunk to zero
        // size with no bottom margin.
        linearJoinQueue.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearJoinQueue.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = 0;
            layoutParams.height = 0;
            layoutParams.width = 0;
            linearJoinQueue.setLayoutParams(layoutParams);
        }
        titleBar.setRightActionIcon(0);
        titleBar.setRightActionName("扩列申请");
        Drawable drawable = UIUtils.getDrawable(R.drawable.white_page_edit);

        // setCompoundDrawables draws using the drawable's existing bounds, so bounds must be set
        // first or the edit icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        userName.setCompoundDrawables(null, null, drawable, null);
        userName.setCompoundDrawablePadding(UIUtils.dip2px(10));
        // Tapping the name on the own page opens the profile edit screen; see the user_name branch
        // in onClick.
        userName.setOnClickListener(this);
    }

    /**
     * 只与TA有关
     */
    private void initHer() {
        // Another user's page: the isFriend result decides whether the join button later turns
        // into a message button.
        presnter.getUserInfoById(userId);
        presnter.isFriend(SystemManager.getInstance().getUserId(), userId);
        presnter.getFriendsCount(userId);
        presnter.getMyImprintList(userId, timeValue);

        linearJoinQueue.setVisibility(View.VISIBLE);
        titleBar.setRightActionIcon(0);
        imprintBottom.setVisibility(View.GONE);
    }

    /**
     * 与通知有关
     */
    private void initApply() {
        // Same zero-size collapse of the join button as on the own page; here linearPublish acts
        // as the accept button.
        linearJoinQueue.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearJoinQueue.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = 0;
            layoutParams.height = 0;
            layoutParams.width = 0;
            linearJoinQueue.setLayoutParams(layoutParams);
        }
        linearImprint.setVisibility(View.GONE);
        titleBar.setRightActionIcon(0);
        // A notice page shows no imprints, so pull-to-refresh, load-more and over-scroll are all
        // turned off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScroll(false);
        imprintBottom.setVisibility(View.VISIBLE);

        presnter.getUserInfoById(userId);
        presnter.getFriendsCount(userId);

        presnter.isFriend(SystemManager.getInstance().getUserId(), userId);
    }

    /**
     * 与我无关
     */
    private void initImprint() {
        if (expandHomeBean != null) {
            expandHomeBean.loadBackground(userBackimg);

            // This local list shadows the field; the field is reached as this.imprintList below.
            List<Imprint> imprintList = expandHomeBean.list;

            if (ListUtils.isEmpty(imprintList)) {
                refreshLayout.setEnableLoadmore(false);
                linearImprint.setVisibility(View.GONE);
                setBasicInfoHeight(false);
                return;
            } else {
                setBasicInfoHeight(true);
            }

            // Pages are treated as 10 items. A shorter first page means there is nothing more to
            // load, so load-more is disabled and the bottom blank view fills space.
            if (imprintList.size() < 10) {
                refreshLayout.setEnableLoadmore(false);
                refreshLayout.setEnableOverScroll(false);
                bottomBlankView.setVisibility(View.VISIBLE);
            } else {
                bottomBlankView.setVisibility(View.GONE);
            }
            convertDate(imprintList);

            // Kept so the first row of the next loaded page can be compared with this page's last
            // row in convertDate.
            nextImPrint = imprintList.get(imprintList.size() - 1);
            this.imprintList.addAll(imprintList);
            printNum = expandHomeBean.notesCount;
            imprintNum.setText("" + printNum);
            // The end-of-list footer is added at slot 0 only once; footIsAdded prevents a second
            // copy on later loads.
            if (this.imprintList.size() < 10 && !headerAndFooterWrapper.footIsAdded(0)) {
                View footView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
                LinearLayout linearLayout = (LinearLayout) footView.findViewById(R.id.bottom_tv_ll);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                headerAndFooterWrapper.addFooterView(footView, 0);
            }
            headerAndFooterWrapper.notifyDataSetChanged();

        }
    }

    /**
     * 首次进来显示动图引导
     */
    private void initGuide() {
        // The flag is written before the guide is shown, so the slide guide appears only once per
        // install even if the user leaves early.
        boolean isFirst = SPCacheUtil.getBoolean("is_expand_first_slide_guide", false);
        if (!isFirst) {
            SPCacheUtil.putBoolean("is_expand_first_slide_guide", true);
            slideStub.inflate();
            slideView = mBaseRootView.findViewById(R.id.slide_view);
            slideView.setOnClickListener(this);
            ImageLoader4.loadResourceRounded((ImageView) mBaseRootView.findViewById(R.id.slide_animation), R.drawable.slide);
        }
    }

    /**
     * 双击引导
     */
    private void initDoubleClickAnimation() {
        // Pages opened by user id have no bean and no double-tap like, so they get no double-click
        // guide.
        if (expandHomeBean == null) {
            return;
        }

        boolean isFirst = SPCacheUtil.getBoolean("is_expand_first_double_click_guide", false);
        if (!isFirst) {
            SPCacheUtil.putBoolean("is_expand_first_double_click_guide", true);
            doubleStub.inflate();
            doubleView = mBaseRootView.findViewById(R.id.double_view);
            doubleView.setOnClickListener(this);
            ImageLoader4.loadResourceRounded((ImageView) mBaseRootView.findViewById(R.id.double_click_animation), R.drawable.double_click);
        }
    }

    /**
     * Splits each imprint's time into year, month and day, and sets isShowYear and isShowDate so
     * that only the first of consecutive same-day rows shows a date header.
     */
    private void convertDate(List<Imprint> imprintList) {
        for (int i = 0; i < imprintList.size(); i++) {
            Imprint imprint = imprintList.get(i);
            // The date is formatted in the device's default time zone.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(imprint.timeValue));
            String[] dates;
            if (date.contains("-")) {
                dates = date.split("-");
            } else {
                dates = new String[]{date};
            }
            // A date that does not split into exactly three parts leaves year, month and day
            // unchanged.
            if (dates.length == 3) {
                imprint.year = dates[0];
                imprint.month = dates[1];
                imprint.day = dates[2];
            }

            // The day label is replaced by "今天" or "昨天". Later comparisons use this label, so two
            // imprints from today compare as the same day and the second hides its date.
            if (date.equals(DateUtil.getTodayDate())) {
                imprint.day = "今天";
                imprint.isShowToday = true;
                imprint.isShowYerstoday = false;
            } else if (date.equals(DateUtil.getYesterdayDate())) {
                imprint.day = "昨天";
                imprint.isShowYerstoday = true;
                imprint.isShowToday = false;
            }

            // The first row is compared with nextImPrint, the last row already shown; with no
            // earlier page it always shows its date and shows the year only if it differs from
            // currentYear.
            if (i == 0) { // 0
                if (nextImPrint == null) {
                    if (currentYear.equals(imprint.year)) {
                        imprint.isShowYear = false;
                    } else {
                        imprint.isShowYear = true;
                    }
                    imprint.isShowDate = true;
                } else if (nextImPrint.year.equals(imprint.year)) {
                    imprint.isShowYear = false;
                    if (nextImPrint.month.equals(imprint.month)
                            && nextImPrint.day.equals(imprint.day)) {
                        imprint.isShowDate = false;
                    } else {
                        imprint.isShowDate = true;
                    }
                } else {
                    imprint.isShowYear = true;
                    imprint.isShowDate = true;
                }
            } else { // 1 - size - 1
                Imprint previous = imprintList.get(i - 1);

                if (previous != null) {
                    if (previous.year.equals(imprint.year)) {
                        imprint.isShowYear = false;
                        if (previous.month.equals(imprint.month) && previous.day.equals(imprint.day)) {
                            imprint.isShowDate = false;
                        } else {
                            imprint.isShowDate = true;
                        }
                    } else {
                        imprint.isShowYear = true;
                        imprint.isShowDate = true;
                    }
                }
            }
        }
    }

    private void initPageData() {
        currentYear = getCurrentYear();

        imprintList = new ArrayList<>();
        // Scrolling is handled by the outer NestedScrollView, so nested scrolling is off on both
        // the refresh layout and the RecyclerView.
        refreshLayout.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        // Requesting focus here while focusable-in-touch is off keeps the RecyclerView from
        // pulling focus away from the scroll view.
        recyclerView.requestFocus();
        recyclerView.setScrollContainer(false);

        recyclerView.addItemDecoration(new ImprintItemDecoration(new ImprintDecorationCallback(this)));
        adapter = new ExpandHomeAdapter(mActivity, imprintList);
        // The adapter is wrapped so a footer can be added; every notify call goes to the wrapper,
        // not to the adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setOnItemClickListener(new ImprintItemClickListener(this));

        recyclerView.setAdapter(headerAndFooterWrapper);
    }

    private String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        // Year is taken in GMT+8, then compared as a string with the year parsed from each
        // imprint.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    private void initRefreshLayout() {
        refreshWrapper =
                new TwinklingRefreshWrapper(refreshLayout, new ExpandHomeRefreshListener(this));
        // Pull-down refresh is disabled at the start; only load-more is driven through the
        // wrapper's listener.
        refreshLayout.setEnableRefresh(false);
    }

    private void initListener() {
        soulMatch.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        titleBar.setRightActionClickListener(new ExpandHomeFilterClickListener(this));
        if (!isMe) {
            // On other users' pages the title starts fully transparent and fades in while
            // scrolling.
            titleBar.setTitleColor(Color.argb(0, 255, 255, 255));
        }
        totalHeight = UIUtils.dip2px(300);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Example: with totalHeight 900 px and scrollY 450, rate is 0.5, header alpha is
                // 0.5 and title alpha is (int)(0.5*255) = 127. From scrollY 900 on, rate stays at
                // 1.
                float rate = (float) scrollY / totalHeight;
                if (rate > 1) {
                    rate = 1;
                }

                // 基本信息随滚动逐渐淡出
                float alpha = 1 - rate;
                relationSpectrum.setAlpha(alpha);
                userName.setAlpha(alpha);
                userConstellation.setAlpha(alpha);
                charmValue.setAlpha(alpha);
                introduce.setAlpha(alpha);
                sameSchool.setAlpha(alpha);
                relativeGenderImg.setAlpha(alpha);

                if (!isMe) {
                    titleBar.setTitleColor(Color.argb((int) (rate * 255), 255, 255, 255));
                }
                int[] location = new int[2];
                // Window coordinates of the imprint section. When its top reaches within
                // dip2px(90) of the window top, padding clipping turns on and the floating join
                // button appears for other users.
                linearImprint.getLocationInWindow(location);
                // 印记与标题栏之间的距离，处于标题栏附近的时候显示
                if (location[1] <= UIUtils.dip2px(90)) {
                    scrollView.setClipToPadding(true);
                    refreshLayout.setClipToPadding(true);
                    if (!isMe) {
                        relativeOvalJoin.setVisibility(View.VISIBLE);
                    }
                } else {
                    scrollView.setClipToPadding(false);
                    refreshLayout.setClipToPadding(false);
                    if (!isMe) {
                        relativeOvalJoin.setVisibility(View.GONE);
                    }
                }
            }
        });

        charmValue.setOnClickListener(this);
        doubleClickView.setOnClickListener(this);
        linearPublish.setOnClickListener(this);
        linearJoinQueue.setOnClickListener(this);
        relationSpectrum.setOnClickListener(this);
        relativeOvalJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.charm_value) {
            // Taps are disabled while the charm bubble runs so the animation is not restarted.
            charmValue.setClickable(false);
            // The stub can inflate only once, so later taps reuse charmView.
            if (charmView == null) {
                expandCharmStub.inflate();
                charmView = mBaseRootView.findViewById(R.id.charm_value_toast);
            }
            charmToast();
        } else if (v.getId() == R.id.slide_view) {
            slideStub.setVisibility(View.GONE);
            initDoubleClickAnimation();
        } else if (v.getId() == R.id.double_click_view || v.getId() == R.id.double_view) {
            // Double-tap like works only on bean-based pages; taps on the guide overlay count too,
            // and the first tap hides it.
            if (expandHomeBean != null) {
                doubleStub.setVisibility(View.GONE);
                long currentTime = System.currentTimeMillis();
                // Two taps less than 300 ms apart count as a double tap. Example: taps at 1000 and
                // 1200 ms differ by 200, so the like runs. lastTime is updated on every tap.
                if (currentTime - lastTime < 300) {
                    doubleClickView.setClickable(false);
                    // addLike is sent only if the user has not liked yet; showLike later sets
                    // liked to "yes", so repeat double taps only replay the animation.
                    if (!TextUtils.equals(expandHomeBean.liked, "yes")) {// 未点赞
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", expandHomeBean.userId);
                        presnter.addLike(map);
                    }

                    loveAnimation();
                }
                lastTime = currentTime;
            }

        } else if (v.getId() == R.id.linear_publish) {
            // The same button accepts the invitation on a notice page and opens the publish screen
            // on the own page; other types do nothing.
            if (type == EXPAND_HOME_APPLY) {
                presnter.acceptJoinInvitation(userId);
            } else if (type == EXPAND_HOME_MY) {
                MampUrlRouter.openExpandPublish(mActivity);
            }

        } else if (v.getId() == R.id.user_name) {
            MampUrlRouter.openModifyExpandData(mActivity, "");
        } else if (v.getId() == R.id.linear_join_queue || v.getId() == R.id.relative_oval_join) {
            // Friends on a TA page get a chat. Every other case sends a join apply and shows the
            // success toast right away.
            if (type == EXPAND_HOME_HER && isFriend) {
                BaiChuanIMHelper.openP2pChattingPage(userId, "");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                presnter.sendApply(map);
                alertSuccess("发送成功");
            }

        } else if (v.getId() == R.id.relation_spectrum) {
            // The relation page address is the "domain" metadata value plus a fixed path. When
            // viewing someone else, userId and the current time are added as query parameters.
            String url = AppMetaUtils.getMetaString(UIUtils.getContext(), "domain") + "/v3/fission-static/index.html";
            BrowsePageActivity.open("", expandHomeBean != null || type == EXPAND_HOME_HER || type == EXPAND_HOME_APPLY ? url + "?userId=" + userId + "&timeValue=" + System.currentTimeMillis() : url);
        } else if (v.getId() == R.id.soul_match) {
            String url = "https://microapp.campus-app.example/commonservices/detail_rules/index.html#/KLSoulMatchPreview";
            BrowsePageActivity.open("", url);
        }

    }

    private void loveAnimation() {
        if (expandLove == null) {
            expandLoveStub.inflate();
            expandLove = (ImageView) mBaseRootView.findViewById(R.id.expand_love);
        }
        // An earlier like switches the heart image before the animation plays.
        if (TextUtils.equals(expandHomeBean.liked, "yes")) {// 点过赞
            expandLove.setImageResource(R.drawable.expand_love);
        }
        loveAnimator = AnimatorInflater.loadAnimator(mActivity, R.animator.expand_love);
        loveAnimator.setTarget(expandLove);
        loveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        loveAnimator.start();
        loveAnimator.addListener(new LoveAnimatorListener(this));
    }

    /**
     * 头部魅力值弹起的动画
     */
    private void charmToast() {
        // The bubble animator is loaded and given its listener once, then reused for every tap.
        if (bubbleAnimator == null) {
            bubbleAnimator = AnimatorInflater.loadAnimator(mActivity, R.animator.charm_value_rule);
            bubbleAnimator.addListener(new ExpandBubbleAnimatorListener(this));
        }

        expandCharmStub.setVisibility(View.VISIBLE);
        bubbleAnimator.setTarget(charmView);
        bubbleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bubbleAnimator.start();
    }

    @Override
    public void showFriendsCount(int relationNum) {
        if (expandHomeBean != null) {
            expandHomeBean.relationNum = relationNum;
        }
        // Counts above 99 are capped in the label, e.g. 150 shows "关系谱99+" and 42 shows "关系谱42".
        if (relationNum > 99) {
            relationSpectrum.setText("关系谱99+");
        } else {
            relationSpectrum.setText("关系谱" + relationNum);
        }
    }

    @Override
    public void showMyImprintList(List<Imprint> imprintList) {
        // The load indicator is stopped first so it also ends when the result is null.
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (imprintList == null) {
            return;
        }
        // A page with fewer than 10 items is the last one, so load-more and over-scroll are turned
        // off.
        if (imprintList.size() < 10) {
            refreshLayout.setEnableOverScroll(false);
            refreshLayout.setEnableLoadmore(false);
        }
        convertDate(imprintList);

        this.imprintList.addAll(imprintList);
        // The check uses the accumulated list, so an empty later page does not hide imprints
        // already shown.
        if (this.imprintList.size() == 0) {
            linearImprint.setVisibility(View.GONE);
            setBasicInfoHeight(false);
            return;
        } else {
            setBasicInfoHeight(true);
        }
        linearImprint.setVisibility(View.VISIBLE);

        nextImPrint = this.imprintList.get(this.imprintList.size() - 1);
        headerAndFooterWrapper.notifyDataSetChanged();
        if (this.imprintList.size() < 10) {
            bottomBlankView.setVisibility(View.VISIBLE);
        } else {
            bottomBlankView.setVisibility(View.GONE);
        }

        // This footer check uses the size of the incoming page, not the accumulated list.
        if (imprintList.size() < 10 && !headerAndFooterWrapper.footIsAdded(0)) {
            View footView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
            LinearLayout linearLayout = (LinearLayout) footView.findViewById(R.id.bottom_tv_ll);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            headerAndFooterWrapper.addFooterView(footView, 0);
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showApplyResult(Object t, String msg) {

    }

    @Override
    public void showIsFriend(String is) {
        // A "yes" on a TA page turns both join buttons into message buttons and sets isFriend for
        // onClick.
        if (type == EXPAND_HOME_HER) { //TA
            if (TextUtils.equals(is, "yes")) {
                Drawable drawable = UIUtils.getDrawable(R.drawable.expand_send_msg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                joinQueue.setCompoundDrawables(drawable, null, null, null);
                joinQueue.setText("发消息");
                isFriend = true;
                ovalJoinImg.setImageResource(R.drawable.expand_send_msg);
            }
        } else if (type == EXPAND_HOME_APPLY) { // 通知
            // On a notice page the accept button reflects whether the invitation was already
            // accepted, and can no longer be tapped once it has been.
            if (TextUtils.equals(is, "yes")) {
                linearPublish.setBackgroundResource(R.drawable.shape_accepted_invited);
                publishTxt.setText("已同意");
                linearPublish.setClickable(false);
            } else {
                publishTxt.setText("同意");
                linearPublish.setClickable(true);
            }

        }
    }

    @Override
    public void showUserInfoById(ExpandHomeBean expandHomeBean) {
        // The parameter shadows the field, so the expandHomeBean field is not changed here; only
        // views and printNum are updated.
        expandHomeBean.loadBackground(userBackimg);

        userName.setText(expandHomeBean.alias);
        if (TextUtils.equals(expandHomeBean.gender, "FEMALE")) {
            genderImg.setImageResource(R.drawable.female);
        } else {
            genderImg.setImageResource(R.drawable.male);
        }
        charmValue.setText("魅力值 " + expandHomeBean.charm);
        String constellation = expandHomeBean.getConstellation();
        if (TextUtils.isEmpty(constellation)) {
            userConstellation.setVisibility(View.GONE);
        } else {
            userConstellation.setVisibility(View.VISIBLE);
            userConstellation.setText(constellation);
        }
        introduce.setText(expandHomeBean.introduction);
        if (isMe) {
            titleBar.setTitleName("我的扩列");
        } else {
            titleBar.setTitleName(expandHomeBean.alias);
        }

        printNum = expandHomeBean.notesCount;
        imprintNum.setText("" + printNum);
        TenantInfo adentInfo = SystemManager.getInstance().getTenantInfo();
        if (!isMe && adentInfo != null) {
            sameSchool.setVisibility(View.VISIBLE);
            if (TextUtils.equals(expandHomeBean.tenantId, adentInfo.id)) {
                sameSchool.setText("同校");
            } else {
                sameSchool.setText(expandHomeBean.tenantName);
            }
        }

        if (!isMe) {
            // Padding is cleared for other users' pages only.
            refreshLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void showApplyNum(int applyNum) {
        if (applyNum > 0) {
            titleBar.setRedDotShow(true);
        } else {
            titleBar.setRedDotShow(false);
        }
    }

    @Override
    public void showAcceptJoinInvitation(Object t) {
        // A non-null result marks the invitation accepted. The posted event also reaches
        // onExpandApplyEvent in this fragment, which reloads the relation count.
        if (t != null) {
            linearPublish.setBackgroundResource(R.drawable.shape_accepted_invited);
            publishTxt.setText("已同意");
            EventBus.getDefault().post(new AcceptJoinInvitationEvent(userId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyData(ExpandModifyEvent modifyEvent) {
        // Profile edits affect only the own page, which reloads its header and relation count.
        if (isMe) {
            presnter.getUserInfoById(userId);
            presnter.getFriendsCount(userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpandApplyEvent(AcceptJoinInvitationEvent event) { // 扩列同意
        if (type == EXPAND_HOME_MY || type == EXPAND_HOME_APPLY) {
            presnter.getFriendsCount(userId);
        }
    }

    /**
     * 发布了印记
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishScuess(ExpandPublishEvent expandPublishEvent) {
        if (!isMe) {
            return;
        }

        // The footer is removed so it can be added again if the reloaded first page is short.
        if (headerAndFooterWrapper.footIsAdded(0)) {
            headerAndFooterWrapper.removeFootView(0);
            headerAndFooterWrapper.notifyDataSetChanged();
        }

        // Paging is reset: clearing the list, the cursor and nextImPrint makes convertDate treat
        // the reloaded page as the first.
        imprintList.clear();
        timeValue = 0;
        nextImPrint = null;
        presnter.getMyImprintList(userId, timeValue);
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setEnableLoadmore(true);
        // The count is bumped locally instead of read again from the server.
        printNum++;
        imprintNum.setText("" + printNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPubStickerEvent(ExpandStickerDelEvent pubStickerEvent) {
        if (ListUtils.isEmpty(imprintList)) {
            return;
        }

        // The loop breaks right after the removal; continuing over an ArrayList changed this way
        // would throw ConcurrentModificationException.
        for (Imprint imprint : imprintList) {
            if (TextUtils.equals(pubStickerEvent.noteId, imprint.id)) {
                imprintList.remove(imprint);
                // Clearing nextImPrint and rerunning convertDate over the whole list recomputes
                // headers, since the removed row may have carried the date header for its
                // neighbours.
                nextImPrint = null;
                convertDate(imprintList);
                headerAndFooterWrapper.notifyDataSetChanged();
                printNum--;
                imprintNum.setText("" + printNum);

                // When the count reaches 0 the imprint section is hidden and the header grows to
                // the taller no-imprint height.
                if (printNum == 0) {
                    linearImprint.setVisibility(View.GONE);
                    setBasicInfoHeight(false);
                }
                break;
            }
        }
    }

    @Override
    public void showLike() {
        // Likes are recorded locally, so the charm value increases by one without another fetch.
        expandHomeBean.liked = "yes";
        expandHomeBean.charm++;
        if (charmValue != null) {
            charmValue.setText("魅力值 " + expandHomeBean.charm);
        }
    }

    @Override
    public void showBrowsRecordResult() {
        if (expandHomeBean != null) {
            // The key is the viewer id joined to the viewed id, and the value is today's date;
            // setUserVisibleHint reads the same key to skip a second upload on the same day.
            SharedPrefsHelper.putVisitRecordString(SystemManager.getInstance().getUserId() + expandHomeBean.userId, DateUtil.getTodayDate());
        }
    }

    @Override
    public void showLastNotesUserList(List<ExpandUser> t) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the views or presenter exist, hence the null checks on presnter, the
        // stubs and scrollView.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            initDoubleClickAnimation();
            if (expandHomeBean != null) {
                // A browse record is uploaded only when the stored date for this viewer and target
                // pair is not today.
                if (!TextUtils.equals(DateUtil.getTodayDate(), SharedPrefsHelper.getVisitRecordString(SystemManager.getInstance().getUserId() + expandHomeBean.userId, "")) && presnter != null) {
                    presnter.uploadBrowseRecord(expandHomeBean.userId);
                }
            }
        } else {

            // When the page is hidden, guides are closed and the scroll position resets, so the
            // header is fully visible on return.
            if (slideStub != null) {
                slideStub.setVisibility(View.GONE);
            }
            if (doubleStub != null) {
                doubleStub.setVisibility(View.GONE);
            }

            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        }
    }
}
