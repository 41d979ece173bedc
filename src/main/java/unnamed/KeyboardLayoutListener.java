/*
 * On every global layout pass, records the content view's height while adjustEnabled is set, then
 * calls onLayoutChanged with the given listener.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftKeyboardHideUtil util;
    public final SoftKeyboardHideUtil.KeyboardChangeListener listener;

    public KeyboardLayoutListener(SoftKeyboardHideUtil util, SoftKeyboardHideUtil.KeyboardChangeListener listener) {
        this.util = util;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (util.adjustEnabled) {
            // Clearing the flag keeps this first recorded height from being overwritten by later
            // layouts.
            util.contentHeight = util.contentView.getHeight();
            util.adjustEnabled = false;
        }
        util.onLayoutChanged(listener);
    }
}
