package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.KeyValueBean;

import java.util.List;

import unnamed.TaskKeyValueClickListener;

/**
 * The form rows of a task: a label and its value. A row that carries a url opens it when tapped.
 */
public class TaskKeyValueAdapter extends RecyclerView.Adapter<TaskKeyValueAdapter.ViewHolder> {

    public Context context;
    public List<KeyValueBean> list;

    public TaskKeyValueAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_key_value_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyValueBean bean = list.get(position);
        holder.tvKey.setText(bean.getKey());
        holder.tvValue.setText(bean.getValue());
        if (!TextUtils.isEmpty(bean.getUrl())) {
            holder.itemView.setOnClickListener(new TaskKeyValueClickListener(this, bean));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvKey;
        public TextView tvValue;

        public ViewHolder(View view) {
            super(view);
            tvKey = view.findViewById(R.id.tv_key);
            tvValue = view.findViewById(R.id.tv_value);
            // The row layout is the resume's; a task row has nothing to edit.
            view.findViewById(R.id.run_iv_edit_box).setVisibility(View.GONE);
        }
    }
}
