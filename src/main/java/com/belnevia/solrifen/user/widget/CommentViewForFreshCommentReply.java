/*
 * Renders a reply comment as a line of rich text in an expandable text view inside a LinearLayout.
 * setBean stores the comment, a fold flag and the circle owner's user id, then
 * notifyDataSetChanged inflates a new row through getView. getView builds "回复<name>", adds an
 * owner badge when the commentee is the circle owner, then appends ": ", the content and an image
 * marker. Link movement, click and long-click are attached to the expandable view's inner TextView
 * when it exposes one. Colors come from XML attributes, and the translate hooks act only on the
 * latest row.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.spannable.ExpandTextViewForFreshCommentItem;
import com.belnevia.solrifen.spannable.MovementCanTranslateInterface;

import unnamed.ClickableLinkMovementMethod;
import unnamed.TextSpanUtils;
import unnamed.CommentReplyClickListener;
import unnamed.CommentViewLongClickListener2;
import unnamed.CommentReplyClickListener2;

public class CommentViewForFreshCommentReply extends LinearLayout implements
    MovementCanTranslateInterface {


  public LayoutInflater layoutInflater;
  public Comment bean;
  public int itemColor;
  public int itemSelectorColor;
  /**
   * Stored from the isFold argument of setBean.
   */
  public boolean isExpand;
  public ExpandTextViewForFreshCommentItem mCommentTv;
  public ClickableLinkMovementMethod mCircleMovementMethod;
  public OnItemClickListener onItemClickListener; // 点击回调
  public OnItemLongClickListener mOnItemLongClickListener;
  /**
   * Compared with the commentee id to decide whether the owner badge is drawn; an empty or null
   * value disables the badge.
   */
  public String talkUserId; // 圈主userId

  /**
   * This constructor skips initAttrs, so both colors stay 0.
   */
  public CommentViewForFreshCommentReply(Context context) {
    super(context);
  }

  public CommentViewForFreshCommentReply(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttrs(attrs);
  }

  public CommentViewForFreshCommentReply(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
  }


  public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
    this.mOnItemLongClickListener = listener;
  }

  public OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  /**
   * Overwrites all three fields before rebuilding, so callers must pass the owner id again on
   * every bind.
   */
  public void setBean(Comment bean, boolean isFold, String talkUserId) {
    this.isExpand = isFold;
    this.bean = bean;
    this.talkUserId = talkUserId;
    notifyDataSetChanged();
  }

  /**
   * Removes the old row first; a null bean leaves the layout empty.
   */
  public void notifyDataSetChanged() {
    this.removeAllViews();
    if (bean == null) {
      return;
    }

    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    View view = getView();
    if (view != null) {
      this.addView(view, params);
    } else {
      throw new NullPointerException("listview item layout is null, please check getView()...");
    }
  }


  /**
   * Inflates a new row on each call, replacing mCommentTv and mCircleMovementMethod.
   */
  private View getView() {
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(getContext());
    }

    View commentView = layoutInflater.inflate(
        R.layout.layout_item_comment_for_fresh_comment_reply, null, false);
    mCommentTv = (ExpandTextViewForFreshCommentItem) commentView
        .findViewById(R.id.comment_asked_today);

    mCircleMovementMethod = new ClickableLinkMovementMethod(
        itemSelectorColor, itemSelectorColor);

    String commenteeId = "";
    String commenteeName = "";
    String commenteeUserRole = "";


    // Defaults to "" so the equals call below is never made on null.
    String currentId = CacheFactory
        .loadSpCache("user_id", String.class, "");

    if (bean != null) {

      UserSimple commentee = bean.commentee; // 被评论者

      if (commentee != null) {

        commenteeId = commentee.getId();

        // The current user appears as "我" instead of their display name.
        if (currentId.equals(commenteeId)) {
          commenteeName = "我";
        } else {
          commenteeName = bean.commentee.getDisplayName();
        }

        commenteeUserRole = bean.commentee.userRole;
      }

      // 被评论者
      SpannableStringBuilder topicReplyNode = new SpannableStringBuilder();

      if (!TextUtils.isEmpty(commenteeName)) {
        //添加回复
        topicReplyNode.append("回复");
        //添加评论人
        topicReplyNode.append(setClickableSpan(commenteeName, commenteeId, commenteeUserRole));
      }

      // The owner check uses commenteeId, which stays "" when there is no commentee, so such a
      // comment never gets the badge while talkUserId is non-empty.
      if (!TextUtils.isEmpty(talkUserId) && TextUtils.equals(commenteeId, talkUserId)) {
        // These two characters exist to carry the image span below, which covers exactly the last
        // 2 characters; the text length and the span range must stay in step.
        topicReplyNode.append("圈主");
        // 增加前缀
        Drawable masterDrawable = UIUtils.getContext().getResources()
            .getDrawable(R.drawable.circle_author);
        // The bounds are 84 by 48 pixels and are not scaled for screen density here.
        masterDrawable.setBounds(0, 0, 84, 48);
        ImageSpan imageSpan = new ImageSpan(masterDrawable, ImageSpan.ALIGN_BOTTOM);
        // For example, after "回复" and a 3-character name the builder is 5 long; appending "圈主"
        // makes it 7, and the span covers 5 to 7, so the badge is drawn in place of those two
        // characters.
        topicReplyNode.setSpan(imageSpan, topicReplyNode.length() - 2,
            topicReplyNode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      // The separator is added even when no name was written, so a comment without a commentee
      // starts with ": ".
      topicReplyNode.append(": ");

      SpannableString comment = TextSpanUtils.toSpannable(bean.getContent());

      // 评论内容
      SpannableString commentContentNodes = comment;

      // 追加图片
      String imgTag = TextUtils.isEmpty(bean.getImgUrl()) ? "" : "[图片]";


      mCommentTv.setText(topicReplyNode.append(commentContentNodes).append(imgTag), false);

      // When the expandable view has no inner TextView, the row still shows the text but gets no
      // link movement, click or long-click handling.
      TextView textView = mCommentTv.getContentTextView();
      if (textView != null) {
        // 调用自定义链接、支持changeColor
        textView.setMovementMethod(mCircleMovementMethod);
        // listView点击
        textView.setOnClickListener(new CommentReplyClickListener(this));
        // listView 长按
        textView.setOnLongClickListener(new CommentViewLongClickListener2(this));
      }

    }
    return commentView;

  }


  /**
   * Covers the whole name with one click span that holds the commentee's id and role.
   */
  @NonNull
  private SpannableString setClickableSpan(String name, String id, String role) {
    SpannableString commentPeopleSpan = new SpannableString(name);
    CommentReplyClickListener2 commentPeopleClickSpan = new CommentReplyClickListener2(
        this, itemColor, id, role);
    commentPeopleSpan.setSpan(commentPeopleClickSpan, 0, commentPeopleSpan.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return commentPeopleSpan;
  }

  @Override
  public void setMovementCanTranslate(boolean movementCanTranslate) {
    // Guards against calls made before the first getView.
    if (mCircleMovementMethod != null) {
      mCircleMovementMethod.setResetBackground(movementCanTranslate);
    }
  }

  @Override
  public void accordTranslateTvBg() {
    if (mCommentTv != null) {
      mCommentTv.setBackgroundColor(Color.parseColor("#00000000"));
    }
  }

  public interface OnItemClickListener {

    void onItemClick();

  }

  public interface OnItemLongClickListener {

    void onItemLongClick();
  }

  /**
   * Reads two colors from the PraiseListView styleable by index, with resource defaults; the
   * TypedArray is recycled in finally even if a read throws.
   */
  public void initAttrs(AttributeSet attrs) {
    TypedArray types = getContext().getTheme().obtainStyledAttributes(
        attrs, R.styleable.PraiseListView, 0, 0);

    try {
      itemColor = types.getColor(
          0,
          getResources().getColor(R.color.praise_item_default));

      itemSelectorColor = types.getColor(
          1,
          getResources().getColor(R.color.praise_item_selector_default));


    } finally {
      types.recycle();
    }
  }

}
