package com.belnevia.solrifen.plus.widget.tagview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.solrifen.plus.model.HotQuestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TagLayoutRefresher;

/**
 * 标签容器：一组 TagView 自动换行排列（gravity 为 RIGHT 时每行靠右）。每个标签可以有自己的
 * 背景、描边和文字颜色；热门问题中推荐的用醒目的颜色。
 */
public class TagContainerLayout extends ViewGroup {

    public static final int[] DEFAULT_COLORS = {Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"),
            Color.parseColor("#666666")};
    public static final int[] HOT_COLORS = {Color.parseColor("#FFF4EE"), Color.parseColor("#FFF4EE"),
            Color.parseColor("#FF7A3D")};

    public List<String> mTags = new ArrayList<>();
    public List<int[]> mColors;
    public List<View> mChildViews = new ArrayList<>();
    public TagView.OnTagClickListener mOnTagClickListener;
    public boolean isNeedAnim = true;
    public int gravity = Gravity.LEFT;
    public int horizontalInterval;
    public int verticalInterval;
    public float tagBorderWidth;
    public float tagBorderRadius;
    public int tagHorizontalPadding;
    public int tagVerticalPadding;
    public int borderColor = Color.TRANSPARENT;
    public float borderWidth;
    public float borderRadius;
    public int backgroundColor = Color.TRANSPARENT;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        horizontalInterval = (int) (8 * density);
        verticalInterval = (int) (8 * density);
        tagBorderWidth = 0.5f * density;
        tagBorderRadius = 15 * density;
        tagHorizontalPadding = (int) (10 * density);
        tagVerticalPadding = (int) (6 * density);
    }

    public void setTags(List<String> tags) {
        setTags(tags, null);
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    /** colors 每项为 {背景, 描边, 文字} */
    public void setTags(List<String> tags, List<int[]> colors) {
        mTags = tags == null ? new ArrayList<String>() : new ArrayList<>(tags);
        mColors = colors;
        refresh();
    }

    /** 热门问题：推荐的用醒目的颜色 */
    public void setHotTags(List<HotQuestion> questions) {
        List<String> tags = new ArrayList<>();
        List<int[]> colors = new ArrayList<>();
        if (questions != null) {
            for (HotQuestion question : questions) {
                tags.add(question.keyword);
                colors.add(question.isRecommend == 1 ? HOT_COLORS : DEFAULT_COLORS);
            }
        }
        setTags(tags, colors);
    }

    public List<String> getTags() {
        return mTags;
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mOnTagClickListener = listener;
        for (View child : mChildViews) {
            ((TagView) child).setOnTagClickListener(listener);
        }
    }

    public void setNeedAnim(boolean needAnim) {
        isNeedAnim = needAnim;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setTagBorderWidth(float width) {
        tagBorderWidth = width;
    }

    public void setTagBorderRadius(float radius) {
        tagBorderRadius = radius;
    }

    public void setTagHorizontalPadding(int padding) {
        tagHorizontalPadding = padding;
    }

    public void setTagVerticalPadding(int padding) {
        tagVerticalPadding = padding;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        updateBackground();
    }

    public void setBorderRadius(float radius) {
        borderRadius = radius;
        updateBackground();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setStroke((int) borderWidth, borderColor);
        background.setCornerRadius(borderRadius);
        setBackgroundDrawable(background);
    }

    /** 按 mTags 重新生成标签 */
    public void refresh() {
        post(new TagLayoutRefresher(this));
    }

    public void removeAllTags() {
        mChildViews.clear();
        removeAllViews();
    }

    public void onAddTag(String text, int position) {
        int[] colors = mColors != null && position < mColors.size() ? mColors.get(position) : DEFAULT_COLORS;
        TagView tagView = new TagView(getContext(), text, position, colors, tagBorderWidth, tagBorderRadius,
                tagHorizontalPadding, tagVerticalPadding);
        tagView.setOnTagClickListener(mOnTagClickListener);
        mChildViews.add(position, tagView);
        addView(tagView, position);
    }

    public void animationEnter(View view) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(200).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + verticalInterval;
                x = 0;
                lineHeight = 0;
            }
            x += w + horizontalInterval;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int i = 0;
        while (i < getChildCount()) {
            // 一行放得下的子控件
            int lineWidth = 0;
            int lineHeight = 0;
            int end = i;
            while (end < getChildCount()) {
                int w = getChildAt(end).getMeasuredWidth();
                if (end > i && lineWidth + w > maxWidth) {
                    break;
                }
                lineWidth += w + horizontalInterval;
                lineHeight = Math.max(lineHeight, getChildAt(end).getMeasuredHeight());
                end++;
            }
            lineWidth -= horizontalInterval;
            int x = getPaddingLeft() + ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? maxWidth - lineWidth : 0);
            for (int k = i; k < end; k++) {
                View child = getChildAt(k);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + horizontalInterval;
            }
            y += lineHeight + verticalInterval;
            i = end;
        }
    }
}
