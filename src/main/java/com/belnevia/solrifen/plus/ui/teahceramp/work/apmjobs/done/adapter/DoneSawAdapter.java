/*
 * Feeds a RecyclerView with rows for finished tasks. setDataList fills the shared taskInfos list
 * and triggers a full refresh, and onCreateViewHolder inflates layout_done_job_item.
 * onAdapterBindViewHolder then copies one TaskInfo's title, deal time, name and attachment flag
 * into the holder's views. The bound TaskInfo is also stored as a tag on the row, so whoever holds
 * the view can read it back.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.adapter;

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

public class DoneSawAdapter extends ItemClickAdapter<DoneSawAdapter.ViewHolder> {

    public List<TaskInfo> taskInfos = new ArrayList<>();

    public List<TaskInfo> getData() {
        return taskInfos;
    }

    @Override
    public int getItemCount() {
        return taskInfos.size();
    }

    /**
     * clearall false empties the list before adding and true appends to it. With 10 rows shown,
     * passing 5 tasks gives 5 rows when clearall is false and 15 when it is true. A null list only
     * triggers the refresh.
     */
    public void setDataList(List<TaskInfo> list, boolean clearall) {
        if (!clearall){
            taskInfos.clear();
        }
        if (list != null) {
            taskInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(DoneSawAdapter.ViewHolder holder, int position) {
        TaskInfo taskInfo = taskInfos.get(position);
        if (holder == null || taskInfo == null){
            return;
        }

        if (taskInfo != null){
            // Falls back to the origin name when the service name is null or empty.
            holder.type.setText(TextUtils.isEmpty(taskInfo.getServiceName()) ? taskInfo.getOriginName() : taskInfo.getServiceName());
            holder.time.setText(DateUtil.getAmpTaskTimeFormat(taskInfo.getDealTime()));
            holder.content.setText(taskInfo.getTaskName());

            // INVISIBLE rather than GONE keeps the icon's space in the layout whether or not the
            // task has an attachment.
            if (taskInfo.isHasAttachment()){
                holder.extra.setVisibility(View.VISIBLE);
            }else{
                holder.extra.setVisibility(View.INVISIBLE);
            }
        }

        holder.itemView.setTag(R.id.id_cache_data, taskInfo);
    }

    @NonNull
    @Override
    public DoneSawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_done_job_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
