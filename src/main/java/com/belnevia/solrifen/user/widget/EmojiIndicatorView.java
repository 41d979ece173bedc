package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The page dots under the emoji keyboard: one dot per page, the current page's dot dark.
 */
public class EmojiIndicatorView extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#999999");
    private static final int NORMAL = Color.parseColor("#DDDDDD");
    private final List<ImageView> dots = new ArrayList<>();

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initIndicator(int count) {
        removeAllViews();
        dots.clear();
        int size = UIUtils.dip2px(6);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setImageDrawable(dot(i == 0 ? SELECTED : NORMAL));
            addView(dot);
            dots.add(dot);
        }
    }

    /**
     * Moves the mark from the dot of page startPosition to the dot of page nextPosition.
     */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        if (startPosition < 0 || nextPosition < 0 || startPosition >= dots.size() || nextPosition >= dots.size()) {
            return;
        }
        dots.get(startPosition).setImageDrawable(dot(NORMAL));
        dots.get(nextPosition).setImageDrawable(dot(SELECTED));
    }

    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
