/*
 * RecyclerView item holder that inflates its layout during construction and wraps the root in a
 * ViewHolderItem that points back to the holder. Construction runs initBeforeInflate, inflation
 * from getViewLayoutResId, tagging, wrapping, optional click wiring, then initAfterInflate. Clicks
 * are forwarded to the listener with the item's layout position.
 */
package com.module.basis.ui.pullrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.ui.holder.basis.BaseHolder;

/**
 * 列表（RecyclerView）中每一个 item 使用的 ViewHolder
 */
public abstract class BaseViewHolder<T> extends BaseHolder<T>
        implements View.OnClickListener {
    public RecyclerListHolder mListViewHolder;
    public BaseItemClickListener mClickListener;
    public ViewHolderItem mViewHolderItem;

    @Override
    public boolean isInitBySubClassSelf() {
        return true;
    }

    @Override
    public boolean subClassCallInitHolder() {
        return true;
    }

    public void setListViewHolder(RecyclerListHolder listViewHolder) {
        this.mListViewHolder = listViewHolder;
    }

    /**
     * Returning null means no click handling; a subclass that returns a listener gets its root
     * made clickable during construction.
     */
    public BaseItemClickListener getOnItemClickListener() {
        return null;
    }

    public int mItemType = 0;

    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public BaseViewHolder() {
        initSelf();
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return mViewHolderItem;
    }

    private void initSelf() {
        initBeforeInflate();
        mHolderRootView = inflateView(getViewLayoutResId());
        // If inflation yields null, tagging, wrapping and click wiring are skipped and
        // getViewHolder stays null, but initAfterInflate still runs.
        if (null != mHolderRootView) {
            mHolderRootView.setTag(this);
            if (mViewHolderItem == null) {
                mViewHolderItem = new ViewHolderItem(mHolderRootView);
                mViewHolderItem.setBaseViewHolder(this);
            }
            if (mClickListener == null) {
                mClickListener = getOnItemClickListener();
                if (mClickListener != null) {
                    mHolderRootView.setOnClickListener(this);
                }
            }

        }
        initAfterInflate();

    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition gives the index from the latest layout pass, read at click time rather
        // than cached when bound.
        if (null != mClickListener && null != mViewHolderItem)
            mClickListener.onItemClick(v, mViewHolderItem.getLayoutPosition());
    }
}
