/*
 * Base RecyclerView adapter that sends taps and long presses on whole item views to optional
 * listeners. Subclasses fill each ViewHolder in onAdapterBindViewHolder, which onBindViewHolder
 * calls first; then, for each listener that is set, it stores the position as the item view's tag
 * and registers the adapter itself as that view's handler. onClick and onLongClick read the tag
 * back to report the position. Because handlers are attached only while binding, a listener set
 * after items are bound reaches those views only once they are bound again.
 */
package com.belnevia.solrifen.plus.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每个item点击事件的adapter
 *
 * 需要添加点击事件时调用setOnItemClickListener
 *
 * 可以向被复写的方法{@link #onAdapterBindViewHolder(RecyclerView.ViewHolder, int)}中添加内容来控制ViewHolder的内容
 */
public abstract class ItemClickAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements View.OnClickListener, View.OnLongClickListener {

    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        onAdapterBindViewHolder(holder, position);
        if (null != onItemClickListener) {
            // The tag is the only link from the view back to its position; both handlers cast it
            // to Integer.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }
        if (null != onItemLongClickListener) {
            holder.itemView.setTag(position);
            holder.itemView.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (null != onItemClickListener) {
            // Fires only for views bound while a click listener was set, since otherwise this
            // adapter is never registered on them.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (null != onItemLongClickListener) {
            onItemLongClickListener.onItemLongClick(v, (Integer) v.getTag());
            // Returning true consumes the long press.
            return true;
        }
        // False leaves the long press unhandled so the view's default handling applies.
        return false;
    }

    /**
     * 由子类重写，功能与RecycleView.Adapter的{@link #onBindViewHolder(RecyclerView.ViewHolder, int)}相同
     *
     * @param holder 被绑定的改变内容的ViewHolder
     * @param position 被绑定的ViewHolder的位置
     */
    public abstract void onAdapterBindViewHolder(VH holder, final int position);

    /**
     * 设置点击item的监听器
     *
     * 本质是给每个item的整个view设置监听器，而不是单独给每个添加监听器
     *
     * @param listener item的点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置长按item的监听器
     *
     * @param listener item的长按监听器
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * item的点击监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item的长按事件监听
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

}
