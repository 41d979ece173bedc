/*
 * Shows groups as rows with a name and a member count. setData replaces or extends the backing
 * list and refreshes all rows, and each row view carries its Group as a tag for later lookup.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AmpGroupAdapter extends ItemClickAdapter<AmpGroupAdapter.ViewHolder>
{
    public List<Group> dataList = new ArrayList<>();

    public List<Group> getData() {
        return dataList;
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    /**
     * Passing false clears the old groups first; a null list adds nothing, so setData(null, false)
     * empties the list.
     */
    public void setData(List<Group> list,boolean isAppend)
    {
        if(!isAppend)
        {
            dataList.clear();
        }
        if(list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group, parent, false));
    }

    @Override
    public void onAdapterBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        Group group = dataList.get(position);
        holder.name.setText(group.getGroupName());
        // The count is formatted with the 人 suffix, so a user count of 12 shows as 12人.
        holder.count.setText(String.format("%d人",group.getUserCount()));
        holder.itemView.setTag(R.id.id_cache_data, group);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
