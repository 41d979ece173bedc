/*
 * Binding object that fills the five view fields of PublishMsgFragment from a root view by id, and
 * clears them again on unbind. The constructor looks up each view with findRequiredViewAsType,
 * which fails with the quoted field name if an id is missing or of the wrong type. unbind works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.belnevia.solrifen.user.homepage.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;

import butterknife.internal.Utils;

public class PublishMsgFragment_ViewBinding implements Unbinder {
  public PublishMsgFragment target;

  @UiThread
  public PublishMsgFragment_ViewBinding(PublishMsgFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    target.tvWordsCount = Utils.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'", TextView.class);
    target.textNestLinear = Utils.findRequiredViewAsType(source, R.id.text_nest_linear, "field 'textNestLinear'", NestLinearLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.titleBar = null;
    target.publishContent = null;
    target.tvWordsCount = null;
    target.textNestLinear = null;
    target.nestScrollView = null;
  }
}
