package com.module.basis.ui.pullrefresh.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;

/**
 * The plain pull-to-refresh header: a spinner and "下拉刷新" / "释放刷新" / "正在刷新…", 60dp high.
 */
public class DefaultHeader extends BaseHeader {

    public final Context context;
    public LinearLayout root;
    public ProgressBar progressBar;
    public TextView textView;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        int height = UIUtils.dip2px(60);
        progressBar = new ProgressBar(context);
        int size = UIUtils.dip2px(20);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(13);
        textView.setTextColor(0xff999999);
        textView.setPadding(UIUtils.dip2px(8), 0, 0, 0);
        textView.setText(pullText());
        root.addView(textView);
        viewGroup.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return root;
    }

    public String pullText() {
        return "下拉刷新";
    }

    public String releaseText() {
        return "释放刷新";
    }

    public String loadingText() {
        return "正在刷新…";
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return root == null ? 0 : root.getMeasuredHeight();
    }

    @Override
    public void onPreDrag(View rootView) {
        progressBar.setVisibility(View.GONE);
        textView.setText(pullText());
    }

    /** upORdown false: pulled past the limit (release to start); true: back inside it. */
    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        textView.setText(upORdown ? pullText() : releaseText());
    }

    @Override
    public void onStartAnim() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(loadingText());
    }

    @Override
    public void onFinishAnim() {
        progressBar.setVisibility(View.GONE);
        textView.setText(pullText());
    }
}
