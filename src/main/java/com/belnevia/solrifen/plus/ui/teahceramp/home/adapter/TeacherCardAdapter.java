/*
 * Shows HomePageCareData entries as cards, each with title, value and unit text. Each ViewHolder
 * binds its three TextViews through ButterKnife when it is created. onAdapterBindViewHolder then
 * copies each entry's strings into those views by position.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

public class TeacherCardAdapter extends ItemClickAdapter<TeacherCardAdapter.ViewHolder> {

    /**
     * Stored as given, not copied, so later edits to the caller's list change what the adapter
     * reports.
     */
    public List<HomePageCareData> list;

    public TeacherCardAdapter(List<HomePageCareData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so the recycled holder keeps showing its previous title, value
        // and unit.
        HomePageCareData data = list.get(position);
        if (holder == null || data == null) {
            return;
        }

        holder.tvName.setText(data.getTitle());
        holder.tvValue.setText(data.getValue());
        holder.tvUnit.setText(data.getUnit());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_card, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvValue;
        public TextView tvUnit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
