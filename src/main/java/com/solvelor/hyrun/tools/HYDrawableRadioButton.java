/*
 * Radio button whose first compound drawable can be given a fixed pixel size through the
 * drawableWidth and drawableHeight XML attributes.
 */
package com.solvelor.hyrun.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.solvelor.hyrun.R;

/**
 * 自定义RadioButton 可设置 图片宽高
 */
public class HYDrawableRadioButton extends AppCompatRadioButton {

    /**
     * Sizes come from the HYRunDrawableTextView styleable; -1 (MATCH_PARENT) marks an attribute
     * that was left unset.
     */
    public final int widthPx;
    public final int heightPx;

    public HYDrawableRadioButton(Context context) {
        this(context, null);
    }

    public HYDrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HYRunDrawableTextView);
        widthPx = typedArray.getDimensionPixelSize(R.styleable.HYRunDrawableTextView_drawableWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        heightPx = typedArray.getDimensionPixelSize(R.styleable.HYRunDrawableTextView_drawableHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must run after both sizes are assigned, since setDrawables reads them.
        setDrawables(getCompoundDrawables());
        typedArray.recycle();
    }

    public void setDrawables(Drawable[] drawables){
        Drawable CompoundDrawable = null;
        // Only the first non-null drawable, in left, top, right, bottom order, is resized; the
        // rest keep their bounds.
        for (int i=0; i < drawables.length; i++){
            if (drawables[i] != null){
                CompoundDrawable = drawables[i];
                break;
            }
        }
        // Skipped unless both width and height were set, in which case the drawable stays at its
        // current bounds.
        if (CompoundDrawable != null && widthPx != -1 && heightPx != -1){
            CompoundDrawable.setBounds(0, 0, widthPx, heightPx);
        }
        // setCompoundDrawables uses each drawable's existing bounds, so the array must hold four
        // entries in left, top, right, bottom order.
        setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
    }
}
