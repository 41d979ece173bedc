/*
 * Renders a list of LeaveMsg entries by inflating one row per entry and adding it as a child of
 * this LinearLayout, rebuilding all children whenever setDatas is called. Each row holds an
 * ExpandTextViewForFreshCommentItem whose text joins a name span for the sender, an optional
 * reply-target span and the message body. The rebuild creates one movement method and then builds
 * the rows, which install it on their inner TextView. setMovementCanTranslate later acts on that
 * shared method.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.LeaveMsg;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickableLinkMovementMethod;
import unnamed.ColorUtils;
import unnamed.LeaveMsgItemClickListener;
import unnamed.LeaveMsgLongClickListener4;
import unnamed.LeaveMsgSpanClickListener;
import unnamed.SpannableTextBuilder;
import unnamed.TextSpanUtils;

public class LeaveMsgListView extends LinearLayout implements MovementCanTranslateInterface {

    /**
     * Color given to every name span, read from the first PraiseListView attribute. The
     * Context-only constructor leaves both colors at 0.
     */
    public int itemColor;   //Item字体的默认颜色
    public int itemSelectorColor; //Item背景色
    public LayoutInflater layoutInflater; //layout加载器
    /**
     * Rows read entries by position. setDatas replaces null with an empty list.
     */
    public List<LeaveMsg> mDatas; //评论的内容
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Recreated on each non-empty rebuild and shared by all rows. It is null until the first such
     * rebuild.
     */
    public ClickableLinkMovementMethod mCircleMovementMethod;

    public LeaveMsgListView(Context context) {
        super(context);
    }

    public LeaveMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public LeaveMsgListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 初始化自定义属性
     */
    public void initAttrs(AttributeSet attrs) {
        // Attributes are read by index, matching the PraiseListView styleable order. recycle runs
        // in finally so the array is released even if a read throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }


    /**
     * 绘制评论
     */
    private View getView(final int position) {
        // Lazily created inflater, cached for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.item_leave_msg_comment, null, false);
        final ExpandTextViewForFreshCommentItem commentTv = (ExpandTextViewForFreshCommentItem) view.findViewById(R.id.commentTv);
        String fromUserId = "";
        String fromUserName = "";
        String fromUserRole = "";
        String toUserId = "";
        String toUserName = "";
        String toUserRole = "";

        // Cached current user id, empty by default. Matching names are shown as 我.
        String userId = CacheFactory.loadSpCache("user_id", String.class, "");
        final LeaveMsg leaveMsg = mDatas.get(position);
        if (leaveMsg != null) {
            UserSimple commenter = leaveMsg.commenter;
            if (commenter != null) {
                fromUserId = leaveMsg.commenter.getId();
                if (userId.equals(fromUserId)) {
                    fromUserName = "我";
                } else {
                    fromUserName = leaveMsg.commenter.getDisplayName();
                }
                fromUserRole = leaveMsg.commenter.userRole;
            }
            UserSimple commentee = leaveMsg.commentee;
            if (commentee != null) {
                toUserId = leaveMsg.commentee.getId();
                // When a message targets its own sender, the target name stays empty, so the row
                // shows only the sender. For sender and target "42", no " 回复 " part is added.
                if (!TextUtils.equals(fromUserId, toUserId)) {
                    if (userId.equals(toUserId)) {
                        toUserName = "我";
                    } else {
                        toUserName = leaveMsg.commentee.getDisplayName();
                    }
                    toUserRole = leaveMsg.commentee.userRole;
                }
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // A null display name becomes empty so that the span has a valid length.
            stringBuilder.append(setClickableSpan(fromUserName != null ? fromUserName : "", fromUserId, fromUserRole));

            if (!TextUtils.isEmpty(toUserName)) {

                stringBuilder.append(" 回复 ");
                stringBuilder.append(setClickableSpan(toUserName, toUserId, toUserRole));
            }
            stringBuilder.append(": ");
            stringBuilder.append(TextSpanUtils.toSpannable(leaveMsg.content));


            // Set collapsed. setText already applies link styles once, and they are applied again
            // below to the same inner TextView.
            commentTv.setText(stringBuilder, false);
            final TextView contentTextView = commentTv.getContentTextView();
            SpannableTextBuilder textBuilder = SpannableTextBuilder.with(contentTextView);
            textBuilder.addStyles(ColorUtils.getLinkStyles(getContext(), true));
            textBuilder.build();
            // Replaces the movement method installed in the wrapper's initView with the shared
            // one, which also makes the TextView clickable again for the listeners below.
            contentTextView.setMovementMethod(mCircleMovementMethod);
            contentTextView.setOnClickListener(new LeaveMsgItemClickListener(this, position));
            // The long-click listener gets the wrapper view, not the inner TextView.
            contentTextView.setOnLongClickListener(new LeaveMsgLongClickListener4(this, position, commentTv));
        }
        return view;
    }

    @NonNull
    private SpannableString setClickableSpan(String name, String userId, String userRole) {
        SpannableString fromSpannableStr = new SpannableString(name);
        // The span covers the whole name and carries itemColor with the user's id and role.
        fromSpannableStr.setSpan(new LeaveMsgSpanClickListener(this, itemColor, userId, userRole),
                0, fromSpannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fromSpannableStr;
    }


    public List<LeaveMsg> getDatas() {
        return mDatas;
    }

    /**
     * 设置Item的数据，调用NotifyDataSetChanged来刷新UI
     */
    public void setDatas(List<LeaveMsg> datas) {
        // Null becomes an empty list, which the rebuild turns into an empty view.
        mDatas = null == datas ? new ArrayList<LeaveMsg>() : datas; // 空保护
        notifyDataSetChanged();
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
        // Clears every child first. An empty list leaves the view empty and keeps the previous
        // movement method.
        removeAllViews();
        if (mDatas != null && mDatas.size() != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Must be created before the loop, because getView installs it on each row.
            mCircleMovementMethod = new ClickableLinkMovementMethod(itemSelectorColor, itemSelectorColor);
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getView(i);
                if (null == view) { // 空保护
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }
                addView(view, i, layoutParams);
            }
        }
    }

    @Override
    public void setMovementCanTranslate(boolean canTranslate) {
        // Has an effect only after a non-empty rebuild has created the movement method.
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
        void onItemLongClick(int position, View v, LeaveMsgListView leaveMsgListView);
    }

}
