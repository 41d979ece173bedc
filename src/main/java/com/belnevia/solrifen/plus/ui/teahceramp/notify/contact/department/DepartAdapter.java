/*
 * Lists departments, each row showing a name and a bracketed member count. Click handling comes
 * from ItemClickAdapter, which calls onAdapterBindViewHolder. setData either replaces or extends
 * the list and then redraws everything. Each row view carries its Dept as a tag so click code can
 * recover it.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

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

public class DepartAdapter extends ItemClickAdapter<DepartAdapter.ViewHolder> {

    /**
     * The only list behind the rows; getItemCount and binding both read it.
     */
    public List<Dept> deptList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return deptList.size();

    }

    /**
     * isLoadMore false clears the list first, true appends. A null data leaves the list as it is
     * but still redraws.
     */
    public void setData(List<Dept> data, boolean isLoadMore) {
        if (!isLoadMore)
            deptList.clear();

        if (data != null)
            deptList.addAll(data);

        notifyDataSetChanged();

    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        Dept dept = deptList.get(position);

        holder.dptName.setText(dept.getDeptName());
        // The count is wrapped in brackets, so a department with 12 users shows "(12)".
        holder.dptCount.setText(String.format("(%d)",dept.getUserCount()));
        // Stores the Dept under id_cache_data on the whole row, so code holding only the clicked
        // view can get the department back.
        holder.itemView.setTag(R.id.id_cache_data,dept);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to parent here; RecyclerView does that when it lays out the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_depart_item,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView dptName;

        public TextView dptCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
