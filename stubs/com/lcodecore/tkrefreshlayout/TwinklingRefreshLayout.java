/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout that hosts
 * one scrolling child. Pulling the child down past the header height (or startRefresh()) shows
 * the header and calls the listener's onRefresh; pulling it up at its end (or scrolling to its end
 * with auto load more, or startLoadMore()) shows a footer and calls onLoadMore. finishRefreshing()
 * and finishLoadmore() put the child back; finishLoadmore() also ends a refresh, as most callers end
 * either with it. The header and footer are those whose class names
 * setDefaultHeader/setDefaultFooter gave (made with a Context), else a plain spinner.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {
    private static String defaultHeader;
    private static String defaultFooter;

    private final FrameLayout headerHolder;
    private final FrameLayout footerHolder;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final int touchSlop;
    private IHeaderView header;
    private IBottomView bottom;
    /** The hosted child (or the target set with setTargetView) whose scroll state decides a pull. */
    private View mChildView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean enableOverScroll = true;
    private boolean overScrollBottomShow = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int dragging; // 1 pulling down, -1 pulling up, 0 none

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View child = child();
            if (autoLoadMore && enableLoadmore && !loading && !refreshing && child != null
                    && child.canScrollVertically(-1) && !child.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 50 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHolder = new FrameLayout(context);
        addView(headerHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        footerHolder = new FrameLayout(context);
        addView(footerHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        IHeaderView defaultHeaderView = create(defaultHeader, IHeaderView.class, context);
        setHeaderView(defaultHeaderView != null ? defaultHeaderView : new Spinner(context));
        IBottomView defaultBottomView = create(defaultFooter, IBottomView.class, context);
        setBottomView(defaultBottomView != null ? defaultBottomView : new Spinner(context));
    }

    /** The header every layout made from now on starts with: a class with a (Context) constructor. */
    public static void setDefaultHeader(String className) {
        defaultHeader = className;
    }

    /** The footer every layout made from now on starts with: a class with a (Context) constructor. */
    public static void setDefaultFooter(String className) {
        defaultFooter = className;
    }

    private static <T> T create(String className, Class<T> type, Context context) {
        if (className == null) {
            return null;
        }
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            return null;
        }
    }

    private View child() {
        for (int i = 0; mChildView == null && i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != headerHolder && view != footerHolder) {
                mChildView = view;
            }
        }
        return mChildView;
    }

    public void setTargetView(View targetView) {
        mChildView = targetView;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        header = headerView;
        headerHolder.removeAllViews();
        headerHolder.addView(headerView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) headHeight, Gravity.BOTTOM));
    }

    private void setBottomView(IBottomView bottomView) {
        if (bottomView == null) {
            return;
        }
        bottom = bottomView;
        footerHolder.removeAllViews();
        footerHolder.addView(bottomView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) bottomHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Whether a pull may go on past the header height, up to twice that. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** Whether pulling up at the end shows the footer while it is pulled. */
    public void setOverScrollBottomShow(boolean overScrollBottomShow) {
        this.overScrollBottomShow = overScrollBottomShow;
    }

    private void setHeaderOffset(float offset) {
        headerHolder.getLayoutParams().height = (int) offset;
        headerHolder.requestLayout();
        if (child() != null) {
            mChildView.setTranslationY(offset);
        }
    }

    private void setFooterOffset(float offset) {
        footerHolder.getLayoutParams().height = (int) offset;
        footerHolder.setVisibility(overScrollBottomShow || loading ? VISIBLE : INVISIBLE);
        footerHolder.requestLayout();
        if (child() != null) {
            mChildView.setTranslationY(-offset);
        }
    }

    /** Starts a refresh once the layout has been laid out (so a listener set after this call is told). */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        setHeaderOffset(headHeight);
        header.startAnim(maxHeadHeight, headHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        header.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                setHeaderOffset(0);
                header.reset();
            }
        });
    }

    /** The refresh is over: same as finishRefreshing(). */
    public void onFinishRefresh() {
        finishRefreshing();
    }

    public void startLoadMore() {
        if (loading) {
            return;
        }
        loading = true;
        setFooterOffset(bottomHeight);
        bottom.startAnim(bottomHeight * 2, bottomHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        finishRefreshing();
        if (!loading) {
            return;
        }
        loading = false;
        bottom.onFinish();
        setFooterOffset(0);
        bottom.reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** Starts a pull when a move goes down at the child's top or up at its end. */
    private void detectPull(MotionEvent ev) {
        View child = child();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0 && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && (child == null || !child.canScrollVertically(-1))) {
                dragging = 1;
            } else if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
                dragging = -1;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        detectPull(ev);
        return dragging != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detectPull(event);
        if (dragging == 0) {
            return true;
        }
        float pulled = Math.max(0, (event.getY() - downY) * dragging / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging > 0) {
                    pulled = Math.min(pulled, enableOverScroll ? maxHeadHeight : headHeight);
                    setHeaderOffset(pulled);
                    header.onPullingDown(pulled / headHeight, maxHeadHeight, headHeight);
                } else {
                    setFooterOffset(Math.min(pulled, bottomHeight * 2));
                    bottom.onPullingUp(pulled / bottomHeight, bottomHeight * 2, bottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging > 0) {
                    header.onPullReleasing(Math.min(pulled, maxHeadHeight) / headHeight, maxHeadHeight, headHeight);
                    if (pulled >= headHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        refresh();
                    } else {
                        setHeaderOffset(0);
                    }
                } else {
                    bottom.onPullReleasing(Math.min(pulled, bottomHeight * 2) / bottomHeight, bottomHeight * 2, bottomHeight);
                    if (pulled >= bottomHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else {
                        setFooterOffset(0);
                    }
                }
                dragging = 0;
                return true;
            default:
                return true;
        }
    }

    /** The header and footer used when no other is given: a spinner shown while refreshing or loading. */
    private static final class Spinner extends FrameLayout implements IHeaderView, IBottomView {
        private final ProgressBar progress;

        Spinner(Context context) {
            super(context);
            progress = new ProgressBar(context);
            addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
            progress.setAlpha(Math.min(1f, fraction));
        }

        @Override
        public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
            progress.setAlpha(Math.min(1f, fraction));
        }

        @Override
        public void onPullReleasing(float fraction, float maxHeight, float height) {
            progress.setAlpha(Math.min(1f, fraction));
        }

        @Override
        public void startAnim(float maxHeight, float height) {
            progress.setAlpha(1f);
        }

        @Override
        public void onFinish(OnAnimEndListener animEndListener) {
            animEndListener.onAnimEnd();
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void reset() {
            progress.setAlpha(0f);
        }
    }
}
