/*
 * RecyclerView adapter listing ProcessTrace entries. Each row shows the process name, a "发起时间："
 * line with the start date formatted by TaskUtils, and the status parsed as HTML. When
 * isNeedHideProcessing is set, a status reading "进行中" is blanked.
 */
package com.belnevia.solrifen.plus.ui.transaction.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.TaskUtils;

/**
 * 流程列表适配
 */
public class ProcessTraceItemAdapter extends ItemClickAdapter<ProcessTraceItemAdapter.ViewHolder> {

    public List<ProcessTrace> processTraceList;
    /**
     * Read on every bind, so a change applies only to rows bound after it is set.
     */
    public boolean isNeedHideProcessing = false;

    public ProcessTraceItemAdapter(List<ProcessTrace> processTraceList) {
        this.processTraceList = processTraceList;
    }

    @Override
    public int getItemCount() {
        return processTraceList == null ? 0 : processTraceList.size();
    }

    public void setNeedHideProcessing(boolean needHideProcessing) {
        isNeedHideProcessing = needHideProcessing;
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        ProcessTrace processTrace = processTraceList.get(position);

        holder.tvSubject.setText(processTrace.getPROCESS_NAME());
        // Produces, for example, "发起时间：" followed by the formatted start date; Locale.CHINA fixes
        // the formatting rules.
        holder.tvTime.setText(String.format(Locale.CHINA, "发起时间：%s",
                TaskUtils.formatListTime(processTrace.getPROCESS_INSTANCE_START_DATE())));
        holder.tvStatus.setText(Html.fromHtml(processTrace.getStatus()));


        if (isNeedHideProcessing && "进行中".equalsIgnoreCase(holder.tvStatus.getText().toString()))
            holder.tvStatus.setText("");
    }

    @Override
    public ProcessTraceItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false);
        return new ProcessTraceItemAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSubject;
        public TextView tvTime;
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
