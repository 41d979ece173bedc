/*
 * Fills SelLevDeptFragment's four view fields and gives the search bar and both path entries their
 * own click listeners, each built from this binding and the fragment. The three clickable views
 * are also kept here, so unbind can detach exactly those listeners after nulling the fragment's
 * fields. unbind works once; a second call finds target null and throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.SelLevDeptClickListener;
import unnamed.SelLevDeptClickListener2;
import unnamed.SelLevDeptClickListener3;
import unnamed.ViewFinder2;

public class SelLevDeptFragment_ViewBinding implements Unbinder {
    public SelLevDeptFragment target;

    public View etSearchView;
    public View path0View;
    public View path1View;

    @UiThread
    public SelLevDeptFragment_ViewBinding(final SelLevDeptFragment target, View source) {
        this.target = target;

        // Each clickable view takes the same four steps: find it as a View, cast it into the
        // fragment field, keep a copy here, then set its listener. unbind later uses that copy.
        View etSearchView = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClick'");
        target.etSearch = ViewFinder2.castView(etSearchView, R.id.et_search, "field 'etSearch'", RelativeLayout.class);
        this.etSearchView = etSearchView;
        etSearchView.setOnClickListener(new SelLevDeptClickListener(this, target));
        View path0View = ViewFinder2.findRequiredView(source, R.id.id_sel_path_0, "field 'path0' and method 'onViewClick'");
        target.path0 = ViewFinder2.castView(path0View, R.id.id_sel_path_0, "field 'path0'", TextView.class);
        this.path0View = path0View;
        path0View.setOnClickListener(new SelLevDeptClickListener2(this, target));
        View path1View = ViewFinder2.findRequiredView(source, R.id.id_sel_path_1, "field 'path1' and method 'onViewClick'");
        target.path1 = ViewFinder2.castView(path1View, R.id.id_sel_path_1, "field 'path1'", TextView.class);
        this.path1View = path1View;
        path1View.setOnClickListener(new SelLevDeptClickListener3(this, target));
        // The list gets no listener here; the fragment wires item clicks through its adapter.
        target.deptRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_gp_dept_recycler, "field 'deptRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelLevDeptFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used up before the fields are nulled.
        this.target = null;

        target.etSearch = null;
        target.path0 = null;
        target.path1 = null;
        target.deptRecycler = null;

        // Listeners are removed from the views kept in this binding, because the fragment's own
        // fields were already set to null above.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        path0View.setOnClickListener(null);
        path0View = null;
        path1View.setOnClickListener(null);
        path1View = null;
    }
}
