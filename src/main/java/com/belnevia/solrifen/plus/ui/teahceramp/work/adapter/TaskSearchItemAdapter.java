/*
 * Shows the tasks of one TaskCategoryInfo as task_search_item rows, each with a title, a source
 * and a date chosen by the category code. The task list is taken from the category once, in the
 * constructor. Each bound row's view carries its TaskInfo as a tag under id_cache_data, so code
 * that holds the row view can read the task back from it.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

import java.util.List;

public class TaskSearchItemAdapter extends ItemClickAdapter<TaskSearchItemAdapter.ViewHolder> {
    /**
     * Taken from taskCategoryInfo.getTasks() at construction and not read again from the category
     * afterwards. getItemCount reports 0 when it is null.
     */
    public List<TaskInfo> dataList;

    public TaskCategoryInfo taskCategoryInfo;

    public int sendType;

    public String key;

    public String color;

    public TaskSearchItemAdapter(TaskCategoryInfo taskCategoryInfo) {
        this.dataList = taskCategoryInfo.getTasks();
        this.taskCategoryInfo = taskCategoryInfo;
        color = "1C6EF7";
    }

    @Override
    public int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public TaskSearchItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TaskSearchItemAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_search_item, viewGroup, false));
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public void onAdapterBindViewHolder(TaskSearchItemAdapter.ViewHolder holder, int position) {
        TaskInfo startFlowInfo = this.dataList.get(position);
        if ((holder != null) && (startFlowInfo != null)) {
            holder.tvTitle.setText(startFlowInfo.getTaskName());
            holder.tvSource.setText(startFlowInfo.getOriginName());
            // Categories "1" and "3" show the receive time and "2" shows the deal time. Any other
            // code, including null, sets no date text in this method.
            if (TextUtils.equals(taskCategoryInfo.getCategory(), "1")) {
                holder.tvDate.setText(startFlowInfo.getReceiveTime());
            } else if (TextUtils.equals(taskCategoryInfo.getCategory(), "2")) {
                holder.tvDate.setText(startFlowInfo.getDealTime());
            } else if (TextUtils.equals(taskCategoryInfo.getCategory(), "3")) {
                holder.tvDate.setText(startFlowInfo.getReceiveTime());
            }


            // The tag ties the row view to the TaskInfo it currently shows, and it is overwritten
            // on each bind.
            holder.itemView.setTag(R.id.id_cache_data, startFlowInfo);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvSource;
        public TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
