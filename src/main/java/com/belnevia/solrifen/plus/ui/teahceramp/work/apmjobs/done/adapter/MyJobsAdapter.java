/*
 * Lists the user's own tasks in a RecyclerView and styles each row by whether its flow state is
 * COMPLETE. setDataList fills the shared taskInfos list and refreshes everything, and
 * onCreateViewHolder inflates layout_my_job_item. onAdapterBindViewHolder writes a TaskInfo's
 * title, receive time, name and attachment flag into the holder, then picks either the A5B0BF
 * styling or the colored styling. Finally it tags the row with the TaskInfo for later lookup.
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

public class MyJobsAdapter extends ItemClickAdapter<MyJobsAdapter.ViewHolder> {

    public ArrayList<TaskInfo> taskInfos = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made through it need a notify call before they
     * show on screen.
     */
    public ArrayList<TaskInfo> getData() {
        return taskInfos;
    }

    @Override
    public int getItemCount() {
        return taskInfos.size();
    }

    /**
     * clearall false clears the existing rows before adding and true appends. For example, 4 rows
     * plus 3 new tasks give 3 rows or 7 rows respectively.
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
    public void onAdapterBindViewHolder(MyJobsAdapter.ViewHolder holder, int position) {
        // get throws if position lies past the list, so the list must only change together with a
        // notify call.
        TaskInfo taskInfo = taskInfos.get(position);
        if (holder == null || taskInfo == null) {
            return;
        }

        if (taskInfo != null) {
            holder.type.setText(
                    TextUtils.isEmpty(taskInfo.getServiceName()) ? taskInfo.getOriginName()
                            : taskInfo.getServiceName());
            holder.time.setText(DateUtil.getAmpTaskTimeFormat(taskInfo.getReceiveTime()));
            holder.content.setText(taskInfo.getTaskName());

            if (taskInfo.isHasAttachment()) {
                holder.extra.setVisibility(View.VISIBLE);
            } else {
                holder.extra.setVisibility(View.INVISIBLE);
            }

            // TextUtils.equals treats a null flow state as not COMPLETE, so such rows get the
            // second styling.
            if (TextUtils.equals(taskInfo.getFlowState(), "COMPLETE")){
                // Every style is set in both branches because holders are recycled; leaving one
                // out would let a row keep colors from a previously bound task.
                holder.point.setBackgroundResource(R.drawable.shape_solid_d9e0e9_corner_10dp);
                holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_A5B0BF));
                holder.extra.setImageResource(R.drawable.icon_attach_gray);
                // Only completed rows show the complete mark, and INVISIBLE in the other branch
                // keeps its space reserved.
                holder.complete.setVisibility(View.VISIBLE);
            }else{
                holder.point.setBackgroundResource(R.drawable.shape_solid_07ce9c_corner_10dp);
                holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_56606F));
                holder.time.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_737D8C));
                holder.content.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_28303D));
                holder.extra.setImageResource(R.drawable.ic_attach_normal);
                holder.complete.setVisibility(View.INVISIBLE);
            }
        }

        holder.itemView.setTag(R.id.id_cache_data, taskInfo);
    }

    @NonNull
    @Override
    public MyJobsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_my_job_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View point;
        public TextView type;

        public TextView time;

        public TextView content;

        public ImageView extra;

        public ImageView complete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
