package com.solvelor.hyrun.ui.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list's adapter and adds a footer row: when the list is scrolled to the footer while
 * more can be loaded, the listener is asked for the next page. setStatus says what the footer
 * shows: STATUS_MORE (1) more can be loaded, STATUS_NO_MORE (2) everything is loaded.
 */
public abstract class HYRunBaseLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static final int STATUS_MORE = 1;
    public static final int STATUS_NO_MORE = 2;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    @SuppressWarnings("rawtypes")
    protected final RecyclerView.Adapter inner;
    protected final OnLoadMoreListener listener;
    protected int status = STATUS_MORE;
    private boolean loading;

    @SuppressWarnings("rawtypes")
    public HYRunBaseLoadMoreAdapter(RecyclerView recyclerView, RecyclerView.Adapter inner, OnLoadMoreListener listener) {
        this.inner = inner;
        this.listener = listener;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (view.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() == getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    public void setStatus(int status) {
        this.status = status;
        this.loading = false;
        notifyItemChanged(getItemCount() - 1);
    }

    void loadMore() {
        if (status == STATUS_MORE && !loading && inner.getItemCount() > 0 && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }

    /**
     * The footer's view.
     */
    protected abstract View createFooter(ViewGroup parent);

    /**
     * Shows the current status in the footer.
     */
    protected abstract void bindFooter(View footer, int status, boolean loading);

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(createFooter(parent)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == inner.getItemCount()) {
            bindFooter(holder.itemView, status, loading);
        } else {
            inner.onBindViewHolder(holder, position);
        }
    }
}
