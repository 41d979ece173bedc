/*
 * Binds one feed entry (an Imprint) into a recycler ViewHolder and handles its like and comment
 * interactions. bindImprintView fills the author line, content, like list and comment list, and
 * attaches listener objects that receive this binder together with the holder and the entry. Likes
 * go through the like presenter, which calls back into showLikeNoteResult or
 * showCancelLikeNoteResult. Those callbacks change the same Imprint's flags, counts and like list
 * and then repaint the holder, so the model object is the state shared between binding and
 * callbacks. Deleting a comment lowers commentNum and asks the comment presenter for a refreshed
 * list, which showNewCommentListResult applies.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandCommentContract;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandLikeContract;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.spannable.SnsPopupWindow;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈列表项绑定器
 */
public abstract class ImprintItemBinder implements ExpandLikeContract.View, ExpandCommentContract.View {
    /**
     * Activity used to build toasts, start the comment dialog and create the delete confirmation.
     * Its isFinishing is checked before that dialog is shown.
     */
    public Activity context;
    /**
     * Login snapshot taken once in the constructor. Its id is what addSelfToLikeList writes and
     * removeSelfFromLikeList matches.
     */
    public LoginUserInfo userInfo;
    /**
     * Both presenters are built with this binder as their view, so their results return through
     * the show... and alert callbacks below.
     */
    public ExpandLikePresenter likePresenter;
    public ExpandCommentPresenter commentPresenter;
    /**
     * Fixed at construction from likeBtnSpace, and read on every bind to decide which like
     * controls are visible.
     */
    public boolean isOuter;//点赞按钮是否在外部

