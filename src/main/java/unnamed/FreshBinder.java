/*
 * Binds feed items (FreshItem) into recycled list rows held by a ViewHolder and handles the like,
 * reward and comment actions started from those rows. bindItem is the entry point: it fills the
 * author header, then picks one of three layouts (the Yiban variant, the "asked today" variant, or
 * the normal variant). The normal variant splits further into bindTopInteractions or
 * bindInteractions. Actions go out through listener classes, the long thread pool, ApiClient2 or
 * the LikePresenter. Results come back to methods here that change the item's counters and lists
 * in place and redraw only the affected views. The logged-in user in userInfo is used to add or
 * remove the viewer's own like and reward entries.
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
import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.likeview.LikeView;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.spannable.RewardListView;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view side of the like contract: LikePresenter is built with this instance and
 * reports back through showLikeState and the alert and toast methods.
 */
public abstract class FreshBinder implements LikeContract.View {
    /**
     * Activity used for toasts, dialogs and starting CommentDialogActivity; every constructor
     * except the no-argument one sets it.
     */
    public Activity context;
    /**
     * Logged-in user read from SystemManager at construction; its id, name, image, gender and role
     * are copied into the like and reward entries added for the viewer.
     */
    public LoginUserInfo userInfo;
    public BizProtocol bizProtocol;
    public OnClassmateListener listener;
    /**
     * Compared case-insensitively with ClassmateRecommendFragment.MODULE_NAME_NEED_FOLLOW in
     * bindItem; only a match lets the follow marks appear.
     */
    public String moduleName;
    public String where;
    /**
     * Created only by the two constructors that also take a listener or the isYiban flag; doLike
     * calls through it.
     */
    public LikePresenter likePresenter;
    /**
     * Id of the topic creator; an author with this id gets the creator mark, and that mark also
     * narrows the user-name width.
     */
    public String talkUserId;
    /**
     * When true, bindItem shows only the header and publish time and hides the interaction bar and
     * the divider.
     */
    public boolean isYiban;

    public FreshBinder() {
    }

    /**
     * Sets only the context and the login user, so bizProtocol and likePresenter stay null with
     * this constructor.
     */
    public FreshBinder(Activity context) {
        this.context = context;
        userInfo = SystemManager.getInstance().getLoginUserInfo();
    }

    /**
     * Builds the protocol object and a presenter that reports back to this binder, and records
     * whether rows use the Yiban layout.
     */
    public FreshBinder(Activity context, boolean isYiban) {
        bizProtocol = new BizProtocol();
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        likePresenter = new LikePresenter(this);
        this.isYiban = isYiban;
        this.context = context;
    }

