/*
 * Connects the search fragment's view fields to views in the inflated layout. The constructor
 * looks up eleven ids in source and casts each one to its declared type. unbind nulls the same
 * eleven fields and clears the stored target. Other fragment fields, such as presenter and the
 * popular-question state, are never touched here.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.ViewFinder2;

public class TeacherSearchFragment_ViewBinding implements Unbinder {
  public TeacherSearchFragment target;

  @UiThread
  public TeacherSearchFragment_ViewBinding(TeacherSearchFragment target, View source) {
    // The target is kept so that unbind can later null the same fields.
    this.target = target;

    // Each lookup goes through findRequiredViewAsType with the field's name as a description, so
    // the layout must contain every one of these ids.
    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.tvClearAll = ViewFinder2.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    target.tagSearchHistory = ViewFinder2.findRequiredViewAsType(source, R.id.tag_search_history, "field 'tagSearchHistory'", TagContainerLayout.class);
    target.tagPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.tag_people_ask, "field 'tagPeopleAsk'", TagContainerLayout.class);
    target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
    target.tvSearchCancel = ViewFinder2.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.llHistorySearch = ViewFinder2.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
    target.llPeopleAsk = ViewFinder2.findRequiredViewAsType(source, R.id.ll_people_ask, "field 'llPeopleAsk'", LinearLayout.class);
    target.llSearchResult = ViewFinder2.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.tvChangeOther = ViewFinder2.findRequiredViewAsType(source, R.id.tv_change_other, "field 'tvChangeOther'", TextView.class);
    target.llContent = ViewFinder2.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSearchFragment target = this.target;
    // unbind works only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the fragment even
    // while the fields are being nulled.
    this.target = null;

    target.etSearch = null;
    target.tvClearAll = null;
    target.tagSearchHistory = null;
    target.tagPeopleAsk = null;
    target.twinkRefresh = null;
    target.tvSearchCancel = null;
    target.llHistorySearch = null;
    target.llPeopleAsk = null;
    target.llSearchResult = null;
    target.tvChangeOther = null;
    target.llContent = null;
  }
}
