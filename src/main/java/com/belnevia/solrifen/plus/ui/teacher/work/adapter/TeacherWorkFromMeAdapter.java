/*
 * Lists FlowInstanceBean items through one WorkDoneItemDelegate. The delegate is held in a field
 * so setKeyWord can pass a keyword on to it.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.WorkDoneItemDelegate;

/**
 * @Name com.belnevia.solrifen.plus.ui.teacher.work.adapter.TeacherWorkFromMeAdapter
 */
public class TeacherWorkFromMeAdapter extends MultiItemTypeAdapter<FlowInstancesPagerDatas.FlowInstanceBean> {
    public WorkDoneItemDelegate dynamicTeacherDoneWork;

    public TeacherWorkFromMeAdapter(Context context, List<FlowInstancesPagerDatas.FlowInstanceBean> datas) {
        super(context, datas);
        dynamicTeacherDoneWork = new WorkDoneItemDelegate(context);
        addItemViewDelegate(dynamicTeacherDoneWork);
    }

    public void setKeyWord(String keyword) {
        // Only the delegate receives the keyword; the adapter is not told to refresh its rows
        // here.
        dynamicTeacherDoneWork.setKeyWord(keyword);
    }
}
