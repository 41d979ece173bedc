/*
 * Wires a TeacherMainFragment to the views under a given root view. The constructor fills fifteen
 * view fields on the fragment and attaches a click listener to five views. unbind reverses both of
 * these steps. The five clickable views are also kept in fields of this object, so that unbind can
 * detach their listeners later. Each listener is built with both this binding and the fragment, so
 * it keeps references to them until unbind removes it. unbind may run only once per binding, and a
 * second call throws.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.youth.banner.Banner;

import unnamed.ScrollTopClickListener;
import unnamed.TeacherMainClickListener;
import unnamed.TeacherMainClickListener2;
import unnamed.TeacherMainFragmentClickListener;
import unnamed.TeacherMainFragmentClickListener2;
import unnamed.ViewFinder2;

public class TeacherMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what makes a repeated
   * unbind throw instead of clearing twice.
   */
  public TeacherMainFragment target;

  /**
   * This field and the four below hold the views that got a click listener in the constructor.
   * unbind reads them to remove those listeners, so they must stay set until then.
   */
  public View allServiceView;

  public View ivTopView;

  public View ivBoyaView;

  public View ivOptIconView;

  public View llSearchView;

  @UiThread
  public TeacherMainFragment_ViewBinding(final TeacherMainFragment target, View source) {
    this.target = target;

    View view;
    target.tvSearch = ViewFinder2.findViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.banner = ViewFinder2.findViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvMyAppService = ViewFinder2.findViewAsType(source, R.id.rv_my_app_service, "field 'rvMyAppService'", RecyclerView.class);
    target.llService = ViewFinder2.findViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.rlServiceNone = ViewFinder2.findViewAsType(source, R.id.rl_service_none, "field 'rlServiceNone'", RelativeLayout.class);
    // When a view is both a fragment field and a click target, it is looked up once. It is then
    // cast to the field type, stored for unbind, and given its listener.
    view = ViewFinder2.findView(source, R.id.id_all_service, "field 'allService' and method 'onViewClicked'");
    target.allService = ViewFinder2.castView(view, R.id.id_all_service, "field 'allService'", TextView.class);
    allServiceView = view;
    view.setOnClickListener(new TeacherMainFragmentClickListener(this, target));
    target.rvCard = ViewFinder2.findViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.llCards = ViewFinder2.findViewAsType(source, R.id.ll_cards, "field 'llCards'", LinearLayout.class);
    target.rvNews = ViewFinder2.findViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llNews = ViewFinder2.findViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.refreshLayout = ViewFinder2.findViewAsType(source, R.id.twink_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.scrollview = ViewFinder2.findViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = ViewFinder2.findView(source, R.id.iv_top, "field 'iv_top' and method 'onViewClicked'");
    target.iv_top = ViewFinder2.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new ScrollTopClickListener(this, target));
    view = ViewFinder2.findView(source, R.id.iv_boya, "field 'iv_boya' and method 'onViewClicked'");
    target.iv_boya = ViewFinder2.castView(view, R.id.iv_boya, "field 'iv_boya'", ImageView.class);
    ivBoyaView = view;
    view.setOnClickListener(new TeacherMainClickListener(this, target));
    target.cardRecycler = ViewFinder2.findViewAsType(source, R.id.id_user_card_recycler, "field 'cardRecycler'", RecyclerView.class);
    // iv_opt_icon and ll_search only get a listener and are not stored on the fragment. The fields
    // of this object are therefore the only place unbind can reach them.
    view = ViewFinder2.findView(source, R.id.iv_opt_icon, "method 'onViewClicked'");
    ivOptIconView = view;
    view.setOnClickListener(new TeacherMainClickListener2(this, target));
    view = ViewFinder2.findView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new TeacherMainFragmentClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and then nulls the field before any clearing, so a second call sees
    // null and throws.
    TeacherMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment received in the constructor.
    target.tvSearch = null;
    target.banner = null;
    target.rvMyAppService = null;
    target.llService = null;
    target.rlServiceNone = null;
    target.allService = null;
    target.rvCard = null;
    target.llCards = null;
    target.rvNews = null;
    target.llNews = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.iv_top = null;
    target.iv_boya = null;
    target.cardRecycler = null;

    // Each listener is detached before its stored view is dropped. The listeners hold this binding
    // and the fragment, so detaching them frees both from the views.
    allServiceView.setOnClickListener(null);
    allServiceView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivBoyaView.setOnClickListener(null);
    ivBoyaView = null;
    ivOptIconView.setOnClickListener(null);
    ivOptIconView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
