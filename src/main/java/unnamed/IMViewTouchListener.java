/*
 * Touch listener that makes the chat input field focusable when it is touched while it has no
 * focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.kf5.sdk.im.keyboard.widgets.IMView;

public class IMViewTouchListener implements View.OnTouchListener {

    public final IMView imView;

    public IMViewTouchListener(IMView imView) {
        this.imView = imView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.imView.mETContent.isFocused()) {
           this.imView.mETContent.setFocusable(true);
           this.imView.mETContent.setFocusableInTouchMode(true);
        }
        // Returning false leaves the event to the view's normal handling, which can then give the
        // field focus.
        return false;
    }
}
