package com.belnevia.solrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.module.basis.util.ui.UIUtils;

/**
 * The app's default load-more footer (MyApplication sets it for every TwinklingRefreshLayout): a
 * text while pulling up, a spinner and a text while loading.
 */
public class SolrifenBottomView extends FrameLayout implements IBottomView {
    private final ProgressBar mProgress;
    private final TextView mText;

    public SolrifenBottomView(Context context) {
        this(context, null);
    }

    public SolrifenBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        int size = UIUtils.dip2px(18);
        row.addView(mProgress, new LinearLayout.LayoutParams(size, size));
        mText = new TextView(context);
        mText.setPadding(UIUtils.dip2px(8), 0, 0, 0);
        row.addView(mText);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, UIUtils.dip2px(50)));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        mProgress.setVisibility(View.GONE);
        mText.setText(fraction >= 1f ? "松开加载更多" : "上拉加载更多");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mProgress.setVisibility(View.VISIBLE);
        mText.setText("正在加载...");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        mProgress.setVisibility(View.GONE);
        mText.setText("上拉加载更多");
    }
}
