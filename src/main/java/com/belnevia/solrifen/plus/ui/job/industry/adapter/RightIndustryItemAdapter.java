package com.belnevia.solrifen.plus.ui.job.industry.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * 细分的行业列表 (右侧): one row of text per Industry, over the fragment's own list. Checked rows are coloured.
 */
public class RightIndustryItemAdapter extends ItemClickAdapter<RightIndustryItemAdapter.ViewHolder> {
    public List<Industry> list;
    public int checkColor;
    public int unCheckColor;

    public RightIndustryItemAdapter(List<Industry> models) {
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
        holder.tvName.setText(list.get(position).getIndustryName());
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
