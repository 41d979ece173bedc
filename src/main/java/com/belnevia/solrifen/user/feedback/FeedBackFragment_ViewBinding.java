/*
 * Connects each annotated view field of FeedBackFragment to a view in an inflated layout, and
 * releases those connections later. The constructor looks up all 18 ids in source and assigns each
 * result to its field. unbind nulls the same fields and allows only one call.
 */
package com.belnevia.solrifen.user.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import unnamed.ViewFinder2;

public class FeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null.
   */
  public FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    target.titleBar = ViewFinder2.findViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.scrollView = ViewFinder2.findViewAsType(source, R.id.feed_back_scrollview, "field 'scrollView'", ScrollView.class);
    target.radioGroup = ViewFinder2.findViewAsType(source, R.id.feedback_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.flashBackRadiobtn = ViewFinder2.findViewAsType(source, R.id.flash_back_radiobtn, "field 'flashBackRadiobtn'", RadioButton.class);
    target.catonRadiobtn = ViewFinder2.findViewAsType(source, R.id.caton_radiobtn, "field 'catonRadiobtn'", RadioButton.class);
    target.crashRadiobtn = ViewFinder2.findViewAsType(source, R.id.crash_radiobtn, "field 'crashRadiobtn'", RadioButton.class);
    target.otherRadiobtn = ViewFinder2.findViewAsType(source, R.id.other_radiobtn, "field 'otherRadiobtn'", RadioButton.class);
    target.linearHeader = ViewFinder2.findViewAsType(source, R.id.linear_header, "field 'linearHeader'", LinearLayout.class);
    target.kf5cFeedBackTitle = ViewFinder2.findViewAsType(source, R.id.kf5c_feed_back_title, "field 'kf5cFeedBackTitle'", EditText.class);
    target.linearFeedBackTitle = ViewFinder2.findViewAsType(source, R.id.linear_feed_back_title, "field 'linearFeedBackTitle'", LinearLayout.class);
    target.kf5cFeedBackContent = ViewFinder2.findViewAsType(source, R.id.kf5c_feed_back_content, "field 'kf5cFeedBackContent'", EditText.class);
    target.linearFeedBackContent = ViewFinder2.findViewAsType(source, R.id.linear_feed_back_content, "field 'linearFeedBackContent'", LinearLayout.class);
    target.linearPhoto = ViewFinder2.findViewAsType(source, R.id.linear_photo, "field 'linearPhoto'", LinearLayout.class);
    target.dragGridView = ViewFinder2.findViewAsType(source, R.id.feedback_grid_view, "field 'dragGridView'", DragGridView.class);
    target.submitFeedBack = ViewFinder2.findViewAsType(source, R.id.submit_feed_back, "field 'submitFeedBack'", TextView.class);
    target.linearSubmitFeedBack = ViewFinder2.findViewAsType(source, R.id.linear_submit_feed_back, "field 'linearSubmitFeedBack'", LinearLayout.class);
    target.contentNum = ViewFinder2.findViewAsType(source, R.id.content_num, "field 'contentNum'", TextView.class);
    target.feedBackStub = ViewFinder2.findViewAsType(source, R.id.feed_back_stub, "field 'feedBackStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the
    // check above.
    this.target = null;

    // Nulling every view field stops the fragment from holding views of a layout that is no longer
    // in use.
    target.titleBar = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.flashBackRadiobtn = null;
    target.catonRadiobtn = null;
    target.crashRadiobtn = null;
    target.otherRadiobtn = null;
    target.linearHeader = null;
    target.kf5cFeedBackTitle = null;
    target.linearFeedBackTitle = null;
    target.kf5cFeedBackContent = null;
    target.linearFeedBackContent = null;
    target.linearPhoto = null;
    target.dragGridView = null;
    target.submitFeedBack = null;
    target.linearSubmitFeedBack = null;
    target.contentNum = null;
    target.feedBackStub = null;
  }
}
