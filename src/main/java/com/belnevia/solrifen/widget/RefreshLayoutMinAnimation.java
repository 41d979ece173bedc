package com.belnevia.solrifen.widget;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.RefreshAnimationHandler;

/**
 * 刷新动画至少显示 MIN_ANIMATION_TIME：刷新结束得太快时，收起刷新头推迟到动画时间够了再做
 * （消息 16 交给 RefreshAnimationHandler）。
 */
public class RefreshLayoutMinAnimation extends RefreshLayout {

    public static final long MIN_ANIMATION_TIME = 800;
    public static final int MSG_FINISH_REFRESHING = 16;

    public long refreshStartTime;
    public final RefreshAnimationHandler handler = new RefreshAnimationHandler(this, Looper.getMainLooper());

    public RefreshLayoutMinAnimation(Context context) {
        this(context, null);
    }

    public RefreshLayoutMinAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayoutMinAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnRefreshListener(final RefreshListenerAdapter refreshListener) {
        super.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshStartTime = SystemClock.uptimeMillis();
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    @Override
    public void finishRefreshing() {
        long elapsed = SystemClock.uptimeMillis() - refreshStartTime;
        handler.removeMessages(MSG_FINISH_REFRESHING);
        if (elapsed < MIN_ANIMATION_TIME) {
            handler.sendEmptyMessageDelayed(MSG_FINISH_REFRESHING, MIN_ANIMATION_TIME - elapsed);
        } else {
            super.finishRefreshing();
        }
    }

    /** 推迟的收起刷新头 */
    public static void finishDeferredRefreshing(RefreshLayoutMinAnimation layout) {
        layout.finishRefreshingNow();
    }

    private void finishRefreshingNow() {
        super.finishRefreshing();
    }
}
