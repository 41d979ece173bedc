/*
 * Binds the best-answer card of a question post and builds the long-press copy or delete menus for
 * its comments and for imprint comments. A host sets the post with setItem (and the imprint with
 * setImprint), then calls bindBestAnswer, which also records in mediaUser whether the post author
 * is a media account. bindCommentMenu reads that flag, so it sees the media case only after
 * bindBestAnswer has run for the same post. Likes go from toggleLike to the LikePresenter built in
 * each constructor, which answers through the LikeContract.View callbacks here; showLikeState then
 * updates the comment and the card and posts a QuestionCommentEvent.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.campus.mvp.model.bean.XGTag;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 最佳答案视图
 */
public class BestAnswerView implements LikeContract.View {
    /**
     * Hosting activity, used for dialogs, toasts, coin toasts and the copy pop-up windows.
     */
    public Activity                         context;
    /**
     * Built in both constructors with this view as its target, so like results come back through
     * showLikeState and the alert methods below.
     */
    public LikePresenter                    likePresenter;
    public String                           talkUserId;
    //是否展开
    public boolean                          isExpand;
    /**
     * Post being shown; while it is null, setBestQuestion sends nothing and bindBestAnswer binds
     * nothing.
     */
    public FreshItem item;
    public OnReplyCommentListener replyListener;
    /**
     * True when the post author's user type is MEDIA; only bindBestAnswer sets it and
     * bindCommentMenu reads it, so it keeps the value from the last bound post.
     */
    public boolean                          mediaUser;
    /**
     * Imprint whose comments bindImprintCommentMenu handles; that method returns at once while
     * this is null.
     */
    public Imprint                          imprint;

    public BestAnswerView(Activity context, OnReplyCommentListener onReplyCommentListener) {
        this.context = context;
        this.replyListener = onReplyCommentListener;
        this.likePresenter = new LikePresenter(this);
    }

    /**
     * Same as the two-argument constructor, plus an initial expand state.
     */
    public BestAnswerView(Activity context, OnReplyCommentListener onReplyCommentListener, boolean isExpand) {
        this.context = context;
        this.replyListener = onReplyCommentListener;
        this.likePresenter = new LikePresenter(this);
        this.isExpand = isExpand;
    }

    /**
     * Static entry that lets listener classes open the confirm dialog on a given view.
     */
    public static void openBestQuestionDialog(BestAnswerView view, Comment comment) {
        view.showBestQuestionDialog(comment);
    }

