package com.belnevia.solrifen.widget.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.widget.recyclerview.utils.WrapperUtils;

import unnamed.EmptyWrapperSpanSizeCallback;

/**
 * Wraps an adapter with an empty view shown while the wrapped adapter has no items; while empty,
 * the empty view takes the whole row of a grid.
 */
public class EmptyWrapper<T> extends HeaderAndFooterWrapper<T> {

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, new EmptyWrapperSpanSizeCallback(this));
    }
}
