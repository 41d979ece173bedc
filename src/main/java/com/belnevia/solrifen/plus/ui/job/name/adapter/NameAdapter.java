package com.belnevia.solrifen.plus.ui.job.name.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.Name;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * 学校或专业名称列表: one row of text per Name, over the fragment's own list.
 */
public class NameAdapter extends ItemClickAdapter<NameAdapter.ViewHolder> {
    public List<Name> list;

    public NameAdapter(List<Name> models) {
        list = models;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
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
