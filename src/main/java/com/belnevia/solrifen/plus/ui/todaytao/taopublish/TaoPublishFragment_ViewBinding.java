/*
 * Connects the views of the publish form to the fields of TaoPublishFragment, and later releases
 * them. The constructor looks up each view under source by its resource id and stores it on
 * target, typed to the class it names. unbind reverses this by clearing the same fields and the
 * reference to target, so it can succeed only once per binding.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taopublish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import unnamed.ViewFinder2;

public class TaoPublishFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the bindings as already cleared.
   */
  public TaoPublishFragment target;

  /**
   * Meant to be called on the UI thread; source is the root view that holds the whole form.
   */
  @UiThread
  public TaoPublishFragment_ViewBinding(TaoPublishFragment target, View source) {
    this.target = target;

    // The quoted string names the target field that each view is stored in.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvWordsCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'", TextView.class);
    target.publishProductTitle = ViewFinder2.findRequiredViewAsType(source, R.id.publish_product_title, "field 'publishProductTitle'", EditText.class);
    target.publishProductContent = ViewFinder2.findRequiredViewAsType(source, R.id.publish_product_content, "field 'publishProductContent'", EditText.class);
    target.publishMark = ViewFinder2.findRequiredViewAsType(source, R.id.publish_mark, "field 'publishMark'", RelativeLayout.class);
    target.currentPrice = ViewFinder2.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", EditText.class);
    target.oldPrice = ViewFinder2.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", EditText.class);
    target.publishTao = ViewFinder2.findRequiredViewAsType(source, R.id.publish_tao, "field 'publishTao'", TextView.class);
    target.linearPublish = ViewFinder2.findRequiredViewAsType(source, R.id.linear_publish, "field 'linearPublish'", LinearLayout.class);
    // Here the field name differs from the id: the view with id publish_grid_view is stored in
    // dragView as a DragGridView.
    target.dragView = ViewFinder2.findRequiredViewAsType(source, R.id.publish_grid_view, "field 'dragView'", DragGridView.class);
    target.smallVideoTip = ViewFinder2.findRequiredViewAsType(source, R.id.small_video_tip, "field 'smallVideoTip'", ImageView.class);
    // Custom widget types such as TitleBar, DragGridView and NestLinearLayout are passed as class
    // arguments in the same way as the platform views.
    target.taoNestLinear = ViewFinder2.findRequiredViewAsType(source, R.id.tao_nest_linear, "field 'taoNestLinear'", NestLinearLayout.class);
    target.taoScrollview = ViewFinder2.findRequiredViewAsType(source, R.id.tao_scrollview, "field 'taoScrollview'", ScrollView.class);
    target.sortName = ViewFinder2.findRequiredViewAsType(source, R.id.sort_name, "field 'sortName'", TextView.class);
    target.relativeSort = ViewFinder2.findRequiredViewAsType(source, R.id.relative_sort, "field 'relativeSort'", RelativeLayout.class);
    target.syncClassmateCircle = ViewFinder2.findRequiredViewAsType(source, R.id.sync_classmate_circle, "field 'syncClassmateCircle'", CheckBox.class);
    target.chanceNum = ViewFinder2.findRequiredViewAsType(source, R.id.chance_num, "field 'chanceNum'", TextView.class);
    target.linearSyncClassmate = ViewFinder2.findRequiredViewAsType(source, R.id.linear_sync_classmate, "field 'linearSyncClassmate'", LinearLayout.class);
    target.makerPrice = ViewFinder2.findRequiredViewAsType(source, R.id.maker_price, "field 'makerPrice'", EditText.class);
    target.linearMakerPrice = ViewFinder2.findRequiredViewAsType(source, R.id.linear_maker_price, "field 'linearMakerPrice'", LinearLayout.class);
    target.taoPublishContent = ViewFinder2.findRequiredViewAsType(source, R.id.tao_publish_content, "field 'taoPublishContent'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so an override has to call this method for these fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaoPublishFragment target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so once this method has started, any later call sees the bindings
    // as gone.
    this.target = null;

    // After this point all of the fragment's view fields are null, so its code must not use them
    // until a new binding is made.
    target.titleBar = null;
    target.tvWordsCount = null;
    target.publishProductTitle = null;
    target.publishProductContent = null;
    target.publishMark = null;
    target.currentPrice = null;
    target.oldPrice = null;
    target.publishTao = null;
    target.linearPublish = null;
    target.dragView = null;
    target.smallVideoTip = null;
    target.taoNestLinear = null;
    target.taoScrollview = null;
    target.sortName = null;
    target.relativeSort = null;
    target.syncClassmateCircle = null;
    target.chanceNum = null;
    target.linearSyncClassmate = null;
    target.makerPrice = null;
    target.linearMakerPrice = null;
    target.taoPublishContent = null;
  }
}
