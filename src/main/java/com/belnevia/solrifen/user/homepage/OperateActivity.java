/*
 * Shows one user's home page, either the viewer's own or someone else's. getIntentData reads the
 * target user id from the intent and sets isMe by comparing it with the logged-in user.
 * initPageLogic then asks HomePagePresenter for the profile, statistics and the first page of
 * posts, and the presenter answers through the show* callbacks of HomePageContract.View. Those
 * callbacks store userComplete, statistic and freshItemList, which the click handlers later read
 * and change locally before redrawing the affected views. Leaving through either back path posts a
 * FocusEvent carrying the final follow state.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.reward.RewardFragment;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.SectionItemDecoration;
import com.belnevia.solrifen.user.activity.FansActivity;
import com.belnevia.solrifen.user.adapter.HomePageAdapter;
import com.belnevia.solrifen.user.adapter.UserTagsAdapter;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.user.bean.event.RefreshHomePageTopEvent;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.belnevia.solrifen.user.widget.TagCloudLayout;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.BlackListClickListener3;
import unnamed.BlacklistStatusCallback;
import unnamed.CollectionUtils;
import unnamed.ConcealStatusCallback;
import unnamed.FileAttachmentUtils;
import unnamed.FreshItemDecorationCallback;
import unnamed.HomePagePresenter;
import unnamed.ImageLoader4;
import unnamed.JoinBlackListCallback;
import unnamed.ActivityNavigator;
import unnamed.OperateClickHolder;
import unnamed.OperateRefreshListener;
import unnamed.RemoveBlacklistCallback;
import unnamed.RongCloudUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TitleRightActionListener;
import unnamed.ToastUtil;

/**
 * Acts as the view half of the home-page contract, as the click listener for every header and
 * bottom-bar button, and as the item listener for the post list.
 */
public class OperateActivity extends MvpActivity implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener, HomePageContract.View {

    public TitleBar titleBar;



    public RelativeLayout switchIdentify;
    public ImageView closeTip;


    public ImageView backImg;//背景图
    public ImageView headImg;//头像
    public TextView userName;
    public TextView fansNum;
    public TextView brief;//个性签名
    public TextView userTime;
    public TextView infoTxt;
    public RelativeLayout relativeBrief;
    public LinearLayout linearFansNum;
    public LinearLayout ll_page_focus;//关注
    public LinearLayout ll_page_reward;//打赏
    public LinearLayout reward_ll;
    public LinearLayout userTagsContainer;
    public LinearLayout ll_page_send_message;//发私信
    public TagCloudLayout userTagsView;
    public LinearLayout pageBottomLayout;

    public TextView reward_info_tv;
    public TextView home_page_reward_tv;//已打赏 打赏
    public TextView homePageFocus;//已关注，关注
    public ImageView reward_status_iv;
    public View reward_num_ll_line;

    public LinearLayout ll_visit;//访客
    public TextView tv_visit_num;

    public ImageView vip_level_iv;

    public ImageView home_page_iv;

    /**
     * 展现用户发表的动态
     */
    public RecyclerView recyclerView;
    /**
     * Created in initPageLogic, so any click or callback that reaches it runs after onCreate has
     * finished.
     */
    public HomePagePresenter presenter;
    /**
     * Dismissed in onDestroy when non-null, so a dialog still showing does not outlive the
     * activity.
     */
    public AlertDialogBuilder alertDialog;
    /**
     * Read only by initFootPrintDialog to choose between the "remove from blacklist" and "add to
     * blacklist" labels.
     */
    public boolean isInBlack;

    /**
     * Set by showStatistic; showReward and refreshRewardNum dereference it without a null check,
     * so they rely on statistics having arrived first.
     */
    public Statistic statistic;

    /**
     * True only when the logged-in user's id equals the target userId; it decides which presenter
     * calls are made, the title-bar icon, and whether the bottom action bar shows.
     */
    public boolean isMe;

