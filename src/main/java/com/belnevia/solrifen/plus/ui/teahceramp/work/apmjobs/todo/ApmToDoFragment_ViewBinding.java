package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;

import butterknife.internal.Utils;

/**
 * Binds the refresh layout and list of fragment_apm_todo_jobs. Both ids are required, so a missing
 * view fails when binding.
 */
public class ApmToDoFragment_ViewBinding implements Unbinder {
    public ApmToDoFragment target;

    @UiThread
    public ApmToDoFragment_ViewBinding(ApmToDoFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_todo_jobs_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_todo_jobs_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApmToDoFragment target = this.target;
        // unbind may run only once. It nulls the view fields so the fragment stops referencing the
        // old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
