/*
 * Renders one comment as a line of rich text inside a LinearLayout. setBean stores the comment and
 * calls notifyDataSetChanged, which drops the old child and inflates a fresh row through getView.
 * getView builds the text "回复<name>：<content>[图片]", makes the name a clickable span in itemColor,
 * and wires link movement, click and long-click onto the text view. itemColor and
 * itemSelectorColor come from XML attributes read in initAttrs. The translate hooks only touch the
 * movement method and text view created by the latest getView.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.spannable.MovementCanTranslateInterface;

import unnamed.ColorUtils;
import unnamed.ClickableLinkMovementMethod;
import unnamed.TextSpanUtils;
import unnamed.CommentViewClickListener;
import unnamed.CommentViewLongClickListener;
import unnamed.CommentActionClickListener2;
import unnamed.SpannableTextBuilder;

public class CommentView extends LinearLayout implements MovementCanTranslateInterface {


  /**
   * Created lazily on the first getView and reused for later rebuilds.
   */
  public LayoutInflater layoutInflater;
  public Comment bean;
  /**
   * Color of the commentee name span, read from attribute index 0; it stays 0 when the
   * one-argument constructor is used, because that path skips initAttrs.
   */
  public int itemColor;
  /**
   * Passed as both colors of the link movement method; it is read from attribute index 1 and has
   * the same 0 default when initAttrs never ran.
   */
  public int itemSelectorColor;
  /**
   * Replaced on every rebuild, so it refers to the text view from the most recent getView.
   */
  public TextView mCommentTv;
  public ClickableLinkMovementMethod mCircleMovementMethod;
  public OnItemClickListener onItemClickListener; // 点击回调
  public OnItemLongClickListener mOnItemLongClickListener;

  public CommentView(Context context) {
    super(context);
  }

  public CommentView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttrs(attrs);
  }


  public CommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

  public void setBean(Comment bean) {
    this.bean = bean;
    notifyDataSetChanged();
  }

  /**
   * Rebuilds the row from bean. Any previous child is removed first, so a null bean leaves the
   * layout empty instead of showing stale text.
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
   * Inflates a new row on each call and overwrites mCommentTv and mCircleMovementMethod, so the
   * listeners and spans of an earlier row are not reused.
   */
  private View getView() {
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(getContext());
    }

    View commentView = layoutInflater.inflate(
        R.layout.layout_item_comment_asked_today, null, false);
    mCommentTv = (TextView) commentView.findViewById(R.id.comment_asked_today);

    mCircleMovementMethod = new ClickableLinkMovementMethod(
        itemSelectorColor, itemSelectorColor);

    String commenteeId = "";
    String commenteeName = "";
    String commenteeUserRole = "";

    // The signed-in user's id from cached preferences, defaulting to "" when absent, so the equals
    // call below is never made on null.
    String currentId = CacheFactory.loadSpCache("user_id", String.class, "");


    if (bean != null) {

      UserSimple commentee = bean.commentee; // 被评论者

      if (commentee != null) {
        commenteeId = commentee.id;

        // A reply to the current user shows "我" instead of a display name; for example, with
        // cached id "42" and commentee id "42", the prefix becomes "回复我：".
        if (currentId.equals(commenteeId)) {
          commenteeName = "我";
        } else {
          commenteeName = bean.commentee.getDisplayName();
        }

        commenteeUserRole = bean.commentee.userRole;
      }

      // 被评论者
      SpannableStringBuilder topicReplyNode = new SpannableStringBuilder();

      // When there is no commentee, or the name is empty, no prefix or colon is added and the text
      // starts directly with the content.
      if (!TextUtils.isEmpty(commenteeName)) {
        //添加回复
        topicReplyNode.append("回复");
        //添加评论人
        topicReplyNode.append(setClickableSpan(commenteeName, commenteeId, commenteeUserRole))
            .append("：");
      }

      SpannableString comment = TextSpanUtils.toSpannable(bean.getContent());

      // 评论内容
      SpannableString commentContentNodes = comment;

      // 追加图片
      String imgTag = TextUtils.isEmpty(bean.getImgUrl()) ? "" : "[图片]";

      mCommentTv.setText(topicReplyNode.append(commentContentNodes).append(imgTag));
      SpannableTextBuilder builder = SpannableTextBuilder.of(mCommentTv);
      // The builder is applied after setText, so it works on the text just set.
      builder.setTextColor(ColorUtils.getThemeColor(this.getContext(), true));
      builder.build();
      // 调用自定义链接、支持changeColor
      mCommentTv.setMovementMethod(mCircleMovementMethod);
      // listView点击
      mCommentTv.setOnClickListener(new CommentViewClickListener(this));
      // listView 长按
      mCommentTv.setOnLongClickListener(new CommentViewLongClickListener(this));

    }

    return commentView;

  }

  @NonNull
  private SpannableString setClickableSpan(String name, String id, String role) {
    SpannableString commentPeopleSpan = new SpannableString(name);
    CommentActionClickListener2 commentPeopleClickSpan = new CommentActionClickListener2(
        this, itemColor, id, role);
    commentPeopleSpan.setSpan(commentPeopleClickSpan, 0, commentPeopleSpan.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return commentPeopleSpan;
  }

  @Override
  public void setMovementCanTranslate(boolean movementCanTranslate) {
    // The movement method is null until getView has run at least once, hence the guard.
    if (mCircleMovementMethod != null) mCircleMovementMethod.setResetBackground(movementCanTranslate);
  }

  @Override
  public void accordTranslateTvBg() {
    if (mCommentTv != null) {
      // Sets a fully transparent background, clearing whatever background the text view had.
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
   * Reads two colors from the PraiseListView styleable by index, falling back to resource
   * defaults; the TypedArray is recycled in finally even if a read throws.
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
