/*
 * Shows the detail page of one listing, identified by the wid argument. On view creation it reads
 * the wid and asks the presenter for the detail. The presenter answers through the
 * TaoDetailContract.View methods here. showTaoDetail stores the listing in mTodayTao and picks a
 * layout from two facts: whether the logged-in user posted it and whether it is on shelf. In most
 * cases it then calls loadNextData, which requests the praise and comment lists, wires the click
 * listeners and fills the header, prices and images. Later callbacks add to or remove from
 * mPraiseUserList and mCommentList, then refresh the adapters and re-run checkDivider, while
 * EventBus subscribers close the page or show messages for related events.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taodetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.FreshCommentAdapter;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.MyTaoEditEvent;
import com.belnevia.solrifen.user.bean.event.PolishSuccessEvent;
import com.belnevia.solrifen.user.bean.event.PublishTaoSuccessEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageLoader4;
import unnamed.TopGoodsClickListener;
import unnamed.TaoShareClickListener;
import unnamed.MsgNoticeClickListener;
import unnamed.GlideFacade;
import unnamed.TaoLikeClickListener;
import unnamed.NewMsgNoticePresenter;
import unnamed.CommentClickListener;
import com.bumptech.glide.RequestBuilder;
import unnamed.DeleteGoodsClickListener;
import unnamed.TaoDetailClickListener;
import unnamed.FileAttachmentUtils;
import unnamed.AvatarLoadMoreListener;
import unnamed.TaoCommentListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaoDetailItemClickListener;
import unnamed.ScrollToBottomTask;
import unnamed.ScrollToBottomTask2;
import unnamed.TaoDetailPresenter;
import unnamed.TaoDetailPolishClickListener;
import unnamed.AlertDialogBuilder;
import unnamed.TaoDetailClickListener2;
import unnamed.TaoRefreshListener;
import unnamed.TaoAvatarClickListener;
import unnamed.TaoVideoPlayClickListener;
import unnamed.TaoDetailFinishClickListener;
import unnamed.TaoCommentReplyContext;
import unnamed.FinishActivityClickListener5;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import unnamed.TaoDetailCommentResultListener;
import unnamed.CommentDeleteListener2;
import unnamed.TaoDetailImageTarget;
import unnamed.TaoDetailImageCallback;
import unnamed.FixedWidthImageTarget;
import unnamed.FixedWidthImageTarget2;
import unnamed.FixedWidthImageCallback;
import unnamed.ShelfItemContext;
import unnamed.FixedWidthImageTarget3;
import unnamed.ImageFillTarget;
import unnamed.TaoDetailImageTarget2;
import unnamed.TaoDetailImageTarget3;
import unnamed.TaoDetailImageTarget5;
import unnamed.TaoDetailImageTarget4;
import unnamed.TaoDetailImageClickListener;

/**
 * Views and state are public fields. The many helper classes built with this fragment (listeners,
 * image targets, scroll tasks) receive the fragment itself and call back into its public methods.
 */
public class TaoDetailFragment extends MvpFragment implements TaoDetailContract.View {

    // ==================================================================================
    // 控件
    // ==================================================================================
    public TitleBar titleBar;
    /**
     * Both pull-to-refresh and load-more are switched off in initViews. Load-more is switched on
     * only by showCommentList, when a returned page is long enough.
     */
    public TwinklingRefreshLayout twinkRefresh;
    public NestedScrollView nsv;
    public CircleImageView civAvatar;
    public TextView tvName;
    public TextView tvTime;
    public TextView tvOldPrice;
    public TextView tvCurrentPrice;
    public TextView tvTitle;
    public TextView tvDesc;
    public LinearLayout llImgContainer1;
    public LinearLayout llImgContainer2;
    public LinearLayout llImgContainer3;
    /**
     * Made visible by showTaoNotEnable and showTaoNotSell just before each of them opens its
     * blocking dialog.
     */
    public View taoWhiteView;
    /**
     * Shown when the detail comes back null, or when the item belongs to another user and is not
     * on shelf.
     */
    public View taoOutShelf;

