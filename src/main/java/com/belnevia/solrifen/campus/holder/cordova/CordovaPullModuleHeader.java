/*
 * Pull-to-refresh header for the refresh container. getView inflates a layout holding three status
 * labels, a progress bar and a frame. Drag and animation callbacks then switch which label is
 * visible and which drawable the bar shows: pull, release or refreshing. Both the drag limit and
 * the spring height come from the frame's measured height, so getView has to run before either is
 * asked for.
 */
package com.belnevia.solrifen.campus.holder.cordova;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.basis.ui.pullrefresh.container.BaseHeader;
import com.belnevia.solrifen.R;

public class CordovaPullModuleHeader extends BaseHeader {
    public TextView tvPullRefresh;
    public TextView tvLoosenRefresh;
    public TextView tvRefreshing;
    public View headerRootView;
    public Context context;
    public ProgressBar headerProgressbar;


    public Drawable mRefreshDrawable;
    public Drawable mNotRefreshDrawable;
    public View frame;

    /**
     * Drawable resource used while refreshing; the one-argument constructor supplies a default,
     * and 0 skips loading the drawables in getView.
     */
    public int rotationSrc = 0;

    public CordovaPullModuleHeader(Context context) {
        this(context, R.drawable.cordova_pull_module_progress_small);
    }

    public CordovaPullModuleHeader(Context context, int rotationSrc) {
        this.context = context;
        this.rotationSrc = rotationSrc;
    }

    @Override
    public int getDragLimitHeight(View contentView) {
        // Returns the same height as getDragSpringHeight, the frame's measured height.
        int measuredHeight = frame.getMeasuredHeight();
        return measuredHeight;
    }

    @Override
    public int getDragSpringHeight(View contentView) {
        int measuredHeight = frame.getMeasuredHeight();
        return measuredHeight;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup itself, so the lookups below search
        // the whole parent.
        headerRootView = inflater.inflate(R.layout.cordova_pull_module_header, viewGroup, true);
        tvPullRefresh = (TextView) headerRootView.findViewById(R.id.tv_pull_refresh);
        tvLoosenRefresh = (TextView) headerRootView.findViewById(R.id.tv_loosen_refresh);
        tvRefreshing = (TextView) headerRootView.findViewById(R.id.tv_refreshing);
        headerProgressbar = (ProgressBar) headerRootView.findViewById(R.id.ali_header_progressbar);
        frame = headerRootView.findViewById(R.id.ali_frame);
        if (rotationSrc != 0) {
            mRefreshDrawable = ContextCompat.getDrawable(context, rotationSrc);
            mNotRefreshDrawable = ContextCompat.getDrawable(context, R.drawable.cordova_pull_module_loading_icon);
            headerProgressbar.setIndeterminateDrawable(mRefreshDrawable);
            headerProgressbar.setProgressDrawable(mRefreshDrawable);
        }
        return headerRootView;
    }

    public void hidden() {
        if (frame != null) {
            // Skips the visibility change when the frame is already hidden; before getView, when
            // frame is null, nothing happens.
            if (frame.getVisibility() == View.INVISIBLE) {
                return;
            }
            frame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDropAnim(View contentView, int dy) {
    }

    @Override
    public void onFinishAnim() {
        // Resets to idle: static icon and only the pull label visible.
        headerProgressbar.setIndeterminateDrawable(mNotRefreshDrawable);
        headerProgressbar.setProgressDrawable(mNotRefreshDrawable);
        tvPullRefresh.setVisibility(View.VISIBLE);
        tvLoosenRefresh.setVisibility(View.INVISIBLE);
        tvRefreshing.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLimitDes(View contentView, boolean upORdown) {
        headerProgressbar.setIndeterminateDrawable(mNotRefreshDrawable);
        headerProgressbar.setProgressDrawable(mNotRefreshDrawable);
        // up超过限制位置 、 down没有超过限制位置
        if (!upORdown) {
            // up
            tvPullRefresh.setVisibility(View.INVISIBLE);
            tvLoosenRefresh.setVisibility(View.VISIBLE);
            tvRefreshing.setVisibility(View.INVISIBLE);
        } else {
            // down
            tvPullRefresh.setVisibility(View.VISIBLE);
            tvLoosenRefresh.setVisibility(View.INVISIBLE);
            tvRefreshing.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPreDrag(View contentView) {
    }

    @Override
    public void onStartAnim() {
        // Refreshing state: the rotation drawable from rotationSrc and only the refreshing label.
        headerProgressbar.setIndeterminateDrawable(mRefreshDrawable);
        headerProgressbar.setProgressDrawable(mRefreshDrawable);
        tvPullRefresh.setVisibility(View.INVISIBLE);
        tvLoosenRefresh.setVisibility(View.INVISIBLE);
        tvRefreshing.setVisibility(View.VISIBLE);
    }

    public void show() {
        if (frame != null) {
            // Mirrors hidden: no change when the frame is already visible or not yet inflated.
            if (frame.getVisibility() == View.VISIBLE) {
                return;
            }
            frame.setVisibility(View.VISIBLE);
        }
    }

}