    /**
     * Paging cursor passed as the third argument of getUserFreshList; onRefreshTop puts it back to
     * 0 before reloading from the start.
     */
    public long timeValue;
    /**
     * Four-digit year, in GMT+8, that convertDate compares with each post's year to decide whether
     * the year label is needed.
     */
    public String currentYear;
    public String userId;
    public UserComplete userComplete;
    /**
     * Local follower count seeded from statistic.getFans() and then adjusted by showFocus without
     * asking the server again.
     */
    public int fansTotalNum;
    /**
     * Filled by showIsConceal, flipped by isUpdateConcealSucess, and used to word the "hide
     * footprint" entry in the more-actions dialog.
     */
    public boolean isConceal;
    /**
     * Codes accepted by showBubble; any other value shows nothing.
     */
    public static final int BUBBLE_TYPE_OK = 0X10;
    public static final int BUBBLE_TYPE_ERROR = 0X11;

    /**
     * Extra keys read from the result Intent in onActivityResult.
     */
    public static final String IMG = "img";
    public static final String BRIEF = "brief";
    /**
     * onActivityResult acts only when both the request code and the result code match these
     * values.
     */
    public static final int REQUEST_CODE = 10002;
    public static final int RESULT_CODE = 10003;

    public HomePageAdapter adapter;
    /**
     * Backing list for the adapter; after initPageLogic creates it, this file only clears and
     * refills it in place and never replaces it.
     */
    public List<FreshItem> freshItemList;
    /**
     * Last post of the most recent non-empty page; convertDate compares the first post of the next
     * page with it, and null means no earlier page exists.
     */
    public FreshItem nextFreshItem;

    public LinearLayoutManager layoutManager;


    /**
     * Wraps the adapter so that a footer can be added at slot 0 without changing HomePageAdapter.
     */
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    public View footer;

    public TwinklingRefreshLayout refreshLayout;
    public TwinklingRefreshWrapper refreshWrapper;
    public ViewGroup rootLayout;

