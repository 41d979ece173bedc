/*
 * Shows text in a TextView with a line limit and a toggle view, inflated from layout_magic_text,
 * so that long text can be collapsed and expanded. initAttrs runs before initView because initView
 * reads showLines to set the maximum line count. setText hands the requested expand state to a
 * pre-draw listener on the content view, and taps on textPlus go to a toggle listener. Both
 * listener classes receive this view, which holds the expand flag and status listener for them.
 */
package com.belnevia.solrifen.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import unnamed.ColorUtils;
import unnamed.ExpandMovementMethodHolder;
import unnamed.ExpandTextPreDrawListener;
import unnamed.ExpandToggleClickListener;
import unnamed.SpannableTextBuilder;

public class ExpandTextView extends LinearLayout {

    /**
     * Line limit used when the attribute is absent from an XML-inflated view.
     */
    public static final int DEFAULT_MAX_LINES = 5;

    public boolean isExpand;
    /**
     * Value of the first ExpandTextView attribute, passed through UIUtils.sp2px. It is 0 when
     * unset.
     */
    public float textSpace;
    public int showLines;
    public TextView contentText;
    public TextView textPlus;
    public ExpandStatusListener expandStatusListener;

    /**
     * This constructor skips initAttrs, so showLines stays 0 and no line limit is applied.
     */
    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            showLines = typedArray.getInt(1, DEFAULT_MAX_LINES);
            textSpace = UIUtils.sp2px(getContext(), typedArray.getDimension(0, 0));
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text, this);
        contentText = (TextView) findViewById(R.id.contentText);
        // setMovementMethod makes a TextView focusable and clickable, so the three calls after it
        // turn that back off and leave taps to the parent and textPlus.
        contentText.setMovementMethod(ExpandMovementMethodHolder.holder.getInstance());
        contentText.setFocusable(false);
        contentText.setClickable(false);
        contentText.setLongClickable(false);
        // Zero or negative means no limit is set and the layout's own setting stays.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        textPlus = (TextView) findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new ExpandToggleClickListener(this));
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
        // Each call adds a new pre-draw listener to the tree observer, carrying the expand state
        // for this text.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ExpandTextPreDrawListener(this, isExpand));
        // Link styles are applied after the text is set, because the builder works on the
        // TextView's current text.
        SpannableTextBuilder textBuilder = SpannableTextBuilder.with(contentText);
        textBuilder.addStyles(ColorUtils.getLinkStyles(getContext(), true));
        textBuilder.build();
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
