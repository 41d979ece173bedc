package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TaskInputTextDelegate;

public class OperationAdapter extends MultiItemTypeAdapter<TaskOperationFieldBean> {
    public OperationAdapter(Context context, List<TaskOperationFieldBean> data) {
        super(context, data);
        // TaskInputTextDelegate is the only delegate registered, so every field bean renders
        // through it.
        addItemViewDelegate(new TaskInputTextDelegate(context));
    }
}
