/*
 * Gesture listener that forwards long presses and single taps on a photo to the long-click and
 * click listeners held by its PhotoViewAttacher. In both cases it passes the image view taken from
 * the attacher's reference.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.belnevia.widget.gallery.PhotoViewAttacher;

public class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final PhotoViewAttacher attacher;

    public PhotoGestureListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PhotoViewAttacher.getLongClickListener(attacher) != null) {
            // The long-click listener is fetched again for the call after the null check; nothing
            // happens when no listener is set.
            PhotoViewAttacher.getLongClickListener(attacher).onLongClick((View)PhotoViewAttacher.getImageViewReference(attacher).get());
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        if (PhotoViewAttacher.getClickListener(attacher) != null) {
            PhotoViewAttacher.getClickListener(attacher).onClick((View) PhotoViewAttacher.getImageViewReference(attacher).get());
        }
        // The superclass returns false, so the tap is reported as not consumed even after the
        // click listener runs.
        return super.onSingleTapUp(ev);
    }

}
