package com.belnevia.solrifen.plus.ui.job.city.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * 细分的城市列表 (右侧): one row of text per Region, over the fragment's own list. Checked rows are coloured.
 */
public class RightRegionItemAdapter extends ItemClickAdapter<RightRegionItemAdapter.ViewHolder> {
    public List<Region> list;
    public int checkColor;
    public int unCheckColor;

    public RightRegionItemAdapter(List<Region> models) {
        list = models;
        checkColor = Color.parseColor("#52B4B7");
        unCheckColor = Color.parseColor("#333333");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getRegionName());
        holder.tvName.setTextColor(list.get(position).isChecked() ? checkColor : unCheckColor);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = UIUtils.dip2px(10);
        textView.setPadding(padding, padding, padding, padding);
        return new ViewHolder(textView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(TextView itemView) {
            super(itemView);
            tvName = itemView;
        }
    }
}
