/*
 * Shows the detail screen for one vote: a vote header built by VoteLogic, a like bar with a grid
 * of users who liked it, and a comment list. Each list is filled by VoteApi requests whose
 * observer objects are handed this fragment. onViewCreated reads the vote id first, then initView
 * builds the views, adapters and lists, and only then does initData send the like-state,
 * like-count and comment requests. New comments also arrive as PkCommentEvent on the main thread
 * through EventBus, and handleBgByList keeps the section visibility in step with the sizes of both
 * lists.
 */
package com.belnevia.solrifen.user.classmate.vote;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.api.VoteApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.VoteLike;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.user.adapter.FreshCommentAdapter;
import com.belnevia.solrifen.user.adapter.LikeUserAdapter;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.CommentBackResultListener;
import unnamed.CommentDeleteCallback;
import unnamed.CommentListObserver;
import unnamed.DeleteCommentClickListener4;
import unnamed.DismissClickListener;
import unnamed.ListUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VoteCommentResultListener;
import unnamed.VoteDetailErrorObserver;
import unnamed.VoteDetailRefreshListener;
import unnamed.VoteDetailSubscriber;
import unnamed.VoteIsLikeObserver;
import unnamed.VotePraiseObserver;
import unnamed.VoteScrollRunnable;
import unnamed.VoteUnlikeSubscriber;

public class VoteDetailFragment extends MvpFragment implements View.OnClickListener, OnReplyCommentListener {