    /**
     * llOutShelf, its placeholder and rlSenderOutShelfOpt are shown or hidden together for the
     * poster's off-shelf item. rlAllOnShelfOpt is shown in their place for on-shelf items.
     */
    public LinearLayout llOutShelf;
    public View llOutShelfPlaceHolder;
    public TextView tvLike;
    public TextView tvComment;
    public RelativeLayout rlSenderOutShelfOpt;
    public TextView tvDel;
    public TextView tvRePublish;
    public RelativeLayout rlAllOnShelfOpt;
    /**
     * The text and click handler depend on ownership and are set in initListeners.
     */
    public TextView tvOption;
    public RecyclerView rvPraise;
    /**
     * checkDivider makes this line visible only while both the praise list and the comment list
     * are non-empty.
     */
    public View praiseLine;
    public RecyclerView rvComment;
    public TextView tvEmptyComment;
    public LinearLayout llPraise;
    public LinearLayout llCommentList;

    // ==================================================================================
    // 成员变量
    // ==================================================================================
    public boolean isLoadMoreComment;
    /**
     * Argument key for the listing id. newInstance writes it and initData reads it.
     */
    public static final String WID = "wid";
    /**
     * Screen width minus 40dp. For example, a 1080 px screen where dip2px(40) is 120 gives 960.
     */
    public int fixedWidth1 = UIUtils.getScreenWidth() - UIUtils.dip2px(40.0F);
    /**
     * Half of (screen width minus 50dp). For example, (1080 - 150) / 2 = 465. fillFixedWidthImg
     * draws a cell of exactly this width as a square.
     */
    public int fixedWidth2 = (UIUtils.getScreenWidth() - UIUtils.dip2px(50.0F)) / 2;
    /**
     * Both arrays are parsed from the comma-separated imgUrls in loadImg. Only mBigImgUrls gets
     * the big-image suffix appended, so the two arrays differ element by element.
     */
    public String[] mBigImgUrls;
    public String[] mOriginalImgUrls;
    /**
     * Read from SystemManager in initData. When it is null, the viewer is treated as not the
     * poster. getUserSimpleMe dereferences it without a check.
     */
    public LoginUserInfo mLoginUserInfo;
    public FreshCommentAdapter commentAdapter;
    public TaoDetailPresenter presenter;
    /**
     * Created in initData and handed to PraiseImgAdapter. showPraiseList appends pages to it, and
     * showPraiseResult inserts or removes the current user; each change is followed by a
     * notifyDataSetChanged call.
     */
    public List<UserSimple> mPraiseUserList;
    public PraiseImgAdapter mPraiseImgAdapter;
    /**
     * Created in initData and handed to FreshCommentAdapter. showCommentList, comment,
     * replyComment and delComment add to or remove from it.
     */
    public List<Comment> mCommentList;
    /**
     * Stays null until showTaoDetail receives a non-null listing. Most methods below dereference
     * it, so they assume the detail has already loaded.
     */
    public TodayTao mTodayTao;
    public String mWid;
    public NewMsgNoticePresenter newMsgNoticePresenter;

