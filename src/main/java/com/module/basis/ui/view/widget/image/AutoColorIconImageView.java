/*
 * An ImageView whose init reads a color from the aciivColor XML attribute, with opaque red as the
 * default. setIconBGColor stores a new color and replaces the shown drawable with a
 * SelectedStateListDrawable built from the current drawable and that color.
 */
package com.module.basis.ui.view.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.module.basis.R;
import com.yalantis.ucrop.util.SelectedStateListDrawable;

/**
 * 类的描述	支持背景色选择的图片展示View
 */
public class AutoColorIconImageView extends ImageView
{
    public SelectedStateListDrawable mIconDrawable;
    
    public int mIconBGColor;
    
    public AutoColorIconImageView(Context context)
    {
        super(context);
        init(context, null);
    }
    
    private void init(Context context, AttributeSet attrs)
    {
        // When attrs is null, as from the one-argument constructor, no XML value is read and the
        // default color is used.
        TypedArray ta =
            context.obtainStyledAttributes(attrs,
                R.styleable.AutoColorIconImageView);
        mIconBGColor =
            ta.getColor(
                R.styleable.AutoColorIconImageView_aciivColor,
                0xFFFF0000);
        ta.recycle();
    }
    
    public void setIconBGColor(int iconBGColor)
    {
        // Passing the color already stored does nothing, so on a fresh view, setting the default
        // red leaves the original drawable unwrapped.
        if (iconBGColor != mIconBGColor)
        {
            mIconBGColor = iconBGColor;
            // getDrawable returns whatever is shown now, so after an earlier call the previous
            // wrapper becomes the base of the new one.
            setImageDrawable(new SelectedStateListDrawable(
                getDrawable(), mIconBGColor));
        }
    }
    
    public AutoColorIconImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }
    
    public AutoColorIconImageView(Context context, AttributeSet attrs,
        int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
}
