package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * 今日淘分类: one centred name per TaoCategory, five to a row in the tao list's category grid.
 */
public class TaoCategoryAdapter extends ItemClickAdapter<TaoCategoryAdapter.ViewHolder> {
    public final Fragment fragment;
    public final List<TaoCategory> list;

    public TaoCategoryAdapter(Fragment fragment, List<TaoCategory> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getCategoryName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = UIUtils.dip2px(8);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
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
