/*
 * Pairs a highlight rectangle with the shape it is drawn in, defaulting to a rounded rectangle;
 * the overlay view reads the rectangle both for cut-outs and for placing guide images.
 */
package com.module.basis.ui.shaderView.domain;

import android.graphics.RectF;

import com.module.basis.util.ui.UIUtils;

public class HighlightInfo {

    /**
     * 高亮区域矩形位置
     */
    public RectF highlight;
    /**
     * 高亮显示样式
     */
    public LightStyle mStyle;

    public HighlightInfo(RectF highlight) {
        this.highlight = highlight;
        mStyle=LightStyle.RECT;
    }

    public HighlightInfo(RectF highlight, LightStyle mStyle) {
        this.highlight = highlight;
        this.mStyle = mStyle;
    }



    public RectF getHighlight() {
        return highlight;
    }


    /**
     * 取得内部高亮区域
     *
     * @return
     */
    public RectF getInnerHighLight() {
        // Shrinks each side by 10dp: with dip2px(10) = 30, a rect 0,0,200,100 becomes
        // 30,30,170,70.
        int padding = UIUtils.dip2px(10);
        return new RectF(highlight.left + padding, highlight.top + padding, highlight.right - padding, highlight.bottom - padding);
    }

    public LightStyle getmStyle() {
        return mStyle;
    }

    public void setHighlight(RectF highlight) {
        this.highlight = highlight;
    }

    public void setmStyle(LightStyle mStyle) {
        this.mStyle = mStyle;
    }


    public boolean isEmpty() {
        // True when width or height is zero or negative; the rectangle must be non-null.
        return highlight.isEmpty();
    }

    /**
     * 多种高亮展示方法
     */
    public enum LightStyle {
        OVAL(1),
        RECT(2);
        public final int style;

        LightStyle(int style) {
            this.style = style;
        }
    }

}