    /**
     * Bundle key under which newInstance stores the vote id that onViewCreated reads back into
     * pkUid.
     */
    public static final String PK_UID = "pk_uid";

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.user_detail_time)
    public TextView userDetailTime;
    @BindView(R.id.praise_iv)
    public ImageView praiseIv;
    @BindView(R.id.praise_tv)
    public TextView praiseTv;
    @BindView(R.id.praise_ll)
    public LinearLayout praiseLl;
    @BindView(R.id.comment_tv)
    public TextView commentTv;
    @BindView(R.id.comment_ll)
    public LinearLayout commentLl;
    @BindView(R.id.outer_do_ll)
    public LinearLayout outerDoLl;
    @BindView(R.id.triangle_detail)
    public ImageView triangleDetail;
    @BindView(R.id.praise_mark)
    public ImageView praiseMark;
    @BindView(R.id.praise_grid_list)
    public MyGridView praiseGridList;
    @BindView(R.id.linear_praise_grid)
    public LinearLayout linearPraiseGrid;
    @BindView(R.id.praise_line)
    public View praiseLine;
    @BindView(R.id.comment_mark)
    public ImageView commentMark;
    @BindView(R.id.comment_recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_comment_list)
    public LinearLayout linearCommentList;
    @BindView(R.id.circle_detail_bg)
    public LinearLayout circleDetailBg;
    @BindView(R.id.fresh_detail_comment)
    public TextView freshDetailComment;
    @BindView(R.id.fresh_detail_comment_icon)
    public ImageView freshDetailCommentIcon;
    @BindView(R.id.fresh_relative_bottom)
    public RelativeLayout freshRelativeBottom;
    @BindView(R.id.vote_container)
    public LinearLayout voteContainer;
    @BindView(R.id.nest_scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refresh;
    @BindView(R.id.lv)
    public LikeView lv;

    public View voteHeader;
    public LoginUserInfo userInfo;
    public String pkUid;
    public VoteLogic voteLogic;
    /**
     * Read only by onPkNewComment: while it is true, a new comment event is ignored instead of
     * being appended locally.
     */
    public boolean isCanLoadMore;
    /**
     * Chooses between cancelLike and like on a tap of the praise row, and picks the checked or
     * unchecked look in refreshPraise.
     */
    public boolean isLike;
    public List<Comment> commentList;
    public FreshCommentAdapter commentAdapter;
    public LinearLayoutManager layoutManager;
    public LikeUserAdapter likeAdapter;
    public List<UserComplete> likeList;
    /**
     * Paging cursor sent with each getCommentList request.
     */
    public long timeValue;
    public TwinklingRefreshWrapper refreshWrapper;
    /**
     * Paging cursor sent by getLikeUserList; the load-more click sets it from the last real user
     * entry.
     */
    public long likeTimeValue;
    /**
     * Total like count, compared with likeList's size in handlePraiseList to decide whether a
     * load-more entry is still needed.
     */
    public int likeTotalNum;
    /**
     * Comment most recently passed to onReply; onPkNewComment takes its commenter as the commentee
     * of a new reply.
     */
    public Comment reply;
    public VoteApi voteApi;


    /**
     * Factory that puts the vote id into the arguments bundle, so it can be restored from the
     * arguments when the view is recreated.
     */
    public static VoteDetailFragment newInstance(String pkUid) {
        VoteDetailFragment fragment = new VoteDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PK_UID, pkUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pkUid must be set before initView, because initView passes it to
        // VoteLogic.setVoteCountView; with no arguments it stays null.
        if (getArguments() != null) {
            pkUid = getArguments().getString(PK_UID);
        }
        initView();
        initData();
    }

    private void initView() {
        commentLl.setOnClickListener(this);
        freshRelativeBottom.setOnClickListener(this);
        praiseLl.setOnClickListener(this);
        refresh.setEnableRefresh(false);
        // The header is inserted at index 0 so it sits above the container's other children.
        voteLogic = new VoteLogic(true);
        voteHeader = voteLogic.createHeaderView(mActivity);
        voteContainer.addView(voteHeader, 0);
        voteLogic.setShowVoteIcon(false);
        voteLogic.setVoteCountView(userDetailTime, pkUid);
        initRefreshLayout();
    }

    private void initData() {
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        voteApi = ApiClient2.getInstance().getService(VoteApi.class);
        getIsLike();
        getLikeNum();//点赞数量
        getCommentList();//评论列表
    }

    private void initRefreshLayout() {
        // Refresh and load-more are both switched off after the wrapper is created; loading more
        // likes goes through a grid entry instead.
        refreshWrapper = new TwinklingRefreshWrapper(refresh, new VoteDetailRefreshListener(this));
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
        likeList = new ArrayList<>();
        likeAdapter = new LikeUserAdapter(mActivity);
        likeAdapter.setList(likeList);
        praiseGridList.setAdapter(likeAdapter);
        praiseGridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserComplete userComplete = (UserComplete) parent.getAdapter().getItem(position);
                if (userComplete != null) {
                    // type 1 marks the trailing load-more entry that handlePraiseList appends, so
                    // the entry at size - 2 is the last real user, and its time value becomes the
                    // cursor for the next page.
                    if (userComplete.type == 1) {
                        likeTimeValue = likeList.get(likeList.size() - 2).getTimeValue();
                        getLikeUserList();
                    } else {
                        ActivityNavigator.openFreshByRole(mActivity, userComplete.getId(), userComplete.getUserRole());
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        commentList = new ArrayList<>();
        commentAdapter = new FreshCommentAdapter(mActivity, commentList, this);
        recyclerView.setAdapter(commentAdapter);
    }

    @Override
    public void onReply(Comment bean) {
        if (bean == null) return;
        reply = bean;
        UserSimple commenter = bean.commenter;
        if (commenter != null && userInfo != null) {
            if (!TextUtils.equals(userInfo.id, commenter.getUserId())) {
                reply(bean);
            }
        }
    }

    @Override
    public void onDel(Comment bean) {
        showDelCommentDialog(bean);
    }

    @Override
    public void onClick(View v) {
        // The comment row and the bottom bar both open the same composer for a new top-level
        // comment.
        switch (v.getId()) {
            case R.id.praise_ll:
                if (isLike) {
                    cancelLike();
                } else {
                    like();
                }
                break;
            case R.id.fresh_relative_bottom:
            case R.id.comment_ll:
                pkComment();
                break;
        }
    }

    /**
     * 评论当前投票
     */
    public void pkComment() {
        // The composer gets pkUid as fresh_id with isCommentReply false; reply below sends the
        // comment's own id with isCommentReply true. The result listener is registered statically
        // on CommentDialogActivity before the activity starts.
        Intent intent = new Intent(mActivity, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("fresh_id", pkUid);
        intent.putExtra("comment_type", "PK");
        intent.putExtra("hint", "评论");
        CommentDialogActivity.setOnActivityResult(new VoteCommentResultListener(this));
        startActivity(intent);
    }

    /**
     * 回复评论
     */
    private void reply(Comment bean) {
        Intent intent = new Intent(mActivity, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("fresh_id", bean.getId());
        intent.putExtra("comment_type", "PK");
        // The hint shows the name of the person being replied to.
        intent.putExtra("hint", "回复" + bean.commenter.getDisplayName() + "：");
        CommentDialogActivity.setOnActivityResult(new CommentBackResultListener(this));
        startActivity(intent);
    }

    /**
     * 删除评论
     */
    public void delComment(Comment curentComment) {
        // The deleted comment is handed to the callback along with this fragment, so the result
        // can be tied to that comment.
        ApiClient2.getInstance().makeRequest(voteApi.deleteComment(curentComment.getId()),
                new CommentDeleteCallback(this, curentComment));
    }

    private void showDelCommentDialog(final Comment curentComment) {
        // If the dialog cannot be created, nothing is shown and no delete is possible.
        final Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView msgTv = dialog.findViewById(R.id.confirm_message);
            //设置粗体
            msgTv.getPaint().setFakeBoldText(true);
            TextView confirmCancel = dialog.findViewById(R.id.confirm_cancel);
            TextView confirmGo = dialog.findViewById(R.id.confirm_go);
            //设置粗体
            confirmGo.getPaint().setFakeBoldText(true);
            confirmCancel.setText(UIUtils.getString(R.string.maker_cancel));
            confirmGo.setText(UIUtils.getString(R.string.maker_sure));
            msgTv.setText(UIUtils.getString(R.string.classmate_del_this_comment));
            // Cancel only closes the dialog; confirm gets both the dialog and the comment to
            // delete.
            confirmCancel.setOnClickListener(new DismissClickListener(this, dialog));
            confirmGo.setOnClickListener(new DeleteCommentClickListener4(this, dialog, curentComment));
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkNewComment(PkCommentEvent redPackageReceive) {

        // An event without an id is dropped before any comment object is built.
        if (TextUtils.isEmpty(redPackageReceive.id)) return;
        if (isCanLoadMore) {
            return;
        }
        // Builds the new comment locally from the event and the logged-in user's profile instead
        // of reloading the list, and labels its time as just posted.
        Comment comment = new Comment();
        comment.id = redPackageReceive.id;
        if (StringUtil.isNotEmpty(redPackageReceive.imgUrl)) {
            comment.imgUrl = "http://img.example" + redPackageReceive.imgUrl;
        }
        comment.content = redPackageReceive.content;
        comment.publishTime = "刚刚";

        UserSimple commenter = new UserSimple();
        commenter.id = userInfo.id;
        commenter.alias = userInfo.alias;
        commenter.name = userInfo.name;
        commenter.img = userInfo.img;
        commenter.gender = userInfo.gender;
        commenter.userRole = userInfo.userRole;
        comment.commenter = commenter;
        if (redPackageReceive.isReply) {
            comment.commentee = reply.commenter;
        }
        // Appending to commentList changes the adapter's data because the adapter was built on
        // this same list.
        commentList.add(comment);
        commentAdapter.notifyDataSetChanged();

        // VoteScrollRunnable is posted with a 400 ms delay, after the adapter has been notified.
        UIUtils.postDelayed(new VoteScrollRunnable(this), 400);

        // Called last, so that adding the first comment reveals the comment section and the shared
        // background.
        handleBgByList();

    }

    /**
     * 取消点赞
     */
    private void cancelLike() {
        ApiClient2.getInstance().makeRequest(voteApi.cancelLike(pkUid), new VoteUnlikeSubscriber(this));
    }

    /**
     * 刷新点赞界面
     */
    public void refreshPraise(boolean animation) {
        // The animation flag picks between an animated and an instant switch of the LikeView; the
        // icon tint and label change in both cases.
        if (isLike) {
            if (animation) {
                lv.setChecked(true);
            } else {
                lv.setCheckedWithoutAnimator(true);
            }
            praiseIv.setColorFilter(Color.parseColor("#52C7CA"));
            praiseTv.setTextColor(Color.parseColor("#52C7CA"));
            praiseTv.setText("已赞");
        } else {
            if (animation) {
                lv.setChecked(false);
            } else {
                lv.setCheckedWithoutAnimator(false);
            }
            praiseIv.setColorFilter(Color.parseColor("#cccccc"));
            praiseTv.setTextColor(Color.parseColor("#cccccc"));
            praiseTv.setText("赞");
        }

    }

    private void getIsLike() {
        ApiClient2.getInstance().makeRequest(voteApi.isHasLike(pkUid), new VoteIsLikeObserver(this));
    }

    /**
     * Inserts the logged-in user at the front of the like grid, using only local profile data and
     * sending no request.
     */
    public final void addPraise() {
        UserComplete userComplete = new UserComplete();
        userComplete.setId(userInfo.id);
        userComplete.setName(userInfo.name);
        userComplete.setAlias(userInfo.alias);
        userComplete.setImg(userInfo.img);
        userComplete.setBackgroundImg(userInfo.backgroundImg);
        userComplete.setGender(userInfo.gender);
        userComplete.setUserRole(userInfo.userRole);
        likeList.add(0, userComplete);
        likeAdapter.notifyDataSetChanged();
    }

    /**
     * 点赞
     */
    private void like() {
        ApiClient2.getInstance().makeRequest(voteApi.doLike(pkUid), new VoteDetailErrorObserver(this));
    }

    private void getLikeNum() {
        ApiClient2.getInstance().makeRequest(voteApi.likeNum(pkUid), new VoteDetailSubscriber(this));
    }

    /**
     * Removes only the first entry whose id matches the logged-in user. The break stops the loop
     * right after the removal, since going on with a for-each loop over a list that was just
     * changed would throw ConcurrentModificationException.
     */
    public void removePraise() {
        if (ListUtils.isEmpty(likeList)) return;
        for (UserComplete like : likeList) {
            if (userInfo.id.equals(like.getId())) {
                likeList.remove(like);
                break;
            }
        }
        likeAdapter.notifyDataSetChanged();
    }

    public final void getLikeUserList() {
        // Asks for likes 20 at a time from likeTimeValue; 20 is also the page size that
        // handlePraiseList uses to decide whether more likes may follow.
        ApiClient2.getInstance().makeRequest(voteApi.getLikeList(pkUid, 20, likeTimeValue), new VotePraiseObserver(this));
    }

    /**
     * 根据点赞和评论列表处理背景显示
     */
    public final void handleBgByList() {
        // Treats a null list as empty. The triangle and background show when either list has
        // entries, and each section shows only when its own list is non-empty.
        int praiseSize = likeList != null ? likeList.size() : 0;
        int commentSize = commentList != null ? commentList.size() : 0;
        if (praiseSize == 0 && commentSize == 0) {
            triangleDetail.setVisibility(View.GONE);
            circleDetailBg.setVisibility(View.GONE);
        } else {
            triangleDetail.setVisibility(View.VISIBLE);
            circleDetailBg.setVisibility(View.VISIBLE);
        }
        if (praiseSize != 0) {
            linearPraiseGrid.setVisibility(View.VISIBLE);
            praiseLine.setVisibility(View.VISIBLE);
        } else {
            linearPraiseGrid.setVisibility(View.GONE);
            praiseLine.setVisibility(View.GONE);
        }
        // praiseLine follows the like count alone; the comment check leaves it as set above.
        if (commentSize != 0) {
            linearCommentList.setVisibility(View.VISIBLE);
        } else {
            linearCommentList.setVisibility(View.GONE);
        }
    }

    public final void getCommentList() {
        // Comments are fetched 20 at a time, in ascending order, starting from the timeValue
        // cursor.
        ApiClient2.getInstance().makeRequest(voteApi.getCommentList(pkUid, 20, timeValue, "asc"), new CommentListObserver(this));
    }

    /**
     * 点赞列表数据处理
     */
    public final void handlePraiseList(List<VoteLike> list) {
        // Entries without a likeUser are skipped, so praiseListSize can be below the number of
        // items the server returned.
        List<UserComplete> praiseList = new ArrayList<>();
        for (VoteLike bean : list) {
            LikeUser likeUser = bean.likeUser;
            if (likeUser == null) continue;
            UserComplete userComplete = new UserComplete();
            userComplete.setTimeValue(bean.timeValue);
            userComplete.setId(bean.userId);
            userComplete.setAvatar(likeUser.avatar);
            userComplete.setAlias(likeUser.alias);
            praiseList.add(userComplete);
        }
        int praiseListSize = praiseList.size();
        // Any old load-more entry is removed first so that new users are added after the real
        // entries and not after the marker.
        if (likeList.size() > 0) {
            UserComplete likeBean = likeList.get(likeList.size() - 1);
            if (likeBean != null && likeBean.type == 1) {
                likeList.remove(likeList.size() - 1);
            }
        }
        // A full page of 20 means more may follow, so a marker is added unless the list already
        // holds likeTotalNum entries. Example with likeTotalNum 45: the first page gives 20 users
        // plus a marker (size 21), the second gives 40 plus a marker (41), and a third page of 5
        // gives 45 with no marker.
        if (praiseListSize >= 20) {
            likeList.addAll(praiseList);
            if (likeList.size() != likeTotalNum) {
                UserComplete likeBean = new UserComplete();
                likeBean.type = 1;
                likeList.add(likeBean);
            }
        } else if (praiseListSize > 0 && praiseListSize < 20) {
            likeList.addAll(praiseList);
        }

        // Sets the adapter's count to likeTotalNum - size + 1. In the example it is 45 - 21 + 1 =
        // 25 after the first page (the 25 users not yet shown), 5 after the second, and 1 when all
        // 45 are loaded.
        likeAdapter.setLikeTotalNum(likeTotalNum - likeList.size() + 1);
        likeAdapter.notifyDataSetChanged();
        handleBgByList();
    }
}
