/*
 * Shows one consult item as either a video page or a web article page, with like, collect, share
 * and report actions and two comment lists, a hot one and a newest one. initData reads the intent
 * extras, builds the presenters and the comment adapter, then requests the item detail and starts
 * the comment loads on background pools. The detail arrives in showFreshDetail, which picks the
 * video or article layout from the item's reference, inflates the matching view stubs, and only
 * then wires the share controls, so doShareBtn and the video setup depend on that order. freshItem
 * is the state that the click handlers and presenter callbacks read and update, and most of them
 * return early while it is null. The scroll offset is tracked in yDistance so the jump-to-comments
 * and jump-to-item methods can turn on-screen coordinates into scroll targets.
 */
package com.belnevia.solrifen.consult.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.consult.adapter.ConsultCommentAdapter;
import com.belnevia.solrifen.consult.itemtype.ConsultDividerDecoration;
import com.belnevia.solrifen.consult.video.ConsultVideoContract;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.CollectEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.classmate.FreshContract;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CoinToast;
import unnamed.CommentResultCallback;
import unnamed.ConsultCommentLoadTask;
import unnamed.ConsultCommentListener;
import unnamed.ConsultDetailPresenter;
import unnamed.ConsultOrientationListener;
import unnamed.ConsultRefreshListener;
import unnamed.ConsultVideoPresenter;
import unnamed.DeleteCommentClickListener;
import unnamed.DeleteCommentTask;
import unnamed.FreshPresenter;
import unnamed.ConsultHotCommentLoader;
import unnamed.ImageLoader4;
import unnamed.LikePresenter;
import unnamed.ListUtils;
import unnamed.PermissionDialogKnowListener;
import unnamed.RecommendItemClickListener;
import unnamed.CommentPositionFinder2;
import unnamed.CommentReplyCallback;
import unnamed.ReportSheetClickListener3;
import unnamed.ConsultReportClickListener;
import unnamed.ReportSheetClickListener4;
import unnamed.ReportSheetListener;
import unnamed.ReportSheetClickListener;
import unnamed.ConsultReportSheetListener;
import unnamed.ReportSheetClickListener2;
import unnamed.SendReportTask;
import unnamed.ConsultShareClickListener;
import unnamed.StartVideoRunnable;

/**
 * Implements the view callbacks of the like, detail, fresh and video presenters, and passes itself
 * as click listener to the views it looks up, so one onClick dispatches by view id.
 */
