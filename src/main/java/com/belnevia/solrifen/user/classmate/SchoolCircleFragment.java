/*
 * Shows the on-campus feed of a classmate circle as a pull-to-refresh list. The list merges posts
 * still being published, pinned posts, a circle strip and server posts, with a hot-user ranking
 * header and an unread-reply banner above them. onViewCreated reads the arguments and tenant
 * config, registers a local broadcast receiver and builds the views. initView then creates the
 * adapter chain and starts the first refresh, whose results come back through the presenter
 * callbacks that end in notifyClassmateList, showHotList, showYesterdayHotList and showFreshReply.
 * freshItemList is shared by the adapter, the broadcast receiver and the event-bus handlers.
 * Header slot 0 holds the ranking, header slot 1 the reply banner, and footer slot 0 the
 * end-of-list view.
 */
package com.belnevia.solrifen.user.classmate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.TopCircle;
import com.belnevia.solrifen.plus.model.CollectEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.activity.ReplyActivity;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.user.bean.event.CircleReplyNumChangeEvent;
import com.belnevia.solrifen.user.bean.event.MsgRefreshEvent;
import com.belnevia.solrifen.user.bean.event.MsgReplyAllReadEvent;
import com.belnevia.solrifen.user.bean.event.RefreshTenantAppConfigEvent;
import com.belnevia.solrifen.user.classmate.adapter.ClassmateCircleAdapter;
import com.belnevia.solrifen.user.redlist.RedListHeadAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListUtils;
import unnamed.ClassmateCirclePresenter;
import unnamed.MampUrlRouter;
import unnamed.CircleVisibilityUtils;
import unnamed.HotListItemClickListener;
import unnamed.FreshItemClickListener6;
import unnamed.FreshListRefreshListener;
import unnamed.RefreshRunnable3;
import unnamed.SchoolCircleRefreshTask;
import unnamed.RefreshRunnable4;

public class SchoolCircleFragment extends ClassmateCircleBaseFragment implements View.OnClickListener {
    /**
     * Argument key under which newInstance(boolean) stores the flag that onViewCreated copies into
     * isApp.
     */
    public static final String IS_APP = "is_app";
    public TwinklingRefreshLayout refreshLayout;

    public TextView countDownView;
    public View replyView;
    public RelativeLayout relativeReply;
    public ImageView replyIcon;
    public TextView replyMsgCount;
    public View header;
    public RecyclerView recyclerView, redListRecyclerView;
    public LinearLayoutManager layoutManager;
    public ReplyBean replyBean;
    /**
     * Counts down to the next hot-list refresh; each qualifying showHotList result cancels it and
     * replaces it, and onDestroy cancels it.
     */
    public RefreshCountDownTimer downTimer;
    public RedListHeadAdapter headAdapter;
    public List<UserHotVo> hotList;

    public LayoutInflater inflater;
    public RelativeLayout rlTodayRank;
    public RelativeLayout rlTodayRankLeft;
    public RelativeLayout rlYerstodayRankImg;
    public ImageView yerstodayRankImg;
    public ImageView closeTip;

    public long timeValue;
    public ClassmateCircleAdapter adapter;
    public RefreshBroadcastReceiver refreshBroadcastReceiver;
    public TwinklingRefreshWrapper refreshWrapper;
    public List<FreshItem> publishItemList;
    public ImageView releaseCircle;
    /**
     * hasNewFresh is set from outside through setHasNewFresh and cleared by refreshView; isAuth is
     * read once in onViewCreated, and refreshView re-reads the tenant info but not this flag.
     */
    public boolean hasNewFresh, isAuth;
    public RelativeLayout switchIdentify;
    public TenantInfo tenantInfo;
    /**
     * Copied from tenant info; the ranking header is added to the list only when this equals
     * "YES".
     */
    public String isShowHotList;
    public TopCircle topCircle;
    /**
     * Hot post from the last circle data; notifyClassmateList drops the first post in a new page
     * with the same freshId.
     */
    public FreshItem hotItem;
    public List<FreshItem> topCircleList;
    public boolean isApp;
    /**
     * Decides in notifyClassmateList between rebuilding the list (true) and appending a loaded
     * page (false).
     */
    public boolean isFresh = true;
    public boolean isFirst = true;

    /**
     * With no arguments, onViewCreated finds getArguments null and isApp keeps its default of
     * false.
     */
    public static SchoolCircleFragment newInstance() {
        return new SchoolCircleFragment();
    }

