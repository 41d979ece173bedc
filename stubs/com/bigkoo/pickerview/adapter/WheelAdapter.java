/*
 * Stand-in for bigkoo Android-PickerView's adapter.WheelAdapter: what a WheelView shows, one item
 * per row.
 */
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