    public FreshBinder(Activity context, OnClassmateListener listener) {
        bizProtocol = new BizProtocol();
        userInfo = SystemManager.getInstance().getLoginUserInfo();
        likePresenter = new LikePresenter(this);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the given comments and wires a tap listener and a long-press listener for each one.
     * The long-press listener also receives the holder and rvId, so a later delete can redraw the
     * same list.
     */
    public void bindCommentList(final ViewHolder holder, final List<Comment> comments, final int rvId, final FreshItem item) {
        CommentListView commentListView = holder.getView(rvId);
        commentListView.setDatas(comments, item.isAskedToday(), talkUserId);
        commentListView.setOnItemClickListener(new CommentItemClickListener(this, comments, item, holder));
        commentListView.setOnItemLongClickListener(new CommentLongClickListener2(this, comments, item, holder, rvId));
    }

    /**
     * 初始化用户展示widget
     *
     * @param holder
     */
    public void bindItem(final ViewHolder holder, final FreshItem item, final int position) {
        if (item == null) return;
        UserComplete user = item.user;
        if (user != null) {
            //视图绑定对象
            holder.loadRoundImage(user.getImg(), R.id.user_head_icon, user.getUserRole(), user.getGender());
            holder.setCompoundDrawables(R.id.user_name, user);
            //显示话题创建人标志
            if (TextUtils.equals(talkUserId, user.getId()))
                holder.setVisible(R.id.talk_creater, true);
            else
                holder.setVisible(R.id.talk_creater, false);
            holder.setText(R.id.user_college, user.getDisplayRoleInfo());
            holder.setExpandAtText(R.id.user_head_content, item);
            //显示关注号
            if (ClassmateRecommendFragment.MODULE_NAME_NEED_FOLLOW.equalsIgnoreCase(moduleName)) {
                String tenantId = SystemManager.getInstance().getTenantId();
                if (null == item.user || tenantId.equalsIgnoreCase(item.user.getTenantId()) || !"TEACHER".equalsIgnoreCase(item.user.getUserRole())) {
                    if (item.focusUserPublish) {
                        holder.setVisible(R.id.my_focus_mark, true);
                        holder.setVisible(R.id.my_un_focus_mark, false);
                    } else {
                        holder.setVisible(R.id.my_focus_mark, false);
                        holder.setVisible(R.id.my_un_focus_mark, true);
                        holder.setOnClickListener(R.id.my_un_focus_mark, new FollowClickListener(this, user, holder));
                    }
                } else {
                    holder.setVisible(R.id.my_focus_mark, false);
                    holder.setVisible(R.id.my_un_focus_mark, false);
                }
            } else {
                holder.setVisible(R.id.my_focus_mark, false);
                holder.setVisible(R.id.my_un_focus_mark, false);
            }
            // The Yiban layout hides the more button, divider and interaction bar and sets only
            // the publish time, so none of the listeners below are attached.
            if (isYiban) {
                holder.setVisible(R.id.relative_class_mate_more, false);
                holder.setText(R.id.user_time, item.publishTime);
                holder.setVisible(R.id.circle_bg, false);
                holder.setVisible(R.id.triangle, false);
                holder.setVisible(R.id.outer_do_ll, false);
            } else {
                holder.setVisible(R.id.outer_do_ll, true);
                holder.setVisible(R.id.relative_class_mate_more, true);
                // 用户身份标识
                if ("MEDIA".equals(user.getUserRole()))
                    holder.setVisible(R.id.user_head_icon_mark, true);
                else
                    holder.setVisible(R.id.user_head_icon_mark, false);
                ImageView iv_userRole = holder.getView(R.id.user_red_icon_mark);
                iv_userRole.setVisibility(View.GONE);
                List<UserTag> userTags = user.getTags();
                TopknotVo topknotVo = user.getTopknot();
                // A topknot icon takes priority for the red badge slot; only without one does
                // UserTagUtils pick an icon from the tags.
                if (topknotVo != null) {
                    iv_userRole.setVisibility(View.VISIBLE);
                    ImageLoader4.loadImageNoPlaceholder(topknotVo.getIcon(), iv_userRole);
                } else {
                    UserTagUtils.showRedTagIcon(iv_userRole, userTags);
                }
                holder.setUserTags(R.id.user_tags_container, userTags);

                holder.setOnClickListener(R.id.user_head_icon, new UserRoleClickListener(FreshBinder.this, user));
                holder.setOnClickListener(R.id.user_name, new UserCompleteClickListener(FreshBinder.this, user));
                if (user.isGetNewbieTaskBadge()) {
                    holder.setVisible(R.id.common_medal_on, true);
                } else {
                    holder.setVisible(R.id.common_medal_on, false);
                }
                holder.setOnClickListener(R.id.relative_class_mate_more, new ItemClickListener(FreshBinder.this, position));
                final ExpandTextView expandTextView = holder.getView(R.id.user_head_content);
                holder.setOnLongClickListener(R.id.user_head_content, new ExpandTextLongClickListener(FreshBinder.this, expandTextView, item));

                holder.setOnClickListener(R.id.user_head_content, new FreshItemClickListener4(FreshBinder.this, item));
                List<Comment> commentList = item.comments;
                // An "asked today" item shows its answer count next to the time, for example
                // "5人回答" when commentNum is 5 and nothing when it is 0. It also shows the coin
                // reward, hides the more button and interaction bar, and shows at most the first
                // comment with no like or reward lists.
                if (item.isAskedToday()) {
                    String commentNum = item.commentNum == 0 ? "" : item.commentNum + "人回答";
                    holder.setText(R.id.user_time, item.publishTime + " " + commentNum);
                    holder.setVisible(R.id.rl_fresh_reward_coin, true);
                    holder.setVisible(R.id.relative_class_mate_more, false);
                    holder.setText(R.id.fresh_reward_coin, item.getTodayCoin());
                    holder.setVisible(R.id.outer_do_ll, false);
                    holder.setVisible(R.id.circle_bg, true);
                    ImageView imageView = holder.getView(R.id.triangle);
                    // The triangle is pulled down by 4dp here and up by 6dp in the other branch.
                    // Both branches set the margin so a reused row does not keep the previous
                    // offset.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (params != null) {
                        params.topMargin = UIUtils.dip2px(4);
                        imageView.setLayoutParams(params);
                    }
                    holder.setVisible(R.id.triangle, true);
                    holder.setVisible(R.id.praise_line, false);
                    holder.setVisible(R.id.like_list, false);
                    holder.setVisible(R.id.reward_list, false);
                    holder.setVisible(R.id.reward_line, false);
                    holder.setVisible(R.id.commentList, true);
                    holder.setVisible(R.id.comment_line, false);
                    if (null != commentList) {
                        // Lists of zero or one comment are passed whole; longer lists are cut to a
                        // view of their first element.
                        if (commentList.size() <= 1)
                            bindAskedCommentList(holder, commentList, R.id.commentList, item);
                        else {
                            List<Comment> comments = commentList.subList(0, 1);
                            bindAskedCommentList(holder, comments, R.id.commentList, item);
                        }
                    }
                    holder.setVisible(R.id.find_all_comment, false);
                } else {
                    holder.setVisible(R.id.outer_do_ll, true);
                    ImageView imageView = holder.getView(R.id.triangle);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (params != null) {
                        params.topMargin = -UIUtils.dip2px(6);
                        imageView.setLayoutParams(params);
                    }
                    holder.setText(R.id.user_time, item.publishTime);
                    holder.setVisible(R.id.rl_fresh_reward_coin, false);
                    holder.setVisible(R.id.relative_class_mate_more, true);
                    // Like, reward and comment buttons get listeners only in this branch, which is
                    // the normal, not-asked-today layout.
                    holder.setOnClickListener(R.id.praise_ll, new FreshItemLikeClickListener(FreshBinder.this, item, holder));
                    holder.setOnClickListener(R.id.reward_ll, new RewardClickListener(FreshBinder.this, item, holder));
                    holder.setOnClickListener(R.id.comment_ll, new CommentClickListener3(FreshBinder.this, item, holder));
                    //单位用户禁止打赏
                    if (user.isMedia()) {
                        holder.setVisible(R.id.reward_ll, false);
                    } else {
                        holder.setVisible(R.id.reward_ll, true);
                    }
                    // Top items get the compact bar with numeric counts and the last two comments;
                    // other items get text labels, reward lists and all comments.
                    if (item.isFreshTop()) {
                        bindTopInteractions(holder, item);
                    } else {
                        bindInteractions(holder, item);
                    }
                }
                // Computes the user name's maximum width from the screen width minus the space
                // taken by the row's other elements. Asked-today rows start from screen width
                // minus 162dp, others from minus 138dp. Further deductions are 31dp for the newbie
                // badge, 70dp once if any tag's category is "职务", 72 for the creator mark, 36dp
                // when the followed mark is visible, and 18dp when the follow button is visible.
                // The follow-mark checks read visibilities set earlier in this method, so this
                // block must stay after the follow-mark block.
                int width = 0;
                if (item.isAskedToday()) {
                    width = UIUtils.getScreenWidth() - UIUtils.dip2px(162);
                } else {
                    width = UIUtils.getScreenWidth() - UIUtils.dip2px(138);
                }
                //新手任务勋章宽度
                if (user.isGetNewbieTaskBadge())
                    width -= UIUtils.dip2px(31);
                //职务标签占用的位置
                if (!ListUtils.isEmpty(userTags)) {
                    for (UserTag userTag : userTags) {
                        if (TextUtils.equals("职务", userTag.tagCategoryName)) {
                            width -= UIUtils.dip2px(70);
                            break;
                        }
                    }
                }
                //话题创建人标志
                if (TextUtils.equals(talkUserId, user.getId())) {
                    width = width - 72;
                }
                //我关注图标宽度
                if (holder.getView(R.id.my_focus_mark).getVisibility() == View.VISIBLE)
                    width -= UIUtils.dip2px(36);

                //未关注图标宽度
                if (holder.getView(R.id.my_un_focus_mark).getVisibility() == View.VISIBLE)
                    width -= UIUtils.dip2px(18);
                //设置用户名称最大宽度
                TextView userNameTv = holder.getView(R.id.user_name);
                userNameTv.setMaxWidth(width);
            }
        }
        // Vote (PK) items bind their comments through bindVoteComments, even when the header was
        // skipped, as long as the comments list is non-null.
        if (item.isNeedVote()) {
            //支持性问题需要展示评论
            if (item.comments != null) {
                bindVoteComments(holder, item);
            }
        }
    }

