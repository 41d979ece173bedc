/*
 * Lays out up to four ImageView children as a tiled image grid whose cell sizes depend only on the
 * item count and the available width. The first measure or layout pass that sees a nonzero width
 * stores it in viewWidth and calls initWhs. initWhs fills whs with cell sizes and then positions
 * them through doXY. onMeasure reports the height from cureHeight, and onLayout places child i
 * into whs entry i. Children are created by addItems and handed out through getImageViews for
 * callers to load images into.
 */
package com.module.basis.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.module.basis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示九宫格
 */
public class MutilImageView extends ViewGroup {

    /**
     * Mutable cell box in pixels: initWhs sets w and h with zero positions, and doXY then
     * overwrites x and y in place.
     */
    public static class Rect {
        public int x;
        public int y;
        public int w;
        public int h;

        public Rect(int x, int y, int w, int h) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }

    }

    public int defaultItemNum = 0;
    /**
     * Raw integer read with getInteger and compared directly with viewWidth in pixels; zero means
     * no limit.
     */
    public int limitWidth;
    public int canvasWidth;
    /**
     * First nonzero width seen by onMeasure or onLayout; once it is set, later width changes do
     * not rebuild the cells.
     */
    public int viewWidth;

    /**
     * Gap between cells in pixels: a 2 dp default converted by initDefaultValue, or the
     * mutilPadding attribute.
     */
    public int TAB = 2;
    /**
     * Layout mode; initWhs builds cells only for 1 to 4, so any other value leaves whs empty and
     * cureHeight returns 0.
     */
    public int allItemNum = 4;
    public int lineItemNum = 2;

    public int nineItemBackgroundColor = Color.TRANSPARENT;

    /**
     * Cell boxes in child order; entry i positions child i.
     */
    public ArrayList<Rect> whs = new ArrayList<>();
    public List<ImageView> imgs = new ArrayList<>();

    public MutilImageView(Context context) {
        this(context, null);
    }

    public MutilImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void doXY() {
        if (allItemNum == 3) {
            doXYForThree();
        } else {
            doXYDefault();
        }
    }

    /**
     * The first cell is tall on the left, and later cells stack in the column to its right.
     * Wrapping is tested against canvasWidth, as in the row wrap. With width 302 and TAB 2:
     * (0,0,150x302), (152,0), then (152,152).
     */
    private void doXYForThree() {
        int runX = 0;
        int runY = 0;
        int nextLineY = 0;
        int nextLineX = 0;

        for (int i = 0, size = whs.size(); i < size; i++) {
            Rect rect = whs.get(i);

            if (runX + rect.w > canvasWidth) {
                runY = nextLineY + TAB;
                runX = nextLineX;
            }
            setRect(rect, runX, runY, rect.w, rect.h);
            runX = runX + rect.w + TAB;

            // Only the first cell sets the column start, so wrapped cells line up to the right of
            // the tall cell instead of at x 0.
            if (i == 0) {
                nextLineX = runX;
            }
            nextLineY = runY + rect.h;
        }

    }

    private void doXYDefault() {
        int x = 0;
        int y = 0;
        int preY = 0;

        for (int i = 0, size = whs.size(); i < size; i++) {
            Rect rect = whs.get(i);

            // Wraps to x 0 below the previous cell; preY holds only the last cell's bottom, so
            // each row is assumed to share one height. With width 302 and TAB 2, four 150-pixel
            // cells land at (0,0), (152,0), (0,152) and (152,152).
            if (x + rect.w > canvasWidth) {
                y = preY + TAB;
                x = 0;
            }
            setRect(rect, x, y, rect.w, rect.h);
            x = x + rect.w + TAB;

            preY = y + rect.h;
        }
    }

    private void initWhs() {
        if (viewWidth == 0) return;

        // A narrower nonzero limit wins; a limit wider than the view is ignored.
        if (limitWidth != 0 && limitWidth < viewWidth) {
            canvasWidth = limitWidth;
        } else {
            canvasWidth = viewWidth;
        }

        whs.clear();
        if (allItemNum == 1) {
            whs.add(new Rect(0, 0, canvasWidth, canvasWidth));
        } else if (allItemNum == 2) {
            // Integer halving: width 301 gives w 149, leaving one pixel unused at the right edge.
            int w = (canvasWidth - TAB) / 2;
            // Each half cell is as tall as the whole width, so with width 302 the view is 302
            // tall.
            whs.add(new Rect(0, 0, w, canvasWidth));
            whs.add(new Rect(0, 0, w, canvasWidth));
        } else if (allItemNum == 3) {
            int w = (canvasWidth - TAB) / 2;
            // The first cell spans the full height and the two squares stack beside it: 150 + 2 +
            // 150 = 302 fills the height at width 302.
            whs.add(new Rect(0, 0, w, canvasWidth));
            whs.add(new Rect(0, 0, w, w));
            whs.add(new Rect(0, 0, w, w));
        } else if (allItemNum == 4) {
            int w = (canvasWidth - TAB) / 2;
            whs.add(new Rect(0, 0, w, w));
            whs.add(new Rect(0, 0, w, w));
            whs.add(new Rect(0, 0, w, w));
            whs.add(new Rect(0, 0, w, w));
        }
        doXY();
    }

    private void setPos(View v, int l, int t, int w, int h) {
        v.layout(l, t, l + w, t + h);
    }

    private void setPos(View v, Rect rect) {
        v.layout(rect.x, rect.y, rect.x + rect.w, rect.y + rect.h);
    }

    private void setRect(Rect rt, int x, int y, int w, int h) {
        rt.x = x;
        rt.y = y;
        rt.w = w;
        rt.h = h;
    }

    /**
     * Only grows the child list; a smaller count leaves existing views in place. The background
     * colour is taken at creation, so later changes to nineItemBackgroundColor do not reach views
     * already made.
     */
    public void addItems(int count) {
        if (count > imgs.size()) {
            int dertaValue = count - imgs.size();
            for (int i = 0; i < dertaValue; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(nineItemBackgroundColor);
                imgs.add(imageView);
                addView(imageView);
            }
        }
    }

    /**
     * For 1 to 3 items the first cell sets the height because it is the tallest. For 4 items it is
     * two rows plus the gap: 150 + 2 + 150 = 302 at width 302. Other counts take the lowest bottom
     * edge among cells that have a child.
     */
    public int cureHeight() {
        int h = 0;
        if (allItemNum > 0 && whs.size() > 0) {
            if (allItemNum == 1) {
                h = whs.get(0).h;
            } else if (allItemNum == 2) {
                h = whs.get(0).h;
            } else if (allItemNum == 3) {
                h = whs.get(0).h;
            } else if (allItemNum == 4) {
                h = whs.get(0).h + whs.get(2).h + TAB;
            } else if (allItemNum == 5) {
                h = whs.get(0).h + whs.get(2).h + TAB;
            } else {
                int childCount = getChildCount();
                int whsSize = whs.size();
                int btPos = 0;
                for (int i = 0; i < childCount && i < whsSize; i++) {
                    int tmpBtPos = whs.get(i).y + whs.get(i).h;
                    if (tmpBtPos > btPos) {
                        btPos = tmpBtPos;
                    }
                }
                h = btPos;
            }
        }
        return h;
    }

    public List<ImageView> getImageViews() {
        return imgs;
    }

    public void init(Context context, AttributeSet attrs) {
        // Must run before initAttrs: it converts the 2 dp default to pixels, and the attribute
        // value that may replace it is already in pixels, so the reverse order would scale that
        // value by density.
        initDefaultValue();
        initAttrs(context, attrs);
        addItems(defaultItemNum);
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MutilImageView);
        TAB = ta.getDimensionPixelSize(R.styleable.MutilImageView_mutilPadding, TAB);
        allItemNum = ta.getInteger(R.styleable.MutilImageView_mutilAllItemNum, allItemNum);
        lineItemNum = ta.getInteger(R.styleable.MutilImageView_mutilLineItemNum, lineItemNum);
        limitWidth = ta.getInteger(R.styleable.MutilImageView_mutilMaxWidth, limitWidth);
        defaultItemNum = ta.getInteger(R.styleable.MutilImageView_mutilDefaultItemNum, defaultItemNum);
        nineItemBackgroundColor = ta.getColor(R.styleable.MutilImageView_mutilItemBackgroundColor, nineItemBackgroundColor);

        ta.recycle();
    }

    public void initDefaultValue() {
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        TAB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TAB, dm);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Nothing is placed until at least one child exists and the item count is positive.
        if (getChildCount() == 0 || allItemNum <= 0) return;

        int w = right - left;
        // True only while viewWidth is still 0 and the new width is nonzero, which covers a
        // measure pass that saw width 0.
        if (viewWidth == 0 && viewWidth != w) {
            viewWidth = w;
            initWhs();
        }

        // Stops at the shorter of the child list and whs; extra children keep their previous
        // bounds.
        for (int i = 0, childCount = getChildCount(), whsSize = whs.size(); i < childCount && i < whsSize; i++) {
            setPos(getChildAt(i), whs.get(i));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        if (viewWidth == 0) {
            viewWidth = w;
            initWhs();
        }
        // Height comes from the cells alone; heightMeasureSpec is ignored.
        int height = cureHeight();

        // Falls back to the stored width when the spec yields 0.
        if (w == 0) w = viewWidth;
        setMeasuredDimension(w, height);
    }

    public void setAllItemNum(int allItemNum) {
        this.allItemNum = allItemNum;
        // Rebuilds with the stored width. Before the first measure, viewWidth is 0, so initWhs
        // returns early and leaves the build to onMeasure.
        initWhs();
    }

    public void setData(String url) {
        if (TextUtils.isEmpty(url)) return;
    }

    /**
     * 默认0为控件宽度
     */
    public void setLimitWidth(int limitWidth) {
        // Takes effect only on the next initWhs, such as from setAllItemNum; it does not rebuild
        // the cells itself.
        this.limitWidth = limitWidth;
    }

    public void setLineItemNum(int lineItemNum) {
        this.lineItemNum = lineItemNum;
    }

}