    /**
     * initUI must run before initPageLogic, because the latter and getIntentData use views such as
     * switchIdentify, titleBar, pageBottomLayout and recyclerView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate);
        ButterKnife.bind(this);
        initUI();
        initPageLogic();
    }

    /**
     * Finds every view and routes taps on the clickable ones to onClick, which tells them apart by
     * view id.
     */
    private void initUI() {
        rootLayout = findViewById(R.id.root_layout);

        titleBar = (TitleBar) findViewById(R.id.title_bar);

        closeTip = (ImageView) findViewById(R.id.close_tip);
        closeTip.setOnClickListener(this);

        switchIdentify = (RelativeLayout) findViewById(R.id.switch_identify);
        switchIdentify.setOnClickListener(this);

        backImg = (ImageView) findViewById(R.id.school_page_back_img);
        headImg = (ImageView) findViewById(R.id.school_page_head_img);
        headImg.setOnClickListener(this);

        userName = (TextView) findViewById(R.id.school_page_name);
        userTime = (TextView) findViewById(R.id.school_page_time);
        linearFansNum = (LinearLayout) findViewById(R.id.school_linear_fans_num);
        linearFansNum.setOnClickListener(this);

        fansNum = (TextView) findViewById(R.id.school_page_fans_num);
        ll_visit = (LinearLayout) findViewById(R.id.ll_visit);
        ll_visit.setOnClickListener(this);

        tv_visit_num = (TextView) findViewById(R.id.tv_visit_num);
        relativeBrief = (RelativeLayout) findViewById(R.id.relative_brief);
        brief = (TextView) findViewById(R.id.school_page_brief);
        infoTxt = (TextView) findViewById(R.id.info_txt);
        recyclerView = (RecyclerView) findViewById(R.id.school_recycler_list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        initRefreshLayout();

        pageBottomLayout = (LinearLayout) findViewById(R.id.page_bottom_layout);

        ll_page_focus = (LinearLayout) findViewById(R.id.ll_page_focus);
        ll_page_focus.setOnClickListener(this);
        homePageFocus = (TextView) findViewById(R.id.home_page_focus);
        home_page_iv = (ImageView) findViewById(R.id.home_page_iv);

        ll_page_send_message = (LinearLayout) findViewById(R.id.ll_page_send_message);
        ll_page_send_message.setOnClickListener(this);

        userTagsContainer = (LinearLayout) findViewById(R.id.linear_user_tag);
        userTagsView = (TagCloudLayout) findViewById(R.id.user_tags);
        reward_num_ll_line = findViewById(R.id.reward_num_ll_line);
        ll_page_reward = (LinearLayout) findViewById(R.id.ll_page_reward);
        ll_page_reward.setOnClickListener(this);
        reward_info_tv = (TextView) findViewById(R.id.reward_info_tv);
        home_page_reward_tv = (TextView) findViewById(R.id.home_page_reward_tv);
        reward_status_iv = (ImageView) findViewById(R.id.reward_status_iv);
        reward_ll = findViewById(R.id.reward_ll);
        reward_ll.setOnClickListener(this);

        vip_level_iv = findViewById(R.id.vip_level_iv);

        titleBar.setOnBackClickListener(this);
        titleBar.setRightActionClickListener(new TitleRightActionListener(this));

        //添加footer view
        footer = LayoutInflater.from(this).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
        LinearLayout linearLayout = (LinearLayout) footer.findViewById(R.id.bottom_tv_ll);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * Pull-to-refresh is turned off, so the wrapper only drives load-more; OperateRefreshListener
     * receives those events with a reference to this activity.
     */
    private void initRefreshLayout() {
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.school_refresh);
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new OperateRefreshListener(this));
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Order matters: currentYear must exist before any page reaches convertDate, getIntentData
     * must set userId and isMe before the requests below, and the list and adapter must exist
     * before showUserFreshList can append to them.
     */
    private void initPageLogic() {
        // The "switch identity" prompt is shown only while the viewer is not authorised; its close
        // button hides it again in onClick.
        if (!isMe) {
            if (LoginV6Helper.isAuth()) {
                switchIdentify.setVisibility(View.GONE);
            } else {
                switchIdentify.setVisibility(View.VISIBLE);
            }
        }
        currentYear = getCurrentYear();
        getIntentData();
        presenter = new HomePagePresenter(this);

        freshItemList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SectionItemDecoration(new FreshItemDecorationCallback(this)));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HomePageAdapter(this, freshItemList);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(headerAndFooterWrapper);
        // Own page: loads the editable profile and the statistics. Other user: loads the profile
        // by id, records this visit (ConcealStatusCallback handles the reply) and asks whether
        // footprints are hidden from that user.
        if (isMe) {
            presenter.getMyMainPage();
            presenter.getMyStatistic();
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("userId", userId);
            presenter.getMainPage(map);
            ApiClient2.getInstance().uploadVisitRecord(userId, new ConcealStatusCallback(OperateActivity.this));
            presenter.checkIsConceal(userId);
        }
        // Requests the first page of up to 10 posts; the same size of 10 is what showUserFreshList
        // uses to detect the last page.
        presenter.getUserFreshList(userId, 10, timeValue);
    }

    /**
     * If the intent is missing, userId stays null. If there is no login info, isMe and the bottom
     * bar keep their earlier state.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
            RongCloudUtils.requestUserProfile(userId);

        }
        titleBar.setTitleName("校园号主页");

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            // A null userId makes equals return false, so the page is treated as someone else's
            // and gets the "more" icon.
            if (!loginUserInfo.id.equals(userId)) {
                isMe = false;
                pageBottomLayout.setVisibility(View.VISIBLE);
                titleBar.setRightActionIcon(R.drawable.action_more);
            } else {
                isMe = true;
                pageBottomLayout.setVisibility(View.GONE);
                titleBar.setRightActionIcon(R.drawable.home_page_edit);
            }
            // Gives the right icon a content description that matches whichever icon was just set.
            titleBar.ivRightAction.setContentDescription(getString(isMe ? R.string.bar_page_edit : R.string.bar_page_more));

        }
    }


    /**
     * Both outcomes clear the rewarding flag that reward() set. On success the count rises
     * locally, for example from 4 to 5 so the row then shows 5 rewarders, and both the button and
     * the count row are redrawn.
     */
    @Override
    public void showReward(boolean success, String msg) {
        if (success) {
            userComplete.setRewarding(false);
            alertSuccess(FileAttachmentUtils.getRewardText(userComplete.getAliasThenName()));
            userComplete.setTodayReward(!userComplete.isTodayReward());

            statistic.setRewardUserNum(statistic.getRewardUserNum() + 1);
            refreshRewardView();
            refreshRewardNum();
        } else {
            userComplete.setRewarding(false);
            alertWarn(msg);
        }
    }

