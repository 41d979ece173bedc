/*
 * Stand-in for androidtagview's TagContainerLayout: lays out the given tags in rows (wrapping at
 * the width, each row placed by the gravity), each tag a rounded, bordered label in its own
 * {background, border, text} colours, inside the container's own border.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gravity = Gravity.LEFT;
    private float borderWidth;
    private float borderRadius;
    private float tagBorderWidth = 1;
    private float tagBorderRadius;
    private int tagHorizontalPadding = 10;
    private int tagVerticalPadding = 5;
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        spacing = (int) (5 * getResources().getDisplayMetrics().density);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderRadius(float radius) {
        borderRadius = radius;
        invalidate();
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

    /** Replaces the tags; colors.get(i) is {background, border, text} of tags.get(i). */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            int[] color = colors.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextColor(color[2]);
            tag.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color[0]);
            shape.setStroke((int) tagBorderWidth, color[1]);
            shape.setCornerRadius(tagBorderRadius);
            tag.setBackground(shape);
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                int w = child.getMeasuredWidth() + (end > start ? spacing : 0);
                if (end > start && rowWidth + w > available) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                end++;
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int x = getPaddingLeft() + (horizontal == Gravity.RIGHT ? available - rowWidth
                    : horizontal == Gravity.CENTER_HORIZONTAL ? (available - rowWidth) / 2 : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + spacing;
            }
            top += rowHeight + spacing;
            start = end;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            float half = borderWidth / 2;
            canvas.drawRoundRect(new RectF(half, half, getWidth() - half, getHeight() - half),
                    borderRadius, borderRadius, borderPaint);
        }
    }
}
