package com.belnevia.solrifen.plus.ui.transaction.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodoTask;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.TaskUtils;

/**
 * 待办事务列表适配: subject, creation time and status of each to-do task.
 */
public class TransactionItemAdapter extends ItemClickAdapter<TransactionItemAdapter.ViewHolder> {

    public List<TodoTask> todoTaskList;

    public TransactionItemAdapter(List<TodoTask> todoTaskList) {
        this.todoTaskList = todoTaskList;
    }

    @Override
    public int getItemCount() {
        return todoTaskList == null ? 0 : todoTaskList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TodoTask todoTask = todoTaskList.get(position);
        holder.tvSubject.setText(todoTask.getProcess_instance_subject());
        holder.tvTime.setText(String.format(Locale.CHINA, "发起时间：%s", TaskUtils.formatListTime(todoTask.getCreated_on())));
        holder.tvStatus.setText(todoTask.getStatus() == null ? "" : Html.fromHtml(todoTask.getStatus()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSubject;
        public TextView tvTime;
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubject = (TextView) itemView.findViewById(R.id.tv_subject);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
