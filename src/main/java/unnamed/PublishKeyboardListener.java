/*
 * Hides the publish fragment's linearPublish bar while the soft keyboard is shown and shows it
 * again when SoftKeyboardHideUtil reports the keyboard hidden.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;

public class PublishKeyboardListener implements SoftKeyboardHideUtil.KeyboardChangeListener {
  public final TaoPublishFragment fragment;

  public PublishKeyboardListener(TaoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onKeyboardChange(boolean isShow) {
    fragment.linearPublish.setVisibility(isShow ? View.GONE : View.VISIBLE);
  }
}
