/*
 * Binds the fragment's layout views by id onto its public fields, and unbind clears them again.
 * Each lookup goes through ViewFinder2.findViewAsType with the id, a field description and the
 * expected class. Unbinding is allowed only once.
 */
package com.belnevia.solrifen.plus.ui.job.xnzw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class XnzwFragment_ViewBinding implements Unbinder {
    public XnzwFragment target;

    /**
     * Assigns each field from the given root view. The description string names the field that the
     * lookup is for.
     */
    @UiThread
    public XnzwFragment_ViewBinding(XnzwFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvDutyName = ViewFinder2.findViewAsType(source, R.id.tv_duty_name, "field 'tvDutyName'", TextView.class);
        target.tvSchoolName = ViewFinder2.findViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.llSchoolName = ViewFinder2.findViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
        target.tvStartTime = ViewFinder2.findViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.llStartTime = ViewFinder2.findViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
        target.tvEndTime = ViewFinder2.findViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llEndTime = ViewFinder2.findViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        target.etDesc = ViewFinder2.findViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvWriteLimit = ViewFinder2.findViewAsType(source, R.id.tv_write_limit, "field 'tvWriteLimit'", TextView.class);
        target.llDutyName = ViewFinder2.findViewAsType(source, R.id.ll_duty_name, "field 'llDutyName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XnzwFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails the check
        // above.
        this.target = null;

        target.titleBar = null;
        target.tvDutyName = null;
        target.tvSchoolName = null;
        target.llSchoolName = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.etDesc = null;
        target.tvWriteLimit = null;
        target.llDutyName = null;
    }
}
