/*
 * Shows the left-column regions as plain text rows, colouring each name by the region's checked
 * flag. The list is held by reference, so its owner edits it in place and then notifies the
 * adapter.
 */
package com.belnevia.solrifen.plus.ui.job.city.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

/**
 * 粗略的城市页面
 */
public class LeftRegionItemAdapter extends ItemClickAdapter<LeftRegionItemAdapter.ViewHolder> {

    public List<Region> regionList;
    public int checkColor;
    public int unCheckColor;

    public LeftRegionItemAdapter(List<Region> models) {
        regionList = models;
        // Checked rows use the same teal as the chosen count; the others use dark grey.
        checkColor = Color.parseColor("#52B4B7");
        unCheckColor = Color.parseColor("#333333");
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return regionList == null ? 0 : regionList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvRegionName.setText(regionList.get(position).getRegionName());
        // The colour is set on every bind, since a recycled holder would otherwise keep an earlier
        // row's colour.
        holder.tvRegionName.setTextColor(regionList.get(position).isChecked() ? checkColor : unCheckColor);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_left, parent, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRegionName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvRegionName through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
