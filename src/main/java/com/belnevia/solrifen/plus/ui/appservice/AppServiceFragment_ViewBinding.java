/*
 * Binds the views of AppServiceFragment's layout to its fields and clears them again, in the
 * Butter Knife Unbinder style. The constructor looks up each of the 33 views by resource ID in the
 * given source view and stores it on the fragment, typed as the field expects; unbind later sets
 * the same 33 fields back to null. The binding holds the fragment in target until unbind, so the
 * constructor must run before unbind, and unbind may run only once.
 */
package com.belnevia.solrifen.plus.ui.appservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;
import com.youth.banner.Banner;

import unnamed.ViewFinder2;

/**
 * Implements Unbinder so the owner can release every bound view through a single unbind call.
 */
public class AppServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public AppServiceFragment target;

  @UiThread
  public AppServiceFragment_ViewBinding(AppServiceFragment target, View source) {
    this.target = target;

    // Header area: title bar container, edit button, poster banner and login button.
    target.rlTitleBar = ViewFinder2.bindView(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvAppEdit = ViewFinder2.bindView(source, R.id.tv_app_edit, "field 'tvAppEdit'", TextView.class);
    target.banner = ViewFinder2.bindView(source, R.id.banner, "field 'banner'", Banner.class);
    target.btnLogin = ViewFinder2.bindView(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // Favourite section: its heading, the add-app prompt and the drag grid of favourite apps.
    target.tvMyService = ViewFinder2.bindView(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    target.tvClickToAddApp = ViewFinder2.bindView(source, R.id.tv_click_to_add_app, "field 'tvClickToAddApp'", TextView.class);
    target.favAppDragGridView = ViewFinder2.bindView(source, R.id.my_app_drag_grid_view, "field 'favAppDragGridView'", DragGridView.class);
    // Guest apps grid and the per-category container.
    target.tvGuestService = ViewFinder2.bindView(source, R.id.tv_guest_service, "field 'tvGuestService'", TextView.class);
    target.guestGridView = ViewFinder2.bindView(source, R.id.guest_grid_view, "field 'guestGridView'", GridView.class);
    target.llServiceCategoryContainer = ViewFinder2.bindView(source, R.id.ll_service_category_container, "field 'llServiceCategoryContainer'", LinearLayout.class);
    target.llServiceAdd = ViewFinder2.bindView(source, R.id.ll_service_add, "field 'llServiceAdd'", LinearLayout.class);
    target.llContainer = ViewFinder2.bindView(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Pull-to-refresh wrapper, then the no-login and no-app placeholder layouts with their three
    // text views.
    target.refresh = ViewFinder2.bindView(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llNoLogin = ViewFinder2.bindView(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.llNoApp = ViewFinder2.bindView(source, R.id.ll_no_app, "field 'llNoApp'", LinearLayout.class);
    target.tvNoAppTrying = ViewFinder2.bindView(source, R.id.tv_no_app_trying, "field 'tvNoAppTrying'", TextView.class);
    target.tvNoAppComingSoon = ViewFinder2.bindView(source, R.id.tv_no_app_coming_soon, "field 'tvNoAppComingSoon'", TextView.class);
    target.tvNoAppAuth = ViewFinder2.bindView(source, R.id.tv_no_app_auth, "field 'tvNoAppAuth'", TextView.class);
    // Search mode: the trigger row, the centred-icon input, cancel text, result category
    // container, empty-result layout and the search container.
    target.llSearchShow = ViewFinder2.bindView(source, R.id.ll_search_show, "field 'llSearchShow'", LinearLayout.class);
    target.etSearch = ViewFinder2.bindView(source, R.id.et_search, "field 'etSearch'", IconCenterEditText.class);
    target.tvSearchCancel = ViewFinder2.bindView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.llSearchCategoryContainer = ViewFinder2.bindView(source, R.id.ll_search_category_container, "field 'llSearchCategoryContainer'", LinearLayout.class);
    target.llEmptySearch = ViewFinder2.bindView(source, R.id.ll_empty_search, "field 'llEmptySearch'", LinearLayout.class);
    target.llSearchContainer = ViewFinder2.bindView(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    // Remaining views: a second edit control, the wave progress view, default placeholder image
    // and slogan, the news list with its container and more link, and the TitleBar widget.
    target.myServiceAppEdit = ViewFinder2.bindView(source, R.id.my_service_app_edit, "field 'myServiceAppEdit'", TextView.class);
    target.wpv = ViewFinder2.bindView(source, R.id.wpv, "field 'wpv'", WaveProgressView.class);
    target.defaultMyUniversity = ViewFinder2.bindView(source, R.id.default_my_university, "field 'defaultMyUniversity'", ImageView.class);
    target.rvNews = ViewFinder2.bindView(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llAppNews = ViewFinder2.bindView(source, R.id.ll_app_news, "field 'llAppNews'", LinearLayout.class);
    target.tvAppNewsMore = ViewFinder2.bindView(source, R.id.tv_app_news_more, "field 'tvAppNewsMore'", TextView.class);
    target.titleBar = ViewFinder2.bindView(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.serviceDefaultSlogan = ViewFinder2.bindView(source, R.id.service_default_slogan, "field 'serviceDefaultSlogan'", TextView.class);
    target.relativeDefaultTeacher = ViewFinder2.bindView(source, R.id.relative_default_teacher, "field 'relativeDefaultTeacher'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppServiceFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the fragment, which also
    // arms the check above.
    this.target = null;

    // Nulls the same fields in the same order the constructor set them, so the fragment keeps no
    // view references after unbind.
    target.rlTitleBar = null;
    target.tvAppEdit = null;
    target.banner = null;
    target.btnLogin = null;
    target.tvMyService = null;
    target.tvClickToAddApp = null;
    target.favAppDragGridView = null;
    target.tvGuestService = null;
    target.guestGridView = null;
    target.llServiceCategoryContainer = null;
    target.llServiceAdd = null;
    target.llContainer = null;
    target.refresh = null;
    target.llNoLogin = null;
    target.llNoApp = null;
    target.tvNoAppTrying = null;
    target.tvNoAppComingSoon = null;
    target.tvNoAppAuth = null;
    target.llSearchShow = null;
    target.etSearch = null;
    target.tvSearchCancel = null;
    target.llSearchCategoryContainer = null;
    target.llEmptySearch = null;
    target.llSearchContainer = null;
    target.myServiceAppEdit = null;
    target.wpv = null;
    target.defaultMyUniversity = null;
    target.rvNews = null;
    target.llAppNews = null;
    target.tvAppNewsMore = null;
    target.titleBar = null;
    target.serviceDefaultSlogan = null;
    target.relativeDefaultTeacher = null;
  }
}
