/*
 * Binds and releases the view fields of ExpandIntroduceFragment. The constructor looks up five
 * required views in the given root by id and assigns them into the fragment's public fields.
 * unbind clears those fields and its own fragment reference. join and textOne must be bound before
 * the fragment's onViewCreated runs, since that method dereferences both.
 */
package com.belnevia.solrifen.plus.ui.expand.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import unnamed.ViewFinder2;

public class ExpandIntroduceFragment_ViewBinding implements Unbinder {
  public ExpandIntroduceFragment target;

  @UiThread
  public ExpandIntroduceFragment_ViewBinding(ExpandIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup is given the view id, a text naming the target field and the class the view is
    // expected to have.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.textOne = ViewFinder2.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
    target.textTwo = ViewFinder2.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'", TextView.class);
    target.textThree = ViewFinder2.findRequiredViewAsType(source, R.id.text_three, "field 'textThree'", TextView.class);
    target.join = ViewFinder2.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandIntroduceFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.textOne = null;
    target.textTwo = null;
    target.textThree = null;
    target.join = null;
  }
}
