/*
 * Stand-in for bigkoo Android-PickerView's listener.OnDismissListener: told when a picker closes.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
