/*
 * Connects AcceptSelFragment's six view fields to views found by id in the source layout: four
 * clickable rows, each with its own listener class, and two name labels. The clickable rows are
 * also kept in this class's fields so unbind can detach their listeners after clearing the
 * fragment's references. Unbinding works only once.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.AcceptSelClickListener;
import unnamed.AcceptSelClickListener2;
import unnamed.AcceptSelClickListener3;
import unnamed.AcceptSelDepartClickListener;
import unnamed.ViewFinder2;

public class AcceptSelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a second call then fails.
     */
    public AcceptSelFragment target;

    public View etSearchView;
    public View departView;
    public View schoolView;
    public View groupView;

    @UiThread
    public AcceptSelFragment_ViewBinding(final AcceptSelFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClick'");
        target.etSearch = ViewFinder2.castView(view, R.id.et_search, "field 'etSearch'", RelativeLayout.class);
        etSearchView = view;
        // Every listener is built with this binding and the fragment, and each row uses a
        // different listener class.
        view.setOnClickListener(new AcceptSelClickListener(this, target));
        view = ViewFinder2.findRequiredView(source, R.id.rl_department, "field 'depart' and method 'onViewClick'");
        target.depart = ViewFinder2.castView(view, R.id.rl_department, "field 'depart'", RelativeLayout.class);
        departView = view;
        view.setOnClickListener(new AcceptSelDepartClickListener(this, target));
        // The department and school name labels are only found and cast, with no click handling.
        target.departName = ViewFinder2.findRequiredViewAsType(source, R.id.id_amp_depart_name, "field 'departName'", TextView.class);
        view = ViewFinder2.findRequiredView(source, R.id.rl_all_school, "field 'school' and method 'onViewClick'");
        target.school = ViewFinder2.castView(view, R.id.rl_all_school, "field 'school'", RelativeLayout.class);
        schoolView = view;
        view.setOnClickListener(new AcceptSelClickListener2(this, target));
        target.schoolName = ViewFinder2.findRequiredViewAsType(source, R.id.id_amp_school_name, "field 'schoolName'", TextView.class);
        view = ViewFinder2.findRequiredView(source, R.id.rl_all_group, "field 'group' and method 'onViewClick'");
        target.group = ViewFinder2.castView(view, R.id.rl_all_group, "field 'group'", RelativeLayout.class);
        groupView = view;
        view.setOnClickListener(new AcceptSelClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AcceptSelFragment target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.depart = null;
        target.departName = null;
        target.school = null;
        target.schoolName = null;
        target.group = null;

        // Uses the saved row views, since the fragment's fields were already set to null above.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        departView.setOnClickListener(null);
        departView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        groupView.setOnClickListener(null);
        groupView = null;
    }
}
