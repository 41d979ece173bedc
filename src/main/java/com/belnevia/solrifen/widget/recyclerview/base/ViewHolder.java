package com.belnevia.solrifen.widget.recyclerview.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.spannable.ExpandTextView;
import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.spannable.RewardListView;
import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.ui.view.widget.ninegridlayout.NineGridLayout;
import com.module.basis.util.ui.TextItem;

import java.util.List;

import unnamed.AtPeopleClickableSpan;
import unnamed.ImageLoader4;
import unnamed.SharedPrefsHelper;
import unnamed.UserTagUtils;

/**
 * RecyclerView holder that caches its child views by id and binds them by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> mViews;
    public View mConvertView;
    public Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /** 通过viewId获取控件 */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setBackground(int viewId, Drawable drawable) {
        getView(viewId).setBackgroundDrawable(drawable);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** true: 可见，false: INVISIBLE（仍占位） */
    public ViewHolder setInVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /** 已读的标题用灰色 */
    public static final int COLOR_READ = Color.parseColor("#999999");
    public static final int COLOR_UNREAD = Color.parseColor("#333333");
    /** @用户名的颜色 */
    public static final int COLOR_AT = Color.parseColor("#4a90e2");

    /** 网络图片；"drawable://资源id" 显示本地资源 */
    public ViewHolder loadImage(String url, int viewId) {
        ImageView view = getView(viewId);
        if (url != null && url.startsWith("drawable://")) {
            view.setImageResource(Integer.parseInt(url.substring("drawable://".length())));
        } else {
            ImageLoader4.loadImageNoPlaceholder(url, view);
        }
        return this;
    }

    public ViewHolder displayImage(String url, int viewId) {
        return loadImage(url, viewId);
    }

    /** 圆形头像，媒体号用媒体默认图 */
    public ViewHolder loadRoundImage(String url, int viewId, String userRole, String gender) {
        ImageLoader4.loadAvatarImage(url, (ImageView) getView(viewId), userRole);
        return this;
    }

    /** 资讯封面（圆角） */
    public ViewHolder loadConsultImage(String url, int viewId) {
        ImageLoader4.loadConsultRoundImage(url, (ImageView) getView(viewId));
        return this;
    }

    /** 九宫格图片 */
    public ViewHolder loadNineGridView(List<String> urls, int viewId, boolean isShowAll) {
        NineGridLayout layout = getView(viewId);
        layout.setIsShowAll(isShowAll);
        layout.setUrlList(urls);
        return this;
    }

    public ViewHolder loadGridView(List<String> urls, int viewId) {
        return loadNineGridView(urls, viewId, false);
    }

    /** 在控件上播放属性动画 */
    public ViewHolder animation(int viewId, int animatorRes) {
        Animator animator = AnimatorInflater.loadAnimator(mContext, animatorRes);
        animator.setTarget(getView(viewId));
        animator.start();
        return this;
    }

    /** 标题文字，key 已读（SharedPrefsHelper 记过）时灰色 */
    public ViewHolder setTextAndColor(String key, int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        view.setTextColor(!TextUtils.isEmpty(key) && SharedPrefsHelper.getBoolean(key, false) ? COLOR_READ : COLOR_UNREAD);
        return this;
    }

    public ViewHolder setSpannableText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** 动态内容，其中 @用户名 可点击打开该用户 */
    public ViewHolder setAtText(int viewId, FreshItem fresh) {
        TextView view = getView(viewId);
        view.setText(buildAtText(fresh));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /** 可展开的动态内容，@用户名 可点击 */
    public ViewHolder setExpandAtText(int viewId, FreshItem fresh) {
        ExpandTextView view = getView(viewId);
        view.setText(buildAtText(fresh), false);
        return this;
    }

    public ViewHolder setExpandAtText(int viewId, String text) {
        ExpandTextView view = getView(viewId);
        view.setText(text, false);
        return this;
    }

    public static CharSequence buildAtText(FreshItem fresh) {
        String content = fresh.content == null ? "" : fresh.content;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        List<AtPeople> atUsers = fresh.getAtUsers();
        if (atUsers != null) {
            for (AtPeople people : atUsers) {
                if (TextUtils.isEmpty(people.getUserName())) {
                    continue;
                }
                String at = "@" + people.getUserName();
                int start = content.indexOf(at);
                while (start >= 0) {
                    builder.setSpan(new AtPeopleClickableSpan(COLOR_AT, fresh, people.getUserName()), start,
                            start + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = content.indexOf(at, start + at.length());
                }
            }
        }
        return builder;
    }

    /** 点赞列表 */
    public ViewHolder setPraiseList(int viewId, List<LikeUser> praises, int likeNum) {
        PraiseListView view = getView(viewId);
        view.setDatas(praises, likeNum);
        return this;
    }

    public ViewHolder setExpandText(int viewId, List<LikeUser> praises, int likeNum) {
        return setPraiseList(viewId, praises, likeNum);
    }

    public ViewHolder setTopPraiseList(int viewId, List<LikeUser> praises, int likeNum) {
        PraiseListView view = getView(viewId);
        view.setTopDatas(praises, likeNum);
        return this;
    }

    /** 打赏列表 */
    public ViewHolder setRewardText(int viewId, List<RewardUser> rewards, int rewardNum) {
        RewardListView view = getView(viewId);
        view.setDatas(rewards, rewardNum);
        return this;
    }

    /** 几段不同颜色的文字拼成一行 */
    public ViewHolder setCommentText(int viewId, List<TextItem> items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (items != null) {
            for (TextItem item : items) {
                int start = builder.length();
                builder.append(item.getText() == null ? "" : item.getText());
                builder.setSpan(new ForegroundColorSpan(item.getColor()), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        TextView view = getView(viewId);
        view.setText(builder);
        return this;
    }

    /** 动态详情里的一条回复：“评论人 回复 被回复人：内容”，可展开；回复视图自己排出这段文字 */
    public ViewHolder getReplyTextForFreshComment(int viewId, Comment reply, boolean isExpand, String talkUserId) {
        CommentViewForFreshCommentReply view = getView(viewId);
        view.setBean(reply, isExpand, talkUserId);
        return this;
    }

    /** 关注按钮：没关注且不是自己时显示 */
    public ViewHolder setFollowVisible(int viewId, boolean isFocused, String userId) {
        return setVisible(viewId, !isFocused && !TextUtils.equals(userId, SystemManager.getInstance().getUserId()));
    }

    /** 用户的职务标签 */
    public ViewHolder setUserTags(int viewId, List<UserTag> tags) {
        UserTagUtils.addPositionTags(mContext, (LinearLayout) getView(viewId), tags);
        return this;
    }

    /** 新手任务徽章 */
    public ViewHolder setConsultMedal(int viewId, boolean show) {
        return setVisible(viewId, show);
    }

    /** 用户名，名字右边的标识（布局里的 drawableRight）只对媒体号显示 */
    public ViewHolder setCompoundDrawables(int viewId, UserComplete user) {
        TextView view = getView(viewId);
        view.setText(user == null ? "" : user.getDisplayName());
        Drawable right = view.getCompoundDrawables()[2];
        if (right != null) {
            right.mutate().setAlpha(user != null && "MEDIA".equals(user.getUserRole()) ? 255 : 0);
        }
        return this;
    }
}
