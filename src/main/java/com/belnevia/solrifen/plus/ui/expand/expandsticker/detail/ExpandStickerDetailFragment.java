/*
 * Shows the detail page of one imprint post (author header, text, image grid or video cover, a
 * like-avatar grid and a paged comment list) and lets the user like, comment, reply and delete.
 * onViewCreated reads the note id from the arguments, builds the comment list and its adapter,
 * wires click listeners, then creates the like adapter and asks the presenter for the detail.
 * showExpandStickerDetail stores the imprint, requests the first like page and the first comment
 * page, and fills the header views. The presenter's show* callbacks change imprint counters and
 * the likeList and commentList that the two adapters share, and most of them end in
 * handleBgByList, which hides or shows the like and comment panels to match.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.view.widget.ninegridlayout.NineGridLayoutImpl;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.campus.mvp.model.bean.XGTag;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandStickerDelEvent;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.spannable.SnsPopupWindow;
import com.belnevia.solrifen.user.adapter.FreshCommentAdapter;
import com.belnevia.solrifen.user.adapter.LikeUserAdapter;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.MyGridView;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import unnamed.DeleteCommentClickListener2;
import unnamed.DeleteExpandTieClickListener;
import unnamed.DismissDialogClickListener6;
import unnamed.ExpandStickerClickListener;
import unnamed.ExpandStickerDetailPresenter;
import unnamed.ExpandStickerEditClickListener;
import unnamed.ExpandStickerImageClickListener;
import unnamed.ExpandStickerImageClickListener2;
import unnamed.ExpandStickerItemClickListener;
import unnamed.ExpandStickerLongClickListener;
import unnamed.ExpandStickerRefreshListener;
import unnamed.CommentPostedCallback;
import unnamed.CommentSubmitCallback;
import unnamed.StickerSheetClickListener;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.AlertDialogBuilder;
import unnamed.TextSpanUtils;
import unnamed.MampUrlRouter;

/**
 * Acts as the presenter's view and also as the single listener for header, like and comment taps,
 * for comment row taps, and for reply and delete requests raised inside comment rows.
 */
public class ExpandStickerDetailFragment extends MvpFragment implements ExpandStickerDetailContract.View, View.OnClickListener , MultiItemTypeAdapter.OnItemClickListener, OnReplyCommentListener {


