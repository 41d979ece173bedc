/*
 * Dismisses a popup once a touch moves more than 10 pixels vertically from the first y this
 * listener recorded. It returns false, so the event stays unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belnevia.solrifen.widget.CustomPopWindow;

/**
* 拖动屏幕隐藏
*/
public final class PopupTouchListener extends CopyPopWindowHelper.PopTouchListener {
    public final CustomPopWindow popWindow;

    public PopupTouchListener(CustomPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // lastY counts as unset while 0 and this method never moves it after that. Example: first
        // y 500, then 512 gives dy 12, which dismisses.
        if (lastY == 0) {
            lastY = event.getRawY();
        }
        float dy = Math.abs(lastY - event.getRawY());
        if (dy > 10) {
            popWindow.dissmiss();
        }
        return false;
    }
}
