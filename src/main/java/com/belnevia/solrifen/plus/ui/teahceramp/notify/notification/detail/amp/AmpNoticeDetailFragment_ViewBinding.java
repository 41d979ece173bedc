package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import unnamed.AmpNoticeDetailClickListener3;
import unnamed.ViewFinder2;

public class AmpNoticeDetailFragment_ViewBinding implements Unbinder {
  public AmpNoticeDetailFragment target;

  public View actionView;

  @UiThread
  public AmpNoticeDetailFragment_ViewBinding(final AmpNoticeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.id_apm_title_bar, "field 'titleBar'", ApmTitleBar.class);
    target.tvSender = ViewFinder2.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = ViewFinder2.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = ViewFinder2.findRequiredView(source, R.id.tv_notice_action, "field 'tvAction' and method 'onViewClick'");
    target.tvAction = ViewFinder2.castView(view, R.id.tv_notice_action, "field 'tvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new AmpNoticeDetailClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AmpNoticeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSender = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvCount = null;
    target.tvAction = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