    //弹出提示默认选择最优回答
    public final void showBestQuestionDialog(Comment comment) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(context);
        dialog.builder();
        dialog.setTitle(UIUtils.getString(R.string.sure_set_best_question));
        // The confirm listener receives this view and the chosen comment, while the cancel
        // listener receives only this view.
        dialog.setPositiveButton("确定", new CommentClickListener2(this, comment));
        dialog.setNegativeButton("取消", new FreshCommentClickListener2(this));
        dialog.setCancelable(false);
        dialog.show();
    }

    //设置最佳回答
    public void setBestQuestion(final Comment comment) {
        // The request needs the post id, so without a post nothing is sent.
        if (item == null) {
            return;
        }
        UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);
        // Request fields: id is the post's freshId and commentId the chosen comment, e.g. post f1
        // and comment c9 give {id=f1, commentId=c9}; the reply goes to SetBestResponseListener
        // together with the comment.
        Map<String, String> params = new HashMap<>();
        params.put("id", item.freshId);
        params.put("commentId", comment.getId());
        ApiClient2.getInstance().makeRequest(userApi.setBestQuestion(params), new SetBestResponseListener(this, comment));
    }

    public void setItem(FreshItem item) {
        this.item = item;
    }

    public void setImprint(Imprint imprint) {
        this.imprint = imprint;
    }

    public void setTalkUserId(String talkUserId) {
        this.talkUserId = talkUserId;
    }

    //toggle 按钮的like状态
    public void toggleLike(ViewHolder holder, Comment comment) {
        if (comment == null) {
            return;
        }
        // isLiking is an in-flight guard: it is set here before the request and cleared in
        // showLikeState, so a second tap before the answer arrives only shows a warning toast and
        // sends nothing.
        if (comment.isLiking()) {
            Toast.makeText(context, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        } else {
            comment.setLiking(true);
        }
        // A comment that is already liked sends UNDO, otherwise DO; the local liked flag and count
        // change only later, in showLikeState.
        String likeType = comment.isLiked ? "UNDO" : "DO";
        likePresenter.doLike(likeType, holder, comment, comment.getId());
    }

    //绑定最佳回答
    public void bindBestAnswer(ViewHolder holder, final Comment comment, UserSimple currentUser) {
        // Nothing is bound when no post is set or the post has no author.
        if (item!=null) {
            UserComplete user = item.getUser();
            if (user == null) {
                return;
            }
            mediaUser = TextUtils.equals(user.getUserType(), "MEDIA");
            // The best-answer block is shown only when isAskedToday is true; otherwise it is
            // hidden and no listeners are attached.
            if (item.isAskedToday()) {
                holder.setVisible(R.id.comment_choose_best_answer, true);
                ImageView iv_praise_best_answer = holder.getView(R.id.praise_iv_best_answer);
                TextView tv_praise_best_answer = holder.getView(R.id.praise_tv_best_answer);
                // Colour and label follow the comment's current state and count, e.g. a liked
                // comment with likeNum 4 shows 已赞  4 in the liked colour.
                if (comment.isLiked) {
                    iv_praise_best_answer.setColorFilter(Color.parseColor("#52C7CA"));
                    tv_praise_best_answer.setTextColor(Color.parseColor("#52C7CA"));
                    tv_praise_best_answer.setText("已赞  " + comment.likeNum);
                } else {
                    iv_praise_best_answer.setColorFilter(Color.parseColor("#cccccc"));
                    tv_praise_best_answer.setTextColor(Color.parseColor("#cccccc"));
                    tv_praise_best_answer.setText("赞  " + comment.likeNum);
                }
                // The choose button appears only when the logged-in user wrote the post, no best
                // answer is set yet, and currentUser's id differs from the logged-in user's; in
                // every other case it is hidden.
                if (TextUtils.equals(user.getId(), SystemManager.getInstance().getUserId())) {
                    if (item.isSetBestQuestion()) {
                        //设置最佳则隐藏掉
                        holder.setVisible(R.id.choose_best_answer, false);
                    } else if (TextUtils.equals(SystemManager.getInstance().getUserId(), currentUser.getUserId())) {
                        holder.setVisible(R.id.choose_best_answer, false);
                    } else {
                        holder.setVisible(R.id.choose_best_answer, true);
                    }
                } else {
                    holder.setVisible(R.id.choose_best_answer, false);
                }
                // Icon and label each get their own like listener for this comment and holder, so
                // either can be tapped.
                holder.setOnClickListener(R.id.praise_iv_best_answer, new FreshCommentLikeClickListener(this, comment, holder));
                holder.setOnClickListener(R.id.praise_tv_best_answer, new FreshCommentLikeClickListener(this, comment, holder));
                holder.setOnClickListener(R.id.choose_best_answer, new ChooseBestAnswerClickListener(this, comment));
            } else {
                holder.setVisible(R.id.comment_choose_best_answer, false);
            }
        }
    }

    //绑定最佳回答的菜单
    public void bindCommentMenu(ViewHolder holder, Comment commentInfo, int mainCommentResId, int replyCommentResId, int type) {
        // Stays empty when nobody is logged in, so the ownership checks below compare against an
        // empty id.
        String userId = "";
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        if (userInfo != null) {
            userId = userInfo.id;
        }
        //此贴是否为自己圈子
        boolean isMaster = false;
        if (item!=null && !TextUtils.isEmpty(item.getCircleAdminUsers())) {
            // The user must equal one of the comma-separated ids in the admin-users string.
            for (String adminId : item.getCircleAdminUsers().split(",")) {
                // Ids are trimmed first, so an admin string such as u1, u2 (with a space) still
                // matches user u2.
                if (TextUtils.equals(adminId.trim(), userId)) {
                    isMaster = true;
                }
            }
        }
        // Delete is offered to the owner of a post with no reward coins, to the comment's author,
        // and to circle admins; on a media post also when the comment's author is the post author.
        // Type 1 deletes through PopDelCommentListener, type 2 through CommentDelClickListener,
        // and any other type shows no menu.
        if (type == 1) {
            //一级评论
            RelativeLayout rl = holder.getView(mainCommentResId);
            //非自己圈子管理员的帖子，且不是自己的评论、回复操作不显示删除
            if ((item != null && item.getRewardCoin() <= 0 && TextUtils.equals(userId, item.user.getId())) || TextUtils.equals(userId, commentInfo.commenter.getId()) || isMaster) {
                //自己的帖子，可以删除他人的评论
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, null, commentInfo.getContent(), new PopDelCommentListener(this, commentInfo));
            } else if (item!=null && mediaUser && TextUtils.equals(item.user.getId(), commentInfo.commenter.getId())) {
                //自媒体帖子，可以删除自己的评论
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, null, commentInfo.getContent(), new PopDelCommentListener(this, commentInfo));
            } else {
                //只显示复制
                if (!TextUtils.isEmpty(commentInfo.getContent())) {
                    // With empty content there is nothing to copy, so no pop-up is shown at all.
                    CopyPopWindowHelper.showCopyPopWindow(context, rl, type, null, commentInfo.getContent(), null);
                }
            }
        } else if (type == 2) {
            //二级评论
            RelativeLayout rl = holder.getView(mainCommentResId);
            // Replies also pass their reply view to the pop-up, where top-level comments pass
            // null.
            CommentViewForFreshCommentReply replyTv = holder.getView(replyCommentResId);
            if ((item != null && item.getRewardCoin() <= 0 && TextUtils.equals(userId, item.user.getId())) || TextUtils.equals(userId, commentInfo.commenter.getId()) || isMaster) {
                //自己的帖子，可以删除他人的评论
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, replyTv, commentInfo.getContent(), new CommentDelClickListener(this, commentInfo));
            } else if (item!=null && mediaUser && TextUtils.equals(item.user.getId(), commentInfo.commenter.getId())) {
                //自媒体帖子，可以删除自己的评论
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, replyTv, commentInfo.getContent(), new CommentDelClickListener(this, commentInfo));
            } else {
                //只显示复制
                if (!TextUtils.isEmpty(commentInfo.getContent())) {
                    CopyPopWindowHelper.showCopyPopWindow(context, rl, type, replyTv, commentInfo.getContent(), null);
                }
            }
        }
    }

    //绑定印迹评论的卡片
    public void bindImprintCommentMenu(ViewHolder holder, Comment commentInfo, int mainCommentResId, int replyCommentResId, int type) {
        // Imprint rights depend on its owner, so without an imprint no menu is shown.
        if (imprint == null) {
            return;
        }
        boolean isMaster = false;
        // Reviewer rights come from the cached "xg_tag" JSON. Any tag with groupId
        // "SOLRIFEN_REVIEWER" grants delete on every comment.
        String tagSp = CacheFactory.loadSpCache("xg_tag", String.class, "");
        // An empty cache value (the default) or an empty parsed list leaves isMaster false.
        if (!TextUtils.isEmpty(tagSp)) {
            List<XGTag> tags = JSON.parseArray(tagSp, XGTag.class);
            if (!ListUtils.isEmpty(tags)) {
                for (XGTag t : tags) {
                    if (t != null && TextUtils.equals(t.groupId, "SOLRIFEN_REVIEWER")) {
                        isMaster = true;
                    }
                }
            }
        }

        // Empty when logged out, as in bindCommentMenu.
        String userId = "";
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            userId = loginUserInfo.id;
        }

        // Delete goes to the imprint's owner, the comment's author or a reviewer; type 1 deletes
        // through CommentDeleteForwarder, type 2 through CommentDelClickListener with the reply
        // view.
        if (type == 1) {
            //一级评论
            RelativeLayout rl = holder.getView(mainCommentResId);
            //非自己管理印迹、非主创人、非自己的评论，不显示删除
            if (TextUtils.equals(userId, imprint.user.getUserId()) || TextUtils.equals(userId, commentInfo.commenter.id) || isMaster) {
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, null, commentInfo.getContent(), new CommentDeleteForwarder(this,commentInfo));
            } else {
                //只显示复制
                if (!TextUtils.isEmpty(commentInfo.getContent())) {
                    CopyPopWindowHelper.showCopyPopWindow(context, rl, type, null, commentInfo.getContent(), null);
                }
            }
        } else if (type == 2) {
            //二级评论
            RelativeLayout rl = holder.getView(mainCommentResId);
            CommentViewForFreshCommentReply replyTv = holder.getView(replyCommentResId);
            if (TextUtils.equals(userId, imprint.user.getId()) || TextUtils.equals(userId, commentInfo.commenter.id) || isMaster) {
                CopyPopWindowHelper.showCopyPopWindow(context, rl, type, replyTv, commentInfo.getContent(), new CommentDelClickListener(this, commentInfo));
            } else {
                //只显示复制
                if (!TextUtils.isEmpty(commentInfo.getContent())) {
                    CopyPopWindowHelper.showCopyPopWindow(context, rl, type, replyTv, commentInfo.getContent(), null);
                }
            }
        }
    }

    @Override
    public void toast(int msgResID) {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void alertWarn(String msg) {
        // Warnings and successes both appear as the same in-activity toast; the resource-id forms
        // resolve the text through the activity first.
        ToastUtil.showInActivity(context,msg);
    }

    @Override
    public void alertWarn(int msgResID) {
        ToastUtil.showInActivity(context,context.getString(msgResID));
    }

    @Override
    public void alertSuccess(String msg) {
        ToastUtil.showInActivity(context,msg);
    }

    @Override
    public void alertSuccess(int msgResID) {
        ToastUtil.showInActivity(context,context.getString(msgResID));
    }

    @Override
    public void showLikeState(boolean isLike, PublishResult publishResult, ViewHolder viewHolder, Object object) {
        // Only Comment payloads are handled; any other object is ignored.
        Comment commentBean = null;
        if (object instanceof Comment) {
            commentBean = (Comment) object;
        }
        if (commentBean == null) {
            return;
        }
        // The in-flight flag is cleared before the result is checked, so a failed request still
        // lets the user tap again; when isLike is false nothing else changes.
        commentBean.setLiking(false);
        if (!isLike) {
            return;
        }
        // On success the local state is flipped rather than read back from the server.
        commentBean.isLiked = !commentBean.isLiked;
        // A non-zero score in the result adds a coin toast.
        if (publishResult != null && publishResult.getScore() != 0) {
            //增加toast
            CoinToast.addCoinToast(context, publishResult.getScore(), UIUtils.getString(R.string.do_like_gold));
        }
        long like_num = commentBean.likeNum;
        // The prefix operators change like_num itself, so the label shows the new count: an
        // unliked comment with likeNum 5 becomes liked with 6 and the text 已赞  6; undoing from 6
        // gives 5 and 赞  5.
        commentBean.likeNum = commentBean.isLiked ? ++like_num : --like_num;
        ImageView iv_praise_best_answer = viewHolder.getView(R.id.praise_iv_best_answer);
        TextView tv_praise_best_answer = viewHolder.getView(R.id.praise_tv_best_answer);
        if (commentBean.isLiked) {
            iv_praise_best_answer.setColorFilter(Color.parseColor("#52C7CA"));
            tv_praise_best_answer.setTextColor(Color.parseColor("#52C7CA"));
            tv_praise_best_answer.setText("已赞  " + like_num);
        } else {
            iv_praise_best_answer.setColorFilter(Color.parseColor("#cccccc"));
            tv_praise_best_answer.setTextColor(Color.parseColor("#cccccc"));
            tv_praise_best_answer.setText("赞  " + like_num);
        }
        // Subscribers receive the post's freshId with the updated comment; item must be set by
        // now, since it is read here without a check.
        QuestionCommentEvent messageEvent = new QuestionCommentEvent(item.freshId, commentBean, false);
        EventBus.getDefault().post(messageEvent);
    }
}
