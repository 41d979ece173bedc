/*
 * Preset for a single-column RecyclerListHolder: it reports a linear, non-grid layout with
 * pull-down refresh and automatic refresh on, push-up loading off, and neutral defaults elsewhere.
 * Subclasses override only what differs, such as item count, item ids, paddings or the scroll
 * listener.
 */
package com.module.basis.ui.pullrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.util.ui.UIUtils;

import java.util.List;

public abstract class LinerListHolder<T> extends RecyclerListHolder<T> {
    @Override
    public boolean isLinerLayout() {
        return true;
    }
    public boolean isGridLayout() {
        return false;
    }

    @Override
    public boolean isEnableUpPush() {
        return false;
    }

    @Override
    public void setListView(RecyclerView recyclerView) {
    }

    @Override
    public boolean isEnableDownPull() {
        return true;
    }

    @Override
    public boolean isEnableAutoDownPull() {
        return true;
    }

    @Override
    public String getDataItemId(T data) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v,position);

    }

    public boolean drawTopDecoration(){
        return true;
    }

    public int getSpacing() {
        // Half of UIUtils.getDip10() by integer division, so a value of 15 gives 7.
        return UIUtils.getDip10()/2;
    }

    @Override
    public int getLeftPadding() {
        return 0;
    }

    @Override
    public int getRightPadding() {
        return 0;
    }

    @Override
    public int getBottomPadding() {
        return 0;
    }

    @Override
    public int getTopPadding() {
        return 0;
    }

    @Override
    public RecyclerView.OnScrollListener getCustomOnScrollListener() {
        return null;
    }

    @Override
    public List<OtherViewItem> getOtherItemList() {
        return null;
    }
}
