/*
 * Shows one class-circle post (a FreshItem) with its author header, type-specific body, liker and
 * reward grids and comment list, and drives the actions on it. The intent supplies the post id.
 * executePageLogic builds the presenters, grids and comment list, then requests the detail.
 * showFreshDetail stores the result in freshItem, fills the page through setData and starts the
 * liker, reward and comment loads. Actions go out through presenters, ApiClient2 requests or
 * thread-pool runnables, and come back through the contract callbacks and EventBus handlers, which
 * update freshItem's flags and counts and redraw the bars.
 */
package com.belnevia.solrifen.user.activity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.view.widget.ninegridlayout.NineGridLayoutImpl;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.CordovaActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.CollectEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.user.adapter.FreshCommentAdapter;
import com.belnevia.solrifen.user.adapter.LikeUserAdapter;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;
import com.belnevia.solrifen.user.bean.event.RefreshHomePageTopEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;
import com.belnevia.solrifen.user.classmate.FreshContract;
import com.belnevia.solrifen.user.collect.CollectContract;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.MyGridView;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReportSheetClickListener7;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.CoinToast;
import unnamed.CollectionUtils;
import unnamed.CollectPresenter2;
import unnamed.CollectSheetClickListener3;
import unnamed.CommentPositionFinder;
import unnamed.CommentResultListener4;
import unnamed.DeleteCommentClickListener6;
import unnamed.DeleteCommentRunnable;
import unnamed.DeleteFreshCancelClickListener;
import unnamed.DeleteFreshClickListener;
import unnamed.DeleteFreshRunnable;
import unnamed.DismissDialogClickListener14;
import unnamed.DismissPermissionDialogClickListener;
import unnamed.ExpandMovementMethodHolder;
import unnamed.FreshCommentLoader;
import unnamed.FreshDetailCallback;
import unnamed.FreshDetailCopyItemClickListener;
import unnamed.FreshDetailEditClickListener;
import unnamed.FreshDetailRefreshListener;
import unnamed.FreshDetailReportListener;
import unnamed.FreshDetailSheetListener;
import unnamed.FreshImageClickListener;
import unnamed.FreshLikeUserLoader;
import unnamed.FreshPresenter;
import unnamed.FreshRewardCallback;
import unnamed.FreshUndoCollectListener;
import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import unnamed.LikePresenter;
import unnamed.LiveVideoClickListener;
import unnamed.MampUrlRouter;
import unnamed.ActivityNavigator;
import unnamed.RecommendCallback;
import unnamed.RecommendNoClickListener;
import unnamed.RecommendYesSheetListener;
import unnamed.CommentResultCallback3;
import unnamed.ReportAdClickListener2;
import unnamed.ReportIllegalClickListener;
import unnamed.ReportOtherClickListener;
import unnamed.ReportPornClickListener;
import unnamed.ReportRunnable;
import unnamed.ReportSheetClickListener8;
import unnamed.SensitiveReportClickListener;
import unnamed.ShareFreshClickListener;
import unnamed.ShortVideoClickListener;
import unnamed.ToastUtil;
import unnamed.TopFreshSheetListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserContentLongClickListener;
import unnamed.UserTagUtils;
import unnamed.VideoPlayClickListener;

/**
 * 班级圈动态的详情。
 */
