/*
 * Returns true for back-key events, both press and release, so the dialog consumes them; other
 * keys pass through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey (DialogInterface dialogInterface, int i, KeyEvent keyEvent){
        return i == KeyEvent.KEYCODE_BACK;//如果是返回键就拦截，不让取消对话框
    }
}
