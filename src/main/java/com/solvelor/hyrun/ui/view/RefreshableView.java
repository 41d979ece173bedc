package com.solvelor.hyrun.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The rank list's pull to refresh: a pull on the list calls the listener, finishRefreshing ends
 * it; it keeps the time of the last update.
 */
public class RefreshableView extends SwipeRefreshLayout {

    public interface PullToRefreshListener {
        void onRefresh();
    }

    private String updateTime;

    public RefreshableView(Context context) {
        super(context);
    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * id tells the lists apart that keep their own update time.
     */
    public void setOnRefreshListener(final PullToRefreshListener listener, int id) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getParent() == null) {
            addView(recyclerView);
        }
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }
}
