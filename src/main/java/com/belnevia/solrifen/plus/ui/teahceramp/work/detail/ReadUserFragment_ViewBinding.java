package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.ViewFinder2;

/**
 * Binds the grid of users of one read status; unbind() clears it.
 */
public class ReadUserFragment_ViewBinding implements Unbinder {
    private ReadUserFragment target;

    @UiThread
    public ReadUserFragment_ViewBinding(ReadUserFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
