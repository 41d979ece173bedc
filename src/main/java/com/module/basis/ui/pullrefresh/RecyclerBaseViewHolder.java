package com.module.basis.ui.pullrefresh;

public abstract class RecyclerBaseViewHolder<T> extends BaseViewHolder<T> {
    public int hashCode;
    public abstract boolean preventRefreshView();

    public abstract void showView();

    @Override
    public void refreshView() {
        if (preventRefreshView()) {
            // skip showing again when the data is missing or its hash is unchanged
            if (data == null || hashCode != 0) {
                if (data == null || hashCode == 0 || data.hashCode() == hashCode) {
                    return;
                }
            }
            // A data hash of 0 cannot be told apart from "never shown", so such data always
            // redraws.
            hashCode = data.hashCode();
            showView();
        } else {
            showView();

        }
    }
}
