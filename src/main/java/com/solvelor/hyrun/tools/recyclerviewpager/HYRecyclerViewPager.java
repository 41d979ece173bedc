package com.solvelor.hyrun.tools.recyclerviewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that snaps one card at a time, like a pager, and tells its listeners when the
 * card in front changes.
 */
public class HYRecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int currentPosition;

    public HYRecyclerViewPager(Context context) {
        this(context, null);
    }

    public HYRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || getLayoutManager() == null) {
                    return;
                }
                View snapView = snapHelper.findSnapView(getLayoutManager());
                if (snapView == null) {
                    return;
                }
                int position = getLayoutManager().getPosition(snapView);
                if (position != currentPosition) {
                    int old = currentPosition;
                    currentPosition = position;
                    for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
                        listener.OnPageChanged(old, position);
                    }
                }
            }
        });
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
