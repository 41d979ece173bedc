/*
 * Shows a list of Option entries as text rows in a RecyclerView, colouring each name by its
 * checked flag. Each row is inflated from one layout, and its holder gets the name TextView
 * through ButterKnife. Binding reads the name and flag from the shared list every time, so after
 * an Option's flag changes, notifying the adapter recolours that row.
 */
package com.belnevia.solrifen.plus.ui.job.option.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

public class LeftOptionItemAdapter extends ItemClickAdapter<LeftOptionItemAdapter.ViewHolder> {

    public List<Option> regionList;
    //选中字体颜色
    public int checkColor;
    //未选中字体颜色
    public int unCheckColor;

    public LeftOptionItemAdapter(List<Option> regionList) {
        this.regionList = regionList;

        checkColor = Color.parseColor("#52B4B7");
        unCheckColor = Color.parseColor("#333333");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_left, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any options arrive.
        return regionList == null ? 0 : regionList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder viewHolder, int position) {
        // Position indexes regionList directly, so the list must not shrink without the adapter
        // being told. Checked rows get checkColor and all others get unCheckColor.
        viewHolder.tvRegionName.setText(regionList.get(position).getName());
        viewHolder.tvRegionName.setTextColor(regionList.get(position).isChecked() ? checkColor : unCheckColor);
    }

    public static
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRegionName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
