/*
 * Wires a ClassmateFragment to the views of its layout. The constructor resolves each view from
 * source by its R.id into the fragment's fields and attaches a click listener to the search
 * container. unbind later clears those same fields and the listener. The binding keeps the
 * fragment and the search view so that unbind can reach them, and unbind may run only once per
 * binding.
 */
package com.belnevia.solrifen.plus.ui.contact.classmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ClassmateSearchClickListener;
import unnamed.ViewFinder2;

public class ClassmateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ClassmateFragment target;

  /**
   * Kept separately so unbind can detach the click listener from the search container after the
   * fragment's fields are cleared.
   */
  public View searchView;

  @UiThread
  public ClassmateFragment_ViewBinding(final ClassmateFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The search container is fetched as a plain View first because it serves both the flSearch
    // field and the click listener.
    View searchView = ViewFinder2.findView(source, R.id.fl_search, "field 'flSearch' and method 'jumpSearch'");
    target.flSearch = ViewFinder2.castView(searchView, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    this.searchView = searchView;
    // The listener is given both this binding and the fragment.
    searchView.setOnClickListener(new ClassmateSearchClickListener(this, target));
    target.rlSearch = ViewFinder2.findViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = ViewFinder2.findViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = ViewFinder2.findViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvGrade = ViewFinder2.findViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAcademyMajor = ViewFinder2.findViewAsType(source, R.id.tv_academy_major, "field 'tvAcademyMajor'", TextView.class);
    target.dividerAcademyMjaor = ViewFinder2.findView(source, R.id.divider_academy_major, "field 'dividerAcademyMjaor'");
    target.flAcademyMajor = ViewFinder2.findViewAsType(source, R.id.fl_academy_major, "field 'flAcademyMajor'", FrameLayout.class);
    target.tvSex = ViewFinder2.findViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rvUser = ViewFinder2.findViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.twinkRefresh = ViewFinder2.findViewAsType(source, R.id.twink_refresh, "field 'twinkRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmateFragment target = this.target;
    // A second call fails here because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.titleBar = null;
    target.flSearch = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvGrade = null;
    target.tvAcademyMajor = null;
    target.dividerAcademyMjaor = null;
    target.flAcademyMajor = null;
    target.tvSex = null;
    target.rvUser = null;
    target.twinkRefresh = null;

    // Removes the listener set in the constructor, then drops the retained view itself.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
