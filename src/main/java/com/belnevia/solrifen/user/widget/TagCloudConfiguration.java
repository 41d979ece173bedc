/*
 * Reads layout settings for a tag cloud from the TagCloudLayout styleable into public fields:
 * column count, fixed flag, spacing between tags and spacing between lines. Values are read by
 * index within the styleable, with defaults for missing attributes.
 */
package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belnevia.solrifen.R;

public class TagCloudConfiguration {

    public int columnSize;

    public int tagSpacing;

    public int lineSpacing;

    public boolean isFixed;

    public TagCloudConfiguration(Context context, AttributeSet attrs) {
        // Recycled in the finally block, so the TypedArray is released even if a read throws.
        TypedArray styleTable = context.obtainStyledAttributes( attrs,R.styleable.TagCloudLayout);
        try {
            //默认行间距为5px，TagView之间的间距为10px
            lineSpacing = styleTable.getDimensionPixelSize(2, 5);
            tagSpacing = styleTable.getDimensionPixelSize(3, 10);
            //默认TagView在TagCloudLayout排列的列数
            columnSize = styleTable.getInteger(0, 3);
            // Index 1 sets the fixed flag, false when the attribute is absent.
            isFixed = styleTable.getBoolean(1, false);
        }finally {
            styleTable.recycle();
        }
    }

    /**
     * Only the two spacings have getters; columnSize and isFixed are read from the public fields.
     */
    public int getTagSpacing() {
        return tagSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }
}
