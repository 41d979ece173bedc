package com.belnevia.solrifen.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevia.solrifen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部视图（id_stickynavlayout_topview）可以随里面的列表向上滚走，滚到只剩 stickyHeight 高时停住；
 * 列表回到顶部再下拉时顶部视图滚回来。顶部视图完全显示或被收起时通知监听。
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    public enum TopViewState {
        SHOW, HIDE
    }

    public interface TopViewStateListner {
        void onState(TopViewState state);
    }

    public View topView;
    /** 顶部视图收起后仍露出的高度 */
    public int stickyHeight;
    public TopViewState state = TopViewState.SHOW;
    public List<TopViewStateListner> listeners = new ArrayList<>();

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
    }

    public void addTopViewStateListner(TopViewStateListner listener) {
        listeners.add(listener);
    }

    /** 顶部视图收起后仍露出的高度 */
    public void resizeHeight(int stickyHeight) {
        this.stickyHeight = stickyHeight;
        requestLayout();
    }

    private int getMaxScroll() {
        return topView == null ? 0 : Math.max(0, topView.getMeasuredHeight() - stickyHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 内容区的高度加上能滚走的部分，让收起顶部视图后内容铺满
        if (getChildCount() > 1 && topView != null) {
            View content = getChildAt(getChildCount() - 1);
            int contentHeight = getMeasuredHeight() - stickyHeight;
            int others = 0;
            for (int i = 0; i < getChildCount() - 1; i++) {
                if (getChildAt(i) != topView) {
                    others += getChildAt(i).getMeasuredHeight();
                }
            }
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - others), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), topView.getMeasuredHeight() + others + content.getMeasuredHeight());
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        y = Math.max(0, Math.min(y, getMaxScroll()));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        TopViewState newState = y >= getMaxScroll() && getMaxScroll() > 0 ? TopViewState.HIDE : TopViewState.SHOW;
        if (newState != state) {
            state = newState;
            for (TopViewStateListner listener : listeners) {
                listener.onState(state);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public void onStopNestedScroll(View target) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < getMaxScroll();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
