package com.solvelor.hyrun.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The run lists' load-more wrapper, with a one-line text footer.
 */
public class HYRunLoadMoreAdapter extends HYRunBaseLoadMoreAdapter {

    @SuppressWarnings("rawtypes")
    public HYRunLoadMoreAdapter(RecyclerView recyclerView, RecyclerView.Adapter inner, OnLoadMoreListener listener) {
        super(recyclerView, inner, listener);
    }

    @Override
    protected View createFooter(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    @Override
    protected void bindFooter(View footer, int status, boolean loading) {
        ((TextView) footer).setText(status == STATUS_NO_MORE ? "没有更多了" : loading ? "加载中…" : "上拉加载更多");
    }
}