    /**
     * Delivered on the main thread; the server-side error message is shown as a warning. A null
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent banWordEvent) {
        if (banWordEvent != null) {
            alertWarn(banWordEvent.getErrMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_tao_detail;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedWaveProgress() {
        // The wave progress requested here is closed in showTaoDetail, showTaoNotEnable and
        // showTaoNotSell, whichever the detail request leads to.
        return true;
    }

    /**
     * Packs the wid into the arguments bundle. Without arguments, initData requests nothing.
     */
    public static TaoDetailFragment newInstance(String wid) {
        TaoDetailFragment taoDetailFragment = new TaoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WID, wid);
        taoDetailFragment.setArguments(bundle);
        return taoDetailFragment;
    }

    @Override
    public void inject() {
        // The presenter is kept both as its concrete type, for the calls in this class, and as
        // mBasePresenter.
        presenter = new TaoDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews configures the refresh layout before initData starts the detail request, whose
        // callbacks later drive all other UI updates.
        checkNetworkDelay();
        initViews();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishTaoSuccess(PublishTaoSuccessEvent event) {
        // Finishes the host activity only when the republished listing has the same wid as the one
        // on screen. If nothing has loaded yet, the event is ignored.
        TodayTao tao = event.getTodayTao();
        if (tao != null && mTodayTao != null && tao.getWid().equals(mTodayTao.getWid())) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(ShareOutSuccessEvent event) {
        // Compares against the host activity by identity, so only the page that started the share
        // shows the message.
        if (event.getActivity() == getActivity()) {
            alertSuccess("分享成功");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The lists are created only when arguments exist. Otherwise they stay null, which
        // checkDivider tolerates.
        if (getArguments() != null) {
            mPraiseUserList = new ArrayList<>();
            mCommentList = new ArrayList<>();

            mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            mWid = getArguments().getString(WID);
            // showTaoDetail is the callback in this class that consumes the resulting TodayTao.
            presenter.getTaoDetail(mWid);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 刷新布局初始化
        twinkRefresh.setEnableRefresh(false);
        // Load-more stays off until showCommentList sees a full page of comments.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new TaoRefreshListener(this));
    }

    private void initListeners() {
        // A null mLoginUserInfo falls into the non-owner branch.
        if (mLoginUserInfo != null && mLoginUserInfo.id.equals(mTodayTao.getCUser().getId())) {
            titleBar.setRightActionIcon(R.drawable.action_more);
            titleBar.ivRightAction.setContentDescription(UIUtils.getString(R.string.bar_page_more));
            titleBar.setRightActionClickListener(new ShelfItemContext(this));
            tvOption.setText("置顶商品");
            tvOption.setOnClickListener(new TopGoodsClickListener(this));
        } else {
            titleBar.setRightActionIcon(R.drawable.share_icon);
            titleBar.ivRightAction.setContentDescription(UIUtils.getString(R.string.d_bar_share));
            titleBar.setRightActionClickListener(new TaoShareClickListener(this));
            tvOption.setText("我想要");
            tvOption.setOnClickListener(new MsgNoticeClickListener(this));
        }
        // These four listeners are attached for every viewer, whichever option bar is visible.
        tvLike.setOnClickListener(new TaoLikeClickListener(this));
        tvComment.setOnClickListener(new CommentClickListener(this));
        tvDel.setOnClickListener(new DeleteGoodsClickListener(this));
        tvRePublish.setOnClickListener(new TaoDetailClickListener(this));
    }

    // 加载数据
    public void loadNextData() {
        presenter.getPraiseList(mWid, 0);
        presenter.getCommentList(mWid, 0L);

        initListeners();

        // Sets the like button to match the server's state. showPraiseResult later switches it
        // with the same text and icon pairs.
        if (mTodayTao.isIsLike()) {
            tvLike.setText("已赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_on, 0, 0, 0);
        } else {
            tvLike.setText("点赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_off, 0, 0, 0);
        }

        /* 加载头像 */
        RequestBuilder<Drawable> apply = GlideFacade.with(this).load(mTodayTao.getCUser().getImg());
        // default_man is shown while the avatar loads.
        apply.apply(RequestOptions.placeholderOf(R.drawable.default_man));
        apply.into(civAvatar);

        civAvatar.setOnClickListener(new TaoAvatarClickListener(this));
        tvName.setText(mTodayTao.getCUser().getAliasThenName());
        tvTime.setText(mTodayTao.getPublicTime());
        // 原价为空或0， 不展示
        if (TextUtils.isEmpty(mTodayTao.getOldPrice()) || "0".equals(mTodayTao.getOldPrice())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
            // The strike-through bit is OR'ed into the existing flags, so other paint flags are
            // kept.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText("￥" + mTodayTao.getOldPrice());
        }

        tvCurrentPrice.setText(mTodayTao.getPrice());
        tvTitle.setText(mTodayTao.getTitle());
        tvDesc.setText(mTodayTao.getDescr());
        // Images are loaded only when imgUrls is non-empty; otherwise the image containers are
        // left untouched.
        if (!TextUtils.isEmpty(mTodayTao.getImgUrls())) {
            loadImg(mTodayTao.getImgUrls());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK counts. Request codes 1 and 2 show the same share-success message, and
        // any other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                alertSuccess("分享成功");
            } else if (requestCode == 2) {
                alertSuccess("分享成功");
            }
        }
    }

    // 评论
    public void comment() {
        if ("OUT_SHELVES".equals(mTodayTao.getStatus())) {
            alertWarn("不能评论");
        } else {
            Intent intent = new Intent(getActivity(), CommentDialogActivity.class);
            intent.putExtra("isCommentReply", false);
            intent.putExtra("hint", "");
            intent.putExtra("hostType", "today_tao");
            CommentDialogActivity.setOnActivityResult(new TaoDetailCommentResultListener(this));
            startActivity(intent);
        }
    }

    /**
     * 回复评论
     *
     * @param comment 评论
     */
    public final void reply(Comment comment) {
        if ("OUT_SHELVES".equals(mTodayTao.getStatus())) {
            alertWarn("不能回复");
        } else {
            Intent intent = new Intent(getActivity(), CommentDialogActivity.class);
            intent.putExtra("isCommentReply", true);
            intent.putExtra("hint", "回复" + comment.commenter.getDisplayName() + "：");
            intent.putExtra("hostType", "today_tao");
            CommentDialogActivity.setOnActivityResult(new TaoCommentReplyContext(this, comment));
            startActivity(intent);
        }
    }

    /**
     * 显示删除框
     *
     * @param comment 评论
     */
    public final void showDelDialog(final Comment comment) {
        // Anchored to the current foreground activity. The single red "删除" item hands the comment
        // to CommentDeleteListener2.
        ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
        dialog.builder();
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new CommentDeleteListener2(this, comment));
        dialog.show();
    }

    @Override
    public void showCommentList(List<Comment> comments) {
        llCommentList.setVisibility(View.VISIBLE);
        tvEmptyComment.setVisibility(View.GONE);
        mCommentList.addAll(comments);
        if (commentAdapter == null) {
            // 初始化评论
            commentAdapter = new FreshCommentAdapter(getActivity(), mCommentList, new TaoCommentListener(this));
            commentAdapter.setOnItemClickListener(new TaoDetailItemClickListener(this));
            // Vertical scrolling is turned off on the list itself, leaving scrolling to the outer
            // page.
            rvComment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvComment.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(UIUtils.getContext())
                            .sizeResId(R.dimen.item_margin_05)
                            .colorResId(R.color.grey_lv6)
                            .build());
            rvComment.setAdapter(commentAdapter);
        } else {
            rvComment.getAdapter().notifyDataSetChanged();
        }

        twinkRefresh.finishLoadmore();
        // A page of 20 or more enables load-more, and a shorter page disables it. For example, 20
        // enables it and 7 disables it, because a short page is taken as the last one.
        twinkRefresh.setEnableLoadmore(comments.size() >= 20);

        // If the list is still empty after appending, for example when the first page is empty,
        // this overrides the visibility set at the top of the method.
        if (mCommentList.isEmpty()) {
            llCommentList.setVisibility(View.GONE);
            tvEmptyComment.setVisibility(View.VISIBLE);
        }

        checkDivider();

        // When a load-more was pending, the flag is cleared and the scroll to the bottom is posted
        // with a 200 ms delay rather than run at once.
        if (isLoadMoreComment) {
            isLoadMoreComment = false;
            UIUtils.postDelayed(new ScrollToBottomTask(this), 200);
        }
    }

    @Override
    public void showStatusResult(String status) {
        if ("SHELVES".equals(status)) { // 已上架
            toast("上架成功");
        } else if ("OUT_SHELVES".equals(status)) { // 已下架
            toast("下架成功");
            llOutShelf.setVisibility(View.VISIBLE);
            llOutShelfPlaceHolder.setVisibility(View.VISIBLE);
            rlSenderOutShelfOpt.setVisibility(View.VISIBLE);
            rlAllOnShelfOpt.setVisibility(View.GONE);
            titleBar.setRightActionShow(false);
            mTodayTao.setStatus("OUT_SHELVES");
            EventBus.getDefault().post(new MyTaoEditEvent(mTodayTao, 1));
        }
    }

    @Override
    public void comment(CommonResult commonResult, String content, String imgUrl) {
        llCommentList.setVisibility(View.VISIBLE);
        tvEmptyComment.setVisibility(View.GONE);
        Comment comment = new Comment();
        comment.id = commonResult.getId();
        if (StringUtil.isNotEmpty(imgUrl)) {
            // imgUrl arrives as a path, so the fixed image host is prefixed to give the adapter a
            // full URL.
            comment.imgUrl = "http://img.cpdaily.com" + imgUrl;
        }
        comment.content = content;
        comment.commenter = getUserSimpleMe();
        comment.publishTime = "刚刚";
        mCommentList.add(comment);
        commentAdapter.notifyDataSetChanged();
        checkDivider();
        UIUtils.postDelayed(new ScrollToBottomTask2(this), 200);
    }

    @Override
    public void replyComment(UserSimple commentee, CommonResult commonResult, String content, String imgUrl) {
        Comment comment = new Comment();
        comment.id = commonResult.getId();
        if (StringUtil.isNotEmpty(imgUrl)) {
            comment.imgUrl = "http://img.cpdaily.com" + imgUrl;
        }
        comment.content = content;
        comment.commenter = getUserSimpleMe();
        comment.publishTime = "刚刚";
        comment.commentee = commentee;

        mCommentList.add(comment);
        commentAdapter.notifyDataSetChanged();
        UIUtils.postDelayed(new ScrollToBottomTask(this), 200);
        checkDivider();
    }


    @Override
    public void commentErrorMsg(String msg) {
        // Only messages containing "1315" are shown, with that substring removed; for example
        // "1315内容违规" becomes "内容违规". Other messages, and null, are dropped without any feedback.
        if (msg != null && msg.contains("1315")) {
            msg = msg.replace("1315", "");
            alertWarn(msg);
        }
    }

    @Override
    public void delComment(CommonResult result) {
        Comment comment = new Comment();
        comment.id = result.getId();
        if (mCommentList.contains(comment)) {
            mCommentList.remove(comment);
            rvComment.getAdapter().notifyDataSetChanged();
            if (mCommentList.isEmpty()) {
                llCommentList.setVisibility(View.GONE);
                tvEmptyComment.setVisibility(View.VISIBLE);
            }
            checkDivider();
        }
    }

    @Override
    public void showScore(int score) {
        // 6 matches the pin cost stated in both messages. A score of 6 opens the confirm dialog,
        // whose positive button goes to TaoDetailPolishClickListener. A score of 5 opens the
        // insufficient-balance dialog, which offers how to earn more.
        if (score >= 6) {
            /* 展示置顶对话框 */
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            builder.builder();
            builder.setCancelable(false);
            builder.setMsg("你需要花费6个今币\n" +
                    "才能进行置顶商品哦~");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new TaoDetailPolishClickListener(this));
            builder.show();
        } else {
            /* 展示积分对话框 */
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            builder.builder();
            builder.setCancelable(false);
            builder.setMsg("你当前今币余额不足\n" +
                    "置顶商品需要花费6个今币");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("如何赚今币", new TaoDetailClickListener2(this));
            builder.show();
        }
    }

    @Override
    public void showPolishSuccess() {
        alertSuccess("置顶商品成功");
        EventBus.getDefault().post(new PolishSuccessEvent());
    }

    @Override
    public void showTaoNotEnable() {
        closeWaveProgress();
        taoWhiteView.setVisibility(View.VISIBLE);
        Dialog dialog = DialogUtils.showIKnowDialog((Context) getActivity(), (String) null, "您的学校\n暂未开通今日淘服务~",
                (View.OnClickListener) new TaoDetailFinishClickListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showTaoNotSell() {
        closeWaveProgress();
        taoWhiteView.setVisibility(View.VISIBLE);
        Dialog dialog = DialogUtils.showIKnowDialog((Context) getActivity(), (String) null, "该商品不在本校售卖哦~",
                (View.OnClickListener) new FinishActivityClickListener5(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void delTaoSuccess() {
        toast("删除成功");
        EventBus.getDefault().post(new MyTaoEditEvent(mTodayTao, 2));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showTaoDetail(TodayTao tao) {
        closeWaveProgress();
        // A null detail shows only taoOutShelf, leaves mTodayTao null and loads nothing else.
        if (tao == null) {
            taoOutShelf.setVisibility(View.VISIBLE);
            return;
        }
        mTodayTao = tao;
        // 发布者本人
        if (mLoginUserInfo != null && mLoginUserInfo.id.equals(tao.getCUser().getId())) {
            if ("SHELVES".equals(tao.getStatus())) {// 本人在架商品
                llOutShelf.setVisibility(View.GONE);
                llOutShelfPlaceHolder.setVisibility(View.GONE);
                rlSenderOutShelfOpt.setVisibility(View.GONE);
                rlAllOnShelfOpt.setVisibility(View.VISIBLE);
                titleBar.setRightActionShow(true);

                // Both owner branches call loadNextData, so the poster still sees praises and
                // comments on an off-shelf item.
                loadNextData();
            } else { // 本人下架商品
                llOutShelf.setVisibility(View.VISIBLE);
                llOutShelfPlaceHolder.setVisibility(View.VISIBLE);
                rlSenderOutShelfOpt.setVisibility(View.VISIBLE);
                rlAllOnShelfOpt.setVisibility(View.GONE);
                titleBar.setRightActionShow(false);

                loadNextData();
            }
        } else {
            if ("SHELVES".equals(tao.getStatus())) {// 其他人在架商品
                llOutShelf.setVisibility(View.GONE);
                llOutShelfPlaceHolder.setVisibility(View.GONE);
                rlSenderOutShelfOpt.setVisibility(View.GONE);
                rlAllOnShelfOpt.setVisibility(View.VISIBLE);
                titleBar.setRightActionShow(true);

                loadNextData();
            } else { // 其他人下架商品
                // This is the only branch that skips loadNextData, so no lists, listeners or
                // images are set up here.
                taoOutShelf.setVisibility(View.VISIBLE);
                titleBar.setRightActionShow(false);
            }
        }
    }

    /**
     * 获取当前用户
     *
     * @return 当前用户
     */
    public UserSimple getUserSimpleMe() {
        UserSimple userSimple = new UserSimple();
        userSimple.id = mLoginUserInfo.id;
        userSimple.name = mLoginUserInfo.name;
        userSimple.alias = mLoginUserInfo.alias;
        userSimple.img = mLoginUserInfo.img;
        userSimple.gender = mLoginUserInfo.gender;
        userSimple.userRole = mLoginUserInfo.userRole;
        return userSimple;
    }

    @Override
    public void showPraiseResult(String status) {
        UserSimple userSimple = getUserSimpleMe();
        if ("DO".equals(status)) { // 已赞
            alertSuccess("点赞成功");
            mTodayTao.setIsLike(true);
            tvLike.setText("已赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_on, 0, 0, 0);
            if (!mPraiseUserList.contains(userSimple)) {
                mPraiseUserList.add(0, userSimple);
                if (mPraiseImgAdapter != null) {
                    mPraiseImgAdapter.setAllPraiseNumAdd();
                    mPraiseImgAdapter.notifyDataSetChanged();
                }
                llPraise.setVisibility(View.VISIBLE);
            }
        } else { // 取消赞
            mTodayTao.setIsLike(false);
            tvLike.setText("点赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_off, 0, 0, 0);
            if (mPraiseUserList.contains(userSimple)) {
                mPraiseUserList.remove(userSimple);
                if (mPraiseImgAdapter != null) {
                    mPraiseImgAdapter.setAllPraiseNumMinus();
                    mPraiseImgAdapter.notifyDataSetChanged();
                }
                // Hides the praise row once the last liker is removed.
                if (mPraiseUserList.isEmpty()) {
                    llPraise.setVisibility(View.GONE);
                }
            }
        }
        checkDivider();
    }

    @Override
    public void showPraiseList(List<UserSimple> users) {
        llPraise.setVisibility(View.VISIBLE);
        mPraiseUserList.addAll(users);
        if (mPraiseImgAdapter == null) {
            mPraiseImgAdapter = new PraiseImgAdapter(this, mPraiseUserList, mTodayTao.getLikeNum(), new AvatarLoadMoreListener(this));
            rvPraise.setLayoutManager(new GridLayoutManager(getActivity(), 8));
            rvPraise.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(UIUtils.getContext())
                            .sizeResId(R.dimen.item_margin_5)
                            .colorResId(R.color.trans)
                            .build());
            rvPraise.setAdapter(mPraiseImgAdapter);
        } else {
            rvPraise.getAdapter().notifyDataSetChanged();
        }

        if (mPraiseUserList.isEmpty()) {
            llPraise.setVisibility(View.GONE);
        }

        checkDivider();
    }

    /**
     * 分割线
     */
    public void checkDivider() {
        if (mPraiseUserList != null
                && mPraiseUserList.size() > 0
                && mCommentList != null
                && mCommentList.size() > 0) {
            praiseLine.setVisibility(View.VISIBLE);
        } else {
            praiseLine.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the comma list; for example "a,b,c" gives 3 entries. When there are more than 8, both
     * arrays are rebuilt from FileAttachmentUtils.parseLimitedList of the same string.
     */
    public void loadImg(String url) {
        mOriginalImgUrls = url.split(",");
        mBigImgUrls = url.split(",");
        if (mOriginalImgUrls.length > 8) {
            List<String> list = FileAttachmentUtils.parseLimitedList(url);
            mOriginalImgUrls = list.toArray(new String[0]);
            mBigImgUrls = list.toArray(new String[0]);
        }
        // 处理大图链接
        for (int i = 0; i < mBigImgUrls.length; i++) {
            mBigImgUrls[i] = ImageLoader4.appendBigSuffix(mBigImgUrls[i]);
        }

        // 加载图片
        if (mBigImgUrls.length <= 4) { // 处理一个，两个，三个，四个
            for (int i = 0; i < mBigImgUrls.length; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageTarget(this, i));
            }
        } else if (mBigImgUrls.length == 5) { // 处理五个
            for (int i = 0; i < 3; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageCallback(this, i));
            }
            for (int i = 3; i < 5; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new FixedWidthImageTarget(this, i));
            }
        } else if (mBigImgUrls.length == 6) {  // 处理六个
            for (int i = 0; i < 4; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new FixedWidthImageTarget2(this, i));
            }
            for (int i = 4; i < 6; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new FixedWidthImageCallback(this, i));
            }
        } else if (mBigImgUrls.length == 7) { // 处理七个图片
            for (int i = 0; i < 3; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new FixedWidthImageTarget3(this, i));
            }
            for (int i = 3; i < 5; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new ImageFillTarget(this, i));
            }
            for (int i = 5; i < 7; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageTarget2(this, i));
            }
        } else if (mBigImgUrls.length == 8) { // 处理八个图片
            for (int i = 0; i < 4; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageTarget3(this, i));
            }
            for (int i = 4; i < 6; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageTarget5(this, i));
            }
            for (int i = 6; i < 8; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new TaoDetailImageTarget4(this, i));
            }
        }
    }

    /**
     * pos is the target width in pixels and position is the image index passed to the click
     * listener. A null drawable falls back to today_tip.
     */
    public void fillFixedWidthImg(String url, Drawable drawable, View view, int pos, int position) {
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.today_tip);
        }

        int imgWidth = drawable.getIntrinsicWidth();
        int screenHeight = UIUtils.getScreenHeight();
        int imgHeight = drawable.getIntrinsicHeight();
        // The height follows the image's aspect ratio and is capped at two thirds of the screen.
        // For example, width 960 with a 800x600 image gives 960*600/800 = 720. With a 1920 screen
        // the cap is 1280. When an intrinsic size is not positive, imgHeight keeps the raw
        // intrinsic height.
        if (imgWidth > 0 && imgHeight > 0) {
            imgHeight = pos * imgHeight / imgWidth;
            imgHeight = Math.min(imgHeight, screenHeight * 2 / 3);
        }

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setVisibility(View.VISIBLE);
            // Casting to LinearLayout.LayoutParams requires this ImageView's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // For example, pos 465 equal to fixedWidth2 gives a 465x465 cell, whatever the image's
            // aspect ratio.
            if (pos == fixedWidth2) { // 显示成方形
                layoutParams.width = pos;
                layoutParams.height = pos;
            } else { // 按原图比例显示
                layoutParams.width = pos;
                layoutParams.height = imgHeight;
            }
            imageView.setImageDrawable(drawable);
            // For a GifDrawable the url is loaded again directly into the view, instead of
            // relying only on the drawable set just above.
            if (drawable instanceof GifDrawable) {
                GlideFacade.with(this).load(url).into(imageView);
            }
            imageView.setOnClickListener(new TaoDetailImageClickListener(this, position));
        }

        // Expects child 0 to be the ImageView and child 1 to be an overlay view.
        if (view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = pos;
                layoutParams.height = imgHeight;
                imageView.setImageDrawable(drawable);
                if (drawable instanceof GifDrawable) {
                    GlideFacade.with(this).load(url).into(imageView);
                }
                // With a video URL, the overlay is shown and a tap plays the video. Without one,
                // the overlay is hidden and a tap opens the image at position.
                if (mTodayTao != null && !TextUtils.isEmpty(mTodayTao.getVideoUrl())) {
                    relativeLayout.getChildAt(1).setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(new TaoVideoPlayClickListener(this));
                } else {
                    relativeLayout.getChildAt(1).setVisibility(View.GONE);
                    imageView.setOnClickListener(new TaoDetailImageClickListener(this, position));
                }
            }
        }
    }
}
