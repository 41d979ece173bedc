/*
 * Gesture listener for the photo attacher that forwards long presses to its long-click listener
 * along with its image view, and forwards flings to its fling listener under the conditions below.
 */
package unnamed;

import android.support.v4.view.MotionEventCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class ZoomFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final PhotoViewAttacher2 attacher;

    public ZoomFlingListener(PhotoViewAttacher2 attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A fling is passed on only when a listener is set, the scale is not above
        // DEFAULT_MIN_SCALE and neither event has more than SINGLE_TOUCH pointers; every other
        // case returns false, so the fling is not consumed.
        if (PhotoViewAttacher2.flingListenerOf(attacher) != null) {
            if (attacher.getScale() > PhotoViewAttacher2.DEFAULT_MIN_SCALE) {
                return false;
            }
            if (MotionEventCompat.getPointerCount(e1) > PhotoViewAttacher2.SINGLE_TOUCH
                    || MotionEventCompat.getPointerCount(e2) > PhotoViewAttacher2.SINGLE_TOUCH) {
                return false;
            }
            return PhotoViewAttacher2.flingListenerOf(attacher).onFling(e1, e2, velocityX,
                    velocityY);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PhotoViewAttacher2.longClickListenerOf(attacher) != null) {
            PhotoViewAttacher2.longClickListenerOf(attacher).onLongClick(PhotoViewAttacher2.imageViewOf(attacher));
        }
    }
}
