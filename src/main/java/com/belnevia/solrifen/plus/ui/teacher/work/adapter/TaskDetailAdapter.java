/*
 * Lists the key/value rows of a task detail. Every row is rendered by the one
 * TaskDetailItemDelegate registered in the constructor, which is built with the same context.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TaskDetailItemDelegate;

/**
 * @Name com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDetailAdapter
 */
public class TaskDetailAdapter extends MultiItemTypeAdapter<TasksPagerDatas.KeyValueBean> {
    public TaskDetailAdapter(Context context, List<TasksPagerDatas.KeyValueBean> datas) {
        super(context, datas);
        addItemViewDelegate(new TaskDetailItemDelegate(context));
    }
}
