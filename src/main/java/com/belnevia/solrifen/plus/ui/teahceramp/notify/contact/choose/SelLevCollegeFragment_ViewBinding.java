/*
 * Fills SelLevCollegeFragment's five view fields from the source view by id and gives the search
 * bar a click listener built from this binding and the fragment. unbind nulls those fields and
 * removes that listener. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;

import unnamed.SelLevCollegeClickListener;
import unnamed.ViewFinder2;

public class SelLevCollegeFragment_ViewBinding implements Unbinder {
    public SelLevCollegeFragment target;

    public View etSearchView;

    @UiThread
    public SelLevCollegeFragment_ViewBinding(final SelLevCollegeFragment target, View source) {
        this.target = target;

        target.depart = ViewFinder2.findRequiredViewAsType(source, R.id.rl_department, "field 'depart'", RelativeLayout.class);
        // The search bar is fetched once as a plain View and kept in etSearchView, so unbind can
        // remove the same listener set here. The department and school rows get no listener in
        // this class.
        View etSearchView = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClick'");
        target.etSearch = ViewFinder2.castView(etSearchView, R.id.et_search, "field 'etSearch'", RelativeLayout.class);
        this.etSearchView = etSearchView;
        etSearchView.setOnClickListener(new SelLevCollegeClickListener(this, target));
        target.departName = ViewFinder2.findRequiredViewAsType(source, R.id.id_amp_depart_name, "field 'departName'", TextView.class);
        target.school = ViewFinder2.findRequiredViewAsType(source, R.id.rl_all_school, "field 'school'", RelativeLayout.class);
        target.schoolName = ViewFinder2.findRequiredViewAsType(source, R.id.id_amp_school_name, "field 'schoolName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelLevCollegeFragment target = this.target;
        // A null target doubles as the flag that unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.depart = null;
        target.etSearch = null;
        target.departName = null;
        target.school = null;
        target.schoolName = null;

        // The listener is removed through the kept view because target.etSearch was already nulled
        // above.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
    }
}
