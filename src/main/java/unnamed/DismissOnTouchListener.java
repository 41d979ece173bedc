/*
 * Dismisses the picker popup as soon as a finger goes down on the view. It returns false, so the
 * touch is not consumed and the view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DismissOnTouchListener implements View.OnTouchListener {
        public final BasePickerPopup popup;
        public DismissOnTouchListener(BasePickerPopup popup) {
            this.popup = popup;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.popup.dismiss();

            }
            return false;
        }
    }
