/*
 * Shows one reply to a leave message as a single inflated row inside this LinearLayout. setBean
 * stores the LeaveMsg and calls notifyDataSetChanged, which clears the layout and, for a non-null
 * bean, adds the row built by getView. getView renders "回复<name>：<content>" with the name as a
 * clickable span, and wires the movement method and click listeners onto the content TextView.
 * Colors read in initAttrs feed both the name span and the movement method. mCommentTv and
 * mCircleMovementMethod are replaced on every rebuild, so the two MovementCanTranslateInterface
 * methods act only on the latest row and do nothing before the first non-null bean.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.spannable.MovementCanTranslateInterface;

import unnamed.ClickableLinkMovementMethod;
import unnamed.TextSpanUtils;
import unnamed.LeaveMsgReplyClickListener4;
import unnamed.ReplyLongClickListener2;
import unnamed.LeaveMsgReplyClickListener5;

public class LeaveMsgReplyView  extends LinearLayout implements MovementCanTranslateInterface {
    public LayoutInflater layoutInflater;

    /**
     * Source of the row; null means notifyDataSetChanged leaves the layout empty.
     */
    public LeaveMsg bean;
    public ExpandTextViewForFreshCommentItem mCommentTv;

    public int itemColor;           // 字符串字体点击效果颜色
    public int itemSelectorColor;   // item点击效果颜色

    public ClickableLinkMovementMethod mCircleMovementMethod;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick();
    }

    @Nullable
    public OnItemClickListener onItemClickListener;
    @Nullable
    public OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Skips initAttrs, so itemColor and itemSelectorColor stay 0 when the view is built from code
     * with only a Context.
     */
    public LeaveMsgReplyView(Context context) {
        super(context);
    }

    public LeaveMsgReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public LeaveMsgReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public void initAttrs(AttributeSet attrs) {
        // Reads the PraiseListView styleable by position: index 0 becomes itemColor and index 1
        // itemSelectorColor, each falling back to a color resource; the finally block recycles the
        // array even if a read throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    private View getView() {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());

        // Inflated with a null parent, so the XML root's layout params are dropped;
        // notifyDataSetChanged supplies MATCH_PARENT by WRAP_CONTENT instead.
        View convertView = layoutInflater.inflate(R.layout.layout_item_comment_for_fresh_comment_reply, null, false);
        mCommentTv = (ExpandTextViewForFreshCommentItem) convertView.findViewById(R.id.comment_asked_today);
        // A new movement method per rebuild, built with itemSelectorColor for both arguments.
        mCircleMovementMethod = new ClickableLinkMovementMethod(itemSelectorColor, itemSelectorColor);

        String userId = "";
        // The cached user id defaults to "", which is compared with the commentee id below.
        String curUserId = CacheFactory.loadSpCache("user_id", String.class, "");
        if (null != bean) {
            UserSimple userSimple = bean.commentee;
            String userName = "";
            String userRole = "";

            if (null != userSimple) {
                userId = userSimple.getId();
                // When the commentee is the cached user the name shows as "我", otherwise the
                // display name; equals on a null commentee id returns false and falls to the
                // display name.
                if (curUserId.equals(userId)) {
                    userName = "我";
                } else {
                    userName = bean.commentee.getDisplayName();
                }
                userRole = bean.commentee.userRole;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The "回复<name>：" prefix is added only for a non-empty name, so with no commentee the
            // row holds just the content; for commentee "A" the text reads "回复A：" followed by the
            // content, with only "A" clickable.
            if (!TextUtils.isEmpty(userName)) {
                builder.append("回复");
                // 设置姓名高亮，并设置监听
                SpannableString spNameString = setClickableSpan(userName, userId, userRole);
                builder.append(spNameString).append("：");
            }
            SpannableString spString = TextSpanUtils.toSpannable(bean.content);
            builder.append(spString);
            mCommentTv.setText(builder, false);

            TextView textView = mCommentTv.getContentTextView();
            // Movement method and listeners are attached only when the expandable view exposes its
            // content TextView.
            if (textView != null) {
                textView.setMovementMethod(mCircleMovementMethod);
                textView.setOnClickListener(new LeaveMsgReplyClickListener4(this));
                textView.setOnLongClickListener(new ReplyLongClickListener2(this));
            }
        }
        return convertView;
    }

    /**
     * 为所点击的文字设置可点击状态
     */
    @NonNull
    private SpannableString setClickableSpan(String content, String userId, String userRole) {
        SpannableString spanString = new SpannableString(content);
        ClickableSpan clickableSpan = new LeaveMsgReplyClickListener5(this, itemColor, userId, userRole);
        // EXCLUSIVE_EXCLUSIVE keeps text appended right after the name, such as "：", out of the
        // span.
        spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Rebuilds from scratch on each call, so the layout holds at most one child.
     */
    public void notifyDataSetChanged() {
        // 删除所有item，没有数据时直接返回
        removeAllViews();
        if (bean == null) {
            return;
        }
        // Full width, height wrapping the inflated row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View child = getView();
        if (child != null) {
            addView(child, params);
        } else {
            throw new NullPointerException("listview item layout is null, please check getView()...");
        }
    }

    /**
     * Every call rebuilds the row, even when the same bean is passed again.
     */
    public void setBean(LeaveMsg bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public void accordTranslateTvBg() {
        // Guarded because mCommentTv stays null until a non-null bean has been rendered.
        if (mCommentTv != null)
            mCommentTv.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public void setMovementCanTranslate(boolean canTranslate) {
        // Forwards the flag to the current row's movement method; a no-op before the first
        // rebuild.
        if (mCircleMovementMethod != null)
            mCircleMovementMethod.setResetBackground(canTranslate);
    }
}
