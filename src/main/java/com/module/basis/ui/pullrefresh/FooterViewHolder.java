/*
 * Load-more footer for a recycler list that switches between a default progress-and-tip view and
 * an optional caller-supplied custom view. After inflation it finds the default views, makes the
 * root span the full row in staggered grids, reads the two tip strings and attaches any custom
 * view already set. show(true) shows the spinner with the bold load-more tip; show(false) hides
 * the spinner and shows either the custom view or the plain load-all tip.
 */
package com.module.basis.ui.pullrefresh;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.R;
import com.module.basis.util.ui.UIUtils;

public class FooterViewHolder extends BaseViewHolder {

    public RelativeLayout mRlCustomContainer;

    /**
     * Both tip strings are read from resources in initAfterInflate; show swaps between them.
     */
    public String load_more;
    public String load_all;

    public View mProgress;
    public View mRlCustomView;
    public View mDefaultView;
    public TextView mTvTip;

    @Override
    public void refreshView() {
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.pull_to_refresh_footer;
    }

    @Override
    public void initAfterInflate() {
        mDefaultView = findViewById(R.id.rl_progress_container);
        mProgress = findViewById(R.id.pull_to_refresh_progress);
        mTvTip = (TextView) findViewById(R.id.pull_to_refresh_text);

        // StaggeredGridLayoutManager.LayoutParams is used because it provides setFullSpan; the
        // root fills the width and wraps its height.
        StaggeredGridLayoutManager.LayoutParams layoutParams
                = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setFullSpan(true);//设置为占据一整行
        mHolderRootView.setLayoutParams(layoutParams);

        load_more = UIUtils.getString(R.string.load_more);
        load_all = UIUtils.getString(R.string.load_all);

        mRlCustomContainer = (RelativeLayout) findViewById(R.id.rl_custom_container);
        // Adds a custom view assigned before this runs; setCustomView adds one directly once the
        // container exists.
        if (null != mRlCustomView)
            mRlCustomContainer.addView(mRlCustomView);
    }

    public void setCustomView(View customView) {
        mRlCustomView = customView;
        if (null != mRlCustomContainer && null != mRlCustomView) {
            mRlCustomContainer.addView(customView);
        }
    }

    /**
     * Worked cases with an inflated root: no custom view and false gives a hidden spinner, the
     * default view and non-bold load-all text; a custom view and false shows the custom container
     * instead of the default view; true restores the default view with the spinner.
     */
    public void show(boolean showMore) {
        if (null == mRlCustomView) {
            // Each visibility change is guarded so it only runs when the state differs.
            if (mRlCustomContainer.getVisibility() != View.GONE) {
                mRlCustomContainer.setVisibility(View.GONE);
            }
            if (mDefaultView.getVisibility() != View.VISIBLE) {
                mDefaultView.setVisibility(View.VISIBLE);
            }
        }
        // Without an inflated root, only the no-custom-view reset above applies.
        if (null != mHolderRootView) {
            mProgress.setVisibility(showMore ? View.VISIBLE : View.GONE);
            if (showMore) {
                if (mRlCustomContainer.getVisibility() != View.GONE) {
                    mRlCustomContainer.setVisibility(View.GONE);
                }
                if (mDefaultView.getVisibility() != View.VISIBLE) {
                    mDefaultView.setVisibility(View.VISIBLE);
                }
                mTvTip.getPaint().setFakeBoldText(true);
                mTvTip.setText(load_more);
            } else {
                if (null != mRlCustomView) {
                    if (mRlCustomContainer.getVisibility() != View.VISIBLE) {
                        mRlCustomContainer.setVisibility(View.VISIBLE);
                    }
                    if (mDefaultView.getVisibility() != View.GONE) {
                        mDefaultView.setVisibility(View.GONE);
                    }
                } else {
                    mTvTip.getPaint().setFakeBoldText(false);
                    mTvTip.setText(load_all);
                }
            }
        }
    }
    /**
     * Returning null leaves the footer root without a click listener, so taps on it are not
     * forwarded.
     */
    @Override
    public BaseItemClickListener getOnItemClickListener(){
        return null;
    }
}
