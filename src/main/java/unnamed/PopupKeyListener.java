/*
 * Key listener that dismisses the popup's window on the back key and consumes the event; other
 * keys return false so they keep propagating. The event action is not checked, so both the press
 * and release of back reach dismiss.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.belnevia.solrifen.plus.widget.popup.BasePopup;

public class PopupKeyListener implements View.OnKeyListener {
    public final BasePopup popup;

    public PopupKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.mPopupWindow.dismiss();
            return true;
        }
        return false;
    }
}
