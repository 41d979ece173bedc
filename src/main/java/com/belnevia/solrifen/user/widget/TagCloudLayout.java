package com.belnevia.solrifen.user.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 标签云：按适配器生成标签，从左到右排，一行放不下时换行；isFixed 时每行固定 columnSize 列、等宽。
 * 间距来自 TagCloudConfiguration（布局属性 TagCloudLayout）。
 */
public class TagCloudLayout extends ViewGroup {

    public TagCloudConfiguration config;
    public BaseAdapter adapter;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawLayout();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new TagCloudConfiguration(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        drawLayout();
    }

    private void drawLayout() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            // A tap on tag i goes to the item listener (when one is set) with position i.
            child.setOnClickListener(new unnamed.TagClickListener(this, i));
            addView(child);
        }
    }

    /** Told which tag was tapped. */
    public interface TagItemClickListener {
        void itemClick(int position);
    }

    /** The tag tap listener; null for none. */
    public TagItemClickListener mListener;

    private int fixedChildWidth(int width) {
        int columns = Math.max(1, config.columnSize);
        return (width - getPaddingLeft() - getPaddingRight() - (columns - 1) * config.getTagSpacing()) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (config.isFixed) {
                child.measure(MeasureSpec.makeMeasureSpec(fixedChildWidth(width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + config.getLineSpacing();
                x = 0;
                lineHeight = 0;
            }
            x += w + config.getTagSpacing();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + config.getLineSpacing();
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + config.getTagSpacing();
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
