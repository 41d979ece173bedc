/*
 * Invalidates the drag grid on every frame of the animation it is attached to, so the grid is
 * redrawn once per frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

public class DragRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragGridView dragGridView;

    public DragRedrawListener(DragGridView dragGridView) {
        this.dragGridView = dragGridView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.dragGridView.invalidate();
    }
}
