/*
 * Displays app services grouped by category, where each row of the outer RecyclerView holds its
 * own four-column grid backed by a ServiceAdapter. groupList is the only source of rows.
 * setAppGroupList replaces it wholesale, while addUseService and updateUseService change one row
 * and notify only that position. Binding a row hands that group's app list to the row's inner
 * adapter, which copies it.
 */
package com.belnevia.solrifen.plus.ui.teacher.service.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppGroupItemClickListener;

public class AppGroupAdapter extends RecyclerView.Adapter<AppGroupAdapter.ViewHolder> {

    /**
     * Shared with callers through getData, so any change made through that reference must be
     * followed by a notify call before the list shows it.
     */
    public List<AppGroupByCategory> groupList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own layout_* attributes are not applied
        // here.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_app_group, null, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppGroupByCategory appGroupByCategory = groupList.get(position);
        // A null entry skips binding entirely and leaves the inner grid as it was.
        if (appGroupByCategory != null) {
            holder.adapter.setServiceList(appGroupByCategory.getApps());
            // Each inner grid is sized to the full screen width, whatever the width of the outer
            // row.
            holder.recycler.setLayoutParams(new FrameLayout.LayoutParams(UIUtils.getScreenWidth(), FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    public void setAppGroupList(List<AppGroupByCategory> appGroupList) {
        // Copies into the existing list rather than keeping the caller's list; a null argument
        // leaves zero rows.
        groupList.clear();
        if (appGroupList != null) {
            groupList.addAll(appGroupList);
        }
        notifyDataSetChanged();
    }

    public List<AppGroupByCategory> getData() {
        return groupList;
    }

    /**
     * pos must lie in 0..size; a null group inserts nothing and only refreshes the row already at
     * pos.
     */
    public void addUseService(int pos, AppGroupByCategory groupByCategory) {
        if (groupByCategory != null) {
            groupList.add(pos, groupByCategory);
            notifyItemInserted(pos);
        } else {
            notifyItemChanged(pos);
        }
    }

    public void updateUseService(int pos, AppGroupByCategory groupByCategory) {
        // Keeps the existing group object and swaps only its apps; pos must be an existing row and
        // groupByCategory must be non-null.
        groupList.get(pos).setApps(groupByCategory.getApps());
        notifyItemChanged(pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recycler;
        public ServiceAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.id_app_group_item_recycler);
            // One inner adapter is created per holder and reused whenever the holder is rebound to
            // another group.
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            adapter = new ServiceAdapter();
            adapter.setOnItemClickListener(new AppGroupItemClickListener(this));
            recycler.setAdapter(adapter);
        }
    }
}
