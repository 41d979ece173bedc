/*
 * Shows a list of Dept items as rows that display only the department name. Each row is inflated
 * from amp_search_department_item, and its holder is wired by ButterKnife. Binding copies
 * getDeptName into that holder's name view.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Dept;

import java.util.List;

public class SearchDepartAdapter extends ItemClickAdapter<SearchDepartAdapter.ViewHolder>{

    public List<Dept> list;

    public SearchDepartAdapter(List<Dept> list){
        this.list = list;
    }

    @Override
    public SearchDepartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amp_search_department_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        Dept dept = list.get(position);
        // A null entry writes nothing, so a recycled row keeps the name it showed before.
        if (holder != null && dept != null) {
            holder.tvName.setText(dept.getDeptName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never asks to bind a position in
        // it.
        return list == null ? 0 : list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named after this holder plus _ViewBinding and runs
            // its constructor, which fills tvName.
            ButterKnife.bind(this,itemView);
        }
    }
}
