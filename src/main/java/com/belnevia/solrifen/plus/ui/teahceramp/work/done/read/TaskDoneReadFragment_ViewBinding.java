package com.belnevia.solrifen.plus.ui.teahceramp.work.done.read;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the read task list and its refresh layout; unbind() clears them.
 */
public class TaskDoneReadFragment_ViewBinding implements Unbinder {
    private TaskDoneReadFragment target;

    @UiThread
    public TaskDoneReadFragment_ViewBinding(TaskDoneReadFragment target, View source) {
        this.target = target;

        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDoneReadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
