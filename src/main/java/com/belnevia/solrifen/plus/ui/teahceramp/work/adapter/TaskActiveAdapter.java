/*
 * Lists received tasks as rows of the shared teacher-work layout. Binding hides the status,
 * read-mark, attachment icon and attachment count. It then fills title, source and date from a
 * TaskInfo, taking the date from getReceiveTime, and stores the TaskInfo on the row view.
 * ButterKnife fills the holder's seven view fields when the holder is built.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.List;

public class TaskActiveAdapter extends ItemClickAdapter<TaskActiveAdapter.ViewHolder> {

    public List<TaskInfo> list;

    public TaskActiveAdapter(List<TaskInfo> list) {
        this.list = list;
    }

    @Override
    public TaskActiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout as the done-deal and done-read adapters, so the holder fields and their
        // binding must match its ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dynamic_teacher_work_item_new, parent, false);
        return new TaskActiveAdapter.ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so the four optional views are hidden on every bind; nothing in this
        // adapter makes them visible again.
        holder.ivAttchment.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        holder.ivReadStatus.setVisibility(View.GONE);
        holder.tvAttachmentCount.setVisibility(View.GONE);
        TaskInfo data = list.get(position);
        if (holder != null && data != null) {
            if(data != null) {
                holder.tvTitle.setText(data.getTaskName());
                holder.tvSource.setText(data.getOriginName());
                // The receive time is what sets this list apart from the done-deal and done-read
                // lists, which show getDealTime.
                holder.tvDate.setText(data.getReceiveTime());
            }
            // Storing the item under R.id.id_cache_data lets any code that has only the row view
            // get the TaskInfo back with getTag(R.id.id_cache_data).
            holder.itemView.setTag(R.id.id_cache_data,data);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so no bind is requested.
        return list == null ? 0 : list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public TextView tvStatus;

        public TextView tvDate;

        public ImageView ivAttchment;

        public ImageView ivReadStatus;

        public TextView tvSource;

        public TextView tvAttachmentCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
