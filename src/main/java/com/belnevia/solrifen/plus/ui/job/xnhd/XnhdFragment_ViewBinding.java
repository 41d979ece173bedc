/*
 * Binds the fragment's public view fields to views of the inflated layout and releases them again.
 * The constructor looks up each id in the source view as the given class, passing a label that
 * names the target field. unbind clears the stored target first and then nulls every bound field,
 * so the fragment no longer refers to the old views.
 */
package com.belnevia.solrifen.plus.ui.job.xnhd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class XnhdFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the binding as
     * cleared.
     */
    public XnhdFragment target;

    @UiThread
    public XnhdFragment_ViewBinding(XnhdFragment target, View source) {
        this.target = target;

        // Each lookup passes the id, a label describing the field, and the class the view is
        // returned as; the fields are public because this class assigns them from outside the
        // fragment.
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etEventName = ViewFinder2.findRequiredViewAsType(source, R.id.et_event_name, "field 'etEventName'", ClearEditText.class);
        target.tvSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.llSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
        target.tvStartTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.llStartTime = ViewFinder2.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
        target.tvEndTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llEndTime = ViewFinder2.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
        target.etDesc = ViewFinder2.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvWriteLimit = ViewFinder2.findRequiredViewAsType(source, R.id.tv_write_limit, "field 'tvWriteLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XnhdFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to views of a layout that is being
        // discarded.
        target.titleBar = null;
        target.etEventName = null;
        target.tvSchoolName = null;
        target.llSchoolName = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.etDesc = null;
        target.tvWriteLimit = null;
    }
}
