package com.module.basis.ui.pullrefresh.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view (its child in the layout): pulling the
 * content down past the header's limit height and letting go starts a refresh, pulling it up past
 * the footer's limit starts loading more; the content then rests at the header/footer height until
 * onFinishFreshAndLoad is called, and springs back to its place.
 * <p>
 * Which ends may be pulled is set by setGive (default both; an end without a header/footer cannot
 * be pulled). With Type.FOLLOW the header/footer moves with the content; with Type.OVERLAP it stays
 * put behind it. The pull distance is half the finger movement.
 */
public class SpringView extends ViewGroup {

    public enum Give {BOTH, TOP, BOTTOM, NONE}

    public enum Type {OVERLAP, FOLLOW}

    /** Told when a refresh (pull down) or load-more (pull up) starts. */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view and how it reacts to the drag. */
    public interface DragHander {
        /** Creates the view and adds it to viewGroup. */
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pull distance past which letting go starts the refresh / load. */
        int getDragLimitHeight(View rootView);

        /** Farthest the content may be pulled; 0 for no limit. */
        int getDragMaxHeight(View rootView);

        /** Where the content rests while refreshing / loading. */
        int getDragSpringHeight(View rootView);

        void onPreDrag(View rootView);

        void onDropAnim(View rootView, int dy);

        /** upORdown false: pulled past the limit; true: back within it. */
        void onLimitDes(View rootView, boolean upORdown);

        void onStartAnim();

        void onFinishAnim();
    }

    public static final int ANIM_DURATION = 300;

    public Give give = Give.BOTH;
    public Type type = Type.FOLLOW;
    public OnFreshListener listener;
    public DragHander header;
    public DragHander footer;
    public View headerView;
    public View footerView;
    public View contentView;

    /** Current pull: positive = content moved down (header showing), negative = up. */
    public int offset;
    public boolean isRefreshing;
    public boolean isLoading;
    public boolean isDragging;
    public boolean pastLimit;
    public float lastY;
    public float downY;
    public final int touchSlop;
    public ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setType(Type type) {
        this.type = type;
        requestLayout();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public DragHander getHeader() {
        return header;
    }

    public DragHander getFooter() {
        return footer;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null && headerView.getParent() == null) {
            addView(headerView);
        }
        requestLayout();
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (footerView != null && footerView.getParent() == null) {
            addView(footerView);
        }
        requestLayout();
    }