    @Override
    public void showUserInfo(UserComplete userComplete) {
        if (userComplete == null) {
            return;
        }
        rootLayout.setVisibility(View.VISIBLE);
        this.userComplete = userComplete;
        // The background is loaded only when a URL exists, so an empty value keeps whatever image
        // the view already has.
        if (!TextUtils.isEmpty(this.userComplete.getBackgroundImg())) {
            ImageLoader4.loadImageWithPlaceholder(this.userComplete.getBackgroundImg(), backImg, 0);
        }
        ImageLoader4.loadAvatarImage(this.userComplete.getImg(), headImg, this.userComplete.getUserRole());
        userName.setText(this.userComplete.getName() + "");

        setUserTags();

        if (TextUtils.isEmpty(this.userComplete.getSignature())) {
            relativeBrief.setVisibility(View.GONE);
        } else {
            relativeBrief.setVisibility(View.VISIBLE);
            brief.setText(this.userComplete.getSignature());
        }

        // The follow and reward buttons live in the bottom bar, which is hidden on the viewer's
        // own page, so they are only redrawn for other users.
        if (!isMe) {
            refreshFocusView();
            refreshRewardView();
        }

        if (isMe) {
            pageBottomLayout.setVisibility(View.GONE);
        } else {
            pageBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tags show when the viewer is looking at their own profile or the profile is not
     * leader-protected; a null or empty tag list hides the container in either case.
     */
    private void setUserTags() {

        if (SystemManager.getInstance().getUserId().equals(userComplete.getId()) || !userComplete.isLeaderProtect()) {
            List<UserTag> tags = userComplete.getTags();
            if (tags != null && tags.size() > 0) {
                userTagsContainer.setVisibility(View.VISIBLE);

                UserTagsAdapter userTagsAdapter = new UserTagsAdapter(this, tags);
                userTagsView.setAdapter(userTagsAdapter);
            } else {
                userTagsContainer.setVisibility(View.GONE);
            }
        } else {
            userTagsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the follow button between its highlighted followed state and its normal state,
     * based only on userComplete.isFocused().
     */
    private void refreshFocusView() {
        if (userComplete.isFocused()) {
            home_page_iv.setBackgroundResource(R.drawable.home_page_attened);
            homePageFocus.setTextColor(Color.parseColor("#52C7CA"));
            homePageFocus.setText("已关注");
        } else {
            home_page_iv.setBackgroundResource(R.drawable.home_page_atten_black);
            homePageFocus.setTextColor(Color.parseColor("#333333"));
            homePageFocus.setText("关注");
        }
    }

    //打赏
    private void refreshRewardView() {
        if (userComplete.isTodayReward()) {
            reward_status_iv.setBackgroundResource(R.drawable.home_page_rewarded_icon);
            home_page_reward_tv.setTextColor(Color.parseColor("#52C7CA"));
            home_page_reward_tv.setText("已赏");
        } else {
            reward_status_iv.setBackgroundResource(R.drawable.home_page_reward_normal_icon);
            home_page_reward_tv.setTextColor(Color.parseColor("#333333"));
            home_page_reward_tv.setText("打赏");
        }
    }

    /**
     * At zero the reward row and its divider line are hidden; otherwise the count is shown in
     * colour through an HTML span.
     */
    private void refreshRewardNum() {
        if (statistic.getRewardUserNum() > 0) {
            reward_ll.setVisibility(View.VISIBLE);
            reward_num_ll_line.setVisibility(View.VISIBLE);
            reward_info_tv.setText(Html.fromHtml("共<font color='#52C7CA'>" + statistic.getRewardUserNum() + "</font>人打赏"));
        } else {
            reward_ll.setVisibility(View.GONE);
            reward_num_ll_line.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the counters and maps the level to a badge: 1 or below uses the level-one image, 2 to
     * 7 map one to one, and 8 or more use level eight. For example, level 0 shows level one and
     * level 12 shows level eight.
     */
    @Override
    public void showStatistic(Statistic statistic) {
        this.statistic = statistic;
        refreshRewardNum();

        fansTotalNum = statistic.getFans();
        fansNum.setText(String.valueOf(fansTotalNum));
        userTime.setText(statistic.getLastActTime());
        tv_visit_num.setText(String.valueOf(statistic.getVisit()));

        int level=statistic.getLevel();
        if(level <=1){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_one);
        }else if(level == 2){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_two);
        }else if(level == 3){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_three);
        }else if(level == 4){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_four);
        }else if(level == 5){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_five);
        }else if(level == 6){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_six);
        }else if(level == 7){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_seven);
        }else if(level>=8){
            vip_level_iv.setBackgroundResource(R.drawable.vip_level_eight);
        }
    }


    /**
     * A null list is ignored. Otherwise the refresh wrapper is told the load finished and decides
     * from the page size whether more pages can be loaded.
     */
    @Override
    public void showUserFreshList(List<FreshItem> itemList) {
        if (itemList == null)
            return;

        refreshWrapper.finishRefreshOrLoadMore(false);
        refreshWrapper.updateLoadMoreEnabled(itemList.size());

        // convertDate runs before nextFreshItem is moved forward, because the first post of this
        // page must be compared with the last post of the previous page.
        if (itemList.size() > 0) {
            convertDate(itemList);
            nextFreshItem = itemList.get(itemList.size() - 1);
            freshItemList.addAll(itemList);
        }

        // When no posts exist at all, the footer is removed and a placeholder message is shown,
        // worded for the owner or for a visitor.
        if (CollectionUtils.isEmpty(freshItemList)) {
            if (headerAndFooterWrapper.footIsAdded(0)) {
                headerAndFooterWrapper.removeFootView(0);
            }
            infoTxt.setVisibility(View.VISIBLE);
            if (isMe) {
                infoTxt.setText("您还没有发过动态");
            } else {
                infoTxt.setText("TA还没有发过动态");
            }
        } else {
            if (LoginV6Helper.isAuth()) {
                infoTxt.setVisibility(View.GONE);

                // A page shorter than 10 is treated as the last one, so the footer is added once;
                // for example, a 7-item page adds it.
                if (itemList.size() < 10) {
                    if (!headerAndFooterWrapper.footIsAdded(0)) {
                        headerAndFooterWrapper.addFooterView(footer, 0);
                    }
                }
            } else {
                // Unauthorised viewers get no paging and see at most three posts. The loop copies
                // indices 0, 1 and 2 and then breaks, so 8 loaded posts become 3.
                refreshLayout.setAutoLoadMore(false);
                refreshLayout.setEnableLoadmore(false);

                if (freshItemList.size() > 3) {
                    List<FreshItem> newItemList = new ArrayList<>();
                    for (int i = 0; i < freshItemList.size(); i++) {
                        newItemList.add(freshItemList.get(i));
                        if (i == 2) {
                            break;
                        }
                    }
                    freshItemList.clear();
                    freshItemList.addAll(newItemList);
                }
                headerAndFooterWrapper.addFooterView(footer, 0);
            }
        }
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Nothing happens unless the request succeeded. "UNDO" unfollows and lowers the count but
     * never below zero (0 stays 0), "DO" follows and raises it, and any other op only rewrites the
     * same count.
     */
    @Override
    public void showFocus(boolean isFocused, String op) {
        if (isFocused) {
            if ("UNDO".equals(op)) {
                alertSuccess("取消关注成功");

                userComplete.setFocused(false);

                if (fansTotalNum > 0) {
                    fansTotalNum--;
                }
            } else if ("DO".equals(op)) {
                alertSuccess("关注成功");
                userComplete.setFocused(true);

                fansTotalNum++;
            }
            fansNum.setText("" + fansTotalNum);

            refreshFocusView();
        }
    }

    @Override
    public void showIsConceal(boolean isConceal) {
        this.isConceal = isConceal;
    }

    /**
     * The message is chosen from the state before the change, and then the flag is flipped to
     * match the server.
     */
    @Override
    public void isUpdateConcealSucess() {
        if (isConceal) {
            alertSuccess("已取消隐藏");
        } else {
            alertSuccess("隐藏成功");
        }
        isConceal = !isConceal;
    }

    @Override
    public void isUpdateConcealFail(String msg) {
        alertWarn(msg);
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }


    /**
     * Each auth-gated case returns early when requireAuthOnTop() reports true, so the action runs
     * only for authorised viewers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls post the follow-state event before closing, the same as the
            // hardware back key in onKeyDown.
            case R.id.title_bar_back:
            case R.id.left_icon:
                setIntentResult();
                finish();
                break;

            case R.id.close_tip:
                switchIdentify.setVisibility(View.GONE);
                break;
            case R.id.switch_identify:
                LoginV6Helper.requireAuthOrShowDialog(this);
                break;
            //点击头像，查看大图
            case R.id.school_page_head_img:
                if (userComplete != null) {
                    List<String> imgUrls = new ArrayList();
                    if (TextUtils.isEmpty(userComplete.getImg())) {
                        imgUrls.add("drawable://2131231124");
                    } else {
                        imgUrls.add(userComplete.getImg());
                    }
                    PhotoActivity.openPhotoAlbum(OperateActivity.this, imgUrls, null, 0);
                }
                break;
            //访客
            case R.id.ll_visit:
                if(LoginV6Helper.requireAuthOnTop()){
                    return;
                }
                startActivity(ContainerActivity.getIntent(OperateActivity.this, VisitorFragment.class).putExtra("userId", userId));
                break;
            //关注
            case R.id.ll_page_focus:
                if (LoginV6Helper.requireAuthOnTop()) return;
                focus();
                break;
            //私信
            case R.id.ll_page_send_message:
                if (LoginV6Helper.requireAuthOnTop()) return;
                if (userComplete != null)
                    BaiChuanIMHelper.openP2pChattingPage(userId, userComplete.getName());
                break;
            //打赏
            case R.id.ll_page_reward:
                // A reward needs an authorised viewer and a loaded profile; if the viewer has
                // already rewarded this user today, a notice is shown instead of a request.
                if (LoginV6Helper.requireAuthOnTop()||userComplete==null) return;
                if (!userComplete.isTodayReward()) {
                    reward();
                } else {
                    alertWarn(R.string.home_page_already_rewarded_notice);
                }
                break;
            //进入打赏页
            case R.id.reward_ll:
                if (LoginV6Helper.requireAuthOnTop()) return;
                Intent rewardIntent = ContainerActivity.getIntent(OperateActivity.this, RewardFragment.class).putExtra("userId", userId);
                startActivity(rewardIntent);
                break;
            case R.id.school_linear_fans_num:
                if (LoginV6Helper.requireAuthOnTop()) return;
                Intent fansIntent = new Intent(OperateActivity.this, FansActivity.class);
                fansIntent.putExtra("userId", userId);
                startActivity(fansIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Posts a FocusEvent with this user's id and current follow state so that other screens can
     * update; nothing is posted if the profile never loaded.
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
     * The toggle sent is the opposite of the current state, and the id comes from the loaded
     * profile rather than the intent. The local state changes only when showFocus reports the
     * result.
     */
    public void focus() {
        if (userComplete != null) {

            String userId = userComplete.getId();
            String toggle = (userComplete.isFocused() ? "UNDO" : "DO");

            if (TextUtils.isEmpty(userId))
                return;
            Map<String, String> map = new HashMap<String, String>(2);
            map.put("userId", userId);
            map.put("toggle", toggle);
            presenter.focus(map);
        }
    }

    private void reward() {
        if (userComplete == null)
            return;

        // Blocks a second reward request while one is pending. The flag is cleared in showReward
        // when the request ends, whether it succeeded or failed.
        if (userComplete.isRewarding()) {
            Toast.makeText(this, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        userComplete.setRewarding(true);
        // Sends the target id with reward type USER_HOMEPAGE; showReward receives the outcome.
        HashMap<String, String> param = new HashMap<String, String>(1);
        param.put("id", userId);
        param.put("rewardType", "USER_HOMEPAGE");
        presenter.reward(param);
    }

    /**
     * A missing result Intent shows the error bubble. Otherwise the signature row's visibility is
     * decided from the raw extra, so a missing brief hides the row, and the avatar is reloaded
     * from the returned image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            if (data != null) {
                showBubble(BUBBLE_TYPE_OK);
                String img = data.getStringExtra(IMG);
                String brief = data.getStringExtra(BRIEF);
                if (this.userComplete != null) {
                    this.userComplete.setSignature(brief + "");
                    if (TextUtils.isEmpty(brief)) {
                        relativeBrief.setVisibility(View.GONE);
                    } else {
                        relativeBrief.setVisibility(View.VISIBLE);
                        this.brief.setText(this.userComplete.getSignature());
                    }

                    this.userComplete.setImg(img);

                    ImageLoader4.loadAvatarImage(this.userComplete.getImg(), headImg, this.userComplete.getUserRole());
                }
            } else {
                showBubble(BUBBLE_TYPE_ERROR);
            }
        }
    }

    private void showBubble(int type) {
        switch (type) {
            case BUBBLE_TYPE_OK:
                ToastUtil.show(rootLayout, "保存成功");
                break;
            case BUBBLE_TYPE_ERROR:
                ToastUtil.show(rootLayout, "网络错误");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * The position is used directly as an index into freshItemList, and opening a post's detail
     * requires authorisation.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        if (LoginV6Helper.requireAuthOnTop()) return;
        FreshItem freshItem = freshItemList.get(position);
        if (freshItem != null) {
            ActivityNavigator.openFreshDetail(this, freshItem.freshId);
        }


    }

    /**
     * Splits each post's time into year, month and day strings in the device's default time zone.
     * It swaps the day for a today or yesterday label when DateUtil's strings match, then sets
     * isShowYear and isShowDate by comparing each post with the one before it.
     */
    private void convertDate(List<FreshItem> itemList) {
        for (int i = 0; i < itemList.size(); i++) {

            FreshItem freshItem = itemList.get(i);

            String formatTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(freshItem.timeValue));
            String year;
            String month;
            String day;
            String[] times;
            if (formatTime.contains("-")) {
                times = formatTime.split("-");
            } else {
                times = new String[1];
                times[0] = formatTime;
            }
            if (times.length == 3) {
                year = times[0];
                month = times[1];
                day = times[2];
                freshItem.year = year;
                freshItem.month = month;
                freshItem.day = day;
            }
            // The label swap happens before the comparisons below, so two posts from today both
            // carry the same label and still compare as the same day.
            if (formatTime.equals(DateUtil.getTodayDate())) {
                freshItem.day = "今天";
                freshItem.isShowToday = true;
                freshItem.isShowYerstoday = false;
            } else if (formatTime.equals(DateUtil.getYesterdayDate())) {
                freshItem.day = "昨天";
                freshItem.isShowYerstoday = true;
                freshItem.isShowToday = false;
            }

            // The first post of a page compares against nextFreshItem. On the very first page
            // there is none, so the date is always shown and the year only when it differs from
            // currentYear.
            if (i == 0) {//第一条
                if (nextFreshItem == null) {//下一条不存在，日期是第一次展现
                    if (currentYear.equals(freshItem.year)) {
                        freshItem.isShowYear = false;
                    } else {
                        freshItem.isShowYear = true;
                    }
                    freshItem.isShowDate = true;
                } else {//下一条存在，判断是否需要展现年，月，日
                    if (nextFreshItem.year.equals(freshItem.year)) {
                        freshItem.isShowYear = false;
                        if (nextFreshItem.month.equals(freshItem.month) && nextFreshItem.day.equals(freshItem.day)) {
                            freshItem.isShowDate = false;
                        } else {
                            freshItem.isShowDate = true;
                        }
                    } else {
                        freshItem.isShowYear = true;
                        freshItem.isShowDate = true;
                    }
                }
            } else {//非第一条的其他条目，必定存在上一条，根据上一条判断是否需要展示年月日
                FreshItem previousItem = itemList.get(i - 1);
                if (previousItem != null) {
                    if (previousItem.year.equals(freshItem.year)) {
                        freshItem.isShowYear = false;
                        if (previousItem.month.equals(freshItem.month) && previousItem.day.equals(freshItem.day)) {
                            freshItem.isShowDate = false;
                        } else {
                            freshItem.isShowDate = true;
                        }
                    } else {
                        freshItem.isShowYear = true;
                        freshItem.isShowDate = true;
                    }

                }
            }
        }
    }

    /**
     * Fixed to GMT+8 rather than the device zone, and returned as a decimal string so it can be
     * compared with FreshItem.year.
     */
    private String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Reloads the owner's profile after an edit is saved elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditUpdate(SaveUserInfoEvent event) {
        alertSuccess("保存成功");
        presenter.getMyMainPage();
    }

    /**
     * Clears both the cursor and the nextFreshItem anchor so the reloaded first page is not
     * compared with stale posts, and empties the list so the new page is not appended after the
     * old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTop(RefreshHomePageTopEvent event) {
        nextFreshItem = null;
        freshItemList.clear();
        headerAndFooterWrapper.notifyDataSetChanged();
        timeValue = 0L;
        presenter.getUserFreshList(userId, 10, timeValue);
    }


    /**
     * Consumes the back key so the follow-state event is always posted before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            setIntentResult();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Dereferences userComplete without a guard, so it must only be called after a profile has
     * loaded; BlacklistStatusCallback receives the result.
     */
    public final void getBlackStatus() {
        RongIM.getInstance().getBlacklistStatus(userComplete.getId(), new BlacklistStatusCallback(this));
    }

    /**
     * Does nothing until a profile has loaded; the outcome goes to JoinBlackListCallback.
     */
    public final void addBlack() {
        if (userComplete == null)
            return;
        RongIM.getInstance().addToBlacklist(userComplete.getId(), new JoinBlackListCallback(this));
    }

    /**
     * Mirror of addBlack, with the outcome sent to RemoveBlacklistCallback.
     */
    public final void removeBlack() {
        if (userComplete == null)
            return;
        RongIM.getInstance().removeFromBlacklist(userComplete.getId(), new RemoveBlacklistCallback(this));
    }

    /**
     * 初始化更多操作的Dialog
     */
    public final void initFootPrintDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("更多操作");
        String isConcealStr;
        if (isConceal) {
            isConcealStr = "取消对TA隐藏足迹";
        } else {
            isConcealStr = "对TA隐藏足迹";
        }
        if (userComplete == null) return;
        dialog.addSheetItem(isConcealStr, ActionSheetDialog.SheetItemColor.Blue, new OperateClickHolder(OperateActivity.this));

        dialog.addSheetItem(isInBlack ? "移出黑名单" : "加入黑名单", ActionSheetDialog.SheetItemColor.Red, new BlackListClickListener3(OperateActivity.this));
        dialog.show();
    }
}