    /**
     * Binds the compact interaction area for top items. The comment button shows the comment count
     * instead of a label, likes use the top-style praise list, and the reward list and its line
     * are always hidden.
     */
    public final void bindTopInteractions(final ViewHolder holder, FreshItem item) {
        //评论文字显示样式
        holder.setText(R.id.comment_tv, String.valueOf(item.commentNum));
        holder.setVisible(R.id.triangle, true);
        holder.setVisible(R.id.circle_bg, true);
        updateLikeState(holder, item, false);
        List<LikeUser> praises = item.likeUsers;
        if (ListUtils.isEmpty(praises)) {
            holder.setVisible(R.id.like_list, false);
            holder.setVisible(R.id.praise_line, false);
        } else {
            holder.setVisible(R.id.praise_line, true);
            holder.setVisible(R.id.like_list, true);
            holder.setTopPraiseList(R.id.like_list, praises, item.likeNum);
        }
        updateRewardState(holder, item);
        holder.setVisible(R.id.reward_list, false);
        holder.setVisible(R.id.reward_line, false);

        //设置分割线
        if (item.commentNum == 0 && item.likeNum == 0 && item.rewardNum == 0) {
            holder.setVisible(R.id.circle_bg, false);
            holder.setVisible(R.id.triangle, false);
        } else {
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);
        }
        List<Comment> comments = item.comments;
        if (ListUtils.isEmpty(comments)) {
            holder.setVisible(R.id.commentList, false);
            holder.setVisible(R.id.comment_line, false);
        } else {
            holder.setVisible(R.id.commentList, true);
            holder.setVisible(R.id.comment_line, true);
            // Three or more comments are cut to the last two. For example, with 4 comments,
            // subList(2, 4) keeps the elements at indices 2 and 3; one or two comments are shown
            // as they are.
            if (comments.size() >= 3) {
                comments = comments.subList(comments.size() - 2, comments.size());
            }
            bindCommentList(holder, comments, R.id.commentList, item);
        }
        // Threshold 2 matches the two comments shown, so "view all" appears once there are more
        // than two comments in total.
        showFindAllComment(item, holder, 2);
        holder.setOnClickListener(R.id.find_all_comment, new FreshOpenClickListener(FreshBinder.this, item));
    }

    /**
     * Binds the full interaction area for normal items: text labels, the praise list, the reward
     * list for non-media authors, every comment in item.comments, and a "view all" link once more
     * than five comments exist.
     */
    public final void bindInteractions(final ViewHolder holder, FreshItem item) {
        holder.setText(R.id.comment_tv, "评论");
        holder.setVisible(R.id.triangle, true);
        holder.setVisible(R.id.circle_bg, true);
        updateLikeState(holder, item, false);
        // The author is dereferenced without a null check, so callers must pass an item whose user
        // is set; bindItem only calls this after checking it.
        final UserComplete user = item.user;
        List<LikeUser> praises = item.likeUsers;
        if (ListUtils.isEmpty(praises)) {
            holder.setVisible(R.id.like_list, false);
            holder.setVisible(R.id.praise_line, false);
        } else {
            holder.setVisible(R.id.praise_line, true);
            holder.setVisible(R.id.like_list, true);
            holder.setPraiseList(R.id.like_list, praises, item.likeNum);
        }
        //单位用户禁止打赏
        if (user.isMedia()) {
            holder.setVisible(R.id.reward_list, false);
            holder.setVisible(R.id.reward_line, false);
        } else {
            updateRewardState(holder, item);
            List<RewardUser> rewards = item.rewardUsers;
            if (!ListUtils.isEmpty(rewards)) {
                holder.setVisible(R.id.reward_list, true);
                holder.setVisible(R.id.reward_line, true);
                holder.setRewardText(R.id.reward_list, rewards, item.rewardNum);
            } else {
                holder.setVisible(R.id.reward_list, false);
                holder.setVisible(R.id.reward_line, false);
            }
        }

        //设置分割线
        if (item.commentNum == 0 && item.likeNum == 0 && item.rewardNum == 0) {
            holder.setVisible(R.id.circle_bg, false);
            holder.setVisible(R.id.triangle, false);
        } else {
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);
        }
        List<Comment> comments = item.comments;
        if (ListUtils.isEmpty(comments)) {
            holder.setVisible(R.id.commentList, false);
            holder.setVisible(R.id.comment_line, false);
        } else {
            holder.setVisible(R.id.commentList, true);
            holder.setVisible(R.id.comment_line, true);
            bindCommentList(holder, comments, R.id.commentList, item);
        }
        // Threshold 5 here, against 2 for top and vote items. With commentNum 4 the link stays
        // hidden; with 6 it reads "查看全部评论 (6)".
        showFindAllComment(item, holder, 5);
        holder.setOnClickListener(R.id.find_all_comment, new FreshItemClickListener(FreshBinder.this, item));
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setTalkUserId(String talkUserId) {
        this.talkUserId = talkUserId;
    }

    //今日提问的评论列表
    public void bindAskedCommentList(final ViewHolder holder, List<Comment> comments, int rvId, final FreshItem item) {
        CommentListView commentListView = holder.getView(rvId);
        commentListView.setDatas(comments, item.isAskedToday(), talkUserId);
        commentListView.setOnItemLongClickListener(new CommentLongClickListener(FreshBinder.this, item));
    }

    //查看大图
    public void showImageSheet(Comment comment) {
        ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
        dialog.builder();
        dialog.addSheetItem("查看大图", null, new OpenAlbumSheetListener(FreshBinder.this, comment));
        dialog.show();
    }

    //删除评论
    public final void showDeleteCommentDialog(final ViewHolder holder, final Comment comment, final FreshItem item, final int rvId) {
        Dialog dialog = DialogUtils.createFullscreenDialog(context, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView confirm_message = (TextView) dialog.findViewById(R.id.confirm_message);
            confirm_message.getPaint().setFakeBoldText(true);
            TextView confirm_cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            TextView confirm_go = (TextView) dialog.findViewById(R.id.confirm_go);
            confirm_go.getPaint().setFakeBoldText(true);

            confirm_cancel.setText(UIUtils.getString(R.string.maker_cancel));
            confirm_go.setText(UIUtils.getString(R.string.maker_sure));
            confirm_message.setText(UIUtils.getString(R.string.classmate_del_this_comment));
            confirm_cancel.setOnClickListener(new DismissDialogClickListener2(FreshBinder.this, dialog));
            confirm_go.setOnClickListener(new ConfirmDeleteListener(FreshBinder.this, dialog, holder, comment, item, rvId));
            if (context.isFinishing()) return;
            dialog.show();
        }

    }


    /**
     * Removes the viewer's own entry from the like list and redraws it; showLikeState has already
     * lowered likeNum before this runs.
     */
    public void removeSelfLike(final ViewHolder holder, final FreshItem item, final int rvId) {
        List<LikeUser> praises = item.likeUsers;
        PraiseListView likeList = holder.getView(rvId);
        // With no likers the list is hidden and the method returns, so the line and divider checks
        // below are skipped.
        if (ListUtils.isEmpty(praises)) {
            likeList.setVisibility(View.GONE);
            return;
        }
        // Removes only the first entry whose id matches the logged-in user, then leaves the loop
        // right away, which ends iteration after the removal.
        for (LikeUser user : praises) {
            if (userInfo.id.equals(user.id)) {
                praises.remove(user);
                break;
            }
        }
        if (item.isFreshTop()) {
            likeList.setTopDatas(praises, item.likeNum);
        } else {
            likeList.setDatas(praises, item.likeNum);
        }
        // When the last liker is gone, the like list and its line are hidden. The divider is
        // hidden too, but only if there are also no comments or rewards.
        if (ListUtils.isEmpty(praises)) {
            holder.setVisible(R.id.praise_line, false);
            holder.setVisible(R.id.like_list, false);
            if (item.commentNum == 0 && item.rewardNum == 0) {
                holder.setVisible(R.id.triangle, false);
                holder.setVisible(R.id.circle_bg, false);
            }
        }
    }

    /**
     * Prepends the viewer as a new reward entry and stores the list back on the item, creating a
     * list when there was none. The count shown comes from item.rewardNum, which this method does
     * not change.
     */
    public void addSelfReward(final ViewHolder holder, final FreshItem item, final int rvId) {
        RewardUser user = new RewardUser();
        user.setId(userInfo.id);
        user.setName(userInfo.name);
        user.setImg(userInfo.img);
        user.setBackgroundImg(userInfo.backgroundImg);
        user.setGender(userInfo.gender);
        user.setUserRole(userInfo.userRole);
        List<RewardUser> rewardUsers = item.rewardUsers;
        RewardListView rewardList = holder.getView(rvId);
        if (ListUtils.isEmpty(rewardUsers)) {
            rewardUsers = new ArrayList<>();
        }
        rewardUsers.add(0, user);
        item.rewardUsers = rewardUsers;
        rewardList.setDatas(rewardUsers, item.rewardNum);
        if (!ListUtils.isEmpty(rewardUsers)) {
            rewardList.setVisibility(View.VISIBLE);
            //显示分割横线
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);
            holder.setVisible(R.id.reward_line, true);
        }
    }

    /**
     * Prepends the viewer to the like list, storing a new list on the item if it had none. It
     * redraws with the top or normal style, then shows the list, its line and the divider. likeNum
     * must already be raised, as showLikeState does before calling.
     */
    public void addSelfLike(final ViewHolder holder, final FreshItem item, final int rvId) {
        LikeUser user = new LikeUser();
        user.id = userInfo.id;
        user.name = userInfo.name;
        user.img = userInfo.img;
        user.backgroundImg = userInfo.backgroundImg;
        user.gender = userInfo.gender;
        user.userRole = userInfo.userRole;
        List<LikeUser> likeUsers = item.likeUsers;
        PraiseListView likeList = holder.getView(rvId);
        if (ListUtils.isEmpty(likeUsers)) {
            likeUsers = new ArrayList<>();
        }
        likeUsers.add(0, user);
        item.likeUsers = likeUsers;
        if (item.isFreshTop()) {
            likeList.setTopDatas(likeUsers, item.likeNum);
        } else {
            likeList.setDatas(likeUsers, item.likeNum);
        }
        if (!ListUtils.isEmpty(likeUsers)) {
            likeList.setVisibility(View.VISIBLE);
            //显示分割横线
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);
            holder.setVisible(R.id.praise_line, true);
        }
    }

    //评论显示 展开和判断
    public final void showFindAllComment(final FreshItem item, ViewHolder holder, int count) {
        if (item.commentNum > count) {
            holder.setVisible(R.id.find_all_comment, true);
            holder.setText(R.id.find_all_comment, String.format(Locale.CHINA, "查看全部评论 (%d)", item.commentNum));
        } else {
            holder.setVisible(R.id.find_all_comment, false);
        }
    }

    //刷新评论
    public void refreshComments(final ViewHolder holder, final FreshItem item) {
        // Runs the reload on the long thread pool; RefreshCommentsTask receives the holder and
        // item to update the row.
        ThreadManager.getLongPool().execute(new RefreshCommentsTask(this, item, holder));
    }

    /**
     * Binds comments for vote (PK) items with the same rules as top items: divider only when a
     * counter is non-zero, the last two of three or more comments, and a "view all" link above
     * two. The link opens the item with FreshItemClickListener.
     */
    public final void bindVoteComments(final ViewHolder holder, final FreshItem item) {
        List<Comment> mComment = item.comments;
        if (item.commentNum == 0 && item.likeNum == 0 && item.rewardNum == 0) {
            holder.setVisible(R.id.circle_bg, false);
            holder.setVisible(R.id.triangle, false);
        } else {
            holder.setVisible(R.id.circle_bg, true);
            holder.setVisible(R.id.triangle, true);
        }
        if (ListUtils.isEmpty(mComment)) {
            holder.setVisible(R.id.comment_line, false);
            holder.setVisible(R.id.commentList, false);
        } else {
            holder.setVisible(R.id.comment_line, true);
            holder.setVisible(R.id.commentList, true);
            if (mComment.size() >= 3) {
                mComment = mComment.subList(mComment.size() - 2, mComment.size());
            }
            bindCommentList(holder, mComment, R.id.commentList, item);
        }
        showFindAllComment(item, holder, 2);
        holder.setOnClickListener(R.id.find_all_comment, new FreshItemClickListener(FreshBinder.this, item));
    }

    //判定评论是否为PK评论
    public void openCommentDialog(final ViewHolder holder, final FreshItem item) {
        Intent intent = new Intent(context, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", false);
        intent.putExtra("fresh_id", item.freshId);
        if (item.isNeedVote()) {
            intent.putExtra("comment_type", "PK");
        } else {
            if (item.user != null && item.user.isMedia() && SystemManager.getInstance().isMediaManager(item.user.getId()))
                intent.putExtra("media_id", item.user.getId());
            //增加评论内容提示
            intent.putExtra("hint", "发评论");
            //增加评论热点类型
            if (item.reference != null && "CONSULT".equals(item.reference.resourceType)) {
                intent.putExtra("hostType", "information");
            } else {
                intent.putExtra("hostType", "fresh");
            }
        }
        CommentDialogActivity.setOnActivityResult(new CommentResultListener(FreshBinder.this, item, holder));
        context.startActivity(intent);
    }

    //评论回复
    public void openReplyDialog(final ViewHolder holder, final FreshItem item, final Comment comment, final int rvId) {
        Intent intent = new Intent(context, CommentDialogActivity.class);
        intent.putExtra("isCommentReply", true);
        intent.putExtra("fresh_id", comment.getId());
        intent.putExtra("hint", "回复" + comment.commenter.getDisplayName() + ": ");
        if (item.isNeedVote()) {
            intent.putExtra("comment_type", "PK");
        } else {
            if (item.user != null && item.user.isMedia() && SystemManager.getInstance().isMediaManager(item.user.getId()))
                intent.putExtra("media_id", item.user.getId());
            //增加评论热点类型
            if (item.reference != null && "CONSULT".equals(item.reference.resourceType)) {
                intent.putExtra("hostType", "information");
            } else {
                intent.putExtra("hostType", "fresh");
            }
        }
        CommentDialogActivity.setOnActivityResult(new CommentResultListener2(FreshBinder.this, item, holder));
        context.startActivity(intent);
    }

    /**
     * Vote items delete through the vote API with a PK callback; other comments are deleted by a
     * runnable on the long thread pool, which receives the holder to update the row.
     */
    public void deleteComment(final ViewHolder holder, final Comment comment, final FreshItem item, final int rvId) {
        if (item.isNeedVote()) {
            //支持性问题删除评论
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseVoteApi.deleteComment(comment.getId()), new FreshItemPkCallback(FreshBinder.this, item));
        } else {
            ThreadManager.getLongPool().execute(new DeleteCommentRunnable(FreshBinder.this, comment, item, holder));
        }
    }

    //无图直接回复，有图可选择回复或查看大图
    public void showReplyOptions(final ViewHolder holder, final Comment comment, final FreshItem item, final int rvId) {
        if (TextUtils.isEmpty(comment.getImgUrl())) {
            openReplyDialog(holder, item, comment, rvId);
        } else {
            ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getForegroundActivity());
            dialog.builder();
            dialog.addSheetItem("回复", null, new ReplyOptionListener(FreshBinder.this, holder, item, comment, rvId));
            dialog.addSheetItem("查看大图", null, new OpenAlbumSheetListener(FreshBinder.this, comment));
            dialog.show();
        }
    }

    //赞状态
    public void updateLikeState(ViewHolder holder, FreshItem item, boolean animate) {
        LikeView likeView = holder.getView(R.id.lv);
        ImageView praise_iv = holder.getView(R.id.praise_iv);
        TextView praise_tv = holder.getView(R.id.praise_tv);
        if (item.isLike()) {
            if (animate)
                likeView.setChecked(true);
            else
                likeView.setCheckedWithoutAnimator(true);
            praise_iv.setColorFilter(Color.parseColor("#52C7CA"));
            praise_tv.setTextColor(Color.parseColor("#52C7CA"));
            if (item.isFreshTop()) {
                praise_tv.setText(String.format(Locale.CHINA, "%d", item.likeNum));
            } else {
                praise_tv.setText("已赞");
            }
        } else {
            if (animate)
                likeView.setChecked(false);
            else
                likeView.setCheckedWithoutAnimator(false);
            praise_iv.setColorFilter(Color.parseColor("#cccccc"));
            praise_tv.setTextColor(Color.parseColor("#cccccc"));
            if (item.isFreshTop()) {
                praise_tv.setText(String.format(Locale.CHINA, "%d", item.likeNum));
            } else {
                praise_tv.setText("赞");
            }
        }
    }

    //打赏
    public final void doReward(final ViewHolder holder, final FreshItem item) {
        if (item == null) return;
        if (item.isRewarding()) {
            Toast.makeText(context, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        item.setRewarding(true);
        UserApi api = ApiClient2.getInstance().getService(UserApi.class);
        // The request body carries the item's id and rewardType "FRESH".
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", item.freshId);
        params.put("rewardType", "FRESH");
        ApiClient2.getInstance().makeRequest(api.reward(params), new FreshRewardSubscriber(FreshBinder.this, item, holder));
    }

    //更新打赏状态
    public void updateRewardState(final ViewHolder holder, final FreshItem item) {
        ImageView iv = holder.getView(R.id.reward_iv);
        TextView reward_tv = holder.getView(R.id.reward_tv);
        if (item.isReward) {
            iv.setColorFilter(Color.parseColor("#52C7CA"));
            reward_tv.setTextColor(Color.parseColor("#52C7CA"));
            if (item.isFreshTop()) {
                reward_tv.setText(String.valueOf(item.rewardNum));
            } else {
                reward_tv.setText("已赏");
            }
        } else {
            iv.setColorFilter(Color.parseColor("#cccccc"));
            reward_tv.setTextColor(Color.parseColor("#cccccc"));
            if (item.isFreshTop()) {
                reward_tv.setText(String.valueOf(item.rewardNum));
            } else {
                reward_tv.setText("今币打赏");
            }
        }
    }

    /**
     * Toggles the like through the presenter. The liking flag blocks repeat taps until
     * showLikeState clears it. The action is "UNDO" when the item is already liked and "DO"
     * otherwise, while isLike itself only flips once the result comes back.
     */
    public void doLike(final ViewHolder holder, final FreshItem item) {
        if (item == null) return;
        if (item.isLiking()) {
            Toast.makeText(context, UIUtils.getString(R.string.reward_frequent), Toast.LENGTH_SHORT).show();
            return;
        }
        item.setLiking(true);
        String action = item.isLike ? "UNDO" : "DO";
        likePresenter.doLike(action, holder, item, item.freshId);
    }

    @Override
    public void alertWarn(int stringId) {
        ToastUtil.showInActivity(context, context.getString(stringId));
    }

    @Override
    public void alertSuccess(String message) {
        ToastUtil.showInActivity(context, message);
    }

    @Override
    public void alertSuccess(int stringId) {

    }

    @Override
    public void alertWarn(String message) {
        ToastUtil.showInActivity(context, message);
    }

    @Override
    public void toast(int stringId) {

    }


    @Override
    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLikeState(boolean success, PublishResult publishResult, ViewHolder holder, Object o) {
        FreshItem item = null;
        // Only a FreshItem payload is handled; any other object, or null, is ignored.
        if (o instanceof FreshItem) {
            item = (FreshItem) o;
        }
        if (item == null) return;
        item.setLiking(false);
        if (!success) return;
        // 取反
        item.isLike = !item.isLike;
        if (publishResult != null && publishResult.getScore() != 0) {
            CoinToast.addCoinToast(context, publishResult.getScore(), UIUtils.getString(R.string.do_like_gold));
        }
        if (item.isLike()) {
            item.likeNum++;
            addSelfLike(holder, item, R.id.like_list);
        } else {
            item.likeNum--;
            removeSelfLike(holder, item, R.id.like_list);
        }
        updateLikeState(holder, item, true);
    }
}
