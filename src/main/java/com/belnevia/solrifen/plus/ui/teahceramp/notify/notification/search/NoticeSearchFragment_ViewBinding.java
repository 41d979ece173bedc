/*
 * Connects the search fragment's fields to views in the given layout and attaches click listeners
 * to the back button and the four category chips. unbind undoes this: it clears the fragment's
 * fields and detaches the listeners. It can run only once per binding, because it nulls the target
 * first and throws if the target is already null.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import unnamed.NoticeSearchClickListener;
import unnamed.NoticeSearchClickListener2;
import unnamed.NoticeSearchClickListener3;
import unnamed.NoticeSearchViewClickListener;
import unnamed.SearchClickAdapter;
import unnamed.ViewFinder2;

public class NoticeSearchFragment_ViewBinding implements Unbinder {
  public NoticeSearchFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  public View viewBack;

  public View viewReceive;

  public View viewSend;

  public View viewContact;

  public View viewGroup;

  @UiThread
  public NoticeSearchFragment_ViewBinding(final NoticeSearchFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if the view is missing or has the wrong type. The description text
    // is only used to name the field in that error.
    target.categoryArea = ViewFinder2.findRequiredViewAsType(source, R.id.id_category_area, "field 'categoryArea'", RelativeLayout.class);
    view = ViewFinder2.findView(source, R.id.id_back, "field 'back' and method 'onViewClicked'");
    target.back = ViewFinder2.castView(view, R.id.id_back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each clickable view gets a listener built with this binding and the target fragment. Its
    // description names onViewClicked as the handler.
    view.setOnClickListener(new SearchClickAdapter(this, target));
    target.etSearch = ViewFinder2.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.div0 = ViewFinder2.findView(source, R.id.id_vertical_div_0, "field 'div0'");
    view = ViewFinder2.findView(source, R.id.id_receive_notice, "field 'receive' and method 'onViewClicked'");
    target.receive = ViewFinder2.castView(view, R.id.id_receive_notice, "field 'receive'", TextView.class);
    viewReceive = view;
    view.setOnClickListener(new NoticeSearchClickListener(this, target));
    view = ViewFinder2.findView(source, R.id.id_send_notice, "field 'send' and method 'onViewClicked'");
    target.send = ViewFinder2.castView(view, R.id.id_send_notice, "field 'send'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new NoticeSearchClickListener3(this, target));
    view = ViewFinder2.findView(source, R.id.id_contact, "field 'contact' and method 'onViewClicked'");
    target.contact = ViewFinder2.castView(view, R.id.id_contact, "field 'contact'", TextView.class);
    viewContact = view;
    view.setOnClickListener(new NoticeSearchClickListener2(this, target));
    view = ViewFinder2.findView(source, R.id.id_group, "field 'group' and method 'onViewClicked'");
    target.group = ViewFinder2.castView(view, R.id.id_group, "field 'group'", TextView.class);
    viewGroup = view;
    view.setOnClickListener(new NoticeSearchViewClickListener(this, target));
    target.noticeRecycler = ViewFinder2.findRequiredViewAsType(source, R.id.id_notice_recycler, "field 'noticeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSearchFragment target = this.target;
    // A second unbind reaches this check, because the first call nulled target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryArea = null;
    target.back = null;
    target.etSearch = null;
    target.div0 = null;
    target.receive = null;
    target.send = null;
    target.contact = null;
    target.group = null;
    target.noticeRecycler = null;

    // Listeners are removed explicitly so the views no longer reference the binding or the
    // fragment after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
  }
}
