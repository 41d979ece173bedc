package com.belnevia.solrifen.widget.recyclerview.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;
import com.belnevia.solrifen.widget.recyclerview.utils.WrapperUtils;

import unnamed.HeaderSpanSizeCallback;

/**
 * Wraps an adapter with header views and footer views, each kept in a numbered slot, and an empty
 * view shown while the wrapped adapter has no items.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int BASE_ITEM_TYPE_HEADER = 100000;
    public static final int BASE_ITEM_TYPE_FOOTER = 200000;
    public static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    public SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    public RecyclerView.Adapter mInnerAdapter;
    public View mEmptyView;
    public int mEmptyLayoutId;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
        }
        if (mFootViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return mEmptyView != null ? ViewHolder.createViewHolder(parent.getContext(), mEmptyView)
                    : ViewHolder.createViewHolder(parent.getContext(), parent, mEmptyLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        }
        if (isEmpty() && position == getHeadersCount()) {
            return ITEM_TYPE_EMPTY;
        }
        if (isFooterViewPos(position)) {
            return mFootViews.keyAt(position - getHeadersCount() - getBodyCount());
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    public int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private int getBodyCount() {
        return isEmpty() ? 1 : getRealItemCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position) || isFooterViewPos(position) || (isEmpty() && position == getHeadersCount())) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getBodyCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, new HeaderSpanSizeCallback(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position) || (isEmpty() && position == getHeadersCount())) {
            WrapperUtils.setFullSpan(holder);
        }
    }

    /** 设置了空布局且被包装的列表没有数据 */
    public boolean isEmpty() {
        return (mEmptyView != null || mEmptyLayoutId != 0) && getRealItemCount() == 0;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getHeadersCount() + getBodyCount();
    }

    /** 追加头部，放在已有头部之后 */
    public void addHeaderView(View view) {
        int index = mHeaderViews.size() == 0 ? 0 : mHeaderViews.keyAt(mHeaderViews.size() - 1) - BASE_ITEM_TYPE_HEADER + 1;
        addHeaderView(view, index);
    }

    /** 头部放在第index个位置（按index排序） */
    public void addHeaderView(View view, int index) {
        mHeaderViews.put(BASE_ITEM_TYPE_HEADER + index, view);
    }

    public boolean headIsAdded(int index) {
        return mHeaderViews.get(BASE_ITEM_TYPE_HEADER + index) != null;
    }

    public void removeHeadView(int index) {
        mHeaderViews.remove(BASE_ITEM_TYPE_HEADER + index);
    }

    /** 追加底部，放在已有底部之后 */
    public void addFootView(View view) {
        int index = mFootViews.size() == 0 ? 0 : mFootViews.keyAt(mFootViews.size() - 1) - BASE_ITEM_TYPE_FOOTER + 1;
        addFooterView(view, index);
    }

    /** 底部放在第index个位置（按index排序） */
    public void addFooterView(View view, int index) {
        mFootViews.put(BASE_ITEM_TYPE_FOOTER + index, view);
    }

    public boolean footIsAdded(int index) {
        return mFootViews.get(BASE_ITEM_TYPE_FOOTER + index) != null;
    }

    public void removeFootView(int index) {
        mFootViews.remove(BASE_ITEM_TYPE_FOOTER + index);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }
}
