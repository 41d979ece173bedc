/*
 * Shows a list of Dept entries in a RecyclerView, one row per department with its name and member
 * count. Callers fill or extend the list through setData, which refreshes every row. Binding
 * writes the texts and stores the Dept on the row view.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Dept;

import java.util.ArrayList;
import java.util.List;

public class LevDeptAdapter extends ItemClickAdapter<LevDeptAdapter.ViewHolder> {

    public List<Dept> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dptName;

        public TextView dptCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setData(List<Dept> data, boolean append) {

        // With append false the list is replaced, and null data then leaves it empty.
        if (!append) dataList.clear();

        if (data != null) dataList.addAll(data);

        notifyDataSetChanged();

    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        Dept item = dataList.get(position);

        holder.dptName.setText(item.getDeptName());
        // A count of 12 appears as "(12)"; %d needs getUserCount to return an integer type,
        // otherwise format throws.
        holder.dptCount.setText(String.format("(%d)", item.getUserCount()));

        // Keeps the bound Dept on the row under id_cache_data so code holding the view can recover
        // the item.
        holder.itemView.setTag(R.id.id_cache_data, item);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.layout_lev_dept_item, parent, false);
        return new ViewHolder(inflate);
    }

}
