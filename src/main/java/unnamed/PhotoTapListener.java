/*
 * Handles taps for the attacher. A confirmed single tap first calls onClick when one is present.
 * If the tap then lies inside the display rectangle, it reports the position as fractions of that
 * rectangle, otherwise it reports an outside tap. A double tap steps the zoom from minimum to
 * medium to maximum and back.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class PhotoTapListener implements GestureDetector.OnDoubleTapListener {

    public final km attacher;

    public PhotoTapListener(km photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if (km.f(attacher) != null) {
            km.f(attacher).onClick(km.b(attacher));
        }
        final RectF displayRect = attacher.getDisplayRect();

        if (null != displayRect) {
            final float x = ev.getX(), y = ev.getY();

            // Check to see if the user tapped on the photo
            if (displayRect.contains(x, y)) {

                // Position as fractions of the displayed rectangle: left 100 and width 400 with x
                // 300 gives (300 - 100) / 400 = 0.5.
                float xResult = (x - displayRect.left)
                        / displayRect.width();
                float yResult = (y - displayRect.top)
                        / displayRect.height();

                if (km.g(attacher) != null) {
                    km.g(attacher).onPhotoTap(km.b(attacher), xResult, yResult);
                }
                // True only for a tap on the photo; taps outside it, or with no display rectangle,
                // return false.
                return true;
            } else {
                if (km.h(attacher) != null) {
                    km.h(attacher).onOutsidePhotoTap(km.b(attacher));
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        try {
            final float scale = attacher.getScale();
            final float x = ev.getX();
            final float y = ev.getY();

            // With minimum 1, medium 2 and maximum 3, a scale of 1 goes to 2, 2 goes to 3, and 3
            // or more goes back to 1, each using the tap point; an ArrayIndexOutOfBoundsException
            // is swallowed and the tap still counts as handled.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale()
                    && scale < attacher.getMaximumScale())
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            else
                attacher.setScale(attacher.getMinimumScale(), x, y,
                        true);

        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