public class FreshDetailActivity extends CordovaActivity implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener,
        OnReplyCommentListener, CollectContract.View, FreshContract.View, LikeContract.View {
    /**
     * Header and layout views, all looked up in initView; setData and the refresh methods only
     * change their text, images and visibility.
     */
    public TextView userName;
    public TextView userCollege;
    public TextView userTime;
    public ExpandTextView userContent;
    public MyGridView praiseGrid;
    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    public LinearLayout userTagsContainer;
    public ImageView detailImg;
    public ImageView talkCreater;
    public ImageView vMark;
    public ImageView redMark;
    public ImageView medalOn;
    public ImageView leftBack;
    public RelativeLayout contentIsEmpty;
    public TextView commonTitle;
    public TextView rightIcon;
    public LikeView likeView;
    /**
     * Id from the talk_userid extra; setData shows talkCreater when it equals the author's id, and
     * initRefreshLayout hands it to the comment adapter.
     */
    public String talkUserId;
    /**
     * Id from the fresh_id extra; it keys the detail request, the reward-user request, new
     * comments, recommendation, and the CollectEvent and QuestionCommentEvents posted from here.
     */
    public String freshId;
    public CollectPresenter2 presenter;// 收藏点赞的presenter
    public FreshPresenter freshPresenter;// 请求动态详情的presenter
    public LikePresenter likePresenter;// 新的点赞presenter
    /**
     * Zero-based page counter for the liker grid; each tap on the grid's trailing placeholder cell
     * raises it by one and sets offset to praisePage * 20.
     */
    public int praisePage;
    public ImageView triangleDetail;
    public LinearLayout praiseLinear;
    public LinearLayout commentLinear;
    public LinearLayout circleDetailBg;
    public LinearLayoutManager layoutManager;
    // 分页的offset
    public int offset = 0;

    public MyGridView reward_grid_list;
    public LinearLayout linear_reward_grid;
    /**
     * Built on the first initReport call and reused afterwards, so its six reason items are added
     * only once.
     */
    public ActionSheetDialog reportDialog;
    /**
     * Built on the first editAlertDialog call and reused; its title is fixed by isAskedToday at
     * that first call and does not change later.
     */
    public  AlertDialogBuilder notifyDialog;
    public RelativeLayout freshRelativeBottom;
    public View reward_line;
    public View praise_line;
    public RelativeLayout emptyComment;//评论列表的empty

    public ImageView reward_iv;
    public TextView reward_tv;
    public ImageView praise_iv;
    public TextView praise_tv;
    public LinearLayout praise_ll;
    public LinearLayout outer_do_ll;

    /**
     * Null until showFreshDetail receives a non-null result; handlers that check for null do
     * nothing before then, while refreshPraise, getBestComment and the like callback assume it is
     * set.
     */
    public FreshItem freshItem;
    // login user
    public LoginUserInfo userInfo;

    // 类型
    public String STRUCT_TYPE;
    /**
     * Compared with freshItem.freshStructType and reference.resourceType in handleMutileTypeView;
     * STRUCT_TYPE only ever receives STRUCT_TYPE_CUSTOM or RESOURCE_TYPE_NEWS, which decides how a
     * linear_link click routes.
     */
    public static final String STRUCT_TYPE_COMMON = "GRAPHIC";
    public static final String STRUCT_TYPE_REFER = "REFER";
    public static final String STRUCT_TYPE_CUSTOM = "CUSTOM";
    public static final String RESOURCE_TYPE_NEWS = "NEWS";
    public static final String RESOURCE_TYPE_LIVE = "LIVE";
    public static final String RESOURCE_TYPE_VIDEO = "VIDEO";

    public boolean isBottom;

    public boolean isAdmin;// 判断是否管理员
    public boolean isMedia;//判断发表者是否是头条号
    public boolean isMediaAdmin;//判断是否是头条号管理者
    /**
     * Backing list of likeAdapter; after a full page it may end with a placeholder UserComplete
     * whose type is 1, shown as the load-more cell and counted in the list size.
     */
    public List<UserComplete> likeList;
    public FreshCommentAdapter commentAdapter;
    public List<Comment> commentList;
    /**
     * Hint for a new comment; setData switches it to the answer prompt for asked-today posts, and
     * it is sent as the hint extra in comment() and restored on the bottom bar when a reply target
     * is used.
     */
    public String commentTip = UIUtils.getString(R.string.fresh_comment);
    /**
     * Index into commentList of the comment the bottom bar should reply to; -1 means the bar opens
     * a new top-level comment.
     */
    public int optPosition = -1;//是否是回复comment
    /**
     * From the is_top extra; when true, setData ends by performing a click on comment_ll so the
     * comment dialog opens at once.
     */
    public boolean isFromTop = false;//是否点击独立头条圈动态进入
    public LikeUserAdapter likeAdapter;
    /**
     * From the opt_id extra; when non-empty, showFreshDetail loads comments through
     * CommentPositionFinder instead of FreshCommentLoader.
     */
    public String optId;
    public LinearLayout llReward;
    /**
     * Backing list of rewardAdapter, with the same trailing placeholder rule as likeList but
     * measured against freshItem.rewardNum.
     */
    public List<UserComplete> mRewardUserList;
    public LikeUserAdapter rewardAdapter;
    public TwinklingRefreshLayout refresh;
    public TwinklingRefreshWrapper refreshWrapper;
    /**
     * Zero-based page counter for the reward grid; a placeholder tap raises it and requests offset
     * rewardPage * 20.
     */
    public int rewardPage;
    public RelativeLayout relaRewardCoin;//若是再评问题，否则不显示
    public TextView coinNum;//奖励的今币数

    public ImageView commentMarkImg;//评论角标
    public TextView freshDetailComment;
    public LinearLayout commentAll;

    public BizProtocol likeUserProtocol;
    public BizProtocol commentProtocol;
    public long timeValue;

    /**
     * No fragments are hosted here, so the factory returns null for every id.
     */
    @Override
    public BaseFragment createFragment(int fragmentId, boolean isReload) {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fresh_detail;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void executePageLogic() {
        // Needs initView to have run, since initData and initRefreshLayout use views found there.
        // Order matters: initData reads the intent before initRefreshLayout hands talkUserId to
        // the comment adapter, and freshId must be read before getFreshDetail is called with it.
        presenter = new CollectPresenter2(this);
        freshPresenter = new FreshPresenter(this);
        likePresenter = new LikePresenter(this);
        initData();
        initRefreshLayout();
        freshPresenter.getFreshDetail(freshId);

    }

    @Override
    public void initView() {
        // Only looks up views and attaches click listeners; nothing is filled in until the detail
        // arrives, and linear_link gets this listener later, in handleMutileTypeView.
        leftBack = (ImageView) findViewById(R.id.left_icon);
        leftBack.setOnClickListener(this);
        commonTitle = (TextView) findViewById(R.id.common_title);
        rightIcon = (TextView) findViewById(R.id.right_icon);
        rightIcon.setOnClickListener(this);
        contentIsEmpty = (RelativeLayout) findViewById(R.id.fresh_content);
        detailImg = (ImageView) findViewById(R.id.user_head_icon_detail);
        detailImg.setOnClickListener(this);
        userName = (TextView) findViewById(R.id.user_name_detail);
        userName.setOnClickListener(this);
        talkCreater = (ImageView) findViewById(R.id.talk_creater);
        vMark = (ImageView) findViewById(R.id.user_head_icon_detail_mark);
        redMark = (ImageView) findViewById(R.id.user_red_icon_detail_mark);
        medalOn = (ImageView) findViewById(R.id.fresh_detail_medal_on);
        medalOn.setOnClickListener(this);
        userCollege = (TextView) findViewById(R.id.user_college_detail);
        userContent = (ExpandTextView) findViewById(R.id.user_content_detail);
        // A long press on the post text goes to UserContentLongClickListener, which receives this
        // activity.
        userContent.setOnLongClickListener(new UserContentLongClickListener(this));
        outer_do_ll = (LinearLayout) findViewById(R.id.outer_do_ll);

        likeView = (LikeView) findViewById(R.id.lv);
        reward_iv = (ImageView) findViewById(R.id.reward_iv);
        reward_tv = (TextView) findViewById(R.id.reward_tv);
        praise_iv = (ImageView) findViewById(R.id.praise_iv);
        praise_tv = (TextView) findViewById(R.id.praise_tv);
        // These lookups use the generic findViewById, so no cast is written.
        praise_ll = findViewById(R.id.praise_ll);
        praise_ll.setOnClickListener(this);
        llReward = findViewById(R.id.reward_ll);
        llReward.setOnClickListener(this);

        commentAll = findViewById(R.id.comment_ll);
        commentAll.setOnClickListener(this);
        userTime = (TextView) findViewById(R.id.user_detail_time);
        praiseGrid = (MyGridView) findViewById(R.id.praise_grid_list);
        triangleDetail = (ImageView) findViewById(R.id.triangle_detail);
        praiseLinear = (LinearLayout) findViewById(R.id.linear_praise_grid);
        commentLinear = (LinearLayout) findViewById(R.id.linear_comment_list);
        circleDetailBg = (LinearLayout) findViewById(R.id.circle_detail_bg);
        nestedScrollView = (NestedScrollView) findViewById(R.id.fresh_nest_scroll_view);
        userTagsContainer = (LinearLayout) findViewById(R.id.user_tags_container);
        freshRelativeBottom = (RelativeLayout) findViewById(R.id.fresh_relative_bottom);
        freshRelativeBottom.setOnClickListener(this);
        freshDetailComment = (TextView) findViewById(R.id.fresh_detail_comment);
        reward_grid_list = (MyGridView) findViewById(R.id.reward_grid_list);
        linear_reward_grid = (LinearLayout) findViewById(R.id.linear_reward_grid);
        reward_line = findViewById(R.id.reward_line);
        praise_line = findViewById(R.id.praise_line);
        emptyComment = (RelativeLayout) findViewById(R.id.comment_list_empty);
        relaRewardCoin = (RelativeLayout) findViewById(R.id.rl_fresh_reward_coin);
        coinNum = (TextView) findViewById(R.id.fresh_reward_coin);
        commentMarkImg = (ImageView) findViewById(R.id.comment_mark);
    }

    private void initData() {
        commonTitle.setText("详情");
        Drawable drawable = UIUtils.getDrawable(R.drawable.icon_more);
        // setCompoundDrawables draws the drawable with its current bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        rightIcon.setCompoundDrawables(drawable, null, null, null);
        likeUserProtocol = new BizProtocol();
        commentProtocol = new BizProtocol();

        // Reads freshId, talkUserId, isFromTop, optId and userInfo before any of them is used
        // below or in initRefreshLayout.
        getIntentData();
        likeList = new ArrayList<>();
        likeAdapter = new LikeUserAdapter(this);
        likeAdapter.setList(likeList);
        praiseGrid.setAdapter(likeAdapter);
        // Liker grid taps: the placeholder cell (type 1) loads the next page, and any other cell
        // opens that user's page by role. Example: the first placeholder tap moves praisePage from
        // 0 to 1 and offset to 20 before getLikeUserList runs.
        praiseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserComplete user = (UserComplete) parent.getAdapter().getItem(position);
                if (user != null) {
                    if (user.type == 1) {//取下一页逻辑
                        praisePage += 1;
                        offset = praisePage * 20;
                        getLikeUserList();
                    } else {
                        ActivityNavigator.openFreshByRole(FreshDetailActivity.this, user.getId(), user.getUserRole());
                    }
                }
            }
        });
        mRewardUserList = new ArrayList<>();
        rewardAdapter = new LikeUserAdapter(this);
        rewardAdapter.setList(mRewardUserList);
        reward_grid_list.setAdapter(rewardAdapter);
        // Same as the liker grid, except the offset is passed straight to getRewardUserList; the
        // second placeholder tap requests offset 40.
        reward_grid_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserComplete user = (UserComplete) parent.getAdapter().getItem(position);
                if (user != null) {
                    if (user.type == 1) {
                        rewardPage += 1;
                        getRewardUserList(rewardPage * 20);
                    } else {
                        ActivityNavigator.openFreshByRole(FreshDetailActivity.this, user.getId(), user.getUserRole());
                    }
                }
            }
        });

    }

    private void initRefreshLayout(){

        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh_comment);
        refreshWrapper = new TwinklingRefreshWrapper(refresh,new FreshDetailRefreshListener(this));

        // Pull-to-refresh and load-more both start disabled on the comment area.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);

        recyclerView = (RecyclerView) findViewById(R.id.comment_recycler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling; the list is also kept from taking focus in touch
        // mode.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        commentList = new ArrayList<>();
        // Created with commentList and this activity as reply listener; item taps come back to
        // onItemClick.
        commentAdapter = new FreshCommentAdapter(this, commentList, this);
        commentAdapter.setOnItemClickListener(this);
        // talkUserId is already set here because initData called getIntentData first.
        commentAdapter.setTalkUserId(talkUserId);
        recyclerView.setAdapter(commentAdapter);
    }

    /**
     * 获取跳转数据
     */
    private void getIntentData() {
        // A null intent leaves all ids null and isFromTop false; the login user is read either way
        // and may still be null.
        Intent intent = getIntent();
        if (intent != null) {
            freshId = intent.getStringExtra("fresh_id");
            talkUserId = intent.getStringExtra("talk_userid");
            isFromTop = intent.getBooleanExtra("is_top", false);
            optId = intent.getStringExtra("opt_id");
        }
        userInfo = SystemManager.getInstance().getLoginUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the header, bottom bar, action bar and the link area of inflated
        // content; most cases return early until freshItem is loaded.
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_icon:
                if (freshItem == null) return;
                initSheetDialog();
                break;
            case R.id.user_head_icon_detail: {
                if (freshItem == null) return;
                UserComplete user = freshItem.user;
                if (user != null) {
                    ActivityNavigator.openFreshByRole(this, user.getId(), user.getUserRole());
                }
                break;
            }
            case R.id.user_name_detail: {
                if (freshItem == null) return;
                UserComplete user = freshItem.user;
                if (user != null) {
                    ActivityNavigator.openFreshByRole(this, user.getId(), user.getUserRole());
                }
                break;
            }
            // Bottom bar: restores the comment hint, then replies if a reply target is pending,
            // otherwise starts a new comment. With 3 comments and optPosition 3, size - 1 is 2, so
            // the click returns and leaves optPosition as it was; a valid target is cleared to -1
            // before reply, so the next click starts a new comment.
            case R.id.fresh_relative_bottom: {
                freshDetailComment.setText(commentTip);
                if (optPosition >= 0) {//回复操作
                    if (commentList == null || commentList.size() - 1 < optPosition) return;
                    Comment comment = commentList.get(optPosition);
                    if (comment != null) {
                        optPosition = -1;
                        reply(comment);
                    }
                } else {
                    comment();
                }
                break;
            }
            case R.id.praise_ll:
                like();
                break;
            // This listener is attached to linear_link only in the two handleMutileTypeView
            // branches that also set STRUCT_TYPE. Custom posts prefer opening the linked post by
            // linkFreshId and fall back to routing linkUrl; news posts route localUrl, falling
            // back to srcUrl.
            case R.id.linear_link: {
                if (  freshItem != null) {
                    if (STRUCT_TYPE.equals(STRUCT_TYPE_CUSTOM)) {
                        FreshCustomRes resource = freshItem.customRes;
                        if (resource != null) {
                            if (!TextUtils.isEmpty(resource.linkFreshId)) {
                                ActivityNavigator.openConsultDetailById(this, resource.linkUrl, resource.linkFreshId);
                            } else if (!TextUtils.isEmpty(resource.linkUrl)) {
                                MampUrlRouter.routeUrl(this, resource.linkUrl);
                            }
                        }
                    } else if (STRUCT_TYPE.equals(RESOURCE_TYPE_NEWS)) {
                        FreshResource resource = freshItem.reference;
                        if (resource != null) {
                            if (!TextUtils.isEmpty(resource.localUrl)) {
                                MampUrlRouter.routeUrl(this, resource.localUrl);
                            } else if (!TextUtils.isEmpty(resource.srcUrl)) {
                                MampUrlRouter.routeUrl(this, resource.srcUrl);
                            }
                            break;
                        }
                    }
                }
                break;
            }
            // Rewards once: if freshItem.isReward is already true, only a warning is shown.
            case R.id.reward_ll: {
                if (  freshItem != null) {
                    if (!freshItem.isReward) {
                        reward();
                    } else {
                        alertWarn(R.string.fresh_already_rewarded_notice);
                    }
                }
                break;
            }
            // Cancels any pending reply target and its hint before opening a new-comment dialog.
            case R.id.comment_ll: {//评论
                if (optPosition >= 0) {//针对回复，对点击评论，进行初始化
                    optPosition = -1;
                    freshDetailComment.setText(commentTip);
                }
                comment();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 分享的回调处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When either of the two request codes comes back with RESULT_OK, a share-success toast is
        // shown.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 0x001 || requestCode == 0x002)) {
            ToastUtil.show(this, "分享成功");
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Fills the header, body and action bars from freshItem. It must run once per loaded item:
        // handleMutileTypeView inflates ViewStubs, and an inflated stub is removed from the view
        // tree, so a second pass would find none.
        outer_do_ll.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            // isAdmin becomes true when the login user's id equals one of the comma-separated ids
            // in the admin id string. It is never set back to false here.
            String adminIds = freshItem.getCircleAdminUsers();
            if (!TextUtils.isEmpty(adminIds)){
                // Example: admin ids "12, 34" split into "12" and " 34"; trimming makes "34" match
                // a login id of 34.
                for (String adminId : adminIds.split(",")) {
                    if (TextUtils.equals(adminId.trim(), userInfo.id)) {
                        isAdmin = true;
                        break;
                    }
                }
            }
        }
        UserComplete user = freshItem.user;
        // Without an author the method stops here, leaving the name, content, body stub, comment
        // hint and bars untouched.
        if (user == null) return;
        isMedia = user.isMedia();
        // For media authors the reward entry is hidden, and isMediaAdmin records whether the login
        // user manages that media account.
        if (isMedia) {
            isMediaAdmin = SystemManager.getInstance().isMediaManager(user.getId());
            llReward.setVisibility(View.GONE);
        } else {
            llReward.setVisibility(View.VISIBLE);
        }
        ImageLoader4.loadAvatarImage(user.getImg(), detailImg, user.getUserRole());
        userName.setText(user.getDisplayName()+"");
        if (TextUtils.equals(talkUserId, user.getId())) {
            talkCreater.setVisibility(View.VISIBLE);
        } else {
            talkCreater.setVisibility(View.GONE);
        }
        // A topknot icon takes the red-mark slot; only authors without one get tags and the name
        // width limit from setUserTags.
        TopknotVo topknotVo = user.getTopknot();
        if (topknotVo != null){
            redMark.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> glideRequest = GlideFacade
                    .with(UIUtils.getContext())
                    .load(topknotVo.getIcon());
            // The icon is fit-centered into redMark, and the load is started with the application
            // context.
            glideRequest.apply(RequestOptions.fitCenterTransform());
            glideRequest.into(redMark);
        } else {
            setUserTags(user);
        }

        if ("MEDIA".equals(user.getUserRole())) {
            vMark.setVisibility(View.VISIBLE);
        } else {
            vMark.setVisibility(View.GONE);
        }
        // The medal is only made visible here, never hidden.
        if (user.isGetNewbieTaskBadge()) {
            medalOn.setVisibility(View.VISIBLE);
        }

        userCollege.setText(user.getDisplayRoleInfo()+"");
        if (TextUtils.isEmpty(freshItem.content)) {
            userContent.setVisibility(View.GONE);
        } else {
            userContent.setVisibility(View.VISIBLE);
            CharSequence spanText = ExpandMovementMethodHolder.buildSpannable(freshItem);
            userContent.setText(spanText, true);
        }

        // Inflates the body for the post type; this also sets STRUCT_TYPE for custom and news
        // posts.
        handleMutileTypeView();
        String numTime = "";
        // Asked-today posts hide the action bar and the comment mark, show the coin reward and use
        // the answer hint. Example: commentNum 5 gives publishTime followed by " 5人回答"; with 0 the
        // time is followed by a single space.
        if (freshItem.isAskedToday()){
            commentMarkImg.setVisibility(View.GONE);
            commentTip = UIUtils.getString(R.string.i_want_to_answer);
            relaRewardCoin.setVisibility(View.VISIBLE);
            coinNum.setText(freshItem.getTodayCoin()+"");
            if (freshItem.commentNum != 0){
                numTime = freshItem.commentNum + "人回答";
            }
            userTime.setText(freshItem.publishTime + " " + numTime);
            outer_do_ll.setVisibility(View.GONE);
        } else {
            // Ordinary posts show the time alone and paint the reward and like states without the
            // like animation.
            commentMarkImg.setVisibility(View.VISIBLE);
            commentTip =  UIUtils.getString(R.string.fresh_comment);
            relaRewardCoin.setVisibility(View.GONE);
            userTime.setText(freshItem.publishTime+"");
            refreshReward();
            refreshPraise(false);
        }
        freshDetailComment.setText(commentTip);
        // Runs after commentTip is final, so the dialog opened by the simulated click gets the
        // right hint.
        if (isFromTop){
            commentAll.performClick();
        }
    }

    /**
     * 判断handleBgByList的bg显示
     */
    public final void handleBgByList() {
        // Shows the bubble background and triangle when any of the three lists has entries, and
        // each section with its divider only when its own list is non-empty; placeholder cells
        // count as entries. Example: 0 likers, 2 comments and 0 rewards show the background and
        // the comment section and hide the liker and reward sections.
        int praiseListSize, commentListSize, rewardListSize;
        praiseListSize = likeList != null ? likeList.size() : 0;
        commentListSize = commentList != null ? commentList.size() : 0;
        rewardListSize = mRewardUserList != null ? mRewardUserList.size() : 0;
        if (praiseListSize == 0 && commentListSize == 0 && rewardListSize == 0) {
            triangleDetail.setVisibility(View.GONE);
            circleDetailBg.setVisibility(View.GONE);
        } else {
            triangleDetail.setVisibility(View.VISIBLE);
            circleDetailBg.setVisibility(View.VISIBLE);
        }
        // 特殊处理
        if (commentListSize != 0) {
            commentLinear.setVisibility(View.VISIBLE);
            // emptyComment is switched only for asked-today posts; for other posts it keeps
            // whatever visibility the layout gave it.
            if (freshItem != null && freshItem.isAskedToday()){
                emptyComment.setVisibility(View.GONE);
            }
        } else {
            commentLinear.setVisibility(View.GONE);
            if (freshItem != null && freshItem.isAskedToday()){
                emptyComment.setVisibility(View.VISIBLE);
            }
        }
        if (praiseListSize != 0) {
            praiseLinear.setVisibility(View.VISIBLE);
            praise_line.setVisibility(View.VISIBLE);
        } else {
            praiseLinear.setVisibility(View.GONE);
            praise_line.setVisibility(View.GONE);
        }
        if (rewardListSize != 0) {
            linear_reward_grid.setVisibility(View.VISIBLE);
            reward_line.setVisibility(View.VISIBLE);
        } else {
            linear_reward_grid.setVisibility(View.GONE);
            reward_line.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化view
     */
    private void handleMutileTypeView(){
        // Picks at most one ViewStub to inflate, from the struct type and, for referenced posts,
        // the resource type. Graphic posts get a nine-grid or, when a small-video URL exists, a
        // video cover; custom and news posts share custom_stub; live, video and other reference
        // types get their own stubs. A struct type matching none of the constants inflates
        // nothing.
        String structType = freshItem.freshStructType;
        // An absent reference yields an empty resource type, which falls through to the default
        // stub for referenced posts.
        String resType = freshItem.reference !=null ? freshItem.reference.resourceType : "";
        // 图片
        if (STRUCT_TYPE_COMMON.equals(structType) && TextUtils.isEmpty(freshItem.getSmallVideoUrl())) {
            ViewStub stub = (ViewStub) findViewById(R.id.nine_grid_stub);
            stub.inflate();
            NineGridLayoutImpl mNineGridLayout = (NineGridLayoutImpl) findViewById(R.id.user_nine_grid_view);
            String imgUrls = freshItem.imgUrls;
            if (TextUtils.isEmpty(imgUrls)) {
                mNineGridLayout.setVisibility(View.GONE);
            } else {
                mNineGridLayout.setVisibility(View.VISIBLE);
                List<String> urls = new ArrayList<String>();
                String[] imgArray;
                // Example: "a,b,c" becomes three URLs and "a" one; String.split drops trailing
                // empty pieces, so "a,b," gives two.
                if (imgUrls.contains(",")) imgArray = imgUrls.split(",");
                else imgArray = new String[]{imgUrls};
                for (String url : imgArray) {
                    urls.add(url);
                }
                mNineGridLayout.setUrlList(urls);
                mNineGridLayout.setNineGridClickListener(new FreshImageClickListener(this));
            }
        }else if (STRUCT_TYPE_COMMON.equals(structType) && !TextUtils.isEmpty(freshItem.getSmallVideoUrl())){
            ViewStub shortVideo = (ViewStub) findViewById(R.id.short_video_stub);
            shortVideo.inflate();
            NineGridLayoutImpl mSVCover = (NineGridLayoutImpl) findViewById(R.id.short_video_cover);
            String imgUrls = freshItem.imgUrls;
            List<String> urls = new ArrayList<String>();
            // The whole imgUrls string becomes the cover's single URL, without splitting on
            // commas.
            urls.add(imgUrls);
            mSVCover.setUrlList(urls);
            mSVCover.setNineGridClickListener(new ShortVideoClickListener(this));
        }
        // 自定义
        else if (STRUCT_TYPE_CUSTOM.equals(structType)) {
            // Set before inflating, so a later linear_link click routes as a custom link.
            STRUCT_TYPE = STRUCT_TYPE_CUSTOM;
            ViewStub stub = (ViewStub) findViewById(R.id.custom_stub);
            stub.inflate();
            ImageView imageView = (ImageView) findViewById(R.id.link_icon);
            ImageView playMark = (ImageView) findViewById(R.id.custom_consult_video_mark);
            TextView contentView = (TextView) findViewById(R.id.link_content);
            ((LinearLayout) findViewById(R.id.linear_link)).setOnClickListener(this);
            FrameLayout consult  = (FrameLayout) findViewById(R.id.frame_consult_list);
            LinearLayout linearTao = (LinearLayout) findViewById(R.id.linear_tao_list);
            TextView taoShareContent = (TextView) findViewById(R.id.tao_title_list);
            TextView taoSharePrice = (TextView) findViewById(R.id.tao_share_price_list);
            FreshCustomRes custom = freshItem.customRes;
            if (custom != null) {
                // Without a linked post id the card is an external link, and a price query
                // parameter in linkUrl switches it to the priced layout. Example: a linkUrl ending
                // in ?price=9.9 hides the consult frame and shows 9.9 as the price; with no price
                // the title goes into the consult frame.
                if (TextUtils.isEmpty(custom.linkFreshId)) {
                    if (TextUtils.isEmpty(custom.img)) {
                        imageView.setImageResource(R.drawable.default_link);
                    } else {
                        ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendSmallSuffix(custom.img), imageView, R.drawable.default_link);
                    }
                    // Uri.parse needs a non-null string, so a null linkUrl simply means no price.
                    Uri uri = custom.linkUrl != null ? Uri.parse(custom.linkUrl) : null;
                    String price = uri != null ? uri.getQueryParameter("price") : null;
                    if (TextUtils.isEmpty(price)){
                        consult.setVisibility(View.VISIBLE);
                        linearTao.setVisibility(View.GONE);
                        contentView.setText(custom.title+"");
                    } else {
                        consult.setVisibility(View.GONE);
                        linearTao.setVisibility(View.VISIBLE);
                        taoShareContent.setText(custom.title+"");
                        taoSharePrice.setText(price);
                    }
                } else { // 咨询跳转详情
                    if (!TextUtils.isEmpty(custom.img)) {
                        ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendSmallSuffix(custom.img), imageView, R.drawable.share_no_img);
                    } else {
                        imageView.setImageResource(R.drawable.share_no_img);
                    }
                    contentView.setText(custom.title);
                }
                // The play mark follows custom.hasVideo for both card kinds.
                if (custom.hasVideo()) {
                    playMark.setVisibility(View.VISIBLE);
                } else {
                    playMark.setVisibility(View.GONE);
                }
            }
        }
        // 引用
        else if (STRUCT_TYPE_REFER.equals(structType)) {
            // LIVE
            if (RESOURCE_TYPE_LIVE.equals(resType)) {
                // The cover listener is attached even when the reference is null. liveState values
                // LIVE, LIVEIN and LIVEEND map to three labels; any other state leaves the label
                // text as inflated.
                ViewStub stub = (ViewStub) findViewById(R.id.live_stub);
                stub.inflate();
                ImageView imageView = (ImageView) findViewById(R.id.video_cover);
                imageView.setOnClickListener(new LiveVideoClickListener(this, freshItem.reference));
                TextView liveTextView = (TextView) findViewById(R.id.live_state);
                View liveMark = findViewById(R.id.layout_live_mark);
                FreshResource resource = freshItem.reference;
                if (resource != null) {
                    ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendBigSuffix(resource.imgUrl), imageView, 0);
                    liveMark.setVisibility(View.VISIBLE);
                    if ("LIVE".equals(resource.liveState)) {
                        liveTextView.setText("即将开始");
                    } else if ("LIVEIN".equals(resource.liveState)) {
                        liveTextView.setText("LIVE");
                    } else if ("LIVEEND".equals(resource.liveState)) {
                        liveTextView.setText("回放");
                    }
                }
            }
            // NEWS
            else if (RESOURCE_TYPE_NEWS.equals(resType)) {
                // News references reuse the custom card layout with only icon and title;
                // STRUCT_TYPE makes linear_link route to localUrl or srcUrl.
                STRUCT_TYPE = RESOURCE_TYPE_NEWS;
                ViewStub stub = (ViewStub) findViewById(R.id.custom_stub);
                stub.inflate();
                ImageView imageView = (ImageView) findViewById(R.id.link_icon);
                TextView contentView = (TextView)findViewById(R.id.link_content);
                ((LinearLayout) findViewById(R.id.linear_link)).setOnClickListener(this);
                FreshResource resource = freshItem.reference;
                if (resource != null) {
                    if (!TextUtils.isEmpty(resource.imgUrl)) {
                        ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendTsmallSuffix(resource.imgUrl), imageView, R.drawable.default_link);
                    }
                    contentView.setText(resource.title);
                }
            }
            // Video
            else if (RESOURCE_TYPE_VIDEO.equals(resType)) {
                // The play listener is attached only when the reference exists; a missing image
                // URL leaves the cover as inflated.
                ViewStub stub = (ViewStub) findViewById(R.id.video_stub);
                stub.inflate();
                ImageView imageView = (ImageView) findViewById(R.id.video_img);
                FreshResource resource = freshItem.reference;
                if (resource != null) {
                    if (!TextUtils.isEmpty(resource.imgUrl)) {
                        ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendBigSuffix(resource.imgUrl), imageView, 0);
                    }
                    imageView.setOnClickListener(new VideoPlayClickListener(this, resource));
                }
            }
            else {
                // Any other reference type gets the default layout with no data bound.
                ViewStub stub = (ViewStub) findViewById(R.id.default_stub);
                stub.inflate();
            }
        }
    }


    /**
     * 获取点赞用户列表
     */
    private void getLikeUserList() {
        // Runs FreshLikeUserLoader on the long-task pool; the grid click updates offset before
        // calling this.
        ThreadManager.getLongPool().execute(new FreshLikeUserLoader(this));
    }

    /**
     * Merges one page of likers into likeList. The trailing placeholder is removed first and the
     * page is appended; a new placeholder follows only after a full page of 20, when the size
     * still differs from likeNum. Example with likeNum 45: pages of 20, 20 and 5 give sizes 21, 41
     * and 45 and totals 25, 5 and 1. An empty page only drops the placeholder. data must be
     * non-null, and the method touches an adapter, so it belongs on the main thread.
     */
    public final void handlePraiseList(List<UserComplete> data){
        int netCount = data.size();
        if (likeList.size() > 0){
            UserComplete last = likeList.get(likeList.size()-1);
            if (last != null){
                if (last.type == 1){
                    likeList.remove(likeList.size()-1);
                }
            }
        }
        if (netCount >= 20){
            likeList.addAll(data);
            // The sizes are compared exactly, so a full page that brings the list exactly to
            // likeNum gets no placeholder.
            if (likeList.size() != freshItem.likeNum){
                UserComplete last = new UserComplete();
                last.type = 1; // 加一条虚拟数据
                likeList.add(last);
            }
        } else if (netCount > 0 && netCount < 20){
            likeList.addAll(data);
        }
        likeAdapter.setLikeTotalNum(freshItem.likeNum - likeList.size() + 1);
        likeAdapter.notifyDataSetChanged();

        handleBgByList();
    }


    /**
     * 改变打赏状态
     */
    public final void refreshReward() {
        // Paints the reward entry from freshItem.isReward, with one color and label once rewarded
        // and another before; it does nothing before the item loads.
        if (freshItem == null) {
            return;
        }
        if (freshItem.isReward) {
            reward_iv.setColorFilter(Color.parseColor("#52C7CA"));
            reward_tv.setTextColor(Color.parseColor("#52C7CA"));
            reward_tv.setText("已赏");
        } else {
            reward_iv.setColorFilter(Color.parseColor("#cccccc"));
            reward_tv.setTextColor(Color.parseColor("#cccccc"));
            reward_tv.setText("今币打赏");
        }
    }

    /**
     * 改变点赞状态
     */
    public void refreshPraise(boolean hasAnim) {
        // Like-state counterpart of refreshReward; hasAnim picks the animated LikeView toggle used
        // after a tap over the silent one used on first fill. It has no null check, so freshItem
        // must be set.
        if (freshItem.isLike()) {
            if (hasAnim) {
                likeView.setChecked(true);
            } else {
                likeView.setCheckedWithoutAnimator(true);
            }
            praise_iv.setColorFilter(Color.parseColor("#52C7CA"));
            praise_tv.setTextColor(Color.parseColor("#52C7CA"));
            praise_tv.setText("已赞");
        } else {
            if (hasAnim) {
                likeView.setChecked(false);
            } else {
                likeView.setCheckedWithoutAnimator(false);
            }
            praise_iv.setColorFilter(Color.parseColor("#cccccc"));
            praise_tv.setTextColor(Color.parseColor("#cccccc"));
            praise_tv.setText("赞");
        }
    }

    /**
     * comment
     */
    public void comment() {

        // Opens CommentDialogActivity for a new comment on this post, registering the result
        // listener statically on CommentDialogActivity before starting it; media_id is added only
        // when the author is a media account the login user manages.
        if (freshItem == null) {
            return;
        }
        Intent intent = new Intent(this, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("fresh_id", freshId);
        UserComplete user = freshItem.user;
        if (user != null && user.isMedia() && SystemManager.getInstance().isMediaManager(user.getId())) {
            intent.putExtra("media_id", user.getId());
        }
        intent.putExtra("hint", commentTip);
        intent.putExtra("hostType", "fresh");
        CommentDialogActivity.setOnActivityResult(new CommentResultListener4(this, user));
        startActivity(intent);
    }

    /**
     * Same dialog in reply mode: fresh_id carries the comment's id rather than the post's, and the
     * hint names the commenter, so comment.commenter must be non-null.
     */
    private void reply(Comment comment) {

        if (freshItem == null) {
            return;
        }
        Intent intent = new Intent(this, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("fresh_id", comment.getId());
        UserComplete user = freshItem.user;
        if (user != null && user.isMedia() && SystemManager.getInstance().isMediaManager(user.getId())) {
            intent.putExtra("media_id", user.getId());
        }
        String replyContent = "回复" + comment.commenter.getDisplayName() + "：";
        intent.putExtra("hint", replyContent);
        intent.putExtra("hostType", "fresh");
        CommentDialogActivity.setOnActivityResult(new CommentResultCallback3(this, user, comment));
        startActivity(intent);
    }

    /**
     * 初始化对话框
     */
    private void initSheetDialog(){

        // Rebuilds the action sheet on every open from the login user's relation to the post. The
        // author gets the pin toggle and, unless blocked, delete; a circle or media admin who is
        // not the author gets delete and report; anyone else gets report. Share and collect appear
        // unless the user is a media admin, copy appears when there is text, and admins also get
        // the recommend toggle. If the login user or author is missing, only the title is shown.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        final UserComplete userComplete = freshItem.user;
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("动态操作");
        if (loginUserInfo != null && userComplete != null) {
            if (!isMediaAdmin){
                dialog.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ShareFreshClickListener(this));
                if (freshItem.isCollect) {
                    dialog.addSheetItem("取消收藏", ActionSheetDialog.SheetItemColor.Blue, new FreshUndoCollectListener(this));
                } else {
                    dialog.addSheetItem("收藏", ActionSheetDialog.SheetItemColor.Blue, new CollectSheetClickListener3(this));
                }
            }
            if (StringUtil.isNotEmpty(freshItem.content)){
                dialog.addSheetItem("复制动态文字", ActionSheetDialog.SheetItemColor.Blue, new FreshDetailCopyItemClickListener(this));
            }
            // 主页动态
            if (TextUtils.equals(loginUserInfo.id, userComplete.getId())) {
                // The label follows isHomePageTop, which showTopResult keeps in step with results.
                dialog.addSheetItem(freshItem.isHomePageTop ? "取消置顶 (仅个人主页)" : "置顶 (仅个人主页)", ActionSheetDialog.SheetItemColor.Blue, new TopFreshSheetListener(this));
                boolean canDel = true;
                // 再评问题下有他人的评论时不能删除
                if (freshItem.isAskedToday()
                        && !CollectionUtils.isEmpty(commentList)){
                    // Comments with a null commenter are skipped, and only the comments loaded
                    // into commentList so far are checked.
                    for (Comment comment : commentList){
                        if (comment != null){
                            UserSimple userSimple = comment.commenter;
                            if (userSimple != null){
                                if (!TextUtils.equals(loginUserInfo.id, userSimple.getUserId())) {
                                    canDel = false;
                                    break;
                                }
                            }

                        }
                    }
                }
                if (canDel){
                    dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new FreshDetailSheetListener(this));
                }
                // 管理员
            } else if (isAdmin || isMediaAdmin) {
                dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new FreshDetailEditClickListener(this));
                dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue, new ReportSheetClickListener7(this));
            } else {
                dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue, new ReportSheetClickListener8(this));
            }
            // 设置推荐/取消推荐
            if (isAdmin || isMediaAdmin) {
                // Recommendation counts as on only when officialRecommendType is exactly YES.
                if (TextUtils.equals(freshItem.officialRecommendType, "YES")) {
                    dialog.addSheetItem("取消官方推荐", ActionSheetDialog.SheetItemColor.Red, new RecommendNoClickListener(this));
                } else {
                    dialog.addSheetItem("官方推荐", ActionSheetDialog.SheetItemColor.Red, new RecommendYesSheetListener(this));
                }
            }
        }
        dialog.show();
    }


    /**
     * Sends one reward request for this post; the rewarding flag is set before the request, and
     * while it stays set, further taps only show the too-frequent toast.
     */
    private void reward() {
        if (freshItem == null) {
            return;
        }
        if (freshItem.isRewarding()) {
            Toast.makeText(this, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        freshItem.setRewarding(true);
        UserApi api = ApiClient2.getInstance().getService(UserApi.class);
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", freshItem.freshId);
        params.put("rewardType", "FRESH");
        ApiClient2.getInstance().makeRequest(api.reward(params), new FreshRewardCallback(this));
    }

    /**
     * 获取打赏用户列表
     */
    private void getRewardUserList(int page) {
        // Requests 20 reward users starting at the given value; callers pass 0 first, then
        // rewardPage * 20.
        UserApi api = ApiClient2.getInstance().getService(UserApi.class);
        ApiClient2.getInstance().makeRequest(api.getFreshRewardUserList(freshId, 20, page),
                new FreshDetailCallback(this));
    }

    /**
     * Reward-list twin of handlePraiseList, measured against freshItem.rewardNum. Example with
     * rewardNum 20 and a first page of 20: the size equals rewardNum, so no placeholder is added
     * and the count passed on is 20 - 20 + 1 = 1.
     */
    public final void handleRewardList(List<UserComplete> rewardList){
        int netCount = rewardList.size();
        if (mRewardUserList.size() > 0){
            UserComplete userComplete = mRewardUserList.get(mRewardUserList.size()-1);
            if (userComplete != null){
                if (userComplete.type == 1){
                    mRewardUserList.remove(mRewardUserList.size()-1);
                }
            }
        }
        if (netCount >= 20){
            mRewardUserList.addAll(rewardList);
            if (mRewardUserList.size() != freshItem.rewardNum) {
                UserComplete temp = new UserComplete();
                temp.type = 1;
                mRewardUserList.add(temp);
            }
        } else if (netCount > 0 && netCount < 20){
            mRewardUserList.addAll(rewardList);
        }
        rewardAdapter.setLikeTotalNum(freshItem.rewardNum - mRewardUserList.size() + 1);
        rewardAdapter.notifyDataSetChanged();
        handleBgByList();
    }

    /**
     * item评论回复单击
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Tapping a comment starts a reply through onReply's checks; a negative position such as
        // RecyclerView.NO_POSITION is ignored.
        if (position < 0) {
            return;
        }
        Comment comment = commentList.get(position);
        if (comment != null) {
            onReply(comment);
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Skips replies to oneself and, on media posts, to the author's own comments; everything else
     * opens the reply dialog. The author check uses commenter.getId and the self check uses
     * getUserId, and userInfo must be non-null here.
     */
    @Override
    public void onReply(Comment comment) {
        if (comment == null) {
            return;
        }
        UserSimple commenter = comment.commenter;
        if (commenter == null) {
            return;
        }
        if (isMedia && freshItem.user != null) {
            if (TextUtils.equals(commenter.getId(), freshItem.user.getId())){
                return;
            }
        }
        if (TextUtils.equals(userInfo.id, commenter.getUserId())) {
            return;
        }
        reply(comment);
    }


    /**
     * Deleting a comment always goes through a confirmation dialog first.
     */
    @Override
    public void onDel(Comment comment) {
        showDelCommentDialog(comment);
    }
    /**
     * Only redraws the comment list; it also receives the QuestionCommentEvents this activity
     * posts in addPraise, removePraise and addReward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommentList(QuestionCommentEvent questionCommentEvent){
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * A non-zero score from a published comment shows a coin toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSucess(PublishResult result){
        if (result != null){
            if (result.getScore() != 0){
                CoinToast.addCoinToast(this, result.getScore(), UIUtils.getString(R.string.publish_comment_gold));
            }
        }
    }

    /**
     * Shows the rejection message carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent event){
        if (event != null){
            alertWarn(event.getErrMsg());
        }
    }

    /**
     * Share events from other activities are ignored; only the activity that shared reports the
     * SHARE score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(ShareOutSuccessEvent event){
        if (event.getActivity() == this){
            ApiClient2.getInstance().submitScore(this, "SHARE", true);
        }
    }

    /**
     * 获取评论列表
     */
    public final void getCommentList() {
        // Loads comments on the long-task pool; showFreshDetail uses this when no optId was given.
        ThreadManager.getLongPool().execute(new FreshCommentLoader(this));
    }

    /**
     * Used instead of getCommentList when the intent carried an optId.
     */
    private void getCommentListFromReplyActivity(){
        ThreadManager.getLongPool().execute(new CommentPositionFinder(this));
    }

    /**
     * 删除评论
     */
    private void showDelCommentDialog(final Comment comment) {
        // Builds a confirm dialog in which cancel only dismisses and confirm hands the dialog and
        // comment to DeleteCommentClickListener6; nothing is shown if the dialog could not be
        // created.
        final Dialog dialog = DialogUtils.createFullscreenDialog(this,
                R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView messageTextview = (TextView) dialog
                    .findViewById(R.id.confirm_message);
            messageTextview.getPaint().setFakeBoldText(true);
            TextView cancelTextview = (TextView) dialog
                    .findViewById(R.id.confirm_cancel);
            TextView goTextview = (TextView) dialog.findViewById(R.id.confirm_go);
            goTextview.getPaint().setFakeBoldText(true);
            cancelTextview.setText(UIUtils.getString(R.string.maker_cancel));
            goTextview.setText(UIUtils.getString(R.string.maker_sure));
            messageTextview
                    .setText(UIUtils.getString(R.string.classmate_del_this_comment));
            cancelTextview
                    .setOnClickListener(new DismissDialogClickListener14(this, dialog));
            goTextview.setOnClickListener(new DeleteCommentClickListener6(this, dialog, comment));
            dialog.show();
        }
    }

    /**
     * Comments flagged isAskedToday are refused with a warning; others are deleted on the
     * long-task pool.
     */
    public void delComment(Comment comment) {
        if (comment.isAskedToday()) {
            alertWarn(UIUtils.getString(R.string.del_best_question_tip));
            return;
        }
        ThreadManager.getLongPool().execute(new DeleteCommentRunnable(this, comment));
    }

    /**
     * 点赞
     */
    public void like() {
        // Toggles the like through likePresenter. The liking flag blocks repeat taps until
        // showLikeState clears it, and doType is UNDO when already liked, DO otherwise.
        if (freshItem == null) {
            return;
        }
        if (freshItem.isLiking()) {
            Toast.makeText(this, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        freshItem.setLiking(true);
        String doType = freshItem.isLike ? "UNDO" : "DO";
        likePresenter.doLike(doType, null, freshItem, freshItem.freshId);
    }

    /************************************************************再评话题**************************************************************/
    /**
     * 手动加入点赞动态到列表
     */
    public void addPraise() {
        // Puts the login user at the front of the liker grid after a successful like and posts a
        // QuestionCommentEvent marked true for this post; userInfo must be non-null.
        UserComplete complete = new UserComplete();
        complete.setId(userInfo.id);
        complete.setName(userInfo.name);
        complete.setAlias(userInfo.alias);
        complete.setImg(userInfo.img);
        complete.setBackgroundImg(userInfo.backgroundImg);
        complete.setGender(userInfo.gender);
        complete.setUserRole(userInfo.userRole);
          // Index 0 keeps any trailing placeholder at the end of the list.
          likeList.add(0, complete);
        likeAdapter.notifyDataSetChanged();
        QuestionCommentEvent questionReviewEvent = new QuestionCommentEvent(freshId,
                complete,
                true);
        EventBus.getDefault().post(questionReviewEvent);
    }

    /**
     * Removes the login user's first entry from the liker grid and posts a matching event marked
     * false. The loop breaks right after likeList.remove, because advancing the iterator after a
     * direct list removal throws ConcurrentModificationException.
     */
    public void removePraise() {
        if (!CollectionUtils.isEmpty(likeList)){
            Iterator<UserComplete> iterator = likeList.iterator();
            UserComplete complete;
            while (iterator.hasNext()){
                complete = iterator.next();
                if (userInfo.id.equals(complete.getId())) {
                    likeList.remove(complete);
                    QuestionCommentEvent questionReviewEvent = new QuestionCommentEvent(freshId,
                            complete,
                            false);
                    EventBus.getDefault().post(questionReviewEvent);
                    break;
                }
            }
            likeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 打赏成功后手动加入到打赏列表
     */
    public void addReward() {
        // Reward counterpart of addPraise, inserting at the front of the reward grid; its event
        // uses the two-argument constructor.
        UserComplete complete = new UserComplete();
        complete.setId(userInfo.id);
        complete.setName(userInfo.name);
        complete.setAlias(userInfo.alias);
        complete.setImg(userInfo.img);
        complete.setBackgroundImg(userInfo.backgroundImg);
        complete.setGender(userInfo.gender);
        complete.setUserRole(userInfo.userRole);
         mRewardUserList.add(0, complete);
        rewardAdapter.notifyDataSetChanged();
        QuestionCommentEvent questionReviewEvent = new QuestionCommentEvent(freshId,
                complete);
        EventBus.getDefault().post(questionReviewEvent);
    }

    /**
     * 标识tags
     */
    public void setUserTags(UserComplete user){
        // Shows tag icons and position tags, then caps the name width at the screen width minus
        // the space other header parts take. Example where dip2px(114) is 342, dip2px(31) is 93
        // and dip2px(70) is 210, on a 1080px screen: an ordinary post by an author with the newbie
        // badge and a 职务 tag gets 1080 - 342 - 93 - 210 = 435.
        List<UserTag> tagList = user.getTags();
        UserTagUtils.showRedTagIcon(redMark, tagList);
        UserTagUtils.addPositionTags(this, userTagsContainer, tagList);

        // 设置姓名的最大宽度
        int maxWidth;
        if (freshItem.isAskedToday()){
            maxWidth = UIUtils.getScreenWidth()
                    - UIUtils.dip2px(step_time_width);
        } else {
            maxWidth = UIUtils.getScreenWidth()
                    - UIUtils.dip2px(step_user_head_name_mark_margin);
        }
        if (user.isGetNewbieTaskBadge()){
            maxWidth -= UIUtils.dip2px(step_user_head_mark_margin);
        }
        if (!CollectionUtils.isEmpty(tagList)){
            Iterator<UserTag> iterator = tagList.iterator();
            UserTag tag;
            while (iterator.hasNext()){
                tag = iterator.next();
                // Only the first 职务 tag reduces the width.
                if (TextUtils.equals("职务", tag.tagCategoryName)) {
                    maxWidth -= UIUtils.dip2px(70);
                    break;
                }
            }
        }
        userName.setMaxWidth(maxWidth);
    }


    /**
     * 官方推荐
     */
    public final void recommendFresh(String recommendType) {
        // Posts freshId and the recommend type, and RecommendCallback also receives the type.
        Map<String, String> map = new HashMap<>();
        map.put("freshId", freshId);
        map.put("officialRecommendType", recommendType);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.recommendFresh(map),
                new RecommendCallback(this, recommendType));
    }

    /**
     * 举报子线程
     */
    public final void sendReport(String kind) {

        // Reports on the short-task pool with the chosen reason kind; nothing is sent before the
        // post loads.
        if (freshItem == null) {
            return;
        }
        ThreadManager.getShortPool().execute(new ReportRunnable(this, kind));
    }

    /**
     * 删除动态
     */
    public final void deleteFresh() {

        // Deletes the post on the long-task pool.
        ThreadManager.getLongPool().execute(new DeleteFreshRunnable(this));
    }


    /**
     * 初始化举报
     */
    public final void initReport() {
        // Builds the six-reason report sheet on first use, then shows that same sheet on every
        // call.
        if (reportDialog == null) {
            reportDialog = new ActionSheetDialog(this);
            reportDialog.builder();
            reportDialog.setTitle("举报原因");
            reportDialog.addSheetItem("色情低俗", null, new ReportPornClickListener(this));
            reportDialog.addSheetItem("政治敏感", null, new SensitiveReportClickListener(this));
            reportDialog.addSheetItem("违法", null, new ReportIllegalClickListener(this));
            reportDialog.addSheetItem("广告", null, new ReportAdClickListener2(this));
            reportDialog.addSheetItem("病毒木马", null, new FreshDetailReportListener(this));
            reportDialog.addSheetItem("其他", null, new ReportOtherClickListener(this));
            reportDialog.setSheetItems();
        }
        reportDialog.showDialog();
    }

    /**
     * 提示框
     */
    public final void editAlertDialog() {
        // Delete confirmation for the post, built on first use; its title distinguishes an
        // asked-today question from an ordinary post.
        if (notifyDialog == null) {
            notifyDialog = new AlertDialogBuilder(this);
            notifyDialog.builder();
            if (freshItem.isAskedToday()) {
                notifyDialog.setTitle(UIUtils.getString(R.string.del_this_question));
            } else {
                notifyDialog.setTitle(UIUtils.getString(R.string.del_this_fresh));
            }
            notifyDialog.setPositiveButton("删除",
                    new DeleteFreshClickListener(this));
            notifyDialog.setNegativeButton("取消",
                    new DeleteFreshCancelClickListener(this));
            notifyDialog.setCancelable(false);
        }
        notifyDialog.show();
    }

    /**
     * 标记最佳回答
     */
    public final void getBestComment() {
        // Looks only at the first comment: if it is flagged isAskedToday, the post is marked as
        // having a best answer. freshItem must be set.
        if (!CollectionUtils.isEmpty(commentList)){
            Comment bestComment = commentList.get(0);
            if (bestComment != null && bestComment.isAskedToday()){
                freshItem.setSetBestQuestion(true);
            }
        }
    }

    /***************************************************************通用回调************************************************************/
    /**
     * 收藏成功回调
     */
    @Override
    public void showCollect(int collectionId) {

        // Flips the local collected flag instead of reading it from the result, shows the matching
        // message and posts a CollectEvent with the new state; collectionId plays no part.
        if (freshItem == null) {
            return;
        }
        if (freshItem.isCollect) {
            freshItem.isCollect = false;
            alertSuccess("取消收藏成功");
        } else {
            freshItem.isCollect = true;
            alertSuccess("收藏成功");
        }
        CollectEvent event = new CollectEvent();
        event.freshId = this.freshId;
        event.isCollect = freshItem.isCollect;
        EventBus.getDefault().post(event);
    }

    /**
     * 收藏列表
     */
    @Override
    public void showCollectList(List<FreshCollectVo> result) {
    }

    /**
     * On success it stores the item, passes it to the comment adapter, fills the page and starts
     * the liker, reward (offset 0) and comment loads. On failure only two error codes are handled:
     * the not-exist code replaces the content with the deleted notice, and the permission code
     * shows a dialog. Any other code leaves the page as it is.
     */
    @Override
    public void showFreshDetail(FreshItem result,String errorCode) {

        if (result != null) {
            freshItem = result;
            commentAdapter.setFreshItem(freshItem);
            setData();
            getLikeUserList();
            getRewardUserList(0);
            if(TextUtils.isEmpty(optId)) {
                getCommentList();
            }else{
                getCommentListFromReplyActivity();
            }
        } else {
            if ("2202,fresh_not_exist".equals(errorCode)) {
                contentIsEmpty.setVisibility(View.GONE);
                ViewStub stub = (ViewStub) findViewById(R.id.fresh_is_not_exist);
                stub.inflate();
                ImageView imageView = (ImageView) findViewById(R.id.empty_img);
                imageView.setImageResource(R.drawable.content_is_empty);
                TextView textView = (TextView) findViewById(R.id.empty_tip);
                textView.setText(UIUtils.getString(R.string.fresh_is_deleted));
            } else if ("2219,permission_denied".equals(errorCode)){
                final Dialog dialog = DialogUtils.createFullscreenDialog(this, R.layout.layout_perssion_dialog);
                dialog.findViewById(R.id.i_know).setOnClickListener(new DismissPermissionDialogClickListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * A non-zero score shows a coin toast before success is checked. The liking flag is cleared
     * first, so a failed request allows another tap. On success the like flips and animates, and
     * likeNum and the liker grid follow; likeNum never drops below 0, so an unlike at 0 keeps 0.
     */
    @Override
    public void showLikeState(boolean isSuccess, PublishResult result,ViewHolder holder, Object object) {
        if (result != null){
            if (result.getScore() != 0){
                CoinToast.addCoinToast(this, result.getScore(), UIUtils.getString(R.string.do_like_gold));
            }
        }
        freshItem.setLiking(false);
        if (!isSuccess) return;
        // 点赞成功
        freshItem.isLike = !freshItem.isLike;
        // Animated because this change comes from a tap.
        refreshPraise(true);
        if (freshItem.isLike()) {
            // 手动增加点赞数
            freshItem.likeNum += 1;
            addPraise();
        } else {
            // 手动减少点赞数

            if (freshItem.likeNum >= 1) {
                freshItem.likeNum -= 1;
            }else{
                freshItem.likeNum = 0;
            }
            removePraise();
        }
        handleBgByList();
    }

    /**
     * DO and UNDO set isHomePageTop and post RefreshHomePageTopEvent, an empty action shows a
     * warning, and any other value does nothing.
     */
    @Override
    public void showTopResult(String action) {
        if (TextUtils.equals(action, "DO")){
            alertSuccess("置顶成功");
            freshItem.isHomePageTop = true;
            EventBus.getDefault().post(new RefreshHomePageTopEvent());
        } else if (TextUtils.equals(action, "UNDO")){
            alertSuccess("取消置顶成功");
            freshItem.isHomePageTop = false;
            EventBus.getDefault().post(new RefreshHomePageTopEvent());
        } else if (TextUtils.isEmpty(action)){
            alertWarn("置顶失败");
        }
    }

    /**
     * Widths in dp that setUserTags subtracts from the screen width to cap the author name.
     */
    private static final int step_user_head_mark_margin = 31; // 新手勋章占用的宽度
    private static final int step_user_head_name_mark_margin = 114; // 普通动态中名字以外占用的宽度

    private static final int step_time_width = 162; // 再评问题中名字以外占用的宽度



    // IBaseView messages that CordovaActivity does not provide.
    @Override
    public void alertSuccess(int msg) {
        // Resolves the string resource and delegates to the String overload.
        alertSuccess(getResources().getString(msg));
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
