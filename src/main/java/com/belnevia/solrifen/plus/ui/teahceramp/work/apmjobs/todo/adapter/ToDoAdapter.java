/*
 * Renders task rows from an ArrayList that callers also read and change directly through getData.
 * setDataList replaces or appends rows. Each bound row shows the service or origin name, the
 * receive time and the task name, with colors and icons chosen by the read flag.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.time.DateUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class ToDoAdapter extends ItemClickAdapter<ToDoAdapter.ViewHolder> {
    /**
     * getData returns this same list, so outside removals or read-flag changes appear only after
     * the caller notifies the adapter or its wrapper.
     */
    public ArrayList<TaskInfo> dataList = new ArrayList<>();

    public ArrayList<TaskInfo> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * When append is false the list is cleared first. A null list adds nothing, so
     * setDataList(null, false) empties the adapter.
     */
    public void setDataList(List<TaskInfo> list, boolean append) {
        if (!append) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_todo_job_item, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TaskInfo info = dataList.get(position);
        // A null entry is skipped entirely, so its view keeps the recycled holder's old content
        // and tag.
        if (holder == null || info == null) {
            return;
        }
        if (info != null) {
            // Falls back to the origin name when the service name is null or empty.
            holder.type.setText(!TextUtils.isEmpty(info.getServiceName()) ? info.getServiceName() : info.getOriginName());
            holder.time.setText(DateUtil.getAmpTaskTimeFormat(info.getReceiveTime()));
            holder.content.setText(info.getTaskName());
            // 附件
            if (info.isHasAttachment()) {
                holder.extra.setVisibility(View.VISIBLE);
            } else {
                holder.extra.setVisibility(View.INVISIBLE);
            }
            // A read value of 0 means unread and gets the solid dot and dark text; any other value
            // gets the lighter dot, gray text and gray attachment icon.
            if (info.getRead() == 0) {
                holder.point.setBackgroundResource(R.drawable.shape_solid_4593ff_corner_10dp);
                holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_56606F));
                holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_28303D));
                holder.extra.setImageResource(R.drawable.ic_attach_normal);
            } else {
                holder.point.setBackgroundResource(R.drawable.shape_solid_804593ff_corner_10dp);
                holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.extra.setImageResource(R.drawable.icon_attach_gray);

            }
        }
        // Stores the row's TaskInfo on the item view under id_cache_data, so code holding the view
        // can read it back.
        holder.itemView.setTag(R.id.id_cache_data, info);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View point;
        public TextView type;
        public TextView time;
        public TextView content;
        public ImageView extra;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
