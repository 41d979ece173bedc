/*
 * Shows a list of TaskInfo items in a RecyclerView, one inflated row per task. onCreateViewHolder
 * inflates the row, and the nested ViewHolder binds its views through ButterKnife.
 * onAdapterBindViewHolder then sets every view of the row from the task at that position. Each
 * condition sets both of its branches because holders are reused across rows.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class TaskTodoAdapter extends ItemClickAdapter<TaskTodoAdapter.ViewHolder> {
    public List<TaskInfo> list;

    public TaskTodoAdapter(List<TaskInfo> list) {
        this.list = list;
    }

    public List<TaskInfo> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TaskInfo task = list.get(position);
        if (holder == null || task == null) return;
        if (task == null) return;
        if(task.isHasAttachment()){
            holder.ivAttchment.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space in the row when the task has no
            // attachment.
            holder.ivAttchment.setVisibility(View.INVISIBLE);
        }
        if (task.getAttachments()!= null){
            holder.tvAttachmentCount.setVisibility(View.VISIBLE);
            // Shows the number of attachment entries as text. For example, three entries give "3".
            holder.tvAttachmentCount.setText(""+ task.getAttachments()
                    .getDatas().size());
        }else {
            holder.tvAttachmentCount.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(task.getTaskName());
        // A read value of 0 marks an unread task, which gets a bold title and a visible marker.
        // Any other value shows the task as read.
        if (task.getRead()==0){
            holder.tvTitle.getPaint().setFakeBoldText(true);
            holder.ivReadStatus.setVisibility(View.VISIBLE);
        }else {
            holder.tvTitle.getPaint().setFakeBoldText(false);
            holder.ivReadStatus.setVisibility(View.GONE);
        }
        // Distribute equal to "0" gives the orange 待阅 label. Any other value, null included, gives
        // the red 待办 label.
        if (TextUtils.equals(task.getDistribute(), "0")){
            holder.tvStatus.setText("待阅");
            holder.tvStatus.setTextColor(Color.parseColor("#FF980B"));
        }else {
            holder.tvStatus.setText("待办");
            holder.tvStatus.setTextColor(Color.parseColor("#EF2424"));
        }
        holder.tvSource.setText(task.getOriginName());
        holder.tvDate.setText(task.getReceiveTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dynamic_teacher_work_item_new, parent, false);
        return new ViewHolder(view);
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
            ButterKnife.bind(this, itemView);
        }
    }


}