    /** The content: the child that is neither header nor footer. */
    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        contentView = getContentView();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (contentView != null) {
            contentView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height,
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY));
        }
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            headerView.measure(childWidthSpec, headerView.getLayoutParams() != null && headerView.getLayoutParams().height > 0
                    ? MeasureSpec.makeMeasureSpec(headerView.getLayoutParams().height, MeasureSpec.EXACTLY) : wrap);
        }
        if (footerView != null) {
            footerView.measure(childWidthSpec, footerView.getLayoutParams() != null && footerView.getLayoutParams().height > 0
                    ? MeasureSpec.makeMeasureSpec(footerView.getLayoutParams().height, MeasureSpec.EXACTLY) : wrap);
        }
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && contentView != null
                ? contentView.getMeasuredHeight() : height;
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (contentView != null) {
            contentView.layout(0, offset, width, offset + height);
        }
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            int top = type == Type.FOLLOW ? offset - h : 0;
            headerView.layout(0, top, width, top + h);
            headerView.setVisibility(offset > 0 || isRefreshing ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            int h = footerView.getMeasuredHeight();
            int top = type == Type.FOLLOW ? height + offset : height - h;
            footerView.layout(0, top, width, top + h);
        }
        if (contentView != null && getChildAt(getChildCount() - 1) != contentView) {
            // The content is drawn over a header/footer that stays put (OVERLAP). Only when it is
            // not on top already: bringToFront asks for another layout.
            contentView.bringToFront();
        }
    }

    public boolean canPullDown() {
        return header != null && (give == Give.BOTH || give == Give.TOP) && !isLoading
                && contentView != null && !contentView.canScrollVertically(-1);
    }

    public boolean canPullUp() {
        return footer != null && (give == Give.BOTH || give == Give.BOTTOM) && !isRefreshing
                && contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                isDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())
                        || (offset != 0 && Math.abs(dy) > touchSlop)) {
                    lastY = ev.getY();
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final void startDrag() {
        if (!isDragging) {
            isDragging = true;
            pastLimit = false;
            if (animator != null) {
                animator.cancel();
            }
            if (header != null && !isLoading) {
                header.onPreDrag(headerView);
            }
            if (footer != null && !isRefreshing) {
                footer.onPreDrag(footerView);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                startDrag();
                float dy = (event.getY() - lastY) / 2f;
                lastY = event.getY();
                moveBy((int) dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    /** Pulls by dy, within the allowed ends and the max heights. */
    public final void moveBy(int dy) {
        int next = offset + dy;
        if (next > 0) {
            if (!canPullDownOrHolding()) {
                next = 0;
            } else {
                int max = header.getDragMaxHeight(headerView);
                if (max > 0) {
                    next = Math.min(next, max);
                }
            }
        } else if (next < 0) {
            if (!canPullUpOrHolding()) {
                next = 0;
            } else {
                int max = footer.getDragMaxHeight(footerView);
                if (max > 0) {
                    next = Math.max(next, -max);
                }
            }
        }
        setOffset(next);
        if (next > 0 && header != null) {
            header.onDropAnim(headerView, next);
            boolean past = next >= header.getDragLimitHeight(headerView);
            if (past != pastLimit && !isRefreshing) {
                pastLimit = past;
                header.onLimitDes(headerView, !past);
            }
        } else if (next < 0 && footer != null) {
            footer.onDropAnim(footerView, -next);
            boolean past = -next >= footer.getDragLimitHeight(footerView);
            if (past != pastLimit && !isLoading) {
                pastLimit = past;
                footer.onLimitDes(footerView, !past);
            }
        }
    }

    public final boolean canPullDownOrHolding() {
        return header != null && (isRefreshing || offset > 0 || canPullDown());
    }

    public final boolean canPullUpOrHolding() {
        return footer != null && (isLoading || offset < 0 || canPullUp());
    }

    /** On letting go: start refreshing/loading past the limit, else spring back. */
    public final void release() {
        if (offset > 0 && header != null) {
            if (isRefreshing || offset >= header.getDragLimitHeight(headerView)) {
                boolean start = !isRefreshing;
                isRefreshing = true;
                animateTo(header.getDragSpringHeight(headerView), null);
                if (start) {
                    header.onStartAnim();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                return;
            }
        } else if (offset < 0 && footer != null) {
            if (isLoading || -offset >= footer.getDragLimitHeight(footerView)) {
                boolean start = !isLoading;
                isLoading = true;
                animateTo(-footer.getDragSpringHeight(footerView), null);
                if (start) {
                    footer.onStartAnim();
                    if (listener != null) {
                        listener.onLoadmore();
                    }
                }
                return;
            }
        }
        animateTo(0, null);
    }

    /** Ends a refresh or load-more that is running and springs the content back. */
    public void onFinishFreshAndLoad() {
        finish(isRefreshing, isLoading);
    }

    /** Ends the refresh (true) or the load-more (false) and springs the content back. */
    public void onFinishFreshAndLoad(boolean refresh) {
        finish(refresh, !refresh);
    }

    public final void finish(final boolean refresh, final boolean load) {
        if (!(refresh && isRefreshing) && !(load && isLoading) && offset == 0) {
            return;
        }
        animateTo(0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (refresh && isRefreshing) {
                    isRefreshing = false;
                    if (header != null) {
                        header.onFinishAnim();
                    }
                }
                if (load && isLoading) {
                    isLoading = false;
                    if (footer != null) {
                        footer.onFinishAnim();
                    }
                }
            }
        });
    }

    public final void animateTo(int target, Animator.AnimatorListener endListener) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        if (endListener != null) {
            animator.addListener(endListener);
        }
        animator.start();
    }

    public final void setOffset(int value) {
        offset = value;
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
