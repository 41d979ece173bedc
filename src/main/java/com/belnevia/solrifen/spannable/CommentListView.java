/*
 * Renders a list of comments by inflating one row per Comment and adding it as a child of this
 * LinearLayout, rebuilding all children on every data change instead of recycling them. In normal
 * mode each row is a single TextView whose spannable text joins the sender name, an optional reply
 * target, optional owner badges and the comment body. In daily-answer mode each row is a
 * best-answer card, and a placeholder layout is added when the list is empty or its first item is
 * not flagged. Data enters through one of the setDatas overloads, which picks the rebuild path.
 * Both rebuild paths create the movement method that the rows and setMovementCanTranslate share.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.user.widget.CommentView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader4;
import unnamed.ClickableLinkMovementMethod;
import unnamed.ColorUtils;
import unnamed.CommentItemClickListener;
import unnamed.CommentLongClickListener4;
import unnamed.CommentUserClickListener;
import unnamed.ListUtils;
import unnamed.SpannableTextBuilder;
import unnamed.TextSpanUtils;
import unnamed.UserProfileClickListener;
import unnamed.CommentListClickListener;

public class CommentListView extends LinearLayout implements MovementCanTranslateInterface {

    /**
     * Color given to every name span. It is read from the first PraiseListView attribute, or else
     * from the default color resource. The Context-only constructor skips initAttrs, so both
     * colors stay 0 unless they are assigned directly.
     */
    public int itemColor;   //Item字体的默认颜色
    public int itemSelectorColor; //Item背景色
    public LayoutInflater layoutInflater; //layout加载器
    /**
     * Backing list that rows read by position. setDatas replaces a null argument with an empty
     * list.
     */
    public List<Comment> mDatas; //评论的内容
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Recreated on each rebuild and shared by all current rows. It stays null until the first
     * rebuild that creates one.
     */
    public ClickableLinkMovementMethod mCircleMovementMethod;

    /**
     * The one-argument setDatas sets this to true, and the three-argument overload leaves it as it
     * is. While it is true, other senders are shown by alias instead of display name.
     */
    public boolean isExpand;
    /**
     * 是否是“每日一答”部件
     */
    public boolean isAskedToday;
    /**
     * Id of the circle owner. A sender or reply target whose id equals it gets the owner badge. An
     * empty value turns the badge off.
     */
    public String talkUserId = "";

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 初始化自定义属性
     */
    public void initAttrs(AttributeSet attrs) {
        // Attributes are read by index, so 0 and 1 must follow the attribute order of the
        // PraiseListView styleable. recycle sits in finally so the array is released even if a
        // read throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 绘制每日一答
     */
    private View getAskedTodayView(int position) {
        // The inflater is created lazily and then cached, and all three row builders share it.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated with no parent; the rebuild loop attaches it with its own layout params.
        View view = layoutInflater.inflate(R.layout.layout_best_answer_item, null, false);
        ImageView bestAnswerUserIcon = (ImageView) view.findViewById(R.id.best_answer_user_icon);
        ImageView bestAnswerBg = (ImageView) view.findViewById(R.id.best_answer_bg);
        TextView bestAnswerUserName = (TextView) view.findViewById(R.id.best_answer_user_name);
        TextView bestAnswerRewardCoin = (TextView) view.findViewById(R.id.best_answer_reward_coin);
        final LinearLayout llPraise = (LinearLayout) view.findViewById(R.id.best_answer_praise_ll);
        final ImageView ivPraise = (ImageView) view.findViewById(R.id.praise_iv_best_answer);
        final TextView tvPraise = (TextView) view.findViewById(R.id.praise_tv_best_answer);
        final CommentView bestAnswerContent = (CommentView) view.findViewById(R.id.best_answer_content);
        // A null entry returns the card with every view left as inflated.
        final Comment comment = mDatas.get(position);
        if (comment != null) {
            final UserSimple userBean = comment.commenter;
            if (userBean != null) {
                ImageLoader4.loadAvatarImage(userBean.getImg(), bestAnswerUserIcon, userBean.userRole);
                // Compares the session user id from SystemManager with getUserId. getCommentView
                // instead compares the cached "user_id" with getId.
                if (TextUtils.equals(SystemManager.getInstance().getUserId(), userBean.getUserId())) {
                    //是我
                    bestAnswerUserName.setText("我");

                } else {
                    bestAnswerUserName.setText(userBean.getDisplayName());
                }
                //需要标记是否是 每日一答的头部
                if (comment.isAskedToday()) {
                    bestAnswerRewardCoin.setVisibility(VISIBLE);
                    llPraise.setVisibility(GONE);
                    String format = String.format(UIUtils.getString(R.string.get_how_much), comment.getRewardCoin());
                    bestAnswerRewardCoin.setText(format);
                    bestAnswerBg.setVisibility(VISIBLE);
                } else {
                    bestAnswerRewardCoin.setVisibility(GONE);
                    llPraise.setVisibility(VISIBLE);
                    bestAnswerBg.setVisibility(GONE);
                    if (comment.isLiked) {
                        ivPraise.setColorFilter(Color.parseColor("#52C7CA"));
                        tvPraise.setTextColor(Color.parseColor("#52C7CA"));
                        tvPraise.setText("已赞  " + comment.likeNum);
                    } else {
                        ivPraise.setColorFilter(Color.parseColor("#cccccc"));
                        tvPraise.setTextColor(Color.parseColor("#cccccc"));
                        tvPraise.setText("赞  " + comment.likeNum);
                    }
                }
                bestAnswerUserIcon.setOnClickListener(new UserProfileClickListener(this, userBean));
                bestAnswerUserName.setOnClickListener(new CommentUserClickListener(this, userBean));
            }
            // The body is set even when commenter is null, so a card with no user still shows its
            // content.
            bestAnswerContent.setBean(comment);
        }
        return view;
    }

    /**
     * 绘制评论
     */
    private View getCommentView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        TextView commentTv = (TextView) view.findViewById(R.id.commentTv);
        String fromUserId = "";
        String fromUserName = "";
        String fromUserRole = "";
        String toUserId = "";
        String toUserName = "";
        String toUserRole = "";

        // Current user id from the cache, empty by default. A sender or target whose id equals it
        // is labelled 我.
        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        final Comment comment = mDatas.get(position);
        if (comment != null) {
            UserSimple commenter = comment.commenter;
            if (commenter != null) {
                fromUserId = comment.commenter.getId();
                if (userId.equals(fromUserId)) {
                    fromUserName = "我";
                } else {
                    //isExpand 时展示别名
                    if (isExpand) {
                        fromUserName = comment.commenter.alias;
                    } else {
                        fromUserName = comment.commenter.getDisplayName();
                    }

                }
                fromUserRole = comment.commenter.userRole;
            }
            UserSimple commentee = comment.commentee;
            if (commentee != null) {
                toUserId = comment.commentee.getId();
                if (userId.equals(toUserId)) {
                    toUserName = "我";
                } else {
                    toUserName = comment.commentee.getDisplayName();
                }
                toUserRole = comment.commentee.userRole;
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // A null display name becomes empty so that the span and the badge offset below still
            // have a valid length.
            stringBuilder.append(setClickableSpan(fromUserName != null ? fromUserName : "", fromUserId, fromUserRole));


            //被圈主评论的后加入"圈主"字样
            if (!TextUtils.isEmpty(talkUserId)) {
                // Sender badge: the two characters 圈主 are appended right after the name and
                // covered by an ImageSpan, so the drawable replaces them on screen. The start
                // offset is the name length because only the name is in the builder at this point.
                // For a 3-character name the span covers 3 to 5.
                if (TextUtils.equals(fromUserId, talkUserId)) {
                    String zhuRen = "圈主";
                    stringBuilder.append(zhuRen);
                    Drawable drawable = UIUtils.getContext().getResources().getDrawable(R.drawable.circle_author);
                    // The bounds are a fixed 84 by 48 pixels, the same on every screen density.
                    drawable.setBounds(0, 0, 42 * 2, 24 * 2);
                    ImageSpan author = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    int startIndex = fromUserName != null ? fromUserName.length() : 0;
                    int endIndex = startIndex + zhuRen.length();
                    stringBuilder.setSpan(author, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // The reply part is added only when a commentee exists with a non-empty name.
            if (!TextUtils.isEmpty(toUserName)) {
                stringBuilder.append(" 回复 ");
                stringBuilder.append(setClickableSpan(toUserName, toUserId, toUserRole));
            }

            //被圈主评论的后加入"圈主"字样
            if (!TextUtils.isEmpty(talkUserId)) {
                // Target badge: the offsets are counted from the end of the builder because the
                // text before it varies. If the length is 12 after appending, the span covers 10
                // to 12. With no commentee, toUserId stays empty, so it cannot match the non-empty
                // talkUserId.
                if (TextUtils.equals(toUserId, talkUserId)) {
                    String zhuRen = "圈主";
                    stringBuilder.append(zhuRen);
                    Drawable drawable = UIUtils.getContext().getResources().getDrawable(R.drawable.circle_author);
                    drawable.setBounds(0, 0, 42 * 2, 24 * 2);
                    ImageSpan author = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    int startIndex = stringBuilder.length() - zhuRen.length();
                    int endIndex = stringBuilder.length();
                    stringBuilder.setSpan(author, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            stringBuilder.append(": ");
            // The body goes through TextSpanUtils, and a comment with an image URL gets the [图片]
            // marker appended.
            stringBuilder.append(TextSpanUtils.toSpannable(comment.getContent()));
            //带图片的评论
            if (!TextUtils.isEmpty(comment.getImgUrl())) {
                stringBuilder.append("[图片]");
            }

            // The text must be set before SpannableTextBuilder.with(commentTv) reads it to apply
            // the link styles.
            commentTv.setText(stringBuilder);
            SpannableTextBuilder textBuilder = SpannableTextBuilder.with(commentTv);
            textBuilder.addStyles(ColorUtils.getLinkStyles(getContext(), true));
            textBuilder.build();
            // Uses the movement method that notifyDataSetChanged creates before building any row.
            commentTv.setMovementMethod(mCircleMovementMethod);

            // Both listeners are built with this view and the row index, and the long-click one
            // also gets the TextView.
            commentTv.setOnClickListener(new CommentItemClickListener(this, position));
            commentTv.setOnLongClickListener(new CommentLongClickListener4(this, position, commentTv));
        }
        return view;
    }

    @NonNull
    private SpannableString setClickableSpan(String name, String userId, String userRole) {
        SpannableString fromSpannableStr = new SpannableString(name);
        // The span covers the whole name and carries itemColor with the user's id and role. An
        // empty name gives a zero-length span.
        fromSpannableStr.setSpan(new CommentListClickListener(this, itemColor, userId, userRole),
                0, fromSpannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fromSpannableStr;
    }

    /**
     * 当每日`一答内容为空时的布局
     */
    private View getDefaultView() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Placeholder row used when there is no daily answer.
        return layoutInflater.inflate(R.layout.layout_answer_question_item, null, false);
    }

    public List<Comment> getDatas() {
        return mDatas;
    }

    /**
     * 设置Item的数据，调用NotifyDataSetChanged来刷新UI
     */
    public void setDatas(List<Comment> datas) {
        // Turns on alias mode for every comment row from now on.
        isExpand = true;
        mDatas = null == datas ? new ArrayList<Comment>() : datas; // 空保护
        notifyDataSetChanged();
    }

    /**
     * 设置圈子详情每日一答的集合
     */
    public void setDatas(List<Comment> datas, boolean isAskedToday, String talkUserId) {
        // The flag only chooses the rebuild path. talkUserId is stored before the rebuild so that
        // normal rows can badge the owner.
        this.isAskedToday = isAskedToday;
        mDatas = null == datas ? new ArrayList<Comment>() : datas; // 空保护
        this.talkUserId = talkUserId;
        if (isAskedToday) {
            notifyDataSetChangedForAskedToday();
        } else {
            notifyDataSetChanged();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void notifyDataSetChanged() {
        // Clears every child first, so each call rebuilds all rows. An empty list leaves the view
        // empty and keeps the previous movement method.
        removeAllViews();
        if (mDatas != null && mDatas.size() != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both colors passed are itemSelectorColor. The fresh instance is shared by every row
            // built in this pass.
            mCircleMovementMethod = new ClickableLinkMovementMethod(itemSelectorColor, itemSelectorColor);
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getCommentView(i);
                if (null == view) { // 空保护
                    throw new NullPointerException("listview item layout is null, please check getCommentView()...");
                }
                // Rows are added in list order, so child index equals data position.
                addView(view, i, layoutParams);
            }
        }

    }

    public void notifyDataSetChangedForAskedToday() {
        removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the normal path, the movement method is created here even when the list is empty.
        mCircleMovementMethod = new ClickableLinkMovementMethod(itemSelectorColor, itemSelectorColor);
        //如果集合为空，则集合为空的时候加载默认的View
        if (ListUtils.isEmpty(mDatas)) {
            addView(getDefaultView(), 0, layoutParams);
        } else {
            //显示内容
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getAskedTodayView(i);
                if (null == view) { // 空保护
                    throw new NullPointerException("listview item layout is null, please check getCommentView()...");
                }
                addView(view, i, layoutParams);
            }
            //对最佳答案进行判断，如果不是这个圈子的最佳答案，就显示默认View
            Comment comment = mDatas.get(0);
            if (comment != null) {
                if (!comment.isAskedToday()) {
                    addView(getDefaultView(), mDatas.size(), layoutParams);
                }
            }

        }
    }

    @Override
    public void setMovementCanTranslate(boolean canTranslate) {
        // Has an effect only once a rebuild has created the movement method, and then it applies
        // to every row sharing it.
        if (mCircleMovementMethod != null) {
            mCircleMovementMethod.setResetBackground(canTranslate);
        }
    }

    @Override
    public void accordTranslateTvBg() {

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View v, CommentListView commentListView);
    }

}
