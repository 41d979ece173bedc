/*
 * Binds the ViewPager and the indicator of EmojiFragment from a root view using findRequiredView,
 * and nulls both fields in unbind, which may run only once per binding.
 */
package com.belnevia.solrifen.user.classmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.EmojiIndicatorView;

import unnamed.ViewFinder2;

public class EmojiFragment_ViewBinding implements Unbinder {
  public EmojiFragment target;

  @UiThread
  public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
    // The target is kept so unbind can clear its fields later.
    this.target = target;

    target.emojiViewPage = ViewFinder2.findRequiredView(source, R.id.emoji_view_page, "field 'emojiViewPage'", ViewPager.class);
    target.emojiIndicator = ViewFinder2.findRequiredView(source, R.id.emoji_indicator, "field 'emojiIndicator'", EmojiIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiViewPage = null;
    target.emojiIndicator = null;
  }
}