public class ConsultDetailBaseActivity extends MvpActivity implements View.OnClickListener, LikeContract.View,
        ConsultDetailContract.View, FreshContract.View, ConsultVideoContract.View {

    public TitleBar commonTitleLayout;


    /**
     * Intent extra keys read by getIntentData; a non-empty OPT_ID value switches initData to the
     * reply-activity comment loader.
     */
    public static final String FRESH_ID = "fresh_id";
    public static final String TOPIC_NAME = "topic_name";
    public static final String OPT_ID = "opt_id";

    /**
     * Copied from the intent extras; they stay null when the activity has no intent.
     */
    public String freshId;
    public String topicName;
    public String optId;

    public WebView webView;

    public TextView consultTitle;

    public RelativeLayout relativeConsultLove;

    public TextView consultLove;

    public ImageView bottomLove;

    public ImageView consultCollect;

    public TextView consultBottomLoveNum;

    public TextView consultCommentNum;

    public ImageView consultCommentNumImg;

    public ImageView consultMore;

    /**
     * Page address for the article layout, chosen in showFreshDetail from the reference's local
     * address first and its source address second; null when the item has no reference.
     */
    public String url;

    public LoginUserInfo userInfo;

    public TextView noCommentInfo;

    public TextView consultBottomComment;

    public View hotView;

    public RecyclerView hotRecyclerView;

    public TextView newListNum;

    public TextView hotCommentInfo;

    public RecyclerView recyclerView;

    public NestedScrollView nestedScrollView;

    public boolean isAuth;

    public ConsultCommentAdapter adapter;

    public ConsultCommentAdapter hotAdapter;

    public LinearLayoutManager linearLayoutManager;

    /**
     * Hot comments, not filled in this class; smoothToTop only checks whether it is empty to
     * choose between the hot header and the newest-comment header as its target.
     */
    public List<Comment> hotList;

    /**
     * Backing list handed to the newest-comment adapter in initData.
     */
    public List<Comment> list;

    public View consultFooter;

    public BizProtocol consultProtocol;

    public TwinklingRefreshWrapper wrapper;

    public TwinklingRefreshLayout refreshLayout;

    public View bottom_root_ll;

    public ActionSheetDialog sheetDialog;

    public ActionSheetDialog reportDialog;

    /**
     * Last vertical scroll offset of nestedScrollView, kept by the listener set in getView; a
     * window or screen position plus this value gives an absolute scroll target.
     */
    public int yDistance;

    /**
     * When true, showFreshDetail skips the video branch, so a repeated detail load neither
     * inflates stubs nor sets up the player again.
     */
    public boolean isFreshAfterDel;

    public boolean isOnPause;

    public RelativeLayout contentIsEmpty;

    /**
     * 视频
     */
    public boolean isVideo;

    public ImageView consultVideoBack;

    public JZCustomVideoPlayer jzVideoPlayerStandard;

    public RelativeLayout relativeShare;

    // 文章来源
    public TextView consultVideoOrigin;

    // 作者
    public TextView consultVideoAuthor;

    // 分享提示
    public TextView shareTip;

    public ImageView wechatCircle;

    public ImageView qzoneRoom;

    public LinearLayoutManager layoutManager;

    public RecyclerView consultList;

    public RecommendAdapter recommendAdapter;

    public List<FreshItem> recommendList;

    /**
     * Static, so the share permission last set by any instance is seen by all of them;
     * showFreshDetail sets it only in the video branch.
     */
    public static boolean isCanShare = true;

    public OrientationEventListener orientationEventListener;

    public long timeValue;

    public LikePresenter likePresenter;

    public ConsultDetailPresenter presenter;

    public ConsultVideoPresenter videoPresenter;

    public FreshPresenter freshPresenter;

    /**
     * Item returned by the detail request; null until showFreshDetail receives a non-null item,
     * and the action handlers check it before use.
     */
    public FreshItem freshItem;

    public TenantInfo tenantInfo;

    /**
     * Binds views that exist only after the video stubs are inflated, so it must run after those
     * inflations in showFreshDetail; called earlier, findViewById would return null. It also
     * builds the recommendation list and asks the video presenter for related videos when freshId
     * is known.
     */
    private void initConsultVideo() {
        consultVideoBack = (ImageView) findViewById(R.id.consult_video_back);
        consultVideoBack.setOnClickListener(this);

        jzVideoPlayerStandard = (JZCustomVideoPlayer) findViewById(R.id.video_player);

        consultTitle = (TextView) findViewById(R.id.consult_video_title);

        relativeShare = (RelativeLayout) findViewById(R.id.relative_share);


        consultVideoOrigin = (TextView) findViewById(R.id.consult_video_origin);
        consultVideoAuthor = (TextView) findViewById(R.id.consult_video_author);

        shareTip = (TextView) findViewById(R.id.consult_video_tip);

        wechatCircle = (ImageView) findViewById(R.id.wechat_circle);
        wechatCircle.setOnClickListener(this);

        qzoneRoom = (ImageView) findViewById(R.id.qzone_room);
        qzoneRoom.setOnClickListener(this);

        consultList = (RecyclerView) findViewById(R.id.recommend_video_list);
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        consultList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        consultList.addItemDecoration(new DividerDecoration());
        consultList.setLayoutManager(layoutManager);

        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(this, recommendList, false, consultList);
        recommendAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        consultList.setAdapter(recommendAdapter);
        videoPresenter = new ConsultVideoPresenter(this);

        // With an empty or null id no request is made and the recommendation list stays empty.
        if (!TextUtils.isEmpty(freshId)) {
            videoPresenter.getConsultVideoList(freshId);
        }
    }

    /**
     * Replaces the recommendation list with at most three videos; an empty or null result leaves
     * the current list and adapter untouched.
     */
    @Override
    public void showConsultVideoList(List<FreshItem> freshList) {

        if (!ListUtils.isEmpty(freshList)) {

            recommendList.clear();

            // Lists of four or more are cut to their first three, e.g. 5 items keep indexes 0 to
            // 2; a list of exactly 3 is kept whole, so at most three are ever shown.
            if (freshList.size() >= 4) {
                freshList = freshList.subList(0, 3);
            }

            recommendList.addAll(freshList);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示举报选项
     */
    public final void initReport() {
        // The report sheet is built once and reused on later calls; each of the six reasons gets
        // its own listener bound to this activity.
        if (reportDialog == null) {
            reportDialog = new ActionSheetDialog(this);
            reportDialog.builder();
            reportDialog.setTitle("举报原因");

            reportDialog.addSheetItem("色情低俗", null, new ReportSheetClickListener2(this));
            reportDialog.addSheetItem("政治敏感", null, new ReportSheetListener(this));
            reportDialog.addSheetItem("违法", null, new ConsultReportClickListener(this));
            reportDialog.addSheetItem("广告", null, new ReportSheetClickListener3(this));
            reportDialog.addSheetItem("病毒木马", null, new ConsultReportSheetListener(this));
            reportDialog.addSheetItem("其他", null, new ReportSheetClickListener4(this));
            reportDialog.setSheetItems();
        }
        reportDialog.showDialog();
    }

    /**
     * Builds the overflow sheet with a single red report item; onClick creates it on the first tap
     * of the more button and only shows it afterwards.
     */
    private void initSheetDialog() {
        sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder();
        sheetDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Red, new ReportSheetClickListener(this));
        sheetDialog.setSheetItems();
    }

    /**
     * Does nothing until the detail has loaded; otherwise the report is sent on the short thread
     * pool so the network work stays off the UI thread.
     */
    public final void sendReport(String reason) {
        if (freshItem == null) {
            return;
        }
        ThreadManager.getShortPool().execute(new SendReportTask(this, reason));
    }

    // 初始化“最热评论”数据
    public void getConsultHotCommentList() {
        // The hot, newest and reply-activity comment loaders all run on the long thread pool,
        // while reports use the short one.
        ThreadManager.getLongPool().execute(new ConsultHotCommentLoader(this));
    }

    // 初始化“最新评论”数据
    public void getConsultCommentList() {
        ThreadManager.getLongPool().execute(new ConsultCommentLoadTask(this));
    }

    // 初始化“最新评论”数据
    public void getConsultCommentListFromReplyActivity() {
        // Used instead of getConsultCommentList when an opt id came in the intent; initData calls
        // exactly one of the two.
        ThreadManager.getLongPool().execute(new CommentPositionFinder2(this));
    }

    /**
     * Looks up the shared page views and attaches this activity as their click listener; it must
     * run before initData, which sets the adapter on recyclerView, and it sets up the refresh
     * wrapper that showFreshDetail uses later.
     */
    public void getView() {
        relativeConsultLove = (RelativeLayout) findViewById(R.id.relative_consult_love);
        relativeConsultLove.setOnClickListener(this);

        consultBottomComment = (TextView) findViewById(R.id.consult_bottom_comment);
        consultBottomComment.setOnClickListener(this);

        consultLove = (TextView) findViewById(R.id.consult_love);

        bottomLove = (ImageView) findViewById(R.id.bottom_love);
        bottomLove.setOnClickListener(this);

        consultMore = (ImageView) findViewById(R.id.consult_more);
        consultMore.setOnClickListener(this);

        consultCollect = (ImageView) findViewById(R.id.consult_collect);
        consultCollect.setOnClickListener(this);

        consultCommentNum = (TextView) findViewById(R.id.consult_comment_num);
        consultCommentNum.setOnClickListener(this);

        consultCommentNumImg = (ImageView) findViewById(R.id.consult_comment_num_img);
        consultCommentNumImg.setOnClickListener(this);

        consultBottomLoveNum = (TextView) findViewById(R.id.consult_bottom_love_num);

        noCommentInfo = (TextView) findViewById(R.id.no_comment_info);

        hotView = findViewById(R.id.hot_view);

        hotRecyclerView = (RecyclerView) findViewById(R.id.consult_hot_recycler);
        hotRecyclerView.setNestedScrollingEnabled(false);

        newListNum = (TextView) findViewById(R.id.new_comment_list);

        hotCommentInfo = (TextView) findViewById(R.id.hot_comment_info);

        recyclerView = (RecyclerView) findViewById(R.id.consult_recycler_view);

        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(new ConsultDividerDecoration());

        initRefreshLayout();

        consultFooter = findViewById(R.id.consult_footer);

        consultFooter.setBackgroundResource(R.color.white);

        nestedScrollView = (NestedScrollView) findViewById(R.id.consult_nest_scroll_view);
        // Records the offset on every scroll so smoothToTop and smoothToPosition can add it to
        // positions measured on screen.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                yDistance = scrollY;
            }
        });
        contentIsEmpty = (RelativeLayout) findViewById(R.id.consult_content);
    }

    /**
     * Creates the presenters before any request, reads the intent so freshId is known, and
     * attaches the adapter before the comment loaders start. The detail and hot-comment requests
     * always run; the newest comments come from one of two loaders depending on optId.
     */
    public void initData() {
        presenter = new ConsultDetailPresenter(this);
        freshPresenter = new FreshPresenter(this);
        likePresenter = new LikePresenter(this);
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        consultProtocol = new BizProtocol();
        getIntentData();
        list = new ArrayList<>();
        adapter = new ConsultCommentAdapter(this, list, new ConsultCommentListener(this));
        recyclerView.setAdapter(adapter);
        freshPresenter.getFreshDetail(freshId);
        getConsultHotCommentList();
        // An empty or null optId means a normal open; otherwise the reply-activity loader is used.
        if (TextUtils.isEmpty(optId)) {
            getConsultCommentList();
        } else {
            getConsultCommentListFromReplyActivity();
        }
    }

    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            freshId = intent.getStringExtra(FRESH_ID);
            topicName = intent.getStringExtra(TOPIC_NAME);
            optId = intent.getStringExtra(OPT_ID);
        }
    }

    /**
     * Pull-to-refresh and load-more are both turned off here; the wrapper keeps the listener and
     * is later told the load-more state by showFreshDetail.
     */
    public void initRefreshLayout() {
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.consult_refresh_layout);
        wrapper = new TwinklingRefreshWrapper(refreshLayout, new ConsultRefreshListener(this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Opens the comment dialog in reply mode; the comment's own id goes under the fresh_id key,
     * and comment.commenter must be non-null to build the hint. The callback is registered on
     * CommentDialogActivity before the start so the result reaches a CommentReplyCallback tied to
     * this comment.
     */
    public void reply(final Comment comment) {
        Intent intent = new Intent(this, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("fresh_id", comment.getId());
        intent.putExtra("hint", "回复" + comment.commenter.getDisplayName() + "：");
        intent.putExtra("hostType", "information");
        intent.putExtra("is_send_img", false);
        CommentDialogActivity.setOnActivityResult(new CommentReplyCallback(this, comment));
        startActivity(intent);
    }

    /**
     * Reads the system auto-rotate setting, which Android stores as 1 when on and 0 when off; any
     * failure, such as a missing setting, is printed and 0 is returned, which reads as rotation
     * off.
     */
    public int getRotationStatus() {
        int ret = 0;
        try {
            ret = Settings.System.getInt(UIUtils.getContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Deletion runs off the UI thread on the long pool.
     */
    public final void delComment(final Comment comment) {
        ThreadManager.getLongPool().execute(new DeleteCommentTask(this, comment));
    }

    /**
     * Sizes the like pill to the count and writes the count text. Counts 1 to 9 keep the current
     * width; 10 to 999 use 112dp, 1000 to 9999 use 133dp, and 10000 or more use 149dp with a
     * capped 10000+ label. For example likeNum 1500 sets 133dp and shows 1500 in both views. Zero
     * or negative counts change nothing, and freshItem must be non-null.
     */
    private void setRelativeConsultLoveWidth() {
        LinearLayout.LayoutParams layoutParams;
        if (freshItem.likeNum > 0 && freshItem.likeNum < 10) {
            consultLove.setText(freshItem.likeNum + "人喜欢");
            consultBottomLoveNum.setText(freshItem.likeNum + "");
        } else if (freshItem.likeNum >= 10 && freshItem.likeNum <= 999) {
            // The cast requires the pill to sit in a LinearLayout, since its params are read as
            // LinearLayout.LayoutParams.
            layoutParams = (LinearLayout.LayoutParams) relativeConsultLove.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(112);
            relativeConsultLove.setLayoutParams(layoutParams);
            consultLove.setText(freshItem.likeNum + "人喜欢");
            consultBottomLoveNum.setText(freshItem.likeNum + "");
        } else if (freshItem.likeNum >= 1000 && freshItem.likeNum <= 9999) {
            layoutParams = (LinearLayout.LayoutParams) relativeConsultLove.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(133);
            relativeConsultLove.setLayoutParams(layoutParams);
            consultLove.setText(freshItem.likeNum + "人喜欢");
            consultBottomLoveNum.setText(freshItem.likeNum + "");
        } else if (freshItem.likeNum >= 10000) {
            layoutParams = (LinearLayout.LayoutParams) relativeConsultLove.getLayoutParams();
            layoutParams.width = UIUtils.dip2px(149);
            relativeConsultLove.setLayoutParams(layoutParams);
            consultLove.setText("10000+人喜欢");
            consultBottomLoveNum.setText("10000+");
        }
    }

    /**
     * position is used as a child index of the recycler view, so only an item currently attached
     * as a child can be reached; otherwise nothing scrolls.
     */
    public final void smoothToPosition(int position) {

        if (recyclerView == null || nestedScrollView == null) {
            return;
        }

        View item = recyclerView.getChildAt(position);
        if (item == null) {
            return;
        }

        int[] locations = new int[2];
        item.getLocationOnScreen(locations);

        // Stops 60dp above the item, adding back the current scroll offset. Example at density 3:
        // an item at y = 900px with the page scrolled 400px gives a target of 900 - 180 + 400 = 1120.
        locations[1] = locations[1] - UIUtils.dip2px(60) + yDistance;

        nestedScrollView.smoothScrollTo(0, locations[1]);
    }

    /**
     * Scrolls to a comment header: the hot header when hot comments exist, otherwise the
     * newest-comment header. Each target is the header's window position minus a fixed offset plus
     * yDistance.
     */
    private void smoothToTop() {
        if (nestedScrollView == null) {
            return;
        }
        int y;
        if (!ListUtils.isEmpty(hotList)) {
            if (hotCommentInfo == null) {
                return;
            }
            int[] locations = new int[2];
            hotCommentInfo.getLocationInWindow(locations);
            y = locations[1] - UIUtils.dip2px(60);
            y += yDistance;
            nestedScrollView.smoothScrollTo(0, y);
        } else {
            if (newListNum == null) {
                return;
            }
            int[] locations = new int[2];
            newListNum.getLocationInWindow(locations);

            // The video layout uses a 260dp offset and the article layout 50dp. With dip2px giving
            // 2px per dp, a header at y 1400 and yDistance 300 gives 1400 - 520 + 300 = 1180 for
            // video and 1400 - 100 + 300 = 1600 for an article.
            if (isVideo) {
                y = locations[1] - UIUtils.dip2px(260);
                y += yDistance;
            } else {
                y = locations[1] - UIUtils.dip2px(50);
                y += yDistance;
            }

            nestedScrollView.smoothScrollTo(0, y);
        }
    }

    /**
     * Builds a new sheet on every call, titled as the user's own comment, with one red delete item
     * bound to the given comment.
     */
    public final void showDelDialog(final Comment comment) {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("我的评论");
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteCommentClickListener(this, comment));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Actions that change data or open sheets first call LoginV6Helper.requireAuthOnTop and
        // drop the click when it returns true; the scroll actions skip that check.
        switch (view.getId()) {
            case R.id.bottom_love:
            case R.id.relative_consult_love:
                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }
                like();
                break;
            case R.id.consult_more:

                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }

                // The overflow sheet is created on the first tap and reused afterwards.
                if (sheetDialog == null) {
                    initSheetDialog();
                }

                sheetDialog.showDialog();
                break;
            case R.id.consult_bottom_comment:
                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }
                comment();
                break;
            case R.id.consult_comment_num:
            case R.id.consult_comment_num_img:
                smoothToTop();
                break;
            case R.id.consult_collect:
                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }

                if (freshItem == null) {
                    return;
                }

                // The request asks for the opposite of the current state; freshItem.isCollect only
                // changes once showCollect receives the result.
                if (freshItem.isCollect) {
                    presenter.getCollect(freshItem.freshId, "UNDO");
                } else {
                    presenter.getCollect(freshItem.freshId, "DO");
                }
                break;

            case R.id.right_icon:

                if (LoginV6Helper.requireAuthOnTop()) {
                    return;
                }

                if (freshItem == null) {
                    return;
                }

                // Sharing needs both a passed login check and a loaded item.
                ShareUtils.share(this, freshItem, true);
                break;
            case R.id.common_title_layout:
                // Tapping the title bar jumps the page back to its top.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    /**
     * Likes the item once: it returns when nothing is loaded or the item is already liked, and
     * shows a too-frequent toast while an earlier request is pending. The liking flag is set
     * before the request and cleared in showLikeState, which blocks a second tap in between.
     */
    public void like() {
        if (freshItem == null || (freshItem != null && freshItem.isLike)) {
            return;
        }

        if (freshItem.isLiking()) {
            Toast.makeText(this, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        freshItem.setLiking(true);
        String action = freshItem.isLike ? "UNDO" : "DO";
        likePresenter.doLike(action, null, freshItem, freshItem.freshId);
    }

    /**
     * Opens the comment dialog for a new top-level comment on this item, registering the result
     * callback before the start just as reply does for replies.
     */
    public void comment() {
        if (freshItem == null) {
            return;
        }
        Intent intent = new Intent(this, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("fresh_id", freshItem.freshId);
        intent.putExtra("hint", "写评论");
        intent.putExtra("hostType", "information");
        intent.putExtra("is_send_img", false);
        CommentDialogActivity.setOnActivityResult(new CommentResultCallback(this));
        startActivity(intent);
    }

    /**
     * Looks up the wave progress views and hands the progress view to WaveProgressUtil;
     * closeWaveProgress uses these fields, so this must have run before it.
     */
    @Override
    public void initWaveProgress() {
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView(progressView);
    }


    /**
     * DO marks the item collected and any other action marks it not collected; after updating the
     * icon and toast, a CollectEvent with this page's freshId is posted on the default EventBus
     * for its subscribers.
     */
    @Override
    public void showCollect(String action) {
        if (freshItem == null) {
            return;
        }

        if ("DO".equals(action)) {
            freshItem.isCollect = true;
            consultCollect.setImageResource(R.drawable.consult_collect_selected);
            alertSuccess("收藏成功");
        } else {
            freshItem.isCollect = false;
            consultCollect.setImageResource(R.drawable.consult_collect_unselected);
            alertSuccess("取消收藏成功");
        }

        CollectEvent event = new CollectEvent();
        event.isCollect = freshItem.isCollect;
        event.freshId = freshId;
        event.isConsult = true;
        EventBus.getDefault().post(event);
    }

    /**
     * 获取详情的回调
     */
    @Override
    public void showFreshDetail(FreshItem freshItems, String o) {
        // A non-null item is stored and laid out; a null item means the request failed, and o
        // carries the error code that is matched against two exact strings further down.
        if (freshItems != null) {
            freshItem = freshItems;

            FreshResource reference = freshItem.reference;
            if (reference != null) {
                // isVideo changes only when the item has a reference; without one it keeps its
                // previous value, which is false on the first load, so the article branch runs.
                isVideo = "CONSULT_VIDEO".equals(reference.getContentSrcType());
            }

            // With isVideo and isFreshAfterDel both true neither layout branch runs, so the stubs
            // are not inflated twice, while the shared collect, like and comment parts below still
            // update.
            if (isVideo && !isFreshAfterDel) { // 资讯视频

                refreshLayout.setEnableOverScroll(false);
                ViewStub headerStub = (ViewStub) findViewById(R.id.video_header_stub);
                // An inflated ViewStub is removed from the hierarchy, so on a later call
                // findViewById returns null and the inflation is skipped.
                if (headerStub != null) {
                    headerStub.inflate();
                }

                ViewStub contentStub = (ViewStub) findViewById(R.id.video_content_stub);
                if (contentStub != null) {
                    contentStub.inflate();
                }

                // From API 19 on, the video root is padded by the status bar height; the lookup
                // returns 0 when the system has no such dimension, and then 24 is passed instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    try {
                        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resId <= 0) {
                            resId = 24;
                        }

                        RelativeLayout root_rl = (RelativeLayout) findViewById(R.id.rl_consult_video);
                        root_rl.setPadding(0, UIUtils.getDimens(resId), 0, 0);
                    } catch (Exception e) {
                        // the padding is optional, a failure leaves the layout as it is
                    }

                }

                // Runs after both video stubs are inflated because it looks up the views they
                // contain; doShareBtn then uses the share views found there.
                initConsultVideo();

                doShareBtn();

                // Only the exact value YES enables sharing; any other value, null included,
                // disables it.
                if (TextUtils.equals("YES", freshItem.getSharePermit())) {
                    isCanShare = true;
                } else {
                    isCanShare = false;
                }

                freshItem.setConsultVideo(true);
                FreshResource fresh = freshItem.reference;

                // An empty or null title is passed to the player as an empty string.
                String title = "";
                if (!TextUtils.isEmpty(fresh.getTitle())) {
                    title = fresh.getTitle();
                }

                jzVideoPlayerStandard.setUp(fresh.videoAddress, JZVideoPlayer.SCREEN_WINDOW_NORMAL,
                        title);
                ImageLoader4.loadBigImage(fresh.consultImg, jzVideoPlayerStandard.thumbImageView,
                        0);
                jzVideoPlayerStandard.duration.setText(fresh.videoDuration + "");

                consultTitle.setText(fresh.title + "");

                consultVideoOrigin.setText(freshItem.circleName + " " + freshItem.readNum + "阅读");

                // The original author is shown when set; otherwise the uploading user's name, and
                // nothing when there is no user.
                if (TextUtils.isEmpty(fresh.originalAuthor)) {
                    UserComplete user = freshItem.getUser();

                    if (user != null) {
                        consultVideoAuthor.setText(user.getName() + "");
                    }
                } else {
                    consultVideoAuthor.setText(fresh.originalAuthor + "");
                }

                // Playback is started half a second later through StartVideoRunnable.
                UIUtils.postDelayed(new StartVideoRunnable(this), 500L);

                // The orientation listener is enabled only when the device can report orientation.
                orientationEventListener = new ConsultOrientationListener(this, this);
                if (orientationEventListener != null
                        && orientationEventListener.canDetectOrientation()) {
                    orientationEventListener.enable();
                }
                // The loading wave is closed here for the video layout; the article branch does
                // not close it in this method.
                closeWaveProgress();
            } else if (!isVideo) { // 资讯
                // The title bar exists only after the header stub is inflated, so its listeners
                // and doShareBtn come after the inflation.
                ViewStub headerStub = (ViewStub) findViewById(R.id.detail_header_stub);
                if (headerStub != null) {
                    headerStub.inflate();
                }
                commonTitleLayout = (TitleBar) findViewById(R.id.common_title_layout);
                commonTitleLayout.setOnClickListener(this);


                commonTitleLayout.setRightActionClickListener(new ConsultShareClickListener(this));

                doShareBtn();


                ViewStub contentStub = (ViewStub) findViewById(R.id.detail_content_stub);
                if (contentStub != null) {
                    contentStub.inflate();
                }
                // webView must be found before initWebview and loadUrl run.
                webView = (WebView) findViewById(R.id.consult_web_view);
                initWebview();

                // Prefers localUrl and falls back to srcUrl when it is empty; with no reference
                // url stays null.
                url = reference == null ? null : TextUtils.isEmpty(reference.localUrl) ? reference.srcUrl : reference.localUrl;
                loadUrl();
            }

            // 显示界面
            if (freshItem.isCollect) {
                consultCollect.setImageResource(R.drawable.consult_collect_selected);
            } else {
                consultCollect.setImageResource(R.drawable.consult_collect_unselected);
            }

//---------------------------赞 begin-----------------------------------------------
            if (freshItem.likeNum > 0) {
                // Like styling is applied only for a positive count; a zero or negative count just
                // writes 0 into the bottom counter.
                if (freshItem.isLike) {
                    Drawable drawable = UIUtils.getDrawable(R.drawable.consult_loved);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    consultLove.setCompoundDrawables(drawable, null, null, null);
                    bottomLove.setImageResource(R.drawable.consult_bottom_love);
                    consultLove.setTextColor(UIUtils.getColor(R.color.consult_love));
                    relativeConsultLove.setBackgroundResource(R.drawable.shape_loved_bg);
                } else {
                    Drawable drawable = UIUtils.getDrawable(R.drawable.consult_love);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    consultLove.setCompoundDrawables(drawable, null, null, null);
                    bottomLove.setImageResource(R.drawable.love_line);
                    consultLove.setTextColor(UIUtils.getColor(R.color.white));
                    relativeConsultLove.setBackgroundResource(R.drawable.shape_love_bg);
                }
                setRelativeConsultLoveWidth();
            } else if (freshItem.likeNum <= 0) {
                consultBottomLoveNum.setText(0 + "");
            }
//---------------------------赞 end-----------------------------------------------

            if (freshItem.commentNum == 0) {
                // With zero comments the newest list and its header are hidden and the empty
                // notice shown; otherwise, e.g. for 12 comments, the header shows its label
                // followed by 12 and the bottom counter shows 12.
                newListNum.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE); //如果评论为零，则不显示最新评论列表
                noCommentInfo.setVisibility(View.VISIBLE); //直接显示“暂无评论”界面
            } else {
                newListNum.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                noCommentInfo.setVisibility(View.GONE);
                newListNum.setText("最新评论 " + freshItem.commentNum);
                consultCommentNum.setText(freshItem.commentNum + "");
            }

            wrapper.updateLoadMoreState(0);
        } else {
            // Only these two exact error strings change the screen: a missing item swaps the
            // content for the not-exist stub, and a permission error shows a fullscreen dialog.
            // Any other code only closes the loading wave.
            if ("2202,fresh_not_exist".equals(o)) {
                contentIsEmpty.setVisibility(View.GONE);

                ViewStub viewStub = (ViewStub) findViewById(R.id.consult_is_not_exist);
                viewStub.inflate();

                ImageView emptyImg = (ImageView) findViewById(R.id.empty_img);
                emptyImg.setImageResource(R.drawable.content_is_empty);

                TextView emptyTxt = (TextView) findViewById(R.id.empty_tip);
                emptyTxt.setText(UIUtils.getString(R.string.fresh_is_deleted));
            } else if ("2219,permission_denied".equals(o)) {
                // The acknowledge button's listener holds both this activity and the dialog.
                final Dialog dialog = DialogUtils.createFullscreenDialog(ConsultDetailBaseActivity.this, R.layout.layout_perssion_dialog);
                dialog.findViewById(R.id.i_know).setOnClickListener(new PermissionDialogKnowListener(this, dialog));
                dialog.show();
            }
            closeWaveProgress();
        }
    }

    /**
     * Shows or hides the share controls from the item's share permit: the video layout toggles its
     * tip and two share icons, the article layout toggles the title bar's right action. freshItem
     * must be set and the current layout's views already found.
     */
    private void doShareBtn() {

        if (isVideo) {
            if (TextUtils.equals(freshItem.getSharePermit(), "YES")) {
                shareTip.setVisibility(View.VISIBLE);
                wechatCircle.setVisibility(View.VISIBLE);
                qzoneRoom.setVisibility(View.VISIBLE);
            } else {
                shareTip.setVisibility(View.GONE);
                wechatCircle.setVisibility(View.GONE);
                qzoneRoom.setVisibility(View.GONE);

            }
        } else {
            if (TextUtils.equals(freshItem.getSharePermit(), "YES")) {
                commonTitleLayout.setRightActionShow(true);
            } else {
                commonTitleLayout.setRightActionShow(false);
            }
        }
    }

    @Override
    public void showTopResult(String errorCode) {
    }

    /**
     * Clears the pending flag first so later taps work even after a failed request; on failure
     * nothing else changes. On success it flips isLike and adds one to likeNum, e.g. 9 becomes 10
     * and setRelativeConsultLoveWidth widens the pill to 112dp. A non-zero score in the result
     * shows a coin toast.
     */
    @Override
    public void showLikeState(boolean isSend, PublishResult publishResult, ViewHolder holder,
                              Object data) {

        freshItem.setLiking(false);
        if (!isSend) {
            return;
        }
        freshItem.isLike = !freshItem.isLike;
        freshItem.likeNum += 1;
        if (freshItem.isLike) {
            if (publishResult != null && publishResult.getScore() != 0) {
                CoinToast.addCoinToast(this, publishResult.getScore(),
                        UIUtils.getString(R.string.do_like_gold));
            }

            Drawable drawable = UIUtils.getDrawable(R.drawable.consult_loved);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            consultLove.setCompoundDrawables(drawable, null, null, null);
            consultLove.setTextColor(UIUtils.getColor(R.color.consult_love));
            setRelativeConsultLoveWidth();
            relativeConsultLove.setBackgroundResource(R.drawable.shape_loved_bg);
            bottomLove.setImageResource(R.drawable.consult_bottom_love);
        }
    }

    /**
     * Empty in this class; showFreshDetail calls it right after setting url for the article
     * layout, so an override decides how the page loads.
     */
    public void loadUrl() {

    }

    /**
     * Empty in this class; called after webView is found and before loadUrl.
     */
    public void initWebview() {
    }

    /**
     * Hides the wave view and calls setProgress on the util; initWaveProgress must have run first
     * or these fields are unset.
     */
    public void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }


}