    /**
     * Putting the flag in the argument Bundle, not a field, lets it survive the platform
     * re-creating the fragment.
     */
    public static SchoolCircleFragment newInstance(boolean isApp) {
        Bundle args = new Bundle();
        args.putBoolean(IS_APP, isApp);
        SchoolCircleFragment fragment = new SchoolCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_circle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // inflater must be set before initView, because initLoginView inflates both header views
        // with it.
        super.onViewCreated(view, savedInstanceState);
        if (null != getArguments()) {
            isApp = getArguments().getBoolean(IS_APP);
        }
        isAuth = LoginV6Helper.isAuth();
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            isShowHotList = tenantInfo.isShowHotList;
        }
        registerBroadcast();
        inflater = LayoutInflater.from(UIUtils.getContext());
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTabByConfig(RefreshTenantAppConfigEvent event) {
        refreshView();
    }

    /**
     * A reselect posts RefreshRunnable3 after 100 ms. Otherwise, with new posts pending and the
     * first visible row at position 0 to 2, the list scrolls to the top and
     * SchoolCircleRefreshTask is posted after 100 ms. With the first visible row at 5, nothing
     * happens.
     */
    public void refreshAfterTabReselect(MsgRefreshEvent e) {
        if (e.isReselcet()) {
            UIUtils.postDelayed(new RefreshRunnable3(this), 100);
        }
        if (hasNewFresh && !e.isReselcet()) {
            if (layoutManager.findFirstVisibleItemPosition() <= 2) {
                recyclerView.scrollToPosition(0);
                UIUtils.postDelayed(new SchoolCircleRefreshTask(this), 100);
            }
        }
    }

