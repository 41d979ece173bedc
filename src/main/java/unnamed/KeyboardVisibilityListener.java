/*
 * Switches the publish bar of TaoPublishFragment with the soft keyboard, showing it only while the
 * keyboard is closed.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;

public class KeyboardVisibilityListener implements SoftKeyboardHideUtil.KeyboardChangeListener {
    public final TaoPublishFragment fragment;

    public KeyboardVisibilityListener(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardChange(boolean keyboardVisible) {
        // GONE rather than INVISIBLE, so the bar also gives up its layout space while the keyboard
        // is shown.
        if (keyboardVisible) {
            fragment.linearPublish.setVisibility(View.GONE);
        } else {
            fragment.linearPublish.setVisibility(View.VISIBLE);
        }
    }
}
