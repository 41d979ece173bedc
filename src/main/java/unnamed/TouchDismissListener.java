/*
 * Dismisses a popup once a touch moves more than 10 pixels vertically from the recorded Y, without
 * consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belnevia.solrifen.widget.CustomPopWindow;

public final class TouchDismissListener extends CopyPopWindowHelper.PopTouchListener {

    public final CustomPopWindow popWindow;

    public TouchDismissListener(CustomPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // lastY is set only while it is 0, so later moves are measured against that first
        // position.
        if (lastY == 0) {
            lastY = event.getRawY();
        }
        float change = Math.abs(lastY - event.getRawY());
        if (change > 10) {
            //同时在上下滑动的时候使其取消
            popWindow.dissmiss();
        }

        // Returning false lets the view still handle the touch.
        return false;
    }

}