    /**
     * Reads the login user and tenant settings once. With no tenant info, likeBtnSpace stays null
     * and isOuter ends up false, the inline layout.
     */
    public ImprintItemBinder(Activity context) {
        this.context = context;
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        likePresenter = new ExpandLikePresenter(this);
        commentPresenter = new ExpandCommentPresenter(this);
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            likeBtnSpace = tenantInfo.likeBtnSpace;
        }
        // TextUtils.equals accepts null, so a missing setting compares unequal to "OUTER" and does
        // not throw.
        isOuter = TextUtils.equals(likeBtnSpace, "OUTER");
    }

    /**
     * Returns before touching any view when the entry or its user is null. In that case a recycled
     * holder keeps whatever the previous row had put there.
     */
    public void bindImprintView(final ViewHolder holder, final Imprint freshInfo, final int position) {
        //设置头像
        if (freshInfo == null || freshInfo.user == null) return;
        UserComplete expandFreshUserInfo = freshInfo.user;
        holder.loadRoundImage(expandFreshUserInfo.getAvatar(), R.id.user_head_icon, expandFreshUserInfo.getUserRole(),
                expandFreshUserInfo.getGender());
        holder.setCompoundDrawables(R.id.user_name, expandFreshUserInfo);

        //设置魅力值
        String university;
        // An author from the login user's own tenant gets the fixed same-school label instead of a
        // tenant name. TextUtils.equals also counts two null ids as the same tenant.
        if (TextUtils.equals(expandFreshUserInfo.getTenantId(), SystemManager.getInstance().getTenantId())) {
            university = "同校";
        } else {
            university = expandFreshUserInfo.getTenantName();
        }
        // Example: charm 12 from a tenant named A gives the charm prefix, a space, 12, two spaces,
        // then A.
        holder.setText(R.id.charm_value, "魅力值 " + expandFreshUserInfo.getCharm() + "  " + university);

        //设置文本内容
        holder.setExpandAtText(R.id.user_head_content, freshInfo.content + "");
        holder.setOnClickListener(R.id.user_head_icon, new ExpandUserClickListener(this, expandFreshUserInfo));
        holder.setOnClickListener(R.id.user_name, new ExpandUserClickListener(this, expandFreshUserInfo));
        ExpandTextView contentTxt = holder.getView(R.id.user_head_content);
        holder.setOnLongClickListener(R.id.user_head_content, new ContentLongClickListener(this, contentTxt, freshInfo));
        holder.setOnClickListener(R.id.user_head_content, new ContentClickListener(this, freshInfo));

        //设置评论
        final List<Comment> comments = freshInfo.comments;

        //设置时间
        holder.setText(R.id.user_time, freshInfo.publishTime);

        //赞
        final ImageView likeImg = holder.getView(R.id.user_done);
        final LinearLayout doLayout = holder.getView(R.id.outer_do_ll);
        // The like image gets its listener in both modes, even though outer mode hides it.
        likeImg.setOnClickListener(new ExpandItemClickListener(this, holder, freshInfo));
        // Outer mode shows the separate praise and comment rows instead of the single like image.
        // Listeners for those rows are attached only in this branch.
        if (isOuter) {
            likeImg.setVisibility(View.GONE);
            doLayout.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.praise_ll, new ExpandItemClickListener(this, holder, freshInfo));
            holder.setOnClickListener(R.id.comment_ll, new CommentRowClickListener(this, holder, freshInfo));
        } else {
            likeImg.setVisibility(View.VISIBLE);
            doLayout.setVisibility(View.GONE);
        }

        // needAnim is false so that rebinding a scrolled row sets the like state without replaying
        // the animation.
        updateLikeState(holder, freshInfo, false);

        List<LikeUser> likeUsers = freshInfo.likeUsers;
        holder.setExpandText(R.id.like_list, likeUsers, freshInfo.likeNum);

        if (!ListUtils.isEmpty(likeUsers)) {// 如果有人赞才显示
            holder.setVisible(R.id.like_list, true);
            holder.setVisible(R.id.praise_line, true);
        } else {
            holder.setVisible(R.id.praise_line, false);
            holder.setVisible(R.id.like_list, false);
        }

        //如果有评论
        if (!ListUtils.isEmpty(comments)) {
            holder.setVisible(R.id.commentList, true);
            holder.setVisible(R.id.comment_line, true);
        } else {
            holder.setVisible(R.id.commentList, false);
            holder.setVisible(R.id.comment_line, false);
        }

        //赞和评论区域是否显示背景色
        if (freshInfo.commentNum == 0 && freshInfo.likeNum == 0) {
            holder.setVisible(R.id.circle_bg, false);
            holder.setVisible(R.id.triangle, false);//小三角
        } else {
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);//小三角
        }

        setupCommentList(holder, comments, R.id.commentList, freshInfo);
        updateCommentCount(freshInfo, holder);
        // The "view all" link always gets a fresh listener bound to this entry, whether or not
        // updateCommentCount made it visible.
        holder.setOnClickListener(R.id.find_all_comment, new ImprintClickListener(this, freshInfo));
    }

    public String likeBtnSpace;//点赞按钮位置，"OUTER" 为外部

    /**
     * isLiking is set before the request and cleared in both result callbacks. A second tap while
     * a request is pending therefore shows only the too-frequent toast. The current isLike chooses
     * between cancelling and liking.
     */
    public void toggleLike(ViewHolder holder, Imprint freshInfo) {
        if (freshInfo == null) return;
        if (freshInfo.isLiking) {
            Toast.makeText(context, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        freshInfo.isLiking = true;
        if (freshInfo.isLike) {//取消赞
            likePresenter.cancelLikeNote(freshInfo.id, holder, freshInfo);
        } else {
            likePresenter.likeNote(freshInfo.id, holder, freshInfo);
        }
    }

    /**
     * Attaches the entry and holder to the comment list's tap and long-press listeners. The
     * long-press listener also gets listResId, so follow-up actions can find the same list view.
     */
    public void setupCommentList(final ViewHolder holder, List<Comment> comments, int listResId, final Imprint freshInfo) {
        CommentListView commentListView = holder.getView(listResId);
        commentListView.setDatas(comments);
        commentListView.setOnItemClickListener(new CommentClickListener5(this, freshInfo, holder));//点击下方评论
        commentListView.setOnItemLongClickListener(new CommentItemLongClickListener(this, freshInfo, holder, listResId));
    }

    /**
     * A comment without an image goes straight to the reply dialog. One with an image first gets
     * an action sheet offering reply or view large image. The sheet is built on the foreground
     * activity rather than on context.
     */
    public void showCommentOptions(final ViewHolder holder, final Comment comment, final Imprint freshInfo, final int cvResId) {
        //判断评论是否包含图片
        String imgUrl = comment.getImgUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            openReplyDialog(holder, freshInfo, comment, cvResId);
        } else {
            ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
            dialog.builder();
            dialog.addSheetItem("回复", null, new CommentSheetClickListener(this, holder, freshInfo, comment, cvResId));
            dialog.addSheetItem("查看大图", null, new CommentImageClickListener3(this, comment));
            dialog.show();
        }
    }

    /**
     * The fresh_id extra carries the comment's id, not the entry's, and the hint uses
     * comment.commenter.alias, so commenter must be set. The result listener is registered through
     * CommentDialogActivity's static setter before the activity starts.
     */
    public void openReplyDialog(final ViewHolder holder, final Imprint freshInfo, Comment comment, final int listResId) {
        Intent intent = new Intent(context, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("fresh_id", comment.getId());
        intent.putExtra("is_expand_comment", true);
        intent.putExtra("hint", "回复" + comment.commenter.alias + ": ");
        CommentDialogActivity.setOnActivityResult(new ReplyCommentListener(this, freshInfo, holder, listResId));
        context.startActivity(intent);
    }

    /**
     * The top-level comment path differs from a reply only in its extras: the entry id,
     * isCommentReply false and the plain hint. Its result goes to a listener holding this entry
     * and holder.
     */
    public void openCommentDialog(final ViewHolder holder, final Imprint freshInfo) {
        Intent intent = new Intent(context, CommentDialogActivity.class);
        intent.putExtra("fresh_id", freshInfo.id);
        intent.putExtra("is_expand_comment", true);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("hint", "发评论");
        CommentDialogActivity.setOnActivityResult(new ImprintCommentListener(this, freshInfo, holder));
        context.startActivity(intent);
    }

    /**
     * The first action item's title is set from the current isLike so the popup offers cancel when
     * the entry is already liked. update() runs after the title change and before the popup is
     * shown.
     */
    public void showLikePopup(final ViewHolder holder, final Imprint freshInfo) {
        View likeView = holder.getView(R.id.user_done);
        SnsPopupWindow snsPopupWindow = new SnsPopupWindow(context, true, 0);
        if (freshInfo.isLike) {
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        snsPopupWindow.update();
        snsPopupWindow.showExpandPopupWindow(likeView);
        snsPopupWindow.setmItemClickListener(new ImprintPopupClickListener(this, holder, freshInfo));
    }

    /**
     * Repaints both like widgets, the animated LikeView and the praise icon with its label.
     * needAnim is true only from the like result callbacks and false during binding.
     */
    public void updateLikeState(ViewHolder holder, Imprint freshInfo, boolean needAnim) {
        LikeView lv = holder.getView(R.id.lv);
        ImageView likeView = holder.getView(R.id.praise_iv);
        TextView likeTv = holder.getView(R.id.praise_tv);
        if (freshInfo.isLike) {
            if (needAnim) {
                lv.setChecked(true);
            } else {
                lv.setCheckedWithoutAnimator(true);
            }
            // The liked and unliked branches set the same three properties, so a recycled row
            // never keeps the other state's tint or label.
            likeView.setColorFilter(Color.parseColor("#52C7CA"));
            likeTv.setTextColor(Color.parseColor("#52C7CA"));
            likeTv.setText("已赞");
        } else {
            if (needAnim) {
                lv.setChecked(false);
            } else {
                lv.setCheckedWithoutAnimator(false);
            }
            likeView.setColorFilter(Color.parseColor("#cccccc"));
            likeTv.setTextColor(Color.parseColor("#cccccc"));
            likeTv.setText("赞");
        }
    }

    /**
     * Builds a LikeUser from the login snapshot and puts it at index 0, so the current user is
     * listed first. A null or empty list is replaced by a new ArrayList and stored back on the
     * entry, keeping the model and the view on the same list. likeNum has already been incremented
     * by the caller, and setDatas receives that value.
     */
    public void addSelfToLikeList(final ViewHolder holder, final Imprint freshInfo, final int listResId) {
        final LikeUser me = new com.belnevia.solrifen.campus.mvp.model.bean.LikeUser();
        me.userId = userInfo.id;
        me.name = userInfo.name;
        me.img = userInfo.img;
        me.backgroundImg = userInfo.backgroundImg;
        me.gender = userInfo.gender;
        me.userRole = userInfo.userRole;
        List<LikeUser> likeUsers = freshInfo.likeUsers;

        PraiseListView likeListView = holder.getView(listResId);

        if (ListUtils.isEmpty(likeUsers)) {
            likeUsers = new ArrayList<>();
        }
        likeUsers.add(0, me);
        freshInfo.likeUsers = likeUsers;
        likeListView.setDatas(likeUsers, freshInfo.likeNum);
        if (!ListUtils.isEmpty(likeUsers)) {
            likeListView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.praise_line, true);
            holder.setVisible(R.id.circle_bg, true);//当前赞列表不为空
            holder.setVisible(R.id.triangle, true);//小三角
        }
    }

    /**
     * Removes the first entry whose userId or id equals the login id. The break right after remove
     * stops the for-each loop, which would otherwise throw ConcurrentModificationException on its
     * next step. When the list is null or empty, it only hides the list view and returns.
     */
    public void removeSelfFromLikeList(final ViewHolder holder, final Imprint freshInfo, final int listResId) {
        List<LikeUser> likeUsers = freshInfo.likeUsers;

        PraiseListView likeListView = holder.getView(listResId);
        if (!ListUtils.isEmpty(likeUsers)) {
            for (LikeUser likeUser : likeUsers) {
                if (userInfo.id.equals(likeUser.userId) || userInfo.id.equals(likeUser.id)) {
                    likeUsers.remove(likeUser);
                    break;
                }
            }
        } else {
            likeListView.setVisibility(View.GONE);
            return;
        }
        likeListView.setDatas(likeUsers, freshInfo.likeNum);
        if (ListUtils.isEmpty(likeUsers)) {
            holder.setVisible(R.id.praise_line, false);
            holder.setVisible(R.id.like_list, false);
            // When the last like is gone, the bubble and triangle are hidden only if there are no
            // comments either. With commentNum 2 they stay, to frame the comments.
            if (freshInfo.commentNum == 0) {
                holder.setVisible(R.id.triangle, false);
                holder.setVisible(R.id.circle_bg, false);
            }
        }
    }

    @Override
    public void showCancelLikeNoteResult(Object body, ViewHolder holder, Object o) {
        // The presenter hands the entry back as an Object and it is cast back here. isLiking is
        // cleared on success and on failure alike, so the user can try again. A null body means
        // failure and leaves the counts unchanged.
        Imprint freshInfo = null;
        if (o instanceof Imprint) {
            freshInfo = (Imprint) o;
        }

        freshInfo.isLiking = false;
        if (body == null) {
            alertWarn("取消失败");
        } else {
            // The count is lowered before the like list is rebuilt, so setDatas sees the new
            // value. For example, 4 becomes 3.
            freshInfo.likeNum--;
            freshInfo.isLike = false;
            updateLikeState(holder, freshInfo, true);
            removeSelfFromLikeList(holder, freshInfo, R.id.like_list);
        }
    }

    @Override
    public void showLikeNoteResult(Object body, ViewHolder holder, Object o) {
        // Mirrors the cancel callback. A non-null body counts as success: likeNum goes up first,
        // for example 3 to 4, and then the current user is prepended to the like list.
        Imprint freshInfo = null;
        if (o instanceof Imprint) {
            freshInfo = (Imprint) o;
        }

        freshInfo.isLiking = false;
        if (body == null) {
            alertWarn("点赞失败");
        } else {
            freshInfo.likeNum++;
            freshInfo.isLike = true;
            updateLikeState(holder, freshInfo, true);
            addSelfToLikeList(holder, freshInfo, R.id.like_list);
        }
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void toast(int resId) {

    }

    @Override
    public void alertWarn(String message) {
        // Failures are shown through the bound activity, while alertSuccess below uses the
        // context-free ToastUtil.show.
        ToastUtil.showInActivity(context, message);
    }

    @Override
    public void alertWarn(int resId) {

    }

    @Override
    public void alertSuccess(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void alertSuccess(int resId) {

    }

    /**
     * A null list means the fetch failed and the entry is left unchanged. Otherwise the list is
     * stored on the entry and one of three layouts is chosen. No comments and no likes hides the
     * whole bubble, including the like list. No comments with likeNum above 0 keeps the bubble but
     * hides the comment section. Any comments show the list.
     */
    @Override
    public void showNewCommentListResult(List<Comment> comments, ViewHolder holder, Imprint freshInfo, int listResId) {
        CommentListView commentListView = holder.getView(listResId);
        if (comments == null) {
            alertWarn("获取评论列表失败");
        } else {
            freshInfo.comments = comments;
            if (comments.size() == 0 && freshInfo.likeNum == 0) {
                commentListView.setVisibility(View.GONE);
                holder.setVisible(R.id.triangle, false);
                holder.setVisible(R.id.comment_line, false);
                holder.setVisible(R.id.circle_bg, false);
                holder.setVisible(R.id.praise_line, false);
                holder.setVisible(R.id.like_list, false);
                commentListView.setVisibility(View.GONE);
            } else if (comments.size() == 0 && freshInfo.likeNum > 0) {
                commentListView.setDatas(comments);
                commentListView.setVisibility(View.GONE);
                holder.setVisible(R.id.triangle, true);
                holder.setVisible(R.id.comment_line, false);
                holder.setVisible(R.id.circle_bg, true);
            } else {
                commentListView.setDatas(comments);
                commentListView.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.triangle, true);
                holder.setVisible(R.id.comment_line, true);
                holder.setVisible(R.id.circle_bg, true);
            }
            // Runs after every successful reload so that the "view all" link follows the
            // decremented commentNum.
            updateCommentCount(freshInfo, holder);
        }
    }

    /**
     * Uses commentNum, not the loaded list's size. The link appears only above 5: 6 shows it, 5
     * hides it. Its text is updated with the count either way.
     */
    public final void updateCommentCount(Imprint freshInfo, ViewHolder holder) {
        int commentNum = freshInfo.commentNum;
        //超过5个评论才显示查看更多
        if (commentNum > 5) {
            holder.setVisible(R.id.find_all_comment, true);
        } else {
            holder.setVisible(R.id.find_all_comment, false);
        }

        String commentText = "查看全部评论 (" + commentNum + ")";
        holder.setText(R.id.find_all_comment, commentText);
    }

    @Override
    public void showDelCommentResult(final ViewHolder holder, Comment comment, final Imprint freshInfo, int cvResId) {
        if (comment != null) {
            freshInfo.commentNum--;
            commentPresenter.getNewFiveCommentList(freshInfo.id, holder, freshInfo, cvResId);
        } else {
            alertWarn("删除失败x");
        }
    }

    /**
     * The dialog can be null, in which case nothing happens. Both buttons get listeners before
     * showing, and the confirm listener carries everything needed for the delete. Showing is
     * skipped for a finishing activity, since adding a dialog window to one can throw
     * BadTokenException.
     */
    public final void showDelCommentConfirm(final ViewHolder holder, final Comment comment, final Imprint freshInfo, final int cvResId) {
        final Dialog dialog = DialogUtils.createFullscreenDialog(context, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView confirmTitle = (TextView) dialog.findViewById(R.id.confirm_message);
            (confirmTitle.getPaint()).setFakeBoldText(true);
            TextView confirmCancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView confirmGo = (TextView) dialog.findViewById(R.id.confirm_go);
            (confirmGo.getPaint()).setFakeBoldText(true);
            confirmCancel.setText(UIUtils.getString(R.string.maker_cancel));
            confirmGo.setText(UIUtils.getString(R.string.maker_sure));
            confirmTitle.setText(UIUtils.getString(R.string.classmate_del_this_comment));
            confirmCancel.setOnClickListener(new CancelDeleteListener(this, dialog));
            confirmGo.setOnClickListener(new DeleteCommentClickListener5(this, dialog, holder, comment, freshInfo, cvResId));

            if (context.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }

    /**
     * Offers a single action, viewing the comment's image, on the foreground activity.
     */
    public void showDelDialog(final Comment comment) {
        ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
        dialog.builder();
        dialog.addSheetItem("查看大图", null, new CommentImageClickListener3(this, comment));
        dialog.show();
    }

}
