/*
 * Shows the detail page of one item named by the productId argument. The fragment asks
 * MakerDetailPresenter for the detail, and the presenter answers through the show* and result
 * callbacks of MakerDetailContract.View. showMakerDetail chooses the layout by auth status.
 * loadNextData then fills the header and the image grid; for PASS items only, it also requests the
 * praise and comment lists and wires the action buttons. Praise users and comments live in
 * mPraiseUserList and mCommentList, which the adapters read directly, so each change to them is
 * followed by a notify call and by checkDivider.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerdetail;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.adapter.FreshCommentAdapter;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentClickListener6;
import unnamed.CommentItemClickListener2;
import unnamed.CommentRefreshListener;
import unnamed.CommentResultCallback2;
import unnamed.CommentResultListener3;
import unnamed.DeleteCommentClickListener3;
import unnamed.FileAttachmentUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import unnamed.GlideFacade;
import unnamed.ImageLoadCallbackEightMid;
import unnamed.ImageLoadCallbackSixBottom;
import unnamed.ImageLoader4;
import unnamed.ImageFallbackClickListener;
import unnamed.MakerDetailClickListener;
import unnamed.MakerDetailClickListener2;
import unnamed.MakerDetailCloseClickListener;
import unnamed.MakerDetailCreatorClickListener;
import unnamed.MakerDetailImageTarget;
import unnamed.MakerDetailImageTarget2;
import unnamed.MakerDetailImageTarget3;
import unnamed.MakerDetailImageTarget4;
import unnamed.MakerDetailImageTarget5;
import unnamed.MakerDetailImageTarget6;
import unnamed.MakerDetailImageTarget7;
import unnamed.MakerDetailLikeClickListener;
import unnamed.MakerDetailLoadMoreListener;
import unnamed.MakerDetailPresenter;
import unnamed.MakerDetailReplyListener;
import unnamed.MakerDetailScrollRunnable;
import unnamed.MakerDetailVideoClickListener;
import unnamed.MakerImageLoadTarget;
import unnamed.MakerImageTarget;
import unnamed.MakerShareClickListener;
import unnamed.MsgNoticeClickListener4;
import unnamed.NewMsgNoticePresenter;
import unnamed.PhotoAlbumClickListener;
import unnamed.ScrollToBottomRunnable;
import org.greenrobot.eventbus.Subscribe;

public class MakerDetailFragment extends MvpFragment implements MakerDetailContract.View {

    /**
     * Bundle key under which newInstance stores the product id and initData reads it back.
     */
    public static final String PRODUCT_ID = "productId";

    public View viewDivider;
    public View llMakerStatusPlaceHolder;
    public View praiseLine;
    public View makerWhiteView;
    public View makerOutShelf;
    public TitleBar titleBar;
    public RelativeLayout rlOpt;
    public NestedScrollView nsv;
    public LinearLayout llMakerStatus;
    public CircleImageView civAvatar;
    public LinearLayout llImgContainer1;
    public LinearLayout llPraise;
    public LinearLayout llImgContainer2;
    public LinearLayout llImgContainer3;
    public LinearLayout llPraiseComment;
    public RecyclerView rvPraise;
    public RecyclerView rvComment;
    public TextView tvName;
    public TextView tvTime;
    public TextView tvDesc;
    public TextView tvMakerStatus;
    public TextView tvCurrentPrice;
    public TextView tvTitle;
    public TextView tvEmptyComment;
    public LinearLayout llCommentList;
    public TwinklingRefreshLayout twinkRefresh;
    public TextView tvLike;
    public TextView tvComment;
    public TextView tvTalk;
    public TextView tvOrder;

    public MakerDetailPresenter presenter;

    public String mProductId;
    public MakerDetail mMakerDetail;
    public boolean isLoadMoreComment;
    public List<UserSimple> mPraiseUserList;
    public PraiseImgAdapter mPraiseImgAdapter;
    public FreshCommentAdapter commentAdapter;
    public List<Comment> mCommentList;
    public LoginUserInfo mLoginUserInfo;
    /**
     * Full content width: screen width minus 40dp. For example, a 1080px screen at density 3 gives
     * 1080 - 120 = 960px.
     */
    public int fixedWidth1 = UIUtils.getScreenWidth() - UIUtils.dip2px(40);
    /**
     * Width of one cell when two sit side by side: the same screen gives (1080 - 150) / 2 = 465px.
     * fillFixedWidthImg makes any ImageView given exactly this width square.
     */
    public int fixedWidth2 = (UIUtils.getScreenWidth() - UIUtils.dip2px(50)) / 2;
    public NewMsgNoticePresenter newMsgNoticePresenter;

    /**
     * Set together with mOriginalImgUrls by loadImg, in the same order, so index i names the same
     * image in both; only this array carries the big suffix.
     */
    public String[] mBigImgUrls;
    public String[] mOriginalImgUrls;

    /**
     * The id travels in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static MakerDetailFragment newInstance(String productId) {
        MakerDetailFragment fragment = new MakerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_maker_detail;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void inject() {
        // The same presenter is also stored in mBasePresenter, the field the base class holds.
        presenter = new MakerDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews configures the refresh layout before initData sends the detail request; the
        // answer arrives later through showMakerDetail or one of the not-sell/not-enable
        // callbacks.
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        initViews();
        initData();
    }

    private void initViews() {
        // Pull-to-refresh and load-more both start disabled; showCommentList turns load-more on
        // once a full page of comments arrives.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new CommentRefreshListener(this));
    }

    private void initData() {
        // The two lists and the login info are set only here and only when arguments exist; the
        // callbacks that add to the lists rely on that.
        if (getArguments() != null) {
            mPraiseUserList = new ArrayList<>();
            mCommentList = new ArrayList<>();
            mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            mProductId = getArguments().getString(PRODUCT_ID);
            presenter.getMakerDetail(mProductId);
        }
    }

    private void initListeners() {
        // Called only from loadNextData for PASS items, so the share icon and the like, comment,
        // talk and order buttons get click handlers only for approved items.
        titleBar.setRightActionIcon(R.drawable.share_icon);
        titleBar.ivRightAction.setContentDescription(UIUtils.getString(R.string.d_bar_share));
        titleBar.setRightActionClickListener(new MakerShareClickListener(this));
        tvLike.setOnClickListener(new MakerDetailLikeClickListener(this));
        tvComment.setOnClickListener(new CommentClickListener6(this));
        tvTalk.setOnClickListener(new MsgNoticeClickListener4(this));
        tvOrder.setOnClickListener(new MakerDetailClickListener2(this));
    }

    @Override
    public void showMakerDetail(MakerDetail makerDetail) {
        closeWaveProgress();

        // A null or deleted detail shows the out-of-shelf view and leaves mMakerDetail unset, so
        // loadNextData is not reached.
        if (makerDetail == null || makerDetail.isDeleteStatus()) {
            makerOutShelf.setVisibility(View.VISIBLE);
            titleBar.setRightActionShow(false);
        } else {
            mMakerDetail = makerDetail;

            // Statuses are compared ignoring case. REJECT and PEND both show the status banner,
            // hide the praise/comment block and the rlOpt bar, and set the refresh layout's bottom
            // margin to 0; they differ only in text and colours.
            if (mMakerDetail.getAuthStatus().equalsIgnoreCase("REJECT")) {
                llMakerStatus.setVisibility(View.VISIBLE);
                llMakerStatusPlaceHolder.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
                llPraiseComment.setVisibility(View.GONE);
                tvMakerStatus.setText("已拒绝");
                titleBar.setRightActionShow(false);
                llMakerStatus.setBackgroundColor(Color.parseColor("#FFFFEFEE"));
                tvMakerStatus.setTextColor(Color.parseColor("#FFFF655E"));
                rlOpt.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) twinkRefresh.getLayoutParams();
                layoutParams.bottomMargin = 0;
            } else if (mMakerDetail.getAuthStatus().equalsIgnoreCase("PEND")) {
                llMakerStatus.setVisibility(View.VISIBLE);
                llMakerStatusPlaceHolder.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
                llPraiseComment.setVisibility(View.GONE);
                tvMakerStatus.setText("待审核");
                titleBar.setRightActionShow(false);
                llMakerStatus.setBackgroundColor(Color.parseColor("#FFFFF6EA"));
                tvMakerStatus.setTextColor(Color.parseColor("#FFFFAC36"));
                rlOpt.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) twinkRefresh.getLayoutParams();
                layoutParams.bottomMargin = 0;
            } else if (mMakerDetail.getAuthStatus().equalsIgnoreCase("PASS")) {
                llMakerStatus.setVisibility(View.GONE);
                llMakerStatusPlaceHolder.setVisibility(View.GONE);
                viewDivider.setVisibility(View.VISIBLE);
                llPraiseComment.setVisibility(View.VISIBLE);
                rlOpt.setVisibility(View.VISIBLE);
                titleBar.setRightActionShow(false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) twinkRefresh.getLayoutParams();
                // Reserves 45dp at the bottom while rlOpt is visible in this branch.
                layoutParams.bottomMargin = UIUtils.dip2px(45);

                // The creator cannot talk to or order from himself
                if (mLoginUserInfo != null && mLoginUserInfo.id.equals(makerDetail.getCreator().getId())) {
                    tvTalk.setVisibility(View.GONE);
                    tvOrder.setVisibility(View.GONE);
                } else {
                    // Also taken when no user is logged in, because the creator check requires
                    // mLoginUserInfo.
                    tvTalk.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.VISIBLE);
                }
            }

            // Runs for every status that is not deleted, including one that matches none of the
            // three branches; only PASS fetches more inside it.
            loadNextData();
        }
    }

    @Override
    public void showPraiseList(List<UserSimple> praiseList) {
        // Called once per page of praise users. New users are appended to the list the adapter
        // already holds, so the adapter is built on the first call and only notified afterwards.
        llPraise.setVisibility(View.VISIBLE);

        mPraiseUserList.addAll(praiseList);

        if (mPraiseImgAdapter == null) {
            // The adapter also receives the total like count from the detail, which
            // showPraiseResult later raises or lowers through it.
            mPraiseImgAdapter = new PraiseImgAdapter(MakerDetailFragment.this,
                    mPraiseUserList, mMakerDetail.getLikeNum(), new MakerDetailLoadMoreListener(this));
            // Eight avatars per row.
            rvPraise.setLayoutManager(new GridLayoutManager(getActivity(), 8));
            rvPraise.addItemDecoration(new HorizontalDividerItemDecoration.Builder(UIUtils.getContext())
                    .sizeResId(R.dimen.item_margin_5)
                    .colorResId(R.color.trans)
                    .build());
            rvPraise.setAdapter(mPraiseImgAdapter);
        } else {
            rvPraise.getAdapter().notifyDataSetChanged();
        }

        // An empty first page hides the section that was made visible at the top of this method.
        if (mPraiseUserList.isEmpty()) {
            llPraise.setVisibility(View.GONE);
        }

        checkDivider();
    }

    @Override
    public void showCommentList(List<Comment> commentList) {
        // Each page of comments is appended to mCommentList, and the adapter is created on the
        // first page only.
        llCommentList.setVisibility(View.VISIBLE);
        tvEmptyComment.setVisibility(View.GONE);

        mCommentList.addAll(commentList);

        if (commentAdapter == null) {
            commentAdapter = new FreshCommentAdapter(getActivity(), mCommentList,
                    new MakerDetailReplyListener(this));
            commentAdapter.setOnItemClickListener(new CommentItemClickListener2(this));
            // Vertical scrolling is switched off so that the page's NestedScrollView, not this
            // list, does the scrolling.
            rvComment.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvComment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(UIUtils.getContext())
                    .sizeResId(R.dimen.item_margin_05)
                    .colorResId(R.color.grey_lv6)
                    .build());
            rvComment.setAdapter(commentAdapter);
        } else {
            rvComment.getAdapter().notifyDataSetChanged();
        }

        // Ends any running load-more. Load-more stays enabled only when this page held at least 20
        // comments: 20 enables it, 13 marks the last page.
        twinkRefresh.finishLoadmore();
        twinkRefresh.setEnableLoadmore(commentList.size() >= 20);

        if (mCommentList.isEmpty()) {
            llCommentList.setVisibility(View.GONE);
            tvEmptyComment.setVisibility(View.VISIBLE);
        }

        checkDivider();

        // The flag is cleared before posting, so the delayed scroll runs once per load-more page,
        // 200ms after the list is updated.
        if (isLoadMoreComment) {
            isLoadMoreComment = false;
            UIUtils.postDelayed(new MakerDetailScrollRunnable(this), 200L);
        }
    }

    @Override
    public void showMakerNotSell() {
        // The dialog ignores back presses and outside touches, so the button's
        // MakerDetailCloseClickListener is the only way out; the white view covers the page
        // beneath.
        closeWaveProgress();
        makerWhiteView.setVisibility(View.VISIBLE);
        Dialog dialog = DialogUtils.showIKnowDialog(getActivity(), null,
                "该商品不在本校售卖哦~", new MakerDetailCloseClickListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showMakerNotEnable() {
        // Same pattern as showMakerNotSell, with a different message and MakerDetailClickListener
        // on the button.
        closeWaveProgress();
        makerWhiteView.setVisibility(View.VISIBLE);
        Dialog dialog = DialogUtils.showIKnowDialog(getActivity(), null,
                "您的学校\n暂未开通今日淘服务~", new MakerDetailClickListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showPraiseResult(String result) {
        // A fresh UserSimple is built on each call, so contains and remove find the current user
        // only through UserSimple.equals. This requires a logged-in user.
        UserSimple user = getUserSimpleMe();
        // "DO" means liked; any other result, null included, is handled as an unlike. The list and
        // count are updated locally, without fetching the praise list again.
        if ("DO".equals(result)) {
            alertSuccess("点赞成功");
            mMakerDetail.setLike(true);
            tvLike.setText("已赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_on, 0, 0, 0);
            // The guard keeps a second avatar out when the user is already listed. A new like goes
            // to the front, and the adapter's total count is raised by one.
            if (!mPraiseUserList.contains(user)) {
                mPraiseUserList.add(0, user);

                if (mPraiseImgAdapter != null) {
                    mPraiseImgAdapter.setAllPraiseNumAdd();
                    mPraiseImgAdapter.notifyDataSetChanged();
                }
                llPraise.setVisibility(View.VISIBLE);
            }
        } else {
            mMakerDetail.setLike(false);
            tvLike.setText("点赞");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_off, 0, 0, 0);
            if (mPraiseUserList.contains(user)) {
                mPraiseUserList.remove(user);

                if (mPraiseImgAdapter != null) {
                    mPraiseImgAdapter.setAllPraiseNumMinus();
                    mPraiseImgAdapter.notifyDataSetChanged();
                }
                // The section is hidden only once the last avatar is removed.
                if (mPraiseUserList.isEmpty()) {
                    llPraise.setVisibility(View.GONE);
                }
            }
        }

        checkDivider();
    }

    @Override
    public void delComment(String id) {
        // A probe Comment that carries only the id; it is found only if Comment.equals matches on
        // id. An unknown id changes nothing on screen.
        Comment comment = new Comment();
        comment.id = id;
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
    public void replyComment(UserSimple commentee, CommonResult result, String text, String img) {
        // The reply is appended at the end with the id returned by the presenter and a placeholder
        // publish time instead of a server time. It also records whom it answers.
        Comment comment = new Comment();
        comment.id = result.getId();
        // An image path is stored only when one was sent, with the image host string put in front.
        if (StringUtil.isNotEmpty(img)) {
            comment.imgUrl = "http://img.campus.example" + img;
        }
        comment.content = text;
        comment.commenter = getUserSimpleMe();
        comment.publishTime = "刚刚";
        comment.commentee = commentee;
        mCommentList.add(comment);
        commentAdapter.notifyDataSetChanged();
        // Scrolls through MakerDetailScrollRunnable after 200ms, as after a load-more page.
        UIUtils.postDelayed(new MakerDetailScrollRunnable(this), 200L);
        checkDivider();
    }

    @Override
    public void comment(CommonResult result, String text, String img) {
        // Unlike replyComment, this first swaps the empty-comment text for the list, since the
        // first comment can arrive while the list is empty.
        llCommentList.setVisibility(View.VISIBLE);
        tvEmptyComment.setVisibility(View.GONE);
        Comment comment = new Comment();
        comment.id = result.getId();
        if (StringUtil.isNotEmpty(img)) {
            comment.imgUrl = "http://img.campus.example" + img;
        }
        comment.content = text;
        comment.commenter = getUserSimpleMe();
        comment.publishTime = "刚刚";
        mCommentList.add(comment);
        commentAdapter.notifyDataSetChanged();
        checkDivider();
        // Scrolls through ScrollToBottomRunnable after 200ms, once the adapter has been notified.
        UIUtils.postDelayed(new ScrollToBottomRunnable(this), 200L);
    }

    @Override
    public void commentErrorMsg(String errMsg) {
        // Only messages that contain "1315" are shown, with every occurrence of it removed, so
        // "1315abc" shows "abc". All other errors stay silent.
        if (errMsg != null && errMsg.contains("1315")) {
            alertWarn(errMsg.replace("1315", ""));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A success message appears only when RESULT_OK comes back for request code 1 or 2;
        // cancelled results and other codes do nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            alertSuccess("分享成功");
        }
    }

    public void loadNextData() {
        // Requires mMakerDetail to be set. For PASS, the praise and comment lists are fetched from
        // their first page (offsets 0 and 0L), the like button reflects isLike, and the listeners
        // are wired.
        if (mMakerDetail.getAuthStatus().equalsIgnoreCase("PASS")) {
            presenter.getPraiseList(mProductId, 0);
            presenter.getCommentList(mProductId, 0L);

            if (mMakerDetail.isLike()) {
                tvLike.setText("已赞");
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_on, 0, 0, 0);
            } else {
                tvLike.setText("点赞");
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_like_off, 0, 0, 0);
            }

            initListeners();
        }
        // The header and the images are filled for every status. Glide shows the fallback drawable
        // when the creator image URL is null.
        RequestBuilder<Drawable> builder = GlideFacade.with(this)
                .load(mMakerDetail.getCreator().getImg());
        builder.apply(new RequestOptions().fallback(R.drawable.default_man));
        builder.into(civAvatar);
        civAvatar.setOnClickListener(new MakerDetailCreatorClickListener(this));
        tvName.setText(mMakerDetail.getCreator().getName());
        tvTime.setText(mMakerDetail.getPublishTime());
        tvCurrentPrice.setText(mMakerDetail.getPrice());
        tvTitle.setText(mMakerDetail.getTitle());
        tvDesc.setText(mMakerDetail.getDescr());

        loadImg(mMakerDetail.getImgUrls());
    }

    public void loadImg(List<String> imgUrls) {
        // A null list is replaced by a new empty list that is also stored back into the detail.
        // The video cover, when present, is inserted at index 0 of the detail's own list, so it
        // becomes the first tile.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
            mMakerDetail.setImgUrls(imgUrls);
        }

        if (!TextUtils.isEmpty(mMakerDetail.getVideoCover())) {
            imgUrls.add(0, mMakerDetail.getVideoCover());
        }

        // With nothing to show, the method returns and both URL arrays keep their earlier values.
        if (imgUrls.isEmpty()) {
            return;
        }

        // toArray creates two separate arrays, so adding suffixes to mBigImgUrls below leaves
        // mOriginalImgUrls unchanged.
        mOriginalImgUrls = imgUrls.toArray(new String[0]);
        mBigImgUrls = imgUrls.toArray(new String[0]);
        // Above eight URLs, the list returned by FileAttachmentUtils.distinctLimited replaces both
        // arrays; the branches below handle lengths 1 to 8 only.
        if (mOriginalImgUrls.length > 8) {
            List<String> thumList = FileAttachmentUtils.distinctLimited(imgUrls);
            mOriginalImgUrls = thumList.toArray(new String[0]);
            mBigImgUrls = thumList.toArray(new String[0]);
        }

        for (int i = 0; i < mBigImgUrls.length; i++) {
            mBigImgUrls[i] = ImageLoader4.appendBigSuffix(mBigImgUrls[i]);
        }

        // Images are split into rows depending on how many there are
        if (mBigImgUrls.length <= 4) {
            // Up to four images share one target class. Larger counts split their indices into
            // groups, each with its own class: 5 as 3+2, 6 as 4+2, 7 as 3+2+2, 8 as 4+2+2. Every
            // target gets the fragment and the absolute index i.
            for (int i = 0; i < mBigImgUrls.length; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget(this, i));
            }
        } else if (mBigImgUrls.length == 5) {
            for (int i = 0; i < 3; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerImageTarget(this, i));
            }
            for (int i = 3; i < 5; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget2(this, i));
            }
        } else if (mBigImgUrls.length == 6) {
            for (int i = 0; i < 4; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget3(this, i));
            }
            for (int i = 4; i < 6; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new ImageLoadCallbackSixBottom(this, i));
            }
        } else if (mBigImgUrls.length == 7) {
            for (int i = 0; i < 3; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget4(this, i));
            }
            for (int i = 3; i < 5; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerImageLoadTarget(this, i));
            }
            for (int i = 5; i < 7; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget5(this, i));
            }
        } else if (mBigImgUrls.length == 8) {
            for (int i = 0; i < 4; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget6(this, i));
            }
            for (int i = 4; i < 6; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new ImageLoadCallbackEightMid(this, i));
            }
            for (int i = 6; i < 8; i++) {
                GlideFacade.with(this).load(mBigImgUrls[i]).into(new MakerDetailImageTarget7(this, i));
            }
        }
    }

    public final void fillFixedWidthImg(String originalImgUrl, Drawable drawable, View view, int width, int position) {
        // A null drawable is replaced by the gray rectangle shape, so the tile is still sized and
        // shown.
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.shape_rectangle_gray);
        }
        int costomHeight;
        int originWidth = drawable.getIntrinsicWidth();
        int originHeight = drawable.getIntrinsicHeight();
        // The height keeps the aspect ratio at the given width and is capped at two thirds of the
        // screen height. For example, 800x600 at width 960 gives 600*960/800 = 720, while 400x1600
        // gives 3840, cut to 1280 on a 1920px screen. A drawable reporting no positive size keeps
        // its own height.
        if (originWidth > 0 && originHeight > 0) {
            costomHeight = originHeight * width / originWidth;
            costomHeight = Math.min(costomHeight, UIUtils.getScreenHeight() * 2 / 3);
        } else {
            costomHeight = originHeight;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // A tile of exactly fixedWidth2 ignores the computed height and becomes square.
            if (width == fixedWidth2) {
                params.width = width;
                params.height = width;
            } else {
                params.width = width;
                params.height = costomHeight;
            }
            imageView.setImageDrawable(drawable);
            // A GIF is first shown as the decoded drawable, then its original, non-suffixed URL is
            // loaded again into the same view through Glide.
            if (drawable instanceof GifDrawable) {
                GlideFacade.with(this).load(originalImgUrl).into(imageView);
            }
            imageView.setOnClickListener(new PhotoAlbumClickListener(this, position));
        }
        // A container must hold the image at child 0 and an overlay at child 1. The overlay is
        // shown and the video listener attached only when the detail has a video URL; otherwise
        // the overlay is hidden and a listener keyed by position is attached. Unlike the ImageView
        // case, this case never forces a square.
        if (view instanceof RelativeLayout) {
            RelativeLayout rlContainer = (RelativeLayout) view;
            ImageView imgVideo = (ImageView) rlContainer.getChildAt(0);
            if (imgVideo != null) {
                imgVideo.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgVideo.getLayoutParams();
                params.width = width;
                params.height = costomHeight;
                imgVideo.setImageDrawable(drawable);
                if (drawable instanceof GifDrawable) {
                    GlideFacade.with(this).load(originalImgUrl).into(imgVideo);
                }
                if (mMakerDetail != null && !TextUtils.isEmpty(mMakerDetail.getVideoUrl())) {
                    rlContainer.getChildAt(1).setVisibility(View.VISIBLE);
                    imgVideo.setOnClickListener(new MakerDetailVideoClickListener(this));
                } else {
                    rlContainer.getChildAt(1).setVisibility(View.GONE);
                    imgVideo.setOnClickListener(new ImageFallbackClickListener(this, position));
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so alertWarn can touch the UI; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent banWordEvent) {
        if (banWordEvent != null) {
            alertWarn(banWordEvent.getErrMsg());
        }
    }

    /**
     * praiseLine is visible only when both lists exist and are non-empty. Every method that
     * changes either list calls this afterwards.
     */
    public void checkDivider() {
        if (mPraiseUserList != null && mPraiseUserList.size() > 0) {
            if (mCommentList != null && mCommentList.size() > 0) {
                praiseLine.setVisibility(View.VISIBLE);
                return;
            }
        }
        praiseLine.setVisibility(View.GONE);
    }

    public void comment() {
        // Commenting is refused when the description equals "OUT_SHELVES".
        if ("OUT_SHELVES".equals(mMakerDetail.getDescr())) {
            alertWarn("不能评论");
            return;
        }

        Intent intent = new Intent(getActivity(), CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("hint", "");
        intent.putExtra("hostType", "today_tao");
        // The result listener is set through CommentDialogActivity's static setter before the
        // activity starts, so it is in place when the dialog returns.
        CommentDialogActivity.setOnActivityResult(new CommentResultListener3(this));
        startActivity(intent);
    }

    /**
     * Uses the same guard as comment(). The hint is built from the commenter's display name, so
     * comment.commenter must not be null, and the callback carries the comment being answered.
     */
    public final void reply(Comment comment) {
        if ("OUT_SHELVES".equals(mMakerDetail.getDescr())) {
            alertWarn("不能回复");
            return;
        }

        Intent intent = new Intent(getActivity(), CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("hint", "回复" + comment.commenter.getDisplayName() + "：");
        intent.putExtra("hostType", "today_tao");
        CommentDialogActivity.setOnActivityResult(new CommentResultCallback2(this, comment));
        startActivity(intent);
    }

    public final void showDelDialog(final Comment comment) {
        // The sheet is hosted by BaseActivity's foreground activity, not getActivity(). builder()
        // runs before items are added, and the single red item passes the comment to its listener.
        ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
        dialog.builder();
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteCommentClickListener3(this, comment));
        dialog.show();
    }

    public UserSimple getUserSimpleMe() {
        // Copies the login user's fields into a new UserSimple, which stands for the current user
        // in likes and new comments. It requires mLoginUserInfo, read once in initData, to be
        // non-null.
        UserSimple user = new UserSimple();
        user.id = mLoginUserInfo.id;
        user.name = mLoginUserInfo.name;
        user.alias = mLoginUserInfo.alias;
        user.img = mLoginUserInfo.img;
        user.gender = mLoginUserInfo.gender;
        user.userRole = mLoginUserInfo.userRole;
        return user;
    }

}
