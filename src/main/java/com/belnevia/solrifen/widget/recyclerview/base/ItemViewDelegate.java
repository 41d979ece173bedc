package com.belnevia.solrifen.widget.recyclerview.base;

/**
 * One item type of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

    /** true: the delegate used when no other delegate takes the item */
    boolean isDefault();
}
