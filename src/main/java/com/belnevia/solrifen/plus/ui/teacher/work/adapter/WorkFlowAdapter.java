/*
 * Lists a task's flow records through one DynamicWorkFlow delegate.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.DynamicWorkFlow;

public class WorkFlowAdapter extends MultiItemTypeAdapter<TaskDetailBean.FlowRecord> {
    public WorkFlowAdapter(Context context, List<TaskDetailBean.FlowRecord> datas) {
        super(context, datas);
        // The delegate is given the same datas list that was passed to the adapter.
        addItemViewDelegate(new DynamicWorkFlow(context, datas));
    }
}