    /**
     * Argument key written by newInstance and read back by getIntentData.
     */
    public static final String NOTE_ID = "note_id";
    @BindView(R.id.praise_line)
    public View praiseLine;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.fresh_content)
    public RelativeLayout freshContent;
    @BindView(R.id.user_head_icon_detail)
    public ImageView userHeadIconDetail;
    @BindView(R.id.user_name_detail)
    public TextView userNameDetail;
    @BindView(R.id.user_college_detail)
    public TextView userCollegeDetail;
    @BindView(R.id.user_detail_done)
    public ImageView userDetailDone;
    @BindView(R.id.user_content_detail)
    public ExpandTextView userContentDetail;
    @BindView(R.id.user_detail_time)
    public TextView userDetailTime;
    @BindView(R.id.nine_grid_stub)
    public ViewStub nineGridStub;
    @BindView(R.id.short_video_stub)
    public ViewStub shortVideoStub;
    @BindView(R.id.triangle_detail)
    public ImageView triangleDetail;
    @BindView(R.id.linear_detail_userinfo_header)
    public LinearLayout linearDetailUserinfoHeader;
    @BindView(R.id.praise_grid_list)
    public MyGridView praiseGridList;
    @BindView(R.id.comment_mark)
    public ImageView commentMark;
    @BindView(R.id.comment_recycler)
    public RecyclerView commentRecycler;
    @BindView(R.id.linear_comment_list)
    public LinearLayout linearCommentList;
    @BindView(R.id.refresh_comment)
    public TwinklingRefreshLayout refreshComment;
    @BindView(R.id.fresh_detail_comment)
    public TextView freshDetailComment;
    @BindView(R.id.fresh_detail_comment_icon)
    public ImageView freshDetailCommentIcon;
    @BindView(R.id.praise_iv)
    public ImageView praiseIv;
    @BindView(R.id.praise_tv)
    public TextView praiseTv;
    @BindView(R.id.praise_mark)
    public ImageView praiseMark;
    @BindView(R.id.praise_ll)
    public LinearLayout praiseLl;
    @BindView(R.id.comment_tv)
    public TextView commentTv;
    @BindView(R.id.comment_ll)
    public LinearLayout commentLl;
    @BindView(R.id.linear_praise_grid)
    public LinearLayout linearPraiseGrid;
    @BindView(R.id.default_stub)
    public ViewStub defaultStub;
    @BindView(R.id.fresh_is_not_exist)
    public ViewStub freshIsNotExist;
    @BindView(R.id.fresh_relative_bottom)
    public RelativeLayout freshRelativeBottom;
    @BindView(R.id.fresh_nest_scrollView)
    public NestedScrollView freshNestScrollView;
    @BindView(R.id.circle_detail_bg)
    public LinearLayout circleDetailBg;
    @BindView(R.id.out_do_ll)
    public LinearLayout outerDoLl;
    @BindView(R.id.like_view)
    public LikeView likeView;

    /**
     * Created in inject and also handed to the base class through mBasePresenter.
     */
    public ExpandStickerDetailPresenter presenter;
    /**
     * Stays null when the fragment has no arguments, and is then passed as is to every presenter
     * request.
     */
    public String noteId;
    /**
     * Assigned in initData. onReply, addPraise and removePraise read its id without a null check.
     */
    public LoginUserInfo userInfo;
    /**
     * Shared with likeAdapter, so it must be followed by notifyDataSetChanged after changes. Its
     * last entry may be a placeholder with type 1 that stands for "load more likes".
     */
    public List<UserComplete> likeList;
    /**
     * Set by showExpandCommentList: true once a comment page returns fewer than 20 items.
     */
    public boolean isBottom;//是否已经是最后一页
    public long timeValue;
    public LikeUserAdapter likeAdapter;//点赞头像的适配器
    public TwinklingRefreshWrapper refreshWrapper;
    public LinearLayoutManager layoutManager;
    public FreshCommentAdapter commentAdapter;
    /**
     * Null until the detail request succeeds. onClick, like and showPopUpWindow return early while
     * it is null.
     */
    public Imprint imprint;
    /**
     * Shared with commentAdapter; adapter positions are used as indexes into this list in
     * onItemClick.
     */
    public List<Comment> commentList;
    /**
     * True when the tenant's likeBtnSpace is "OUTER"; setData then shows the inline like and
     * comment bar instead of the popup trigger icon.
     */
    public boolean isOuter = false;

    /**
     * The confirm dialog is built only on the first call and reused afterwards, so its title and
     * buttons are set once.
     */
    public final void editAlertDialog(){
        if (notifyDialog == null) {
            notifyDialog = new AlertDialogBuilder(mActivity);
            notifyDialog.builder();
            notifyDialog.setTitle("删除此条印记");
            notifyDialog.setPositiveButton("删除", new DeleteExpandTieClickListener(this));
            notifyDialog.setNegativeButton("取消", new ExpandStickerClickListener(this));
            notifyDialog.setCancelable(false);
        }
        notifyDialog.show();
    }

    public AlertDialogBuilder notifyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_sticker_detail;
    }

    @Override
    public void inject() {
        // Must run before any presenter call, since every request goes through this field.
        presenter = new ExpandStickerDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates commentList and commentAdapter before initData fires the
        // detail request whose callbacks fill them.
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initView();
        initListener();
        initData();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            noteId = bundle.getString(NOTE_ID);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Guards against a negative adapter position, such as when the holder is no longer bound.
        if (position < 0) {
            return;
        }
        // Takes the adapter position directly as the index into commentList.
        final Comment fresh = commentList.get(position);
        if (fresh != null) {
            onReply(fresh);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onReply(Comment comment) {
        if (comment == null) {
            return;
        }
        UserSimple commenter = comment.commenter;
        if (commenter == null) {
            return;
        }
        // Tapping one's own comment does nothing, so a user cannot reply to themselves.
        if (TextUtils.equals(userInfo.id, commenter.id)) {
            return;
        }
        reply(comment);
    }

    @Override
    public void onDel(Comment comment) {
        showDelCommentDialog(comment);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        // Any value other than "OUTER", including null, selects the popup style.
        if (TextUtils.equals(SystemManager.getInstance().getTenantInfo().likeBtnSpace, "OUTER")) {
            isOuter = true;
        } else {
            isOuter = false;
        }
        likeList = new ArrayList<>();
        likeAdapter = new LikeUserAdapter(mActivity);
        likeAdapter.setList(likeList);
        // The grid starts empty and is filled page by page in handlePraiseList.
        praiseGridList.setAdapter(likeAdapter);
        praiseGridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserComplete userComplete = (UserComplete) parent.getAdapter().getItem(position);
                if (userComplete != null) {
                    // A type 1 item is the trailing "load more" placeholder. Because it is always
                    // last, size minus 2 is the last real user, whose time value serves as the
                    // cursor for the next page. Example: 20 users plus placeholder gives size 21,
                    // so index 19, the 20th user, is used.
                    if (userComplete.type == 1) {
                        UserComplete user = likeList.get(likeList.size() - 2);
                        presenter.getExpandLikeList(noteId, user.getTimeValue());
                    } else {
                        MampUrlRouter.openExpandHome(mActivity, userComplete.getUserId(), 2);
                    }
                }
            }
        });
        // The answer arrives in showExpandStickerDetail, which starts the like and comment
        // requests.
        presenter.getExpandStickerDetail(noteId);
    }

    private void initView() {
        initRefreshLayout();
    }

    private void initListener() {
        userContentDetail.setOnLongClickListener(new ExpandStickerLongClickListener(this));
        userHeadIconDetail.setOnClickListener(this);
        userNameDetail.setOnClickListener(this);
        userDetailDone.setOnClickListener(this);
        praiseLl.setOnClickListener(this);
        commentLl.setOnClickListener(this);
        freshRelativeBottom.setOnClickListener(this);
        titleBar.setRightActionClickListener(new StickerSheetClickListener(this));
    }

    private void initRefreshLayout() {
        refreshWrapper = new TwinklingRefreshWrapper(refreshComment, new ExpandStickerRefreshListener(this));
        // Pull-down refresh is off; the wrapper's listener only handles loading more comments.
        refreshComment.setEnableRefresh(false);

        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecycler.setLayoutManager(layoutManager);
        commentRecycler.addItemDecoration(new DividerDecoration());
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page and the
        // comment list grows to full height inside it.
        commentRecycler.setNestedScrollingEnabled(false);
        commentRecycler.setScrollContainer(false);
        commentRecycler.setFocusableInTouchMode(false);
        commentRecycler.requestFocus();
        commentList = new ArrayList<>();
        // The adapter holds the same list instance, so later adds and removes on commentList show
        // up after notifyDataSetChanged.
        commentAdapter = new FreshCommentAdapter(mActivity, commentList, this, true);
        commentAdapter.setOnItemClickListener(this);
        commentRecycler.setAdapter(commentAdapter);
    }

    @Override
    public void onClick(View v) {
        // Every tap is ignored until the detail has loaded, because each branch reads the imprint.
        if (imprint == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.praise_ll:
                //赞
                like();
                break;
            case R.id.comment_ll:
            case R.id.fresh_relative_bottom:
                //评论
                comment();
                break;
            case R.id.user_head_icon_detail:
            case R.id.user_name_detail:
                UserComplete user = imprint.user;
                if(user != null){
                    MampUrlRouter.openExpandHome(mActivity, user.getUserId(), 2);
                }
                break;
            case R.id.user_detail_done:
                //显示赞操作界面
                showPopUpWindow();
                break;
            case R.id.right_icon:
                //显示删除
                initSheetDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化对话框
     */
    public final void initSheetDialog() {
        // A new sheet is built on each call. Its single "delete" item hands off to
        // ExpandStickerEditClickListener.
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("动态操作");
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new ExpandStickerEditClickListener(this));
        dialog.show();
    }

    /**
     * 显示删除对话框
     */
    private void showDelCommentDialog(final Comment comment) {
        final Dialog deleteCommentDialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        // When the helper returns no dialog, nothing is shown and the comment is kept.
        if (deleteCommentDialog != null) {
            TextView tip = deleteCommentDialog.findViewById(R.id.confirm_message);
            tip.getPaint().setFakeBoldText(true);
            TextView cance = deleteCommentDialog.findViewById(R.id.confirm_cancel);
            TextView delete = deleteCommentDialog.findViewById(R.id.confirm_go);
            delete.getPaint().setFakeBoldText(true);
            cance.setText(UIUtils.getString(R.string.maker_cancel));
            delete.setText(UIUtils.getString(R.string.maker_sure));
            tip.setText(UIUtils.getString(R.string.classmate_del_this_comment));
            cance.setOnClickListener(new DismissDialogClickListener6(this, deleteCommentDialog));
            // The confirm listener gets both the dialog and the comment, so it can close the
            // dialog and request the deletion.
            delete.setOnClickListener(new DeleteCommentClickListener2(this, deleteCommentDialog, comment));
            deleteCommentDialog.show();
        }
    }

    @Override
    public void showLikeNoteResult(Object object, Imprint imprint) {
        // Uses the imprint passed back with the result, not the field, to clear the pending flag
        // and update counts.
        if (imprint == null) {
            return;
        }
        // The pending flag is cleared before the failure check so the user can tap like again
        // after an error.
        imprint.isLiking = false;
        if (object == null) {
            alertWarn("点赞失败");
            return;
        }

        // Counts change only after the server confirms; refreshPraise(true) plays the like
        // animation.
        imprint.likeNum++;
        imprint.isLike = true;
        refreshPraise(true);
        addPraise();
    }

    /**
     * 添加赞列表中
     */
    public void addPraise() {
        // Builds a like entry from the logged-in user's profile and puts it at index 0, so the
        // newest like is shown first.
        UserComplete user = new UserComplete();
        user.setUserId(userInfo.id);
        user.setName(userInfo.name);
        user.setAlias(userInfo.alias);
        user.setImg(userInfo.img);
        user.setBackgroundImg(userInfo.backgroundImg);
        user.setGender(userInfo.gender);
        user.setUserRole(userInfo.userRole);
        likeList.add(0, user);
        likeAdapter.notifyDataSetChanged();
        handleBgByList();
    }

    @Override
    public void showCancelLikeNoteResult(Object object, Imprint imprint) {
        // Works on the fragment's own imprint field; the imprint argument is not read.
        if (this.imprint == null) {
            return;
        }
        this.imprint.isLiking = false;
        if (object == null) {
            alertWarn("点赞失败");
            return;
        }
        // Reverses showLikeNoteResult: decrements the count, clears the like flag and removes the
        // user's avatar.
        this.imprint.likeNum--;
        this.imprint.isLike = false;
        refreshPraise(true);
        removePraise();
    }

    /**
     * 删除赞列表中
     */
    public void removePraise() {
        if (!ListUtils.isEmpty(likeList)) {
            // Only the first entry with the current user's id is removed. The break right after
            // remove is required, because continuing a for-each loop over an ArrayList after
            // removing from it throws ConcurrentModificationException.
            for (UserComplete user : likeList) {
                if (userInfo.id.equals(user.getUserId())) {
                    likeList.remove(user);
                    break;
                }
            }
            likeAdapter.notifyDataSetChanged();
        }
        // Runs even when the list was empty, so the panels stay in step with the list.
        handleBgByList();
    }

    @Override
    public void showDelTieResult(boolean result) {
        if (result) {
            // Broadcasts the deleted note id on the default EventBus so other subscribers can
            // react, then closes the host activity.
            ExpandStickerDelEvent event = new ExpandStickerDelEvent();
            event.noteId = noteId;
            EventBus.getDefault().post(event);
            mActivity.finish();
        } else {
            alertSuccess("删除失败");
        }
        handleBgByList();
    }
    @Override
    public void showDelCommentResult(Comment comment) {
        if (comment == null) {
            alertSuccess("删除失败");
            return;
        }
        // Clamps the counter at zero. Example: 1 becomes 0, and 0 stays 0 instead of going to -1.
        if (imprint.commentNum >= 1) {
            imprint.commentNum = imprint.commentNum - 1;
        } else {
            imprint.commentNum = 0;
        }
        commentList.remove(comment);
        commentAdapter.notifyDataSetChanged();
        handleBgByList();
    }

    @Override
    public void showExpandStickerDetail(Imprint imprint) {
        if (imprint != null) {
            // The imprint must be stored before the like and comment requests, because their
            // callbacks read likeNum from it.
            this.imprint = imprint;
            commentAdapter.setImprint(imprint);
            //获取点赞列表和评论列表
            presenter.getExpandLikeList(noteId, 0);
            presenter.getExpandCommentList(noteId, 0);
            setData();
        } else {
            alertSuccess("获取详情失败");
        }
    }

    private void setData() {
        UserComplete user = imprint.user;
        if(user == null){
            return;
        }
        // The delete action is only ever switched on here, never hidden, and it is visible only to
        // the author or a reviewer.
        if (isCanDelTie()) {
            titleBar.setRightActionShow(true);
        }
        ImageLoader4.loadAvatarImage(user.getAvatar(), userHeadIconDetail, "");
        userNameDetail.setText(user.getAlias() + "");
        userCollegeDetail.setText("魅力值 " + user.getCharm());
        //内容为空时不显示
        if (TextUtils.isEmpty(imprint.content)) {
            userContentDetail.setVisibility(View.GONE);
        } else {
            // Topic spans and emoji spans are applied in turn to the same SpannableString before
            // it is set.
            SpannableString spannableString = new SpannableString(imprint.content);
            TextSpanUtils.applyTopicSpans(spannableString);
            TextSpanUtils.applyEmojiSpans(spannableString);
            userContentDetail.setText(spannableString, true);
            userContentDetail.setVisibility(View.VISIBLE);
        }
        userDetailTime.setText(imprint.publishTime + "");
        List<String> mImgList = imprint.getImgList();
        // "GRAPHIC" notes get the nine-grid and "SMALL_VIDEO" notes the video cover; other note
        // types inflate neither stub. A ViewStub can be inflated only once, so setData must run
        // only once per view.
        if (TextUtils.equals(imprint.noteType, "GRAPHIC")) {
            //如果列表没有图片也不显示九宫格
            if (ListUtils.isEmpty(mImgList)) {
                nineGridStub.setVisibility(View.GONE);
            } else {
                nineGridStub.inflate();
                // The inflated layout replaces the stub in the hierarchy, so its view is looked up
                // from the root view.
                NineGridLayoutImpl nineGridLayout = (NineGridLayoutImpl) mBaseRootView.findViewById(R.id.user_nine_grid_view);
                nineGridLayout.setUrlList(mImgList);
                nineGridLayout.setNineGridClickListener(new ExpandStickerImageClickListener2(ExpandStickerDetailFragment.this));
            }
        } else if (TextUtils.equals(imprint.noteType, "SMALL_VIDEO")) {
            //如果没有视频图片也不显示
            if (ListUtils.isEmpty(mImgList)) {
                shortVideoStub.setVisibility(View.GONE);
            } else {
                shortVideoStub.inflate();
                NineGridLayoutImpl nineGridLayout = (NineGridLayoutImpl) mBaseRootView.findViewById(R.id.short_video_cover);
                nineGridLayout.setUrlList(mImgList);
                nineGridLayout.setNineGridClickListener(new ExpandStickerImageClickListener(ExpandStickerDetailFragment.this));
            }
        }
        if (isOuter) {
            userDetailDone.setVisibility(View.GONE);
            outerDoLl.setVisibility(View.VISIBLE);
            // On first display the like state is set without animation.
            refreshPraise(false);
        } else {
            userDetailDone.setVisibility(View.VISIBLE);
            outerDoLl.setVisibility(View.GONE);
        }
    }

    /**
     * 评论
     */
    public void comment() {
        // Opens the comment dialog as a new comment on this note, marked as an expand comment.
        Intent intent = new Intent(mActivity, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("fresh_id", noteId);
        intent.putExtra("is_expand_comment", true);
        intent.putExtra("hint", "评论");
        // The submit callback is registered on CommentDialogActivity before the activity starts.
        CommentDialogActivity.setOnActivityResult(new CommentSubmitCallback(this));
        startActivity(intent);
    }

    private void reply(Comment comment) {
        Intent intent = new Intent(mActivity, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        // For a reply the comment's own id is sent as fresh_id, and the hint names the commenter's
        // alias.
        intent.putExtra("fresh_id", comment.getId());
        intent.putExtra("is_expand_comment", true);
        intent.putExtra("hint", "回复" + comment.commenter.alias + "：");
        // The callback keeps the comment being answered.
        CommentDialogActivity.setOnActivityResult(new CommentPostedCallback(this, comment));
        startActivity(intent);
    }

    /**
     *  赞
     */
    public void like() {
        if (imprint == null) {
            return;
        }
        // isLiking blocks a second request while one is still pending. It is cleared in
        // showLikeNoteResult or showCancelLikeNoteResult, whether the request succeeds or fails.
        if (imprint.isLiking) {
            Toast.makeText(mActivity, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        imprint.isLiking = true;
        // Toggles: an already liked note sends a cancel request, otherwise a like request.
        if (imprint.isLike) {
            presenter.cancelLikeNote(imprint.id, imprint);
        } else {
            presenter.likeNote(imprint.id, imprint);
        }
    }

    /**
     * 点赞操作弹窗
     */
    public void showPopUpWindow() {
        if (imprint == null) {
            return;
        }
        SnsPopupWindow snsPopupWindow = new SnsPopupWindow(mActivity, true, 0);
        if (imprint.isLike) {
            // The first popup action reads "cancel" when the note is already liked and "like"
            // otherwise; update applies the new title before showing.
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        snsPopupWindow.update();
        snsPopupWindow.showExpandPopupWindow(userDetailDone);

        // The item listener is attached after the popup is shown.
        snsPopupWindow.setmItemClickListener(new ExpandStickerItemClickListener(this));
    }



    /**
     *  刷新点赞状态
     */
    public void refreshPraise(boolean animator) {
        // Requires a loaded imprint. Pass animator true for user actions and false for initial
        // display; the icon and label colors follow the like state either way.
        if (imprint.isLike) {
            if (animator) {
                likeView.setChecked(true);
            } else {
                likeView.setCheckedWithoutAnimator(true);
            }
            praiseIv.setColorFilter(Color.parseColor("#52C7CA"));
            praiseTv.setTextColor(Color.parseColor("#52C7CA"));
            praiseTv.setText("已赞");
        } else {
            if (animator) {
                likeView.setChecked(false);
            } else {
                likeView.setCheckedWithoutAnimator(false);
            }
            praiseIv.setColorFilter(Color.parseColor("#cccccc"));
            praiseTv.setTextColor(Color.parseColor("#cccccc"));
            praiseTv.setText("赞");
        }
    }

    public static ExpandStickerDetailFragment newInstance(String noteId) {
        // The note id goes into the arguments bundle, where getIntentData reads it back after
        // creation.
        ExpandStickerDetailFragment fragment = new ExpandStickerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NOTE_ID, noteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showExpandLikeList(List<UserComplete> list) {
        handlePraiseList(list);
    }

    private void handlePraiseList(List<UserComplete> data) {
        // An empty or null page changes nothing, so an existing placeholder stays.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        int length = data.size();
        // Drops the trailing placeholder before new users are appended, so it never ends up in the
        // middle of the list.
        if (likeList.size() > 0) {
            UserComplete last = likeList.get(likeList.size() - 1);
            if (last != null && last.type == 1) {
                likeList.remove(likeList.size() - 1);
            }
        }
        // A full page of 20 means more may follow. A placeholder is added unless the list now
        // holds exactly likeNum users. Example: likeNum 35 and a first page of 20 gives size 20,
        // not 35, so the placeholder makes it 21. A second page of 15 removes the placeholder and
        // appends, giving 35 with no placeholder.
        if (length >= 20) {
            likeList.addAll(data);
            //还有未加载的赞时，末尾加一个加载更多的占位项
            if (likeList.size() != imprint.likeNum) {
                UserComplete temp = new UserComplete();
                temp.type = 1;
                likeList.add(temp);
            }
        } else if (length > 0 && length < 20) {
            likeList.addAll(data);
        }
        // The placeholder is counted in the size, hence the plus 1. With the example above, after
        // the first page 35 - 21 + 1 = 14 likes remain unloaded; after the second page the value
        // is 35 - 35 + 1 = 1.
        likeAdapter.setLikeTotalNum(imprint.likeNum - likeList.size() + 1);
        likeAdapter.notifyDataSetChanged();
        handleBgByList();
    }

    /**
     * 处理评论列表刷新
     */
    @Override
    public void showExpandCommentList(List<Comment> data) {
        // Ends the loading indicator first, even for a null page.
        refreshWrapper.finishRefreshOrLoadMore(false);
        if (data != null) {
            int length = data.size();
            if (length > 0) {
                // Pages are appended, so each page adds to what is already shown.
                commentList.addAll(data);
            }
            // 20 is the page size: a shorter page marks the end of the comments, and
            // updateLoadMoreState gets the page length to decide whether more can load.
            if (length < 20) {
                isBottom = true;
            } else {
                isBottom = false;
            }
            refreshWrapper.updateLoadMoreState(length);
            commentAdapter.notifyDataSetChanged();
        }
        handleBgByList();
    }

    public final void handleBgByList() {
        // Counts come from the in-memory lists, not from the imprint counters. A null list counts
        // as zero, so this is safe to call before initData.
        int likeNum = 0;
        if (likeList != null) {
            likeNum = likeList.size();
        }
        int commentNum = 0;
        if (commentList != null) {
            commentNum = commentList.size();
        }
        // The triangle and background box show whenever either list has entries. The comment block
        // and the like grid with its divider line are each toggled on their own list.
        if (likeNum == 0 && commentNum == 0) {
            triangleDetail.setVisibility(View.GONE);
            circleDetailBg.setVisibility(View.GONE);
        } else {
            triangleDetail.setVisibility(View.VISIBLE);
            circleDetailBg.setVisibility(View.VISIBLE);
        }
        //评论还是点赞等背景显示
        if (commentNum != 0) {
            linearCommentList.setVisibility(View.VISIBLE);
        } else {
            linearCommentList.setVisibility(View.GONE);
        }
        if (likeNum != 0) {
            linearPraiseGrid.setVisibility(View.VISIBLE);
            praiseLine.setVisibility(View.VISIBLE);
        } else {
            linearPraiseGrid.setVisibility(View.GONE);
            praiseLine.setVisibility(View.GONE);
        }
    }

    /**
     * 只有管理员和本人才能删除
     */
    private boolean isCanDelTie() {
        // Reads the login state again instead of using the userInfo field. With no logged-in user
        // or no author, the action is not allowed.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        UserComplete user = imprint.user;
        if (loginUserInfo == null || user == null) {
            return false;
        }
        //如果是本人
        if (TextUtils.equals(user.getUserId(), loginUserInfo.id)) {
            return true;
        }
        // Tags come from a cached JSON string under "xg_tag" and are parsed with fastjson. A
        // missing or empty cache, or an empty parsed list, means no reviewer rights.
        String tagValue = CacheFactory.loadSpCache("xg_tag", String.class, "");
        if (TextUtils.isEmpty(tagValue)) {
            return false;
        }
        List<XGTag> xgTags = JSON.parseArray(tagValue, XGTag.class);
        if(ListUtils.isEmpty(xgTags)){
            return false;
        }
        for(XGTag tag : xgTags){
            if(tag == null){
                continue;
            }
            // One tag whose groupId is "SOLRIFEN_REVIEWER" is enough to allow deletion. Null entries
            // are skipped.
            if(TextUtils.equals(tag.groupId , "SOLRIFEN_REVIEWER")){
                return true;
            }
        }
        return false;
    }
}
