/*
 * Routes every setText call through StringUtil.applySpacing with the current spacing and stores
 * the result as spannable text, so the gap stays applied whenever the text changes.
 */
package com.module.basis.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;

/**
 * 用于满足字体间距的自定义TextView
 */
public class SpaceTextView extends TextView {

    public float spacing = 0F;

    public class Spacing {
        public static final float NORMAL = 0f;
    }

    public SpaceTextView(Context context) {
        super(context);
    }

    public SpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpace(context, attrs);
    }

    public SpaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSpace(context, attrs);
    }

    private void applySpacing(CharSequence text) {
        // A null text becomes an empty string, and the caller's BufferType is always replaced by
        // SPANNABLE.
        super.setText(StringUtil.applySpacing(spacing, text == null ? "" : text.toString()), BufferType.SPANNABLE);
    }

    private void initSpace(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpaceTextView);
        spacing = a.getDimension(R.styleable.SpaceTextView_textSpace, Spacing.NORMAL);
        // Re-applies spacing to the text that TextView set during its own constructor, which ran
        // before spacing was read.
        applySpacing(getText());
        a.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        applySpacing(text);
    }

    /**
     * 修改字体间距
     */
    public void setTextSpace(float spaceing) {
        // The argument goes through sp2px, while the attribute value from getDimension is already
        // in pixels.
        this.spacing = UIUtils.sp2px(getContext(), spaceing);
        applySpacing(getText());
    }
}
