/*
 * Lists to-do TaskBean items through one DynamicTeacherUndoWork delegate. The delegate is kept in
 * a field for keyword forwarding.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.itemtype.DynamicTeacherUndoWork;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * @Name com.belnevia.solrifen.plus.ui.teacher.work.adapter.TeacherWorkUndoAdapter
 */
public class TeacherWorkUndoAdapter extends MultiItemTypeAdapter<TasksPagerDatas.TaskBean> {

    public DynamicTeacherUndoWork dynamicTeacherUndoWork;

    public TeacherWorkUndoAdapter(Context context, List<TasksPagerDatas.TaskBean> datas) {
        super(context, datas);
        dynamicTeacherUndoWork = new DynamicTeacherUndoWork(context);
        addItemViewDelegate(dynamicTeacherUndoWork);
    }

    public void setKeyWord(String keyWord) {
        // Forwards the keyword to the delegate only; this method does not notify the adapter of
        // any change.
        dynamicTeacherUndoWork.setKeyWord(keyWord);
    }
}
