/*
 * Shows a fixed five rows of the record layout and binds no data to them, so each row displays the
 * layout's own content.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvelor.hyrun.R;

/**
 * 跑步记录
 */
public class HYRunRunRecordAdapter extends RecyclerView.Adapter<HYRunRunRecordAdapter.ViewHolder> {

    public Context context;


    public HYRunRunRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 5 and does not depend on any data.
        return 5;
    }


    /**
     * Finds the time, data and run-time text views of each row; nothing in this adapter writes to
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTime,tvData,tvRunTime;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvData = itemView.findViewById(R.id.tv_data);
            tvRunTime = itemView.findViewById(R.id.tv_run_time);
        }
    }
}
