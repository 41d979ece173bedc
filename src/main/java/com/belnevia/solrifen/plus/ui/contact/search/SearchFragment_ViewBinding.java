/*
 * Wires a SearchFragment's widget fields to views under a given root view, and later clears them.
 * The constructor fills fourteen fields in one pass from source, each through ViewFinder2 with a
 * resource id, a label and the expected widget class. unbind nulls the same fields and drops its
 * fragment reference, so a second unbind call throws.
 */
package com.belnevia.solrifen.plus.ui.contact.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; it is null after unbind, which is how a repeated unbind is detected.
   */
  public SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    // Stored first so that unbind can later reach the same fragment whose fields were filled here.
    this.target = target;

    // Each lookup passes the layout id, a label naming the fragment field it fills, and the class
    // the view is expected to have; the label text matches the assigned field's name.
    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearch = ViewFinder2.findViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearchOption = ViewFinder2.findViewAsType(source, R.id.ll_search_option, "field 'llSearchOption'", LinearLayout.class);
    target.ivClose = ViewFinder2.findViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearchStudent = ViewFinder2.findViewAsType(source, R.id.tv_search_student, "field 'tvSearchStudent'", TextView.class);
    target.tvSearchTeacher = ViewFinder2.findViewAsType(source, R.id.tv_search_teacher, "field 'tvSearchTeacher'", TextView.class);
    target.tvSearchMedia = ViewFinder2.findViewAsType(source, R.id.tv_search_media, "field 'tvSearchMedia'", TextView.class);
    target.rlSearchStudent = ViewFinder2.findViewAsType(source, R.id.rl_search_student, "field 'rlSearchStudent'", RelativeLayout.class);
    target.rlSearchTeacher = ViewFinder2.findViewAsType(source, R.id.rl_search_teacher, "field 'rlSearchTeacher'", RelativeLayout.class);
    target.rlSearchMedia = ViewFinder2.findViewAsType(source, R.id.rl_search_media, "field 'rlSearchMedia'", RelativeLayout.class);
    target.rvStudent = ViewFinder2.findViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.rvTeacher = ViewFinder2.findViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvMedia = ViewFinder2.findViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  /**
   * Per CallSuper, any subclass overriding this must still call it so the fields below get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the shared field can be nulled at once while the fields are still
    // reached through the local.
    SearchFragment target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null, dropping the fragment's references to the widgets found in the
    // constructor.
    target.titleBar = null;
    target.etSearch = null;
    target.llSearchOption = null;
    target.ivClose = null;
    target.tvSearchStudent = null;
    target.tvSearchTeacher = null;
    target.tvSearchMedia = null;
    target.rlSearchStudent = null;
    target.rlSearchTeacher = null;
    target.rlSearchMedia = null;
    target.rvStudent = null;
    target.rvTeacher = null;
    target.rvMedia = null;
    target.twinkRefresh = null;
  }
}