    /**
     * Drops the pending-new flag and the current reply, then rebuilds only when
     * CircleVisibilityUtils reports the circle as visible.
     */
    private void refreshView() {
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            isShowHotList = tenantInfo.isShowHotList;
        }
        hasNewFresh = false;
        replyBean = null;
        if (CircleVisibilityUtils.isCircleVisible()) {
            initView();
        }
    }

    /**
     * The null check skips calls made before the views are bound; scrolling first puts the refresh
     * header in reach before the refresh starts.
     */
    public void callRefresh() {
        if (refreshLayout != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void inject() {
        // The same presenter is also stored as mBasePresenter for the base class.
        presenter = new ClassmateCirclePresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Tracks whether the ranking header sits in header slot 0; initView resets it because iniData
     * builds a fresh wrapper without headers.
     */
    public boolean hasHead = false;

    private void initView() {
        hasHead = false;
        initLoginView();
        iniData();
    }

    /**
     * Each call builds a new list, adapter and wrapper, so headers and footers from a previous
     * build are gone. The first refresh and the reply-message request are then started.
     */
    private void iniData() {
        freshItemList = new ArrayList<>();
        publishItemList = PublishFreshManager.getInstance().getPublishFreshList();
        // When PublishFreshManager has no pending publish items, it is asked to build its error
        // publish task.
        if (ListUtils.isEmpty(publishItemList)) {
            PublishFreshManager.getInstance().buildErrorPublishTask();
        }
        adapter = new ClassmateCircleAdapter(mActivity, freshItemList, this);
        adapter.setWhere("同学圈/校内");
        adapter.setOnItemClickListener(new FreshItemClickListener6(this));
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new FreshListRefreshListener(this));

        //开始首次刷新
        refreshLayout.startRefresh();
        presenter.getReplyMsg();
    }

    /**
     * Builds the ranking header and the reply banner without a parent. They appear only once the
     * wrapper adds them: the ranking in slot 0 from the hot-list callbacks, the banner in slot 1
     * from notifyReplyMsg.
     */
    private void initLoginView() {
        header = inflater.inflate(R.layout.layout_red_list_stub, null);
        rlTodayRank = (RelativeLayout) header.findViewById(R.id.rl_today_rank);
        rlTodayRankLeft = (RelativeLayout) header.findViewById(R.id.rl_today_rank_left);
        rlTodayRankLeft.setOnClickListener(this);
        rlYerstodayRankImg = (RelativeLayout) header.findViewById(R.id.rl_yerstoday_rank_img);
        yerstodayRankImg = (ImageView) header.findViewById(R.id.yerstoday_rank_img);
        yerstodayRankImg.setOnClickListener(this);
        redListRecyclerView = (RecyclerView) header.findViewById(R.id.red_list_recycler);
        // Despite the variable name, this is a horizontal linear layout for the ranking strip.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mActivity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        redListRecyclerView.setLayoutManager(gridLayoutManager);
        redListRecyclerView.setNestedScrollingEnabled(false);
        redListRecyclerView.setFocusableInTouchMode(false);
        redListRecyclerView.requestFocus();

        hotList = new ArrayList<>();
        headAdapter = new RedListHeadAdapter(mActivity, hotList);
        headAdapter.setOnItemClickListener(new HotListItemClickListener(this));
        redListRecyclerView.setAdapter(headAdapter);
        countDownView = (TextView) header.findViewById(R.id.red_list_count_downer);

        replyView = inflater.inflate(R.layout.layout_classmate_circle_reply, null);
        relativeReply = (RelativeLayout) replyView.findViewById(R.id.relative_reply);
        relativeReply.setOnClickListener(this);
        replyIcon = (ImageView) replyView.findViewById(R.id.reply_user_icon);
        replyMsgCount = (TextView) replyView.findViewById(R.id.reply_msg_count);

        // initView can run again from refreshView; adding the divider only while no layout manager
        // is set keeps the dividers from stacking on rebuilds.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.addItemDecoration(new DividerDecoration());
        }
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // These three views are not looked up in this method, so they must already be assigned
        // before initView runs.
        switchIdentify.setOnClickListener(this);
        closeTip.setOnClickListener(this);
        releaseCircle.setOnClickListener(this);
    }

    @Override
    public void showFreshList(List<FreshItem> list) {
        notifyClassmateList(list);
    }

    private void notifyReplyMsg() {
        // Adds the banner only once, at header slot 1, after the ranking header's slot 0.
        if (!wrapper.headIsAdded(1)) {
            // 添加回复消息Head
            wrapper.addHeaderView(replyView, 1);
        }
        if (replyBean != null) {
            if (replyBean.opUser != null) {
                UserComplete userComplete = replyBean.opUser;
                ImageLoader4.loadAvatarImage(userComplete.getImg(), replyIcon, userComplete.getUserRole());
            }
            // The text caps at "99+", so 150 shows as "99+", while 42 shows as 42; the event below
            // still carries the raw 150.
            if (replyBean.getNum() > 99) {
                replyMsgCount.setText("99+" + "条新消息");
            } else {
                replyMsgCount.setText(replyBean.getNum() + "条新消息");
            }
            EventBus.getDefault().post(new CircleReplyNumChangeEvent(replyBean.getNum()));
        }
        wrapper.notifyDataSetChanged();
    }

    private void notifyClassmateList(List<FreshItem> freshItems) {
        // The load-more state uses the raw page size, taken before the duplicate hot post is
        // removed, so a removed duplicate still counts toward the page size.
        refreshWrapper.finishRefreshOrLoadMore(isFresh);
        int i = freshItems.size();
        refreshWrapper.updateLoadMoreState(i);
        // 删除重复的热帖
        if (!ListUtils.isEmpty(freshItems) && hotItem != null) {
            // Removing inside the for-each works only because break follows at once; just the
            // first match is removed.
            for (FreshItem item : freshItems) {
                if (TextUtils.equals(item.freshId, hotItem.freshId)) {
                    freshItems.remove(item);
                    break;
                }
            }
        }
        // A refresh rebuilds the list in this order: publishing posts, pinned posts, the server
        // page, then the circle strip.
        if (isFresh) {
            freshItemList.clear();
            // The old end-of-list footer is removed so the page-size check below can decide it
            // again.
            if (wrapper.footIsAdded(0)) {
                wrapper.removeFootView(0);
            }
            if (!ListUtils.isEmpty(publishItemList)) {
                freshItemList.addAll(publishItemList);
            }
            if (!ListUtils.isEmpty(topCircleList)) {
                freshItemList.addAll(topCircleList);
            }
            freshItemList.addAll(freshItems);
            //存在圈子列表
            if (topCircle != null && !ListUtils.isEmpty(topCircle.circles)) {
                FreshItem item = new FreshItem();
                item.topCircle = topCircle;
                // Example: 1 publishing + 1 pinned + 5 server posts give 7 items, so the strip
                // goes in at index 4 as the fifth row; with 3 items it is appended as the fourth
                // row.
                if (freshItemList.size() >= 4) {
                    freshItemList.add(4, item);
                } else {
                    freshItemList.add(item);
                }
            }
            // 未认证且不可查看校外内容时只保留前三条
            if (!isAuth && tenantInfo != null && TextUtils.equals(tenantInfo.circleCanSeeOffCampus, "NO")) {
                switchIdentify.setVisibility(View.VISIBLE);
                if (freshItemList.size() > 3) {
                    List<FreshItem> preList = new ArrayList<>();
                    for (int j = 0; j < freshItemList.size(); j++) {
                        preList.add(freshItemList.get(j));
                        if (j == 2) {
                            break;
                        }
                    }
                    freshItemList.clear();
                    freshItemList.addAll(preList);
                }
                if (wrapper.getFootersCount() == 0) {
                    View bottomView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
                    // 设置大小参数
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout bottomLayout = (LinearLayout) bottomView.findViewById(R.id.bottom_root_ll);
                    bottomLayout.setLayoutParams(params);
                    wrapper.addFooterView(bottomView, 0);
                }
                wrapper.notifyDataSetChanged();
                refreshLayout.setAutoLoadMore(false);
                refreshLayout.setEnableLoadmore(false);
            } else {
                switchIdentify.setVisibility(View.GONE);
            }
        } else {
            freshItemList.addAll(freshItems);
        }

        // A page of fewer than 20 items is treated as the last. A page of 12 adds the footer,
        // unless a footer is already there.
        if (i < 20 && wrapper.getFootersCount() == 0) {
            View bottomView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
            // 设置大小参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout bottomLayout = (LinearLayout) bottomView.findViewById(R.id.bottom_root_ll);
            bottomLayout.setLayoutParams(params);
            wrapper.addFooterView(bottomView, 0);
        }
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showHotList(UserHotListVo vo) {
        if (vo != null) {
            List<UserHotVo> userHots = vo.getUserHots();
            if (userHots != null && userHots.size() >= 4) {
                if (!hasHead && "YES".equals(isShowHotList)) {
                    hasHead = true;
                    wrapper.addHeaderView(header, 0);
                    wrapper.notifyDataSetChanged();
                }
                rlTodayRank.setVisibility(View.VISIBLE);
                rlYerstodayRankImg.setVisibility(View.GONE);
                // Keeps at most 10 users; the "more" item appended below makes up to 11 entries in
                // the strip.
                if (userHots.size() > 10) {
                    userHots = userHots.subList(0, 10);
                }

                for (int i = 0; i < userHots.size(); i++) {
                    UserHotVo userHotVo = userHots.get(i);
                    if (userHotVo != null) {
                        // Only the first three positions get explicit ranks 1 to 3, and null
                        // entries are skipped.
                        if (i == 0) {
                            userHotVo.setRank(1);
                        }
                        if (i == 1) {
                            userHotVo.setRank(2);
                        }
                        if (i == 2) {
                            userHotVo.setRank(3);
                        }
                    }
                }
                UserHotVo userHotVo = new UserHotVo();
                userHotVo.setMore(true);
                userHots.add(userHotVo);
                hotList.clear();
                hotList.addAll(userHots);
                headAdapter.notifyDataSetChanged();
                if (downTimer != null) {
                    downTimer.cancel();
                }
                // The server gives seconds until the next update, and the timer ticks each second.
                // For example, 125 s starts at "02:05".
                downTimer = new RefreshCountDownTimer(vo.getNextFlushSeconds() * 1000, 1000);
                downTimer.start();
            } else {
                presenter.getYesterdayHotList();
            }
        }
    }

    @Override
    public void showYesterdayHotList(UserHotListVo vo) {
        if (vo != null) {
            List<UserHotVo> userHots = vo.getUserHots();
            if (userHots != null && userHots.size() >= 4) {
                if (!hasHead && "YES".equals(isShowHotList)) {
                    hasHead = true;
                    wrapper.addHeaderView(header, 0);
                    wrapper.notifyDataSetChanged();
                }
                rlTodayRank.setVisibility(View.GONE);
                rlYerstodayRankImg.setVisibility(View.VISIBLE);
            } else {
                if (hasHead) {
                    wrapper.removeHeadView(0);
                    wrapper.notifyDataSetChanged();
                    hasHead = false;
                }
            }
        } else {
            if (hasHead) {
                wrapper.removeHeadView(0);
                wrapper.notifyDataSetChanged();
                hasHead = false;
            }
        }
    }

    @Override
    public void showFreshReply(ReplyMsgBean replyMsgBean) {
        if (replyMsgBean != null) {
            List<ReplyBean> listMsg = replyMsgBean.getNotice();
            if (ListUtils.isEmpty(listMsg)) {
                return;
            }
            replyBean = listMsg.get(0);
            if (replyBean == null) return;
            replyBean.setNum(replyMsgBean.getSize());
            notifyReplyMsg();
        } else {
            EventBus.getDefault().post(new MsgReplyAllReadEvent());
        }
    }

    @Override
    public void showClassmateCircleData(ClassmateCircleBean bean) {
        if (bean == null) return;
        // These fields must be stored before notifyClassmateList, which reads all three.
        topCircle = bean.getTopCircle();
        hotItem = bean.getHotFreshItem();
        topCircleList = bean.getTopCircleList();
        notifyClassmateList(bean.getFreshItemList());
    }

    /**
     * Drives the "mm:ss" countdown text of the ranking header until the next server update.
     */
    private class RefreshCountDownTimer extends CountDownTimer {

        public RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // countDownView stays null until initLoginView runs, so both callbacks return early in
            // that case.
            if (countDownView == null) return;
            countDownView.setText("点击可刷新");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownView == null) return;
            // 显示为 mm:ss
            long minute = millisUntilFinished / 60000L;
            long second = (millisUntilFinished / 1000L) % 60L;
            String minuteString = minute < 10 ? "0" + minute : "" + minute;
            String secondString = second < 10 ? "0" + second : "" + second;
            countDownView.setText(minuteString + ":" + secondString + "后更新");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.release_circle) {
            MampUrlRouter.openPublishCircle(mActivity);
        } else if (v.getId() == R.id.rl_today_rank_left) {
            ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("红人榜").toJsonObject());
            if (!LoginV6Helper.requireAuthOnTop()) {
                ActivityNavigator.openRedList(mActivity, "NO");
            }
        } else if (v.getId() == R.id.yerstoday_rank_img) {
            if (!LoginV6Helper.requireAuthOnTop()) {
                ActivityNavigator.openRedList(mActivity, "YES");
            }
        } else if (v.getId() == R.id.relative_reply) {
            if (!LoginV6Helper.requireAuthOnTop()) {
                Intent replyIntent = new Intent(mActivity, ReplyActivity.class);
                // The reply screen receives the current unread count as "reply_new_num".
                replyIntent.putExtra("reply_new_num", replyBean.getNum());
                mActivity.startActivity(replyIntent);
            }
        } else if (v.getId() == R.id.topic_more || v.getId() == R.id.topic_more_txt) {
            if (!LoginV6Helper.requireAuthOnTop()) {
                MampUrlRouter.openTopicList(mActivity, "", false, false);
            }
        } else if (v.getId() == R.id.close_tip) {
            // Only hides the bar; the next refresh that hits the restricted case shows it again.
            switchIdentify.setVisibility(View.GONE);
        } else if (v.getId() == R.id.switch_identify) {
            LoginV6Helper.requireAuthOrShowDialog(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks, and unregistering the receiver stops
        // broadcasts from reaching this fragment.
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
        }
        if (refreshBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(UIUtils.getContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
    }

    private void registerBroadcast() {
        // Unregistering any previous receiver first keeps a repeated onViewCreated from leaving
        // two receivers that handle each broadcast.
        if (refreshBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(UIUtils.getContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        refreshBroadcastReceiver = new RefreshBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match both the sender's action and the check in onReceive.
        intentFilter.addAction("action.refresh.classmate.circle");
        LocalBroadcastManager.getInstance(UIUtils.getContext()).registerReceiver(refreshBroadcastReceiver, intentFilter);
    }

    public boolean isHasNewFresh() {
        return hasNewFresh;
    }

    public void setHasNewFresh(boolean hasNewFresh) { this.hasNewFresh = hasNewFresh;
}

public void scrollToTop()

{
    // Unlike callRefresh, this only scrolls and starts no refresh.
    recyclerView.scrollToPosition(0);
}

/**
 * Handles publish progress by "publish_state". A state of 0, which is also the value when the
 * extra is missing, inserts the parsed post at the top. State 2 posts RefreshRunnable4 after 1 s.
 * States 3 and 4 update the matching task, and any other value is ignored.
 */
public class RefreshBroadcastReceiver extends BroadcastReceiver {
    public final SchoolCircleFragment fragment = SchoolCircleFragment.this;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"action.refresh.classmate.circle".equals(intent.getAction())) {
            return;
        }
        String freshData = intent.getStringExtra("fresh_data");
        String taskId = intent.getStringExtra("task_id");
        int publishState = intent.getIntExtra("publish_state", 0);
        if (publishState == 0) {      // 开始发布
            FreshItem item = buildFreshItem(freshData, taskId);
            if (item == null) return;
            // Marked as using local images, with publishState 1, while the upload runs.
            item.isLocalImageFlag = true;
            item.publishState = 1;
            freshItemList.add(0, item);
            wrapper.notifyDataSetChanged();
        } else {                  // 更新发布状态
            FreshItem item = new FreshItem();
            item.taskId = taskId;
            item.publishState = publishState;
            if (item.publishState == 2) {
                UIUtils.postDelayed(new RefreshRunnable4(this), 1000);
            } else if (item.publishState == 3 || item.publishState == 4) {
                // A task without an id cannot be matched, so there is nothing to update.
                if (TextUtils.isEmpty(item.taskId)) return;
                // The pending publish list is updated too, so a later refresh, which re-adds
                // publishItemList, shows the new state.
                if (!ListUtils.isEmpty(publishItemList)) {
                    for (FreshItem freshItem : publishItemList) {
                        if (freshItem != null && item.taskId.equals(freshItem.taskId)) {
                            freshItem.publishState = item.publishState;
                            break;
                        }
                    }
                }
                notifyAdapter(item.taskId, publishState);
                wrapper.notifyDataSetChanged();
            }
        }
    }
}

/**
 * Fills fields the server would provide: task id, a local "MM-dd HH:mm" publish time, the current
 * millis and a user copied from the logged-in user. With no logged-in user, the post gets an empty
 * UserComplete. If parsing throws or yields nothing, the trace is printed and null is returned.
 */
private FreshItem buildFreshItem(String freshData, String taskId) {
    FreshItem item = null;
    try {
        item = JSON.parseObject(freshData, FreshItem.class);
        item.taskId = taskId;
        item.publishTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        item.timeValue = System.currentTimeMillis();
        UserComplete userComplete = new UserComplete();
        item.user = userComplete;
        LoginUserInfo user = SystemManager.getInstance().getLoginUserInfo();
        if (user != null) {
            userComplete.setTenant(user.tenant);
            userComplete.setTenantShortName(user.tenantShortName);
            userComplete.setSignature(user.signature);
            userComplete.setId(user.id);
            userComplete.setName(user.name);
            userComplete.setAlias(user.alias);
            userComplete.setImg(user.img);
            userComplete.setBackgroundImg(user.backgroundImg);
            userComplete.setGender(user.gender);
            userComplete.setUserRole(user.userRole);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return item;
}

/**
 * Acts on the first item with this task id only. State 3 marks it and redraws that row; state 4
 * removes it. Positions are indexes in freshItemList, given to the inner adapter, not the wrapper.
 */
private void notifyAdapter(String taskId, int publishState) {
    for (int i = 0; i < freshItemList.size(); i++) {
        FreshItem item = freshItemList.get(i);
        if (item != null && taskId.equals(item.taskId)) {
            if (publishState == 3) {
                item.publishState = 3;
                adapter.notifyItemChanged(i);
            } else if (publishState == 4) {
                freshItemList.remove(i);
                adapter.notifyItemRemoved(i);
            }
            break;
        }
    }
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void onReplyEvent(MsgReplyAllReadEvent e) {
    replyBean = null;
    if (wrapper.headIsAdded(1)) {
        wrapper.removeHeadView(1);
        wrapper.notifyDataSetChanged();
    }
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void onReplyBean(ReplyBean replyBean) {
    if (replyBean != null) {
        this.replyBean = replyBean;
        notifyReplyMsg();
    }
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void onCollectEvent(CollectEvent event) {
    for (FreshItem item : freshItemList) {
        if (TextUtils.equals(item.freshId, event.freshId)) {
            item.isCollect = event.isCollect;
        }
    }
}
}
