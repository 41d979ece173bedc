/*
 * Binds the fragment's views from an inflated layout and routes four of them to its onViewClick
 * through click listener objects. The constructor fills the target's view fields and keeps its own
 * references to the four clickable views. unbind nulls all of them and detaches those listeners,
 * and it may run only once per binding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;

import unnamed.FragmentClickListener;
import unnamed.GpMemberClickListener;
import unnamed.NoticeClickListener;
import unnamed.RightTextClickListener;
import unnamed.ViewFinder2;

public class GpMemberFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null once unbind has run, which is how a second
   * call is detected.
   */
  public GpMemberFragment target;

  /**
   * Kept apart from target.back so that unbind can still detach its listener after the fragment's
   * field is cleared.
   */
  public View barBackView;

  public View barRightTextView;

  public View searchView;

  public View createGroupNoticeView;

  /**
   * Each clickable view is looked up once, cast into its field, stored here and given its
   * listener. The other views are looked up and cast in a single call.
   */
  @UiThread
  public GpMemberFragment_ViewBinding(final GpMemberFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_back, "field 'back' and method 'onViewClick'");
    target.back = ViewFinder2.castView(view, R.id.id_bar_back, "field 'back'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new FragmentClickListener(this, target));
    target.title = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_title, "field 'title'", TextView.class);
    target.gpCount = ViewFinder2.findRequiredViewAsType(source, R.id.id_bar_count, "field 'gpCount'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_bar_right_text, "field 'addMember' and method 'onViewClick'");
    target.addMember = ViewFinder2.castView(view, R.id.id_bar_right_text, "field 'addMember'", TextView.class);
    barRightTextView = view;
    view.setOnClickListener(new RightTextClickListener(this, target));
    view = ViewFinder2.findRequiredView(source, R.id.et_search, "field 'editText' and method 'onViewClick'");
    target.editText = ViewFinder2.castView(view, R.id.et_search, "field 'editText'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new GpMemberClickListener(this, target));
    target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.id_group_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = ViewFinder2.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.floatLetter = ViewFinder2.findRequiredViewAsType(source, R.id.id_float_letter, "field 'floatLetter'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.id_create_group_notice, "field 'publishN' and method 'onViewClick'");
    target.publishN = ViewFinder2.castView(view, R.id.id_create_group_notice, "field 'publishN'", TextView.class);
    createGroupNoticeView = view;
    view.setOnClickListener(new NoticeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GpMemberFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.gpCount = null;
    target.addMember = null;
    target.editText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.floatLetter = null;
    target.publishN = null;

    // Listeners are removed through the stored views rather than the target's fields, since those
    // fields were nulled above. The non-clickable views were never given listeners here.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    createGroupNoticeView.setOnClickListener(null);
    createGroupNoticeView = null;
  }
}
