/*
 * Image span drawing a given drawable at 50 by 50 pixels, aligned to the text baseline.
 */
package com.module.basis.util.ui;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class TextDynamicDrawableSpan extends DynamicDrawableSpan {
    public Drawable drawable;

    public TextDynamicDrawableSpan(Drawable drawable) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.drawable = drawable;
        // DynamicDrawableSpan sizes the span from these bounds.
        drawable.setBounds(0, 0, 50, 50);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
