/*
 * Lists done TaskBean items through one TaskDoneItemDelegate. The delegate is kept in a field so
 * setKeyWord can forward a keyword to it.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TaskDoneItemDelegate;

public class TeacherWorkDoneAdapter extends MultiItemTypeAdapter<TasksPagerDatas.TaskBean> {
    public TaskDoneItemDelegate dynamicTeacherDoneWork;

    public TeacherWorkDoneAdapter(Context context, List<TasksPagerDatas.TaskBean> datas) {
        super(context, datas);
        dynamicTeacherDoneWork = new TaskDoneItemDelegate(context);
        addItemViewDelegate(dynamicTeacherDoneWork);
    }

    public void setKeyWord(String keyword) {
        // Only the delegate is updated; this method does not notify the adapter of any change.
        dynamicTeacherDoneWork.setKeyWord(keyword);
    }
}
