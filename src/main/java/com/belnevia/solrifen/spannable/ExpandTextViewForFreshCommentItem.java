/*
 * Shows text in a TextView with a line limit and a toggle view, inflated from
 * layout_magic_text_for_fresh_comment, for collapsing and expanding fresh-comment text. initAttrs
 * must run before initView, which reads showLines to set the maximum line count. setText passes
 * the expand state to a pre-draw listener, and taps on textPlus go to a click listener. Both
 * listeners are built with this view, which holds the expand flag and status listener.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;

import unnamed.ColorUtils;
import unnamed.ExpandMovementMethodHolder;
import unnamed.ExpandTextClickListener;
import unnamed.ExpandTextPreDrawListener2;
import unnamed.SpannableTextBuilder;

public class ExpandTextViewForFreshCommentItem extends LinearLayout {

    /**
     * Line limit used when the attribute is absent from an XML-inflated view.
     */
    public static final int DEFAULT_MAX_LINES = 3;

    public boolean isExpand;
    public int showLines;
    public TextView contentText;
    public TextView textPlus;
    public ExpandStatusListener expandStatusListener;

    /**
     * This constructor skips initAttrs, so showLines stays 0 and no line limit is set.
     */
    public ExpandTextViewForFreshCommentItem(Context context) {
        super(context);
        initView();
    }

    public ExpandTextViewForFreshCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public ExpandTextViewForFreshCommentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Reads only the line-count attribute of the shared ExpandTextView styleable.
            showLines = typedArray.getInt(1, DEFAULT_MAX_LINES);
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * 初始化视图
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text_for_fresh_comment, this);
        contentText = (TextView) findViewById(R.id.contentText);
        // setMovementMethod makes the TextView focusable and clickable, so the following calls
        // switch that back off.
        contentText.setMovementMethod(ExpandMovementMethodHolder.holder.getInstance());
        contentText.setFocusable(false);
        contentText.setClickable(false);
        contentText.setLongClickable(false);
        // Zero or negative leaves the layout's own line setting in place.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        textPlus = (TextView) findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new ExpandTextClickListener(this));
    }

    public TextView getContentTextView() {
        return contentText;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    public void setText(CharSequence text, boolean isExpand) {
        contentText.setText(text);
        // A new pre-draw listener is added on every call, carrying the expand state passed in.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ExpandTextPreDrawListener2(this, isExpand));
        SpannableTextBuilder textBuilder = SpannableTextBuilder.with(contentText);
        textBuilder.addStyles(ColorUtils.getLinkStyles(getContext(), true));
        textBuilder.build();
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

}
