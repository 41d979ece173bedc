/*
 * Binds the fragment's public view fields to views of the inflated layout and later releases them.
 * The constructor looks up each id in the source view as the given class, passing a label that
 * names the target field. unbind clears the stored target first and then nulls every bound field,
 * so the fragment stops referring to the old views.
 */
package com.belnevia.solrifen.plus.ui.job.xnjl;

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

public class XnjlFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the binding as
     * cleared.
     */
    public XnjlFragment target;

    @UiThread
    public XnjlFragment_ViewBinding(XnjlFragment target, View source) {
        this.target = target;

        // Each lookup passes the id, a label describing the field, and the class the view is
        // returned as; the fields are public because this class assigns them from outside the
        // fragment.
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etName = ViewFinder2.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.tvSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.llSchoolName = ViewFinder2.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
        target.tvRankGrade = ViewFinder2.findRequiredViewAsType(source, R.id.tv_rank_grade, "field 'tvRankGrade'", TextView.class);
        target.llRankGrade = ViewFinder2.findRequiredViewAsType(source, R.id.ll_rank_grade, "field 'llRankGrade'", LinearLayout.class);
        target.tvObtainTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_obtain_time, "field 'tvObtainTime'", TextView.class);
        target.llObtainTime = ViewFinder2.findRequiredViewAsType(source, R.id.ll_obtain_time, "field 'llObtainTime'", LinearLayout.class);
        target.etDesc = ViewFinder2.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvWriteLimit = ViewFinder2.findRequiredViewAsType(source, R.id.tv_write_limit, "field 'tvWriteLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XnjlFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to views of a layout that is being
        // discarded.
        target.titleBar = null;
        target.etName = null;
        target.tvSchoolName = null;
        target.llSchoolName = null;
        target.tvRankGrade = null;
        target.llRankGrade = null;
        target.tvObtainTime = null;
        target.llObtainTime = null;
        target.etDesc = null;
        target.tvWriteLimit = null;
    }
}
