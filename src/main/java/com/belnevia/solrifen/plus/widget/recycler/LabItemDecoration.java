/*
 * An item decoration for a vertical RecyclerView that groups items under text labels. The keys map
 * sends a group's first adapter position to its label. getItemOffsets reserves space above each
 * item: a label band for keyed positions and a plain divider for the rest. onDraw paints dividers
 * and labels into that space beneath the items, and onDrawOver paints a floating header for the
 * group of the first visible item. That header slides up when the next group's label reaches it.
 * Builder collects the sizes and colours, and the constructor passes them through the setters that
 * create the Paints.
 */
package com.belnevia.solrifen.plus.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LabItemDecoration extends RecyclerView.ItemDecoration {

    public int topHeight; //顶部高度
    public int topColor; //顶部颜色
    public int topLeft; //顶部左间距
    public int topRight; //顶部右间距

    public int defaultHeight; //默认高度
    public int defaultColor; //默认颜色
    public int defaultLeft; //默认左间距
    public int defaultRight; //默认右间距

    public int bottomHeight; //底部高度
    public int bottomColor; //底部颜色
    public int bottomLeft; //底部左间距
    public int bottomRight; //底部右间距

    public int mLabTxtColor;  //字体颜色
    public int mLabBackgroundColor; //Tag背景颜色
    public int mLabHeight;  //Tag高度
    public int mLabLeft;    //Tag左间距
    public int mLabRight;    //Tag右间距

    public Context mContext;

    public Paint mDefDivPaint, mLabDivPaint;
    public Paint mBackgroundPaint;
    public Paint mTextPaint;

    /**
     * Adapter position of a group's first item mapped to that group's label. Offsets and drawing
     * both look positions up here, so it must be filled through setKeys before layout.
     */
    public Map<Integer, String> keys = new HashMap<>();
    /**
     * In dp. setLabProperty converts it to pixels for mTextPaint.
     */
    public int mTextSize = 16;
    /**
     * Taken from the text paint's font metrics and used to centre the label text vertically in the
     * band.
     */
    public float mTextHeight, mTextBaselineOffset;
    /**
     * When false, onDrawOver returns at once and only the inline labels drawn by onDraw remain.
     */
    public boolean showFloatingHeaderOnScrolling = true;

    /**
     * mContext must be assigned before setLabProperty runs, because that method reads display
     * metrics from it to convert the text size.
     */
    public LabItemDecoration(Builder builder) {
        mContext = Builder.getContext(builder);
        // The Builder stores the default divider with height first, but this setter takes colour
        // first, so the arguments are reordered here.
        setDefaultDivider(Builder.getDefaultColor(builder), Builder.getDefaultLeft(builder),
                Builder.getDefaultRight(builder), Builder.getDefaultHeight(builder));
        setLabTopDivProperty(Builder.getTopHeight(builder), Builder.getTopColor(builder),
                Builder.getTopLeft(builder), Builder.getTopRight(builder));
        setLabProperty(Builder.getLabHeight(builder), Builder.getLabBackgroundColor(builder),
                Builder.getLabLeft(builder), Builder.getLabRight(builder),
                Builder.getTextSize(builder), Builder.getLabTxtColor(builder), Builder.getTextBold(builder));
        setLabBottomDivProperty(Builder.getBottomHeight(builder), Builder.getBottomColor(builder),
                Builder.getBottomLeft(builder), Builder.getBottomRight(builder));

        // A single paint shared by the top and bottom label dividers. Its colour is reset before
        // each drawRect.
        mLabDivPaint = new Paint();
        mLabDivPaint.setAntiAlias(true);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Can be RecyclerView.NO_POSITION (-1), for example while an item is being removed. Such a
        // position is not a key and is not 0, so it gets the default divider offset.
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        if(keys.containsKey(pos)){
            if(pos == 0){
                // Example: mLabHeight 40 and bottomHeight 1 give 41 px above the first item, with
                // no top divider.
                outRect.set(0, mLabHeight + bottomHeight, 0, 0);
            }else {
                // With topHeight 2, the same band takes 43 px above a keyed item that is not
                // first.
                outRect.set(0, mLabHeight + bottomHeight + topHeight, 0, 0);
            }
        }else {
            if(pos == 0){
                // An unlabelled first item gets no space, and drawVertical draws nothing for it.
                outRect.set(0, 0, 0, 0);
            }else {
                outRect.set(0, defaultHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // 绘制
        drawVertical(canvas, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(!showFloatingHeaderOnScrolling){
            return;
        }
        // 当前最上面 ItemView 的位置索引
        int pos = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos == -1) return;
        // Walks back to the nearest label at or before the first visible position, so a mid-group
        // item still shows its group's header.
        String tag = getTitle(pos);

        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // 浮动标签的偏移量
        int topViewHeight = 0;
        // 是否需要切换标签
        // 1、下一项能获得标签
        // 2、悬浮标签不等于下一项的标签
        if (getTitle(pos + 1) != null && !tag.equals(getTitle(pos + 1))) {
            // 获取当前最上面 ItemView
            RecyclerView.ViewHolder titleViewHolder = parent.findViewHolderForAdapterPosition(pos);
            View titleView = titleViewHolder.itemView;
            int bottom = titleView.getTop() + titleView.getMeasuredHeight();
            // Example: mLabHeight 40, topHeight 2 and an item bottom of 30 px. Since 30 < 38,
            // topViewHeight is 30 - 40 + 2 = -8, which lifts the header 8 px as the next band
            // arrives.
            if (bottom < mLabHeight - topHeight) {
                topViewHeight = titleView.getTop() + titleView.getMeasuredHeight() - mLabHeight + topHeight;
                c.save();
                c.translate(0, topViewHeight);
            }
        }
        // 绘制标签
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The floating header sits at the list's top padding, not at the item's own top.
        int top = parent.getPaddingTop();
        // 背景
        c.drawRect(left, top, right, top + mLabHeight, mBackgroundPaint);
        mLabDivPaint.setColor(bottomColor);
        // 底部
        c.drawRect(left + bottomLeft, top + mLabHeight, right - bottomRight,
                top + mLabHeight + bottomHeight, mLabDivPaint);
        // 文字
        float textBottom = mLabLeft + left;
        // Example: band 40, text height 20 and fm.bottom 5 give a baseline at top + 40 - 10 - 5 =
        // top + 25. The glyph box then spans top + 10 to top + 30.
        float textTop = top + mLabHeight - (mLabHeight - mTextHeight) / 2 - mTextBaselineOffset;
        c.drawText(tag, textBottom, textTop, mTextPaint);

        // 若果进行了切换标签，恢复画布
        if (topViewHeight != 0) {
            c.restore();
        }

    }

    //    自定义分割线（间距采用px）
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildViewHolder(child).getAdapterPosition();

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if(keys.containsKey(pos)){
                // The top edge of the reserved space sits directly above the child. The margin is
                // subtracted so the band clears it.
                int top = child.getTop() - params.topMargin;
                // Despite the name, this is the upper edge of the label background. Example: a
                // child top of 41 with band 40 and bottom divider 1 gives 0, so the background is
                // 0 to 40 and the divider 40 to 41.
                int bottom = top - mLabHeight - bottomHeight;
                if(pos == 0){
                    c.drawRect(left, bottom, right, bottom + mLabHeight, mBackgroundPaint);
                    //底部
                    mLabDivPaint.setColor(bottomColor);
                    c.drawRect(left + bottomLeft, bottom + mLabHeight,
                            right - bottomRight, bottom + mLabHeight + bottomHeight,  mLabDivPaint);

                    float textLeft = mLabLeft + left; //文字左边缘
                    float textTop = bottom + mLabHeight - (mLabHeight - mTextHeight) / 2 - mTextBaselineOffset; //文字基线
                    c.drawText(keys.get(pos), textLeft, textTop, mTextPaint);
                }else {
                    // 顶部分割线
                    bottom = bottom - topHeight;
                    mLabDivPaint.setColor(topColor);
                    c.drawRect(left + topLeft, bottom, right - topRight,
                            bottom + topHeight, mLabDivPaint);
                    //绘制背景
                    c.drawRect(left, bottom + topHeight, right, bottom + topHeight + mLabHeight, mBackgroundPaint);
                    // 底部分割线
                    mLabDivPaint.setColor(bottomColor);
                    c.drawRect(left + bottomLeft, bottom + topHeight + mLabHeight,
                            right - bottomRight, bottom + topHeight + mLabHeight + bottomHeight, mLabDivPaint);
                    // 绘制文本
                    float textLeft = mLabLeft + left; //文字左边缘
                    float textTop = bottom + topHeight + mLabHeight - (mLabHeight - mTextHeight) / 2 - mTextBaselineOffset; //文字基线
                    c.drawText(keys.get(pos), textLeft, textTop, mTextPaint);
                }
            }else {
                // Position 0 received no offset, so there is no gap above it to fill.
                if(pos != 0){
                    int top = child.getTop() - params.topMargin;
                    // The divider exactly fills the defaultHeight gap reserved by getItemOffsets
                    // and is inset by defaultLeft and defaultRight.
                    int bottom = top - defaultHeight;
                    c.drawRect(left + defaultLeft, bottom, right - defaultRight,
                            bottom + defaultHeight, mDefDivPaint);
                }
            }
        }
    }

    /**
     * Each call creates a new paint. Calling it after build changes the next draw, but
     * getItemOffsets only picks up a new height at the next layout.
     */
    public void setDefaultDivider(@ColorInt int color, @Dimension int left, @Dimension int right, int height) {
        this.defaultColor = color;
        this.defaultLeft = left;
        this.defaultRight = right;
        this.defaultHeight = height;
        mDefDivPaint = new Paint();
        mDefDivPaint.setAntiAlias(true);
        mDefDivPaint.setColor(defaultColor);
    }

    //    向前查找最近的标签
    private String getTitle(int position) {
        while (position >= 0) {
            if (keys.containsKey(position)) {
                return keys.get(position);
            } else {
                position--;
            }
        }
        return null;
    }

    /**
     * Only stores values. The colours are applied to mLabDivPaint at draw time, so a change shows
     * on the next draw.
     */
    public void setLabTopDivProperty(int topHeight, int topColor, int topLeft, int topRight) {
        this.topHeight = topHeight;
        this.topColor = topColor;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    public void setLabBottomDivProperty(int bottomHeight, int bottomColor, int bottomLeft, int bottomRight) {
        this.bottomHeight = bottomHeight;
        this.bottomColor = bottomColor;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Rebuilds both paints. Example: textSize 16 at a display density of 2 gives a 32 px text
     * size.
     */
    public void setLabProperty(int height, int bgColor, int left, int right, int textSize, int textColor, boolean isBold) {
        mLabTxtColor = textColor;
        mLabBackgroundColor = bgColor;
        mLabHeight = height;
        mLabLeft = left;
        mLabRight = right;
        // 初始化画笔
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(mLabBackgroundColor);
        // 文字
        mTextSize = textSize;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(isBold);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                mTextSize, mContext.getResources().getDisplayMetrics()));
        mTextPaint.setColor(mLabTxtColor);
        // 取文字的高度
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative, so the difference is the full line height. fm.bottom is the distance
        // from the baseline down to the lowest glyph.
        mTextHeight = fm.bottom - fm.top;
        mTextBaselineOffset = fm.bottom;
    }

    /**
     * Copies the entries into the existing map. Later changes to the caller's map are not seen.
     */
    public void setKeys(Map<Integer, String> keys) {
        this.keys.clear();
        this.keys.putAll(keys);
    }

    /**
     * Returns the live map, so edits made through it change offsets and drawing directly.
     */
    public Map<Integer, String> getKeys() {
        return keys;
    }

    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * The self type T lets a subclassed builder keep chaining its own setters. Each setter casts
     * this to T unchecked.
     */
    public static class Builder<T extends Builder>{
        public Context mContext;

        public int topHeight; //顶部高度
        public int topColor; //顶部颜色
        public int topLeft; //顶部左间距
        public int topRight; //顶部右间距

        public int defaultHeight; //默认高度
        public int defaultColor; //默认颜色
        public int defaultLeft; //默认左间距
        public int defaultRight; //默认右间距

        public int bottomHeight; //底部高度
        public int bottomColor; //底部颜色
        public int bottomLeft; //底部左间距
        public int bottomRight; //底部右间距

        public int mLabTxtColor;
        public int mLabBackgroundColor;
        public int mLabHeight;
        public int mLabLeft;
        public int mLabRight;
        /**
         * The only non-zero default. Every size and colour left unset is 0, so an unset height
         * reserves no space.
         */
        public int mTextSize = 16;
        public boolean mTextBold;


        public Builder(Context context){
            this.mContext = context;
        }

        /**
         * Takes height first, unlike LabItemDecoration.setDefaultDivider, which takes colour
         * first.
         */
        public T setDefaultDivider(int height, @ColorInt int color, @Dimension int left, @Dimension int right){
            this.defaultColor = color;
            this.defaultLeft = left;
            this.defaultRight = right;
            this.defaultHeight = height;
            return (T) this;
        }

        public T setLabTopDivProperty(int topHeight, int topColor, int topLeft, int topRight){
            this.topHeight = topHeight;
            this.topColor = topColor;
            this.topLeft = topLeft;
            this.topRight = topRight;
            return (T) this;
        }

        public T setLabBottomDivProperty(int bottomHeight, int bottomColor, int bottomLeft, int bottomRight){
            this.bottomHeight = bottomHeight;
            this.bottomColor = bottomColor;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
            return (T) this;
        }

        public T setLabProperty(int height, int bgColor, int left, int right, int textSize, int textColor, boolean isBold){
            this.mLabTxtColor = textColor;
            this.mLabBackgroundColor = bgColor;
            this.mLabHeight = height;
            this.mLabLeft = left;
            this.mLabRight = right;
            this.mTextSize = textSize;
            this.mTextBold = isBold;
            return (T) this;
        }

        /**
         * The decoration copies every int value at this point, so later setter calls on this
         * builder do not affect it.
         */
        public LabItemDecoration build(){
            return new LabItemDecoration(this);
        }

        /**
         * The static getters take a raw Builder, so the constructor can read any subclass of it.
         */
        public static Context getContext(Builder builder){
            return builder.mContext;
        }
        public static int getTopHeight(Builder builder){
            return builder.topHeight;
        }
        public static int getTopColor(Builder builder){
            return builder.topColor;
        }
        public static int getTopLeft(Builder builder){
            return builder.topLeft;
        }
        public static int getTopRight(Builder builder){
            return builder.topRight;
        }
        public static int getDefaultHeight(Builder builder){
            return builder.defaultHeight;
        }
        public static int getDefaultColor(Builder builder){
            return builder.defaultColor;
        }
        public static int getDefaultLeft(Builder builder){
            return builder.defaultLeft;
        }
        public static int getDefaultRight(Builder builder){
            return builder.defaultRight;
        }
        public static int getBottomHeight(Builder builder){
            return builder.bottomHeight;
        }
        public static int getBottomColor(Builder builder){
            return builder.bottomColor;
        }
        public static int getBottomLeft(Builder builder){
            return builder.bottomLeft;
        }
        public static int getBottomRight(Builder builder){
            return builder.bottomRight;
        }
        public static int getLabHeight(Builder builder){
            return builder.mLabHeight;
        }
        public static int getLabBackgroundColor(Builder builder){
            return builder.mLabBackgroundColor;
        }
        public static int getLabLeft(Builder builder){
            return builder.mLabLeft;
        }
        public static int getLabRight(Builder builder){
            return builder.mLabRight;
        }
        public static int getTextSize(Builder builder){
            return builder.mTextSize;
        }
        public static int getLabTxtColor(Builder builder){
            return builder.mLabTxtColor;
        }
        public static boolean getTextBold(Builder builder){
            return builder.mTextBold;
        }
    }
}
